/*
 * Binds HomeLiveFragment's three layout views to its fields from a source view and clears them
 * again on unbind. findRequiredViewAsType fails when an id is missing or the view has another
 * type.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class HomeLiveFragment_ViewBinding implements Unbinder {
  private HomeLiveFragment target;

  @UiThread
  public HomeLiveFragment_ViewBinding(HomeLiveFragment target, View source) {
    this.target = target;

    target.llSnackbar = Utils.findRequiredViewAsType(source, R.id.llSnackbar, "field 'llSnackbar'", LinearLayout.class);
    target.rlHomeLiveFragment = Utils.findRequiredViewAsType(source, R.id.rlHomeLiveFragment, "field 'rlHomeLiveFragment'", RelativeLayout.class);
    target.llSnackbarRefreshHome = Utils.findRequiredViewAsType(source, R.id.llSnackbarRefreshHome, "field 'llSnackbarRefreshHome'", LinearLayout.class);
  }

  /**
   * unbind may run once: a second call throws because target is already null. Afterwards the
   * fragment's delayed banner callbacks see null fields.
   */
  @Override
  public void unbind() {
    HomeLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSnackbar = null;
    target.rlHomeLiveFragment = null;
    target.llSnackbarRefreshHome = null;
  }
}
