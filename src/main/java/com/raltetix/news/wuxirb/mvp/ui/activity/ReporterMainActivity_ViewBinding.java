/*
 * Wires the reporter page's views into the fields of a ReporterMainActivity and clears them again.
 * A constructor looks up each of twenty-one ids under a root view and stores each match in the
 * activity field for that view. unbind later nulls the same fields and forgets the activity, so it
 * can run only once per binding. Every lookup is required, so the binding can only be built once
 * the activity's layout holds all these views.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.view.AutoFitViewpager;
import com.google.android.material.tabs.TabLayout;
import com.yunzhou.libcommon.views.RoundImageView;

public class ReporterMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which marks the binding as
   * spent.
   */
  private ReporterMainActivity target;

  /**
   * Uses the window's decor view as the search root, so each id is searched across the whole
   * activity window.
   */
  public ReporterMainActivity_ViewBinding(ReporterMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws an exception naming the quoted field if the id is
   * absent under source or the view is not of the given class. A layout change that drops or
   * retypes any of these views therefore breaks construction here rather than failing later.
   */
  public ReporterMainActivity_ViewBinding(ReporterMainActivity target, View source) {
    this.target = target;

    target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", NestedScrollView.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.rlSmallHead = Utils.findRequiredViewAsType(source, R.id.rl_small_head, "field 'rlSmallHead'", RelativeLayout.class);
    target.tvSmallName = Utils.findRequiredViewAsType(source, R.id.tv_small_name, "field 'tvSmallName'", TextView.class);
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", RoundImageView.class);
    target.rivSmallHead = Utils.findRequiredViewAsType(source, R.id.riv_small_head, "field 'rivSmallHead'", RoundImageView.class);
    target.ivSmallHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_small_head_icon, "field 'ivSmallHeadIcon'", ImageView.class);
    target.tvSmallAttention = Utils.findRequiredViewAsType(source, R.id.tv_small_attention, "field 'tvSmallAttention'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    // Stored as a plain View with no type check, so only the view's presence is required.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvReporterContentNum = Utils.findRequiredViewAsType(source, R.id.tv_reporter_content_num, "field 'tvReporterContentNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvAuthDes = Utils.findRequiredViewAsType(source, R.id.tv_authority_describe, "field 'tvAuthDes'", TextView.class);
    // AutoFitViewpager is a project view class, so the layout must declare this id with that class
    // or a subclass of it.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", AutoFitViewpager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_reporter, "field 'tabLayout'", TabLayout.class);
    target.rlTopSpace = Utils.findRequiredViewAsType(source, R.id.rl_top_space, "field 'rlTopSpace'", RelativeLayout.class);
    target.tabLayout2= Utils.findRequiredViewAsType(source, R.id.tabLayout_reporter2, "field 'tabLayout2'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ReporterMainActivity target = this.target;
    // A second unbind call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference lets the views be freed even while the activity object is still
    // referenced. This list must stay in step with the fields set in the constructor.
    target.nsvView = null;
    target.llBar = null;
    target.rlBar = null;
    target.llBack = null;
    target.llShare = null;
    target.rlSmallHead = null;
    target.tvSmallName = null;
    target.rivHead = null;
    target.rivSmallHead = null;
    target.ivSmallHeadIcon = null;
    target.tvSmallAttention = null;
    target.tvAttention = null;
    target.vStatusBar = null;
    target.tvName = null;
    target.tvReporterContentNum = null;
    target.tvFansNum = null;
    target.tvAuthDes = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.rlTopSpace = null;
    target.tabLayout2=null;
  }
}
