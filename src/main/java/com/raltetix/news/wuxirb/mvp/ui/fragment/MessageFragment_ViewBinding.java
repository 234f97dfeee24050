/*
 * Looks up three views in a MessageFragment's root view and assigns them to its fields, then nulls
 * those fields on unbind. Binding happens in the constructor, and unbind may succeed only once.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * findRequiredViewAsType throws if an id is absent from source or has another view type, so the
   * layout must contain all three views.
   */
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.llSnackbar = Utils.findRequiredViewAsType(source, R.id.llSnackbar, "field 'llSnackbar'", LinearLayout.class);
    target.llSnackbarRefreshHome = Utils.findRequiredViewAsType(source, R.id.llSnackbarRefreshHome, "field 'llSnackbarRefreshHome'", LinearLayout.class);
    target.rlCommonFragment = Utils.findRequiredViewAsType(source, R.id.rlCommonFragment, "field 'rlCommonFragment'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSnackbar = null;
    target.llSnackbarRefreshHome = null;
    target.rlCommonFragment = null;
  }
}
