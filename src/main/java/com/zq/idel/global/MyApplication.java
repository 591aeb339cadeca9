package com.zq.idel.global;

import com.jaydenxiao.common.baseapp.BaseApplication;

public class MyApplication extends BaseApplication {
    /** Whether ads are on, as the server's switch last said. */
    public static boolean isOpenAd;

    @Override
    public void onCreate() {
        super.onCreate();
        TTAdManagerHolder.init(this);
    }
}
