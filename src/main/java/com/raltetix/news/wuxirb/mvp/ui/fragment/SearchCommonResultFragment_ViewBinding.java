/*
 * Binds three LinearLayout fields of a SearchCommonResultFragment to views found in a source view,
 * and nulls them again on unbind. The constructor must run first. The first unbind clears the
 * stored target, so a second unbind call throws instead of touching the fragment again.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class SearchCommonResultFragment_ViewBinding implements Unbinder {
  private SearchCommonResultFragment target;

  public SearchCommonResultFragment_ViewBinding(SearchCommonResultFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from source or the view
    // found is not a LinearLayout.
    target.llSnackbarRefreshHome = Utils.findRequiredViewAsType(source, R.id.llSnackbarRefreshHome, "field 'llSnackbarRefreshHome'", LinearLayout.class);
    target.llCommonFragment = Utils.findRequiredViewAsType(source, R.id.llCommonFragment, "field 'llCommonFragment'", LinearLayout.class);
    target.llSnackbar = Utils.findRequiredViewAsType(source, R.id.llSnackbar, "field 'llSnackbar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchCommonResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSnackbarRefreshHome = null;
    target.llCommonFragment = null;
    target.llSnackbar = null;
  }
}
