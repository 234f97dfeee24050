/*
 * Binds the rvWelcomeTag field of WelcomeActivity from a root view, by default the window's decor
 * view, and nulls it on unbind; a missing view or one of the wrong type fails at bind time.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

/**
 * Provides unbinding from annotation performed by {@link WelcomeActivity}.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.rvWelcomeTag = Utils.findRequiredViewAsType(source, R.id.rvWelcomeTag, "field 'rvWelcomeTag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // Unbinding works once; calling it again throws rather than clearing a target that is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWelcomeTag = null;
  }
}
