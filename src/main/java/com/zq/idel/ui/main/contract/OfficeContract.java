/*
 * Declares the office screen's model, view and presenter types. The view receives five kinds of
 * word list, each as a BaseWordListBean. The model and presenter add nothing to their base types.
 */
package com.zq.idel.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.zq.idel.bean.BaseWordListBean;

public interface OfficeContract {
    interface Model extends BaseModel {
    }

    interface View extends BaseView {
        void returnOfficeList(BaseWordListBean bean);

        void returnOfficeCenterList(BaseWordListBean bean);

        void returnOfficeBottomList(BaseWordListBean bean);

        void returnImageList(BaseWordListBean bean);

        void returnPhotoTextList(BaseWordListBean bean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
    }
}
