/*
 * Reports whether the named Activity is on top of the most recent task, asking ActivityManager for
 * a single running task and comparing its top activity's full class name.
 */
package com.norteren.jike.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * 任务栈工具
 */
public class TaskUtil {

    /**
     * 判断某个 Activity 是否在前台（当前任务的栈顶）
     *
     * @param className Activity 的完整类名
     */
    public static boolean isForeground(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            // A null className throws NullPointerException; a task with no top activity gives
            // false.
            return cpn != null && className.equals(cpn.getClassName());
        }
        return false;
    }
}
