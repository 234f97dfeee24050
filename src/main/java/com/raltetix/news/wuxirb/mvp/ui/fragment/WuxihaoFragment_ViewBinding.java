/*
 * Connects WuxihaoFragment to its inflated layout. The constructor looks up each required view by
 * id, checks it against the expected type, stores it in the fragment's fields, and attaches
 * debouncing click listeners to three views that all forward to target.onClick. unbind reverses
 * this by nulling the fragment's view fields and detaching the listeners, and it may run only once
 * per binding.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class WuxihaoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private WuxihaoFragment target;

  /**
   * The click views are kept so unbind can remove their listeners later.
   */
  private View viewWuxihaoNew;

  private View viewWuxihaoSubscribe;

  private View viewWxhPublicNumber;

  public WuxihaoFragment_ViewBinding(final WuxihaoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llItemPublicNumberRecommendIndicator = Utils.findRequiredViewAsType(source, R.id.llItemPublicNumberRecommendIndicator, "field 'llItemPublicNumberRecommendIndicator'", LinearLayout.class);
    target.rvWuxihao = Utils.findRequiredViewAsType(source, R.id.rvWuxihao, "field 'rvWuxihao'", RecyclerView.class);
    target.tvWuxihaoNew = Utils.findRequiredViewAsType(source, R.id.tvWuxihaoNew, "field 'tvWuxihaoNew'", TextView.class);
    target.tvWuxihaoNewLine = Utils.findRequiredViewAsType(source, R.id.tvWuxihaoNewLine, "field 'tvWuxihaoNewLine'", TextView.class);
    target.tvWuxihaoSubscribe = Utils.findRequiredViewAsType(source, R.id.tvWuxihaoSubscribe, "field 'tvWuxihaoSubscribe'", TextView.class);
    target.tvWuxihaoSubscribeLine = Utils.findRequiredViewAsType(source, R.id.tvWuxihaoSubscribeLine, "field 'tvWuxihaoSubscribeLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlWuxihaoNew, "method 'onClick'");
    viewWuxihaoNew = view;
    // DebouncingOnClickListener drops repeated clicks that arrive close together, so rapid taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWuxihaoSubscribe, "method 'onClick'");
    viewWuxihaoSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWxhPublicNumber, "method 'onClick'");
    viewWxhPublicNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WuxihaoFragment target = this.target;
    // A second unbind throws instead of silently clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llItemPublicNumberRecommendIndicator = null;
    target.rvWuxihao = null;
    target.tvWuxihaoNew = null;
    target.tvWuxihaoNewLine = null;
    target.tvWuxihaoSubscribe = null;
    target.tvWuxihaoSubscribeLine = null;

    // Removing the listeners drops the reference each anonymous listener holds to the fragment
    // through target.
    viewWuxihaoNew.setOnClickListener(null);
    viewWuxihaoNew = null;
    viewWuxihaoSubscribe.setOnClickListener(null);
    viewWuxihaoSubscribe = null;
    viewWxhPublicNumber.setOnClickListener(null);
    viewWxhPublicNumber = null;
  }
}
