/*
 * Binds a WXGCServiceFragment's status-bar placeholder as a plain View and its flService container
 * as a FrameLayout from the source view, and nulls both on unbind. unbind works once per binding
 * and throws on a second call.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class WXGCServiceFragment_ViewBinding implements Unbinder {
  private WXGCServiceFragment target;

  public WXGCServiceFragment_ViewBinding(WXGCServiceFragment target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.flService = Utils.findRequiredViewAsType(source, R.id.flService, "field 'flService'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WXGCServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.flService = null;
  }
}
