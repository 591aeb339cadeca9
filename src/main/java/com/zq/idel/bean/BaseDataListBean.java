package com.zq.idel.bean;

/**
 * The app server's answer to the pay-status request.
 */
public class BaseDataListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** "0" turns ads off, anything else on. */
        private String advertisingSwitch;

        public String getAdvertisingSwitch() {
            return advertisingSwitch;
        }
    }
}
