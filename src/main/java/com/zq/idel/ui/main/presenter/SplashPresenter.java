/*
 * Runs each pay-status request on its own new thread. The outcome is handed back to the view on
 * the main thread through a Handler bound to the main looper.
 */
package com.zq.idel.ui.main.presenter;

import android.os.Handler;
import android.os.Looper;

import com.zq.idel.bean.BaseDataListBean;
import com.zq.idel.ui.main.contract.SplashContract;

import java.util.Map;

public class SplashPresenter extends SplashContract.Presenter {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Asks the model off the main thread, then answers the view on it.
     */
    @Override
    public void getPayStatusInfo(final Map<String, Object> map) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception is caught below, including Gson's parse errors. A non-200
                    // answer arrives with a message such as HTTP 500.
                    final BaseDataListBean bean = mModel.getPayStatusInfo(map);
                    // Posting keeps every view call on the main thread, the only thread Android
                    // views may be touched from.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.returnPayStatusInfo(bean);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.showErrorTip(e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }
}
