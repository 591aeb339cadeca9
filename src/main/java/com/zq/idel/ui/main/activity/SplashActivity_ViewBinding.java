/*
 * Binds SplashActivity's five annotated view fields by id from a root view, by default the
 * activity's decor view, and sets them to null again in unbind. Each lookup goes through
 * findRequiredView, which throws when the id is missing, then castView to the field's type. No
 * click listeners are set, so unbind has only fields to clear.
 */
package com.zq.idel.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zq.idel.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_activity_splash_advert, "field 'rlAdvert'");
    target.rlAdvert = Utils.castView(view, R.id.rl_activity_splash_advert, "field 'rlAdvert'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_splash_advert, "field 'ivAdvert'");
    target.ivAdvert = Utils.castView(view, R.id.iv_activity_splash_advert, "field 'ivAdvert'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_splash_next, "field 'tvNext'");
    target.tvNext = Utils.castView(view, R.id.tv_activity_splash_next, "field 'tvNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_splash_app_name, "field 'tvName'");
    target.tvName = Utils.castView(view, R.id.tv_activity_splash_app_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_splash_app_center_name, "field 'tvCenterName'");
    target.tvCenterName = Utils.castView(view, R.id.tv_activity_splash_app_center_name, "field 'tvCenterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAdvert = null;
    target.ivAdvert = null;
    target.tvNext = null;
    target.tvName = null;
    target.tvCenterName = null;
  }
}
