/*
 * Declares the splash screen's types. The model fetches the pay status synchronously and may throw
 * IOException. The presenter's getPayStatusInfo returns nothing, so its result reaches the screen
 * only through View.returnPayStatusInfo.
 */
package com.zq.idel.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.zq.idel.bean.BaseDataListBean;

import java.io.IOException;
import java.util.Map;

public interface SplashContract {
    interface Model extends BaseModel {
        /** Asks the app's server for the pay status, the ad switch among it. */
        BaseDataListBean getPayStatusInfo(Map<String, Object> map) throws IOException;
    }

    interface View extends BaseView {
        void returnPayStatusInfo(BaseDataListBean bean);

        void returnCommonData(BaseDataListBean bean);

        void returnSplashAdvertData(BaseDataListBean bean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getPayStatusInfo(Map<String, Object> map);
    }
}
