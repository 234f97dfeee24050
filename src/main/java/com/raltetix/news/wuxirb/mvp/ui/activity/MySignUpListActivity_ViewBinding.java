/*
 * Binds MySignUpListActivity's back button from the window's decor view or a given root and clears
 * it on unbind. The lookup fails with the field name if the id is missing or not a LinearLayout.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class MySignUpListActivity_ViewBinding implements Unbinder {
  private MySignUpListActivity target;

  @UiThread
  public MySignUpListActivity_ViewBinding(MySignUpListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySignUpListActivity_ViewBinding(MySignUpListActivity target, View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySignUpListActivity target = this.target;
    // A cleared target makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
  }
}
