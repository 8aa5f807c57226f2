/*
 * Tracks open activities in a static stack shared by the whole process, with the newest on top.
 */
package com.peldetec.moudlelib.util;

import android.app.Activity;

import java.util.Stack;

/**
 * 打开的页面栈,基类页面创建时入栈、销毁时出栈
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public static void removeActivity(Activity activity) {
        // Stack.remove drops only the first matching entry and does nothing when the activity is
        // absent.
        activityStack.remove(activity);
    }

    /**
     * 栈顶的页面,栈空时为null
     */
    public static Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 出栈并关闭
     */
    public static void finishActivity(Activity activity) {
        if (activity != null) {
            // Removing before finish means a later removeActivity call for the same activity finds
            // nothing and changes nothing.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * Returns the live stack itself, not a copy, so changes made by the caller affect the tracked
     * activities.
     */
    public static Stack<Activity> getStackActivities() {
        return activityStack;
    }
}
