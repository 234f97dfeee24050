/*
 * Takes the fragment's TwinklingRefreshLayout from the given root view on construction and nulls
 * it on unbind; a second unbind throws IllegalStateException because target is already null.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyAttentionReporterFragment_ViewBinding implements Unbinder {
  private MyAttentionReporterFragment target;

  public MyAttentionReporterFragment_ViewBinding(MyAttentionReporterFragment target,
      View source) {
    this.target = target;

    // Throws if tkRefreshLayout is missing from source or is not a TwinklingRefreshLayout.
    target.tkRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tkRefreshLayout, "field 'tkRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyAttentionReporterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tkRefreshLayout = null;
  }
}
