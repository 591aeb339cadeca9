/*
 * Connects VideoStudyActivity to its layout: the constructor finds each required view by id, casts
 * it into the activity's fields and attaches click listeners that forward to the activity's click
 * methods, and unbind reverses all of it. The one-argument constructor searches the activity
 * window's decor view, so the layout must already be set. Seven clickable views are kept in
 * private fields only so unbind can detach their listeners; the confirm button and back arrow have
 * no field in the activity. unbind may run once; a second call throws IllegalStateException.
 */
package com.zq.idel.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.idel.R;

public class VideoStudyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private VideoStudyActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View viewStartTime;

  private View viewEndTime;

  private View viewAll;

  private View viewOffice;

  private View viewOther;

  private View viewConfirm;

  private View viewBack;

  @UiThread
  public VideoStudyActivity_ViewBinding(VideoStudyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoStudyActivity_ViewBinding(final VideoStudyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type.
    target.etGongzi = Utils.findRequiredViewAsType(source, R.id.et_study_gongzi, "field 'etGongzi'", EditText.class);
    target.etGongzuohuanjing = Utils.findRequiredViewAsType(source, R.id.et_study_gongzuohuanjing, "field 'etGongzuohuanjing'", EditText.class);
    target.etYixinghuanjing = Utils.findRequiredViewAsType(source, R.id.et_study_yixinghuanjing, "field 'etYixinghuanjing'", EditText.class);
    target.etTongshihuanjing = Utils.findRequiredViewAsType(source, R.id.et_study_tongshihuanjing, "field 'etTongshihuanjing'", EditText.class);
    // A view that is both a field and a click target is found once and cast separately, so a
    // lookup error names both the field and the method.
    view = Utils.findRequiredView(source, R.id.et_study_shangbanshijian, "field 'etShangbanshijian' and method 'clickStartTime'");
    target.etShangbanshijian = Utils.castView(view, R.id.et_study_shangbanshijian, "field 'etShangbanshijian'", TextView.class);
    viewStartTime = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous click has been
    // handled, so a quick double tap opens only one time picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_study_xiabanshijian, "field 'etXiabanshijian' and method 'clickEndTime'");
    target.etXiabanshijian = Utils.castView(view, R.id.et_study_xiabanshijian, "field 'etXiabanshijian'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEndTime();
      }
    });
    target.etTongqinshichang = Utils.findRequiredViewAsType(source, R.id.et_study_tongqinshichang, "field 'etTongqinshichang'", EditText.class);
    target.etMoyushichang = Utils.findRequiredViewAsType(source, R.id.et_study_moyushichang, "field 'etMoyushichang'", EditText.class);
    target.etXuelixishu = Utils.findRequiredViewAsType(source, R.id.et_study_xuelixishu, "field 'etXuelixishu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_home_setting_all, "field 'ivAll' and method 'clickAll'");
    target.ivAll = Utils.castView(view, R.id.iv_activity_home_setting_all, "field 'ivAll'", ImageView.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_home_setting_office, "field 'ivOffice' and method 'clickOffice'");
    target.ivOffice = Utils.castView(view, R.id.iv_activity_home_setting_office, "field 'ivOffice'", ImageView.class);
    viewOffice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOffice();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_home_setting_other, "field 'ivOther' and method 'clickOther'");
    target.ivOther = Utils.castView(view, R.id.iv_activity_home_setting_other, "field 'ivOther'", ImageView.class);
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOther();
      }
    });
    // The confirm button has no field in the activity; only its listener is wired.
    view = Utils.findRequiredView(source, R.id.tv_activity_video_study_confirm, "method 'clickConfirm'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoStudyActivity target = this.target;
    // The target is cleared before anything else, so this check catches every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any use of them after unbind throws
    // NullPointerException.
    target.etGongzi = null;
    target.etGongzuohuanjing = null;
    target.etYixinghuanjing = null;
    target.etTongshihuanjing = null;
    target.etShangbanshijian = null;
    target.etXiabanshijian = null;
    target.etTongqinshichang = null;
    target.etMoyushichang = null;
    target.etXuelixishu = null;
    target.ivAll = null;
    target.ivOffice = null;
    target.ivOther = null;

    // Each listener is removed before its view reference is dropped, so a late click cannot call
    // into the released activity.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewOffice.setOnClickListener(null);
    viewOffice = null;
    viewOther.setOnClickListener(null);
    viewOther = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
