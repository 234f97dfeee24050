/*
 * Binds the two LinearLayout fields of WebviewOnlyShowActivity from a root view, which by default
 * is the window's decor view, and nulls them again on unbind. findRequiredViewAsType fails at bind
 * time when either id is missing or has another view type.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

/**
 * Provides unbinding from annotation performed by {@link WebviewOnlyShowActivity}.
 */
public class WebviewOnlyShowActivity_ViewBinding implements Unbinder {
  private WebviewOnlyShowActivity target;

  @UiThread
  public WebviewOnlyShowActivity_ViewBinding(WebviewOnlyShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebviewOnlyShowActivity_ViewBinding(WebviewOnlyShowActivity target, View source) {
    this.target = target;

    target.llOnlyshow = Utils.findRequiredViewAsType(source, R.id.llOnlyshow, "field 'llOnlyshow'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewOnlyShowActivity target = this.target;
    // A binding can be cleared once; a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOnlyshow = null;
    target.ll_back = null;
  }
}
