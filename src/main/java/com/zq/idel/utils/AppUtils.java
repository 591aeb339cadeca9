package com.zq.idel.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jaydenxiao.common.baseapp.BaseApplication;

public class AppUtils {
    /**
     * This app's versionCode from the package manager, 0 if it can't be read.
     */
    public static int getAppVersionCode() {
        Context context = BaseApplication.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
