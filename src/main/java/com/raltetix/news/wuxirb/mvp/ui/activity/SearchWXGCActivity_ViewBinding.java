/*
 * Binds the search screen's views into SearchWXGCActivity fields and wires three clickable views
 * to its click method. The constructor finds each view by id under the given root. unbind clears
 * the same fields and listeners so the activity holds no views afterwards, and it may run only
 * once per binding.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.view.flowlayout.TagFlowLayout;

public class SearchWXGCActivity_ViewBinding implements Unbinder {
  private SearchWXGCActivity target;

  private View ivClearRecordsView;

  private View llSearchInputView;

  private View tvSearchCancleView;

  /**
   * Uses the window's decor view as the root, so every id below is searched across the whole
   * activity window.
   */
  public SearchWXGCActivity_ViewBinding(SearchWXGCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchWXGCActivity_ViewBinding(final SearchWXGCActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // another type, so a renamed layout id fails at bind time rather than as a null later.
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.llSearchHistory, "field 'llSearchHistory'", LinearLayout.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.llHotSearch = Utils.findRequiredViewAsType(source, R.id.llHotSearch, "field 'llHotSearch'", LinearLayout.class);
    target.mRecyclerViewHot = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewHot, "field 'mRecyclerViewHot'", RecyclerView.class);
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.etSearchInput, "field 'etSearchInput'", EditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
    target.ivUnfold = Utils.findRequiredViewAsType(source, R.id.ivUnfold, "field 'ivUnfold'", ImageView.class);
    // The clear-records icon is both a field and a click source, so it is found once and then
    // cast. The other two click sources are kept only so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.ivClearRecords, "field 'ivClearRecords' and method 'click'");
    target.ivClearRecords = Utils.castView(view, R.id.ivClearRecords, "field 'ivClearRecords'", ImageView.class);
    ivClearRecordsView = view;
    // All three listeners forward to the same click method, which must tell the sources apart by
    // view id. The debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearchInput, "method 'click'");
    llSearchInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearchCancle, "method 'click'");
    tvSearchCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchWXGCActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearchHistory = null;
    target.tagFlowLayout = null;
    target.llHotSearch = null;
    target.mRecyclerViewHot = null;
    target.etSearchInput = null;
    target.rvSearch = null;
    target.ivUnfold = null;
    target.ivClearRecords = null;

    // Listeners are removed because each anonymous listener captures target and would keep the
    // activity reachable through these views.
    ivClearRecordsView.setOnClickListener(null);
    ivClearRecordsView = null;
    llSearchInputView.setOnClickListener(null);
    llSearchInputView = null;
    tvSearchCancleView.setOnClickListener(null);
    tvSearchCancleView = null;
  }
}
