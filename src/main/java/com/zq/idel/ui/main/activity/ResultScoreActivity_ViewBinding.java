/*
 * Connects ResultScoreActivity's annotated fields and click handlers to the views under a root
 * view, and undoes that in unbind. The one-argument constructor uses the activity window's decor
 * view as the root. Each view is looked up by id with findRequiredView, which throws when the id
 * is absent, then cast to the field's type. The confirm and back views get debouncing click
 * listeners that call clickConfirm and clickBack.
 */
package com.zq.idel.ui.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.idel.R;

public class ResultScoreActivity_ViewBinding implements Unbinder {
  private ResultScoreActivity target;

  /**
   * These are kept so unbind can remove the two click listeners; these are the only views here
   * that carry listeners.
   */
  private View viewConfirm, viewBack;

  @UiThread
  public ResultScoreActivity_ViewBinding(ResultScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultScoreActivity_ViewBinding(final ResultScoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_score_name, "field 'tvName'");
    target.tvName = Utils.castView(view, R.id.tv_score_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_score_score, "field 'tvScore'");
    target.tvScore = Utils.castView(view, R.id.tv_score_score, "field 'tvScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_score_happy, "field 'tvHappy'");
    target.tvHappy = Utils.castView(view, R.id.tv_score_happy, "field 'tvHappy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_score_bili, "field 'tvBili'");
    target.tvBili = Utils.castView(view, R.id.tv_score_bili, "field 'tvBili'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fragment_home_confirm, "field 'tvConfirm' and method 'clickConfirm'");
    target.tvConfirm = Utils.castView(view, R.id.tv_fragment_home_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity_result, "field 'rlAll'");
    target.rlAll = Utils.castView(view, R.id.rl_activity_result, "field 'rlAll'", RelativeLayout.class);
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
    ResultScoreActivity target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvScore = null;
    target.tvHappy = null;
    target.tvBili = null;
    target.tvConfirm = null;
    target.rlAll = null;

    // Clearing the listeners releases the anonymous listeners' hold on the activity they call
    // into.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
