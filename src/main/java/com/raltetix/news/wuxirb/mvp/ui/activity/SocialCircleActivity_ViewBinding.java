/*
 * Looks up SocialCircleActivity's grid, tab strip and pager by id, assigns them to its fields, and
 * clears them again in unbind. Each lookup throws if the view is missing or has another type.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SocialCircleActivity_ViewBinding implements Unbinder {
  private SocialCircleActivity target;

  @UiThread
  public SocialCircleActivity_ViewBinding(SocialCircleActivity target) {
    // With no explicit root view, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialCircleActivity_ViewBinding(SocialCircleActivity target, View source) {
    this.target = target;

    target.rvSocialCircle = Utils.findRequiredViewAsType(source, R.id.rvSocialCircle, "field 'rvSocialCircle'", RecyclerView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.stlSocial, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.vpSocialCircle = Utils.findRequiredViewAsType(source, R.id.vpSocialCircle, "field 'vpSocialCircle'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialCircleActivity target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSocialCircle = null;
    target.slidingTabLayout = null;
    target.vpSocialCircle = null;
  }
}
