/*
 * Binds the search screen's views to the activity's fields and later releases them. The
 * constructor looks up each view by id under the given root, which defaults to the window's decor
 * view, and assigns it to the matching field. unbind nulls all those fields and refuses a second
 * call.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * Uses the whole window as the search root, so it must run after the activity's layout has been
   * set.
   */
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    // A required lookup throws when the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.etSearchInput, "field 'etSearchInput'", EditText.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.stlSearchResult, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.vpSearchResult = Utils.findRequiredViewAsType(source, R.id.vpSearchResult, "field 'vpSearchResult'", ViewPager.class);
    target.tvSearchCancle = Utils.findRequiredViewAsType(source, R.id.tvSearchCancle, "field 'tvSearchCancle'", TextView.class);
    target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.llSearchResult, "field 'llSearchResult'", LinearLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.etSearchInput = null;
    target.slidingTabLayout = null;
    target.vpSearchResult = null;
    target.tvSearchCancle = null;
    target.llSearchResult = null;
    target.rvSearch = null;
  }
}
