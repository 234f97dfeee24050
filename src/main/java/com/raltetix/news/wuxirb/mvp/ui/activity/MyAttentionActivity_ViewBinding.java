/*
 * Binds three views of MyAttentionActivity into its fields: the pager, the back button container
 * and the tab layout. It clears them again on unbind, so the activity stops holding views it no
 * longer shows. The one-argument constructor searches from the window's decor view; each binding
 * may be unbound only once.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.google.android.material.tabs.TabLayout;

public class MyAttentionActivity_ViewBinding implements Unbinder {
  private MyAttentionActivity target;

  public MyAttentionActivity_ViewBinding(MyAttentionActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    // Otherwise each required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public MyAttentionActivity_ViewBinding(MyAttentionActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.public_toolbar_back = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'public_toolbar_back'", RelativeLayout.class);
    // public_toolbar_back is typed RelativeLayout here, so the view with that id in this
    // activity's layout must be a RelativeLayout. If the id is missing or the type does not match,
    // the lookup throws with the quoted field name.
    target.tabLayout_attention = Utils.findRequiredViewAsType(source, R.id.tabLayout_attention, "field 'tabLayout_attention'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MyAttentionActivity target = this.target;
    // A second unbind throws instead of quietly nulling the fields again. The target is detached
    // before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.public_toolbar_back = null;
    target.tabLayout_attention = null;
  }
}
