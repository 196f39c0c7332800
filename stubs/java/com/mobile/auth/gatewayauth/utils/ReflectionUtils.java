// Stand-in for the one-click login SDK's ReflectionUtils (com.mobile.auth.gatewayauth, not served by Maven
// Central): getActivity() gives the activity in front.
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Map;

public class ReflectionUtils {

    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static boolean tracking;

    /**
     * The last resumed activity that is still open. On the first call the lifecycle callbacks are
     * registered; until an activity resumes after that, a resumed activity is looked up in the
     * ActivityThread's records.
     */
    public static synchronized Activity getActivity() {
        if (!tracking) startTracking();
        Activity activity = current.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            activity = findResumed();
        }
        return activity;
    }

    private static void startTracking() {
        Application app = (Application) invokeStatic("android.app.ActivityThread", "currentApplication");
        if (app == null) return;
        tracking = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (current.get() == activity) current = new WeakReference<>(null);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** A resumed, open activity from ActivityThread.mActivities, or null. */
    private static Activity findResumed() {
        try {
            Object thread = invokeStatic("android.app.ActivityThread", "currentActivityThread");
            Field activitiesField = thread.getClass().getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Field resumedField = Activity.class.getDeclaredField("mResumed");
            resumedField.setAccessible(true);
            for (Object record : ((Map<?, ?>) activitiesField.get(thread)).values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity != null && !activity.isFinishing() && (boolean) resumedField.get(activity)) {
                    return activity;
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
        return null;
    }

    private static Object invokeStatic(String className, String method) {
        try {
            return Class.forName(className).getMethod(method).invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
