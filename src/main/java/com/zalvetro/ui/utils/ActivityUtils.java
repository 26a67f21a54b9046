/*
 * Tracks open activities in one shared list so that exit() can finish them all. The first add()
 * for an application registers this instance for that application's lifecycle callbacks. From then
 * on, onActivityCreated adds activities and onActivityDestroyed removes them. At least one
 * activity must call add() itself to start the tracking.
 */
package com.zalvetro.ui.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so that exit() can close them all.
 */
public class ActivityUtils implements Application.ActivityLifecycleCallbacks {

    private static final ActivityUtils INSTANCE = new ActivityUtils();
    private final List<Activity> mActivities = new ArrayList<>();
    private Application mApplication;

    public static ActivityUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Registers an activity; the first call for an application also follows every activity it
     * creates or destroys from then on.
     */
    public void add(Activity activity) {
        // Registers once per application object; a later add from the same application skips this.
        if (mApplication != activity.getApplication()) {
            mApplication = activity.getApplication();
            mApplication.registerActivityLifecycleCallbacks(this);
        }
        // Prevents a duplicate when an activity is added both by hand and through
        // onActivityCreated.
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public Application getApplication() {
        return mApplication;
    }

    public void exit() {
        // Loops over a copy, so any removal from mActivities during the loop cannot disturb it.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
}
