/*
 * Binds a toolbar, its title, a recycler view, a container, a scroll view and a filler view from
 * an activity's layout. It also wires a click on the back container to the activity's no-argument
 * onViewClicked. Only the back view is kept by this binding, so unbind can detach its listener.
 * Lookups throw if an id is missing or the view has another type, and a second unbind throws.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  private View llBackView;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", NestedScrollView.class);
    // Stored as a plain View, so no cast is made and a view of any type with this id is accepted.
    target.vFillScroll = Utils.findRequiredView(source, R.id.v_fill_scroll, "field 'vFillScroll'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // The clicked view is discarded and onViewClicked() is called without it. Repeat clicks are
    // debounced like the other ButterKnife click bindings.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbar = null;
    target.publicToolbarTitle = null;
    target.mRecyclerView = null;
    target.llContainer = null;
    target.nsvView = null;
    target.vFillScroll = null;

    // Removing the listener drops the back view's reference to the captured target. A repeated
    // unbind never gets here, because it throws at the null check above.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
