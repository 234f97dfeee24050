/*
 * Finds the two snackbar layouts and the root relative layout of a CommonFragment in its inflated
 * view and stores them in the fragment's fields; unbind nulls all three. Each lookup throws when
 * the id is absent or the view has another type, naming the field in the message.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class CommonFragment_ViewBinding implements Unbinder {
  private CommonFragment target;

  public CommonFragment_ViewBinding(CommonFragment target, View source) {
    this.target = target;

    target.llSnackbar = Utils.findRequiredViewAsType(source, R.id.llSnackbar, "field 'llSnackbar'", LinearLayout.class);
    target.llSnackbarRefreshHome = Utils.findRequiredViewAsType(source, R.id.llSnackbarRefreshHome, "field 'llSnackbarRefreshHome'", LinearLayout.class);
      target.rlCommonFragment = Utils.findRequiredViewAsType(source, R.id.rlCommonFragment, "field 'rlCommonFragment'", RelativeLayout.class);

  }

  @Override
  public void unbind() {
    CommonFragment target = this.target;
    // unbind may run only once: target is cleared just below, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSnackbar = null;
    target.llSnackbarRefreshHome = null;
      target.rlCommonFragment = null;
  }
}
