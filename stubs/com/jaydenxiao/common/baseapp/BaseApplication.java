/*
 * Stand-in for the MVP base library com.jaydenxiao.common, which no registry serves: a small
 * working replacement with only the members this app calls.
 */
package com.jaydenxiao.common.baseapp;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application's context for code that has none of its own.
 */
public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}
