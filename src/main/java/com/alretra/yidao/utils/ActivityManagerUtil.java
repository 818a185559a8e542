/*
 * Keeps a process-wide list of Activity objects in the order they were added and treats the last
 * one as current. A lazily created singleton owns the list. Finishing one activity removes it
 * before calling finish, and finishing all empties the list before each activity is finished.
 */
package com.alretra.yidao.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开着的Activity栈：DefaultBaseActivity在onCreate时加入，onDestroy时移除
 */
public class ActivityManagerUtil {

    private static ActivityManagerUtil instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityManagerUtil getActivityManager() {
        // Created on the first call; synchronized so two threads cannot each create their own
        // instance.
        if (instance == null) {
            instance = new ActivityManagerUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 最后加入的Activity，没有时为null
     */
    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * 移出栈并结束它
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removes only the first matching entry, so an activity added twice stays in the list
            // once.
            activities.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishCurrentActivity() {
        finishActivity(getCurrentActivity());
    }

    public void finishAllActivity() {
        // The loop runs over a copy, so removals from activities during finish cannot disturb the
        // iteration.
        List<Activity> all = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用：结束所有Activity
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }
}
