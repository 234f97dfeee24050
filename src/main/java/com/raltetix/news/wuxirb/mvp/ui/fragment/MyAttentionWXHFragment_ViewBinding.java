/*
 * Connects the fragment's tkRefreshLayout field to the view with that id inside the given root
 * view, and clears the field on unbind.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyAttentionWXHFragment_ViewBinding implements Unbinder {
  private MyAttentionWXHFragment target;

  public MyAttentionWXHFragment_ViewBinding(MyAttentionWXHFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the field
    // name is used in that message.
    target.tkRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tkRefreshLayout, "field 'tkRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyAttentionWXHFragment target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tkRefreshLayout = null;
  }
}
