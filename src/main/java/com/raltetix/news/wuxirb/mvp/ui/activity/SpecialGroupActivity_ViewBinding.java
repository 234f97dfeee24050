/*
 * Binds SpecialGroupActivity's header, toolbar, tab bar and scroll views by id, following
 * ButterKnife rules. There are no click bindings, so unbind only clears fields. Every lookup uses
 * findRequiredViewAsType, which throws when an id is missing or the view is not of the expected
 * class, so the layout must supply all ten views.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.view.tagtextview.TagTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class SpecialGroupActivity_ViewBinding implements Unbinder {
  private SpecialGroupActivity target;

  @UiThread
  public SpecialGroupActivity_ViewBinding(SpecialGroupActivity target) {
    // Searches from the window's decor view, so it only finds the views once the content layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialGroupActivity_ViewBinding(SpecialGroupActivity target, View source) {
    this.target = target;

    // Each line fails fast with the quoted field name if its view is absent or of another type,
    // for example a tvTitle that is not a TextView.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.public_toolbar_title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'public_toolbar_title'", TextView.class);
    target.imgToolbarShare = Utils.findRequiredViewAsType(source, R.id.imgToolbarShare, "field 'imgToolbarShare'", ImageView.class);
    target.ivTopicLogo = Utils.findRequiredViewAsType(source, R.id.ivTopicLogo, "field 'ivTopicLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llDescBox = Utils.findRequiredViewAsType(source, R.id.llDescBox, "field 'llDescBox'", LinearLayout.class);
    target.ttvDesc = Utils.findRequiredViewAsType(source, R.id.ttvDesc, "field 'ttvDesc'", TagTextView.class);
    target.tlGroupTableLayout = Utils.findRequiredViewAsType(source, R.id.tlGroupTableLayout, "field 'tlGroupTableLayout'", TabLayout.class);
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.llTabLayout, "field 'llTabLayout'", LinearLayout.class);
    target.nsvScrollView = Utils.findRequiredViewAsType(source, R.id.nsvScrollView, "field 'nsvScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialGroupActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to views from the detached layout.
    target.appBarLayout = null;
    target.public_toolbar_title = null;
    target.imgToolbarShare = null;
    target.ivTopicLogo = null;
    target.tvTitle = null;
    target.llDescBox = null;
    target.ttvDesc = null;
    target.tlGroupTableLayout = null;
    target.llTabLayout = null;
    target.nsvScrollView = null;
  }
}
