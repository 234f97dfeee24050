/*
 * Binds MyCommentsActivity's pager, back container, toolbar title and tab layout into its fields,
 * and nulls them on unbind. By default the lookups start from the window's decor view.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.google.android.material.tabs.TabLayout;

public class MyCommentsActivity_ViewBinding implements Unbinder {
  private MyCommentsActivity target;

  public MyCommentsActivity_ViewBinding(MyCommentsActivity target) {
    // The activity's content view has to be in place already, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MyCommentsActivity_ViewBinding(MyCommentsActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The back control is bound by id ll_back as a LinearLayout. A different id or view class in
    // the layout makes binding throw.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.public_toolbar_title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'public_toolbar_title'", TextView.class);
    target.tabLayout_attention = Utils.findRequiredViewAsType(source, R.id.tabLayout_attention, "field 'tabLayout_attention'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MyCommentsActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ll_back = null;
    target.public_toolbar_title = null;
    target.tabLayout_attention = null;
  }
}
