/*
 * Finds MainActivity's name field and start button in the given view and routes the button's taps
 * to clickStart. unbind undoes both. Each lookup throws when its id is missing, so binding must
 * follow the layout being set.
 */
package com.zq.idel.ui.main.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.idel.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can take off the listener set below.
   */
  private View viewStart;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_activity_main_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_main_start, "method 'clickStart'");
    viewStart = view;
    // The debouncing listener ignores further clicks until the main thread runs again, so a quick
    // double tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;

    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
