/*
 * Wires the views of HomeWXGCFragment's layout into the fragment's fields and sends clicks on four
 * of them to the fragment's onViewClick. The constructor looks up each view by id under the source
 * root and casts it to the field's declared type. It also keeps its own reference to each
 * clickable view, so unbind can detach that view's listener. unbind clears every field it set and
 * removes the listeners. A second call to unbind throws IllegalStateException.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class HomeWXGCFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private HomeWXGCFragment target;

  /**
   * These four references are kept apart from the target's fields because unbind nulls those
   * fields first and still needs the views to remove their listeners.
   */
  private View llSearchNewClickable;
  private View imgHomeRmClickable;
  private View readNewsImageClickable;
  private View searchIconClickable;

  public HomeWXGCFragment_ViewBinding(final HomeWXGCFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent under source or the view has another type, so a
    // layout change surfaces here rather than as a later null field.
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vpHome, "field 'vpHome'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.stlHome, "field 'slidingTabLayout'", SlidingTabLayout.class);
    View view;
    // The raw View is fetched first because it serves both the typed field cast below and the
    // listener registration.
    view = Utils.findRequiredView(source, R.id.llSearchNew, "field 'llSearchNew' and method 'onViewClick'");
    target.llSearchNew = Utils.castView(view, R.id.llSearchNew, "field 'llSearchNew'", LinearLayout.class);
    llSearchNewClickable = view;
    // The debouncing listener ignores further clicks until the main thread posts its reset, so a
    // quick double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share this handler, and the passed view is what lets it tell
        // which one was tapped.
        target.onViewClick(clicked);
      }
    });
    target.mqvhotSearch = Utils.findRequiredViewAsType(source, R.id.mqvhotSearch, "field 'mqvhotSearch'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.imgHomeRm, "field 'imgHomeRm' and method 'onViewClick'");
    target.imgHomeRm = Utils.castView(view, R.id.imgHomeRm, "field 'imgHomeRm'", ImageView.class);
    imgHomeRmClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The field name differs from the id it is bound to, so look up public_toolbar_search in the
    // layout when tracing this view.
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.public_toolbar_search, "field 'logoImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_readnewspaper, "field 'readNewsImage' and method 'onViewClick'");
    target.readNewsImage = Utils.castView(view, R.id.public_toolbar_readnewspaper, "field 'readNewsImage'", ImageView.class);
    readNewsImageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.llHeaderBar = Utils.findRequiredViewAsType(source, R.id.llHeaderBar, "field 'llHeaderBar'", LinearLayout.class);
    target.llHomeToolbar = Utils.findRequiredViewAsType(source, R.id.llHomeToolbar, "field 'llHomeToolbar'", LinearLayout.class);
    target.toobarTitleView = Utils.findRequiredViewAsType(source, R.id.toobarTitleView, "field 'toobarTitleView'", ImageView.class);
    target.toolbarSearchBar = Utils.findRequiredViewAsType(source, R.id.toolbarSearchBar, "field 'toolbarSearchBar'", LinearLayout.class);
    target.headToolBar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'headToolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_searchicon, "field 'searchIcon' and method 'onViewClick'");
    target.searchIcon = Utils.castView(view, R.id.public_toolbar_searchicon, "field 'searchIcon'", ImageView.class);
    searchIconClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.searchBarIcon = Utils.findRequiredViewAsType(source, R.id.searchBarIcon, "field 'searchBarIcon'", ImageView.class);
    target.llHomeParent = Utils.findRequiredViewAsType(source, R.id.llHomeParent, "field 'llHomeParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeWXGCFragment target = this.target;
    // Reads into a local and nulls the member before clearing, so a second call hits this guard
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpHome = null;
    target.slidingTabLayout = null;
    target.llSearchNew = null;
    target.mqvhotSearch = null;
    target.imgHomeRm = null;
    target.logoImageView = null;
    target.readNewsImage = null;
    target.llHeaderBar = null;
    target.llHomeToolbar = null;
    target.toobarTitleView = null;
    target.toolbarSearchBar = null;
    target.headToolBar = null;
    target.searchIcon = null;
    target.searchBarIcon = null;
    target.llHomeParent = null;

    // Each listener is removed through the kept reference, because the matching target field was
    // already set to null above.
    llSearchNewClickable.setOnClickListener(null);
    llSearchNewClickable = null;
    imgHomeRmClickable.setOnClickListener(null);
    imgHomeRmClickable = null;
    readNewsImageClickable.setOnClickListener(null);
    readNewsImageClickable = null;
    searchIconClickable.setOnClickListener(null);
    searchIconClickable = null;
  }
}
