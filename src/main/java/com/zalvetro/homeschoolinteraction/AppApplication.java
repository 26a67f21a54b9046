package com.zalvetro.homeschoolinteraction;

import android.app.Application;

/**
 * The app's Application; pages and Cache reach the app context through getInstance().
 */
public class AppApplication extends Application {
    private static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
