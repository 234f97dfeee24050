/*
 * Connects PoliticsFragment's tab layout and pager fields to the views in its inflated layout by
 * required, type-checked lookups, and clears both fields on unbind.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.google.android.material.tabs.TabLayout;

public class PoliticsFragment_ViewBinding implements Unbinder {
  private PoliticsFragment target;

  public PoliticsFragment_ViewBinding(PoliticsFragment target, View source) {
    this.target = target;

    target.tlPolitics = Utils.findRequiredViewAsType(source, R.id.tl_politics, "field 'tlPolitics'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PoliticsFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlPolitics = null;
    target.viewPager = null;
  }
}
