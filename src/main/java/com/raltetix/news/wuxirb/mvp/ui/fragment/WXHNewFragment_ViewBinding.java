/*
 * Wires a WXHNewFragment to its layout. Thirteen views are found by id and cast to their field
 * types, and the toolbar menu image also gets a click listener that forwards clicks to the
 * fragment's onClick. That menu view is also kept in publicToolbarMenuView, so unbind can detach
 * the listener after every field has been nulled. The constructor must come first; unbind then
 * drops the target and throws if called again.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

public class WXHNewFragment_ViewBinding implements Unbinder {
  private WXHNewFragment target;

  /**
   * Held apart from the target's field, so the listener can still be removed in unbind after that
   * field has been nulled.
   */
  private View publicToolbarMenuView;

  public WXHNewFragment_ViewBinding(final WXHNewFragment target, View source) {
    this.target = target;

    View view;
    target.llSnackbar = Utils.findRequiredViewAsType(source, R.id.llSnackbar, "field 'llSnackbar'", LinearLayout.class);
    // The field recyclerView_attention is bound to the id recycleview_attention_random, so the
    // field name and the id differ here.
    target.recyclerView_attention = Utils.findRequiredViewAsType(source, R.id.recycleview_attention_random, "field 'recyclerView_attention'", RecyclerView.class);
    target.tv_refresh_switch = Utils.findRequiredViewAsType(source, R.id.tv_refresh_switch, "field 'tv_refresh_switch'", TextView.class);
    target.tv_to_attention = Utils.findRequiredViewAsType(source, R.id.tv_to_attention, "field 'tv_to_attention'", TextView.class);
    target.tabLayout_wxh = Utils.findRequiredViewAsType(source, R.id.tabLayout_wxh, "field 'tabLayout_wxh'", TabLayout.class);
    target.ll_attention_random = Utils.findRequiredViewAsType(source, R.id.ll_attention_random, "field 'll_attention_random'", LinearLayout.class);
    target.ll_tip_wxh = Utils.findRequiredViewAsType(source, R.id.ll_tip_wxh, "field 'll_tip_wxh'", LinearLayout.class);
    target.ll_attention_list = Utils.findRequiredViewAsType(source, R.id.ll_attention_list, "field 'll_attention_list'", LinearLayout.class);
    target.rv_my_attention_list = Utils.findRequiredViewAsType(source, R.id.rv_my_attention_list, "field 'rv_my_attention_list'", RecyclerView.class);
    target.rv_attention_newslist = Utils.findRequiredViewAsType(source, R.id.rv_attention_newslist, "field 'rv_attention_newslist'", EmptyRecyclerView.class);
    target.tv_all_wxh = Utils.findRequiredViewAsType(source, R.id.tv_all_wxh, "field 'tv_all_wxh'", TextView.class);
    // Looked up as a plain View first because the same view is both cast into the field and given
    // the click listener. The error message names both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'public_toolbar_menu' and method 'onClick'");
    target.public_toolbar_menu = Utils.castView(view, R.id.public_toolbar_menu, "field 'public_toolbar_menu'", ImageView.class);
    publicToolbarMenuView = view;
    // The debouncing listener ignores repeated clicks until it re-enables, so a fast double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tkRefreshLayout_attention = Utils.findRequiredViewAsType(source, R.id.tkRefreshLayout_attention, "field 'tkRefreshLayout_attention'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WXHNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSnackbar = null;
    target.recyclerView_attention = null;
    target.tv_refresh_switch = null;
    target.tv_to_attention = null;
    target.tabLayout_wxh = null;
    target.ll_attention_random = null;
    target.ll_tip_wxh = null;
    target.ll_attention_list = null;
    target.rv_my_attention_list = null;
    target.rv_attention_newslist = null;
    target.tv_all_wxh = null;
    target.public_toolbar_menu = null;
    target.tkRefreshLayout_attention = null;

    // Detaching the listener drops its captured reference to the target fragment, which would
    // otherwise outlive the cleared bindings.
    publicToolbarMenuView.setOnClickListener(null);
    publicToolbarMenuView = null;
  }
}
