/*
 * One static stack is shared by every caller: BaseActivity adds itself in onCreate and calls
 * finishActivity in onDestroy, and AppExit finishes each entry before killing the process.
 */
package com.norteren.jike.app;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理：BaseActivity 创建时入栈、销毁时出栈，用于关闭全部页面和退出应用
 */
public class AppManager {

    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加 Activity 到栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 移出并结束指定的 Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removing an activity that is not in the stack does nothing, so the call from
            // onDestroy after finishAllActivity has cleared the stack has no effect.
            activityStack.remove(activity);
            // Skips finish() for an activity that is already finishing, as it is when this is
            // called from its own onDestroy.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有 Activity
     */
    public void finishAllActivity() {
        // Loops over a copy, so the loop is not disturbed if the stack changes while it runs.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 退出应用程序：关闭所有页面后结束进程
     */
    public void AppExit(Context context) {
        finishAllActivity();
        // The process is killed right after the finish calls, so the activities' own onDestroy may
        // not run.
        Process.killProcess(Process.myPid());
    }
}
