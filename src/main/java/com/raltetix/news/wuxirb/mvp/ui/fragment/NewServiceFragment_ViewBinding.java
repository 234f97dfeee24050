/*
 * Connects NewServiceFragment's annotated view fields to the views in its inflated layout, then
 * clears them on unbind. The constructor looks up each ID in source with a required lookup that
 * also checks the view's type.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public class NewServiceFragment_ViewBinding implements Unbinder {
  private NewServiceFragment target;

  public NewServiceFragment_ViewBinding(NewServiceFragment target, View source) {
    this.target = target;

    target.rvLastService = Utils.findRequiredViewAsType(source, R.id.rv_last_service, "field 'rvLastService'", RecyclerView.class);
    target.rvHotService = Utils.findRequiredViewAsType(source, R.id.rv_hot_service, "field 'rvHotService'", RecyclerView.class);
    target.rvAllService = Utils.findRequiredViewAsType(source, R.id.rv_all_service, "field 'rvAllService'", RecyclerView.class);
    target.bvpBannerView = Utils.findRequiredViewAsType(source, R.id.bvpBannerView, "field 'bvpBannerView'", BannerViewPager.class);
    target.tkRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tkRefreshLayout, "field 'tkRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewServiceFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLastService = null;
    target.rvHotService = null;
    target.rvAllService = null;
    target.bvpBannerView = null;
    target.tkRefreshLayout = null;
  }
}
