package com.zq.idel.global;

public class AppConstant {
    /** This app's code on its server. */
    public static final String APP_CODE = "idel";
    /** Code id of the splash ad slot. */
    public static final String APP_AD_SPLASH_ID = "887001001";
    /** Base URL of the app's server: the stub server on this machine. */
    public static String BASE_URL = "http://localhost:8089/";
}
