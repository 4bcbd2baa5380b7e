/*
 * Keeps an in-app list of open Activity objects through one lazily created instance. Pages add
 * themselves on creation and remove themselves on destruction, and finishAll finishes every
 * recorded page and empties the list.
 */
package com.seltano.jkxr.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内 Activity 管理（不是 android.app.ActivityManager）：
 * 页面创建时 addActivity、销毁时 removeActivity，退出登录 / 注销时 finishAll 关闭所有页面。
 */
public class ActivityManager {

    private static ActivityManager instance;
    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    /**
     * The method is synchronized, so two threads calling it first cannot create two instances.
     */
    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Adding the same activity twice keeps one entry, so a single removeActivity takes it out.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** 关闭所有记录的页面 */
    public void finishAll() {
        // Iterates a copy so the list can change during the loop, for example through
        // removeActivity, without breaking the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Emptied even for activities that were already finishing and were skipped above.
        activities.clear();
    }
}
