/*
 * Binds MyKnockOutActivity's back button and add button from its layout and clears both fields on
 * unbind. A missing or mistyped view fails the lookup with the field name.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class MyKnockOutActivity_ViewBinding implements Unbinder {
  private MyKnockOutActivity target;

  @UiThread
  public MyKnockOutActivity_ViewBinding(MyKnockOutActivity target) {
    // Uses the window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyKnockOutActivity_ViewBinding(MyKnockOutActivity target, View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tvMyKnockoutAdd = Utils.findRequiredViewAsType(source, R.id.tvMyKnockoutAdd, "field 'tvMyKnockoutAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyKnockOutActivity target = this.target;
    // Nulling target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.tvMyKnockoutAdd = null;
  }
}
