/*
 * Connects a SocialMyCircleActivity to its layout. The constructor looks up the refresh layout and
 * the list by id, stores them in the activity's fields, and sends clicks on the publish view to
 * the activity's onClick. unbind undoes this and may run only once per binding.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SocialMyCircleActivity_ViewBinding implements Unbinder {
  private SocialMyCircleActivity target;

  private View tvSocialMyCirclePublishView;

  /**
   * Searches the whole window from its decor view, so the views must already be in the window's
   * hierarchy.
   */
  public SocialMyCircleActivity_ViewBinding(SocialMyCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SocialMyCircleActivity_ViewBinding(final SocialMyCircleActivity target, View source) {
    this.target = target;

    target.tkRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tkRefreshLayout, "field 'tkRefreshLayout'", TwinklingRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // Kept in a field so unbind can detach the listener later; the lookup fails if the id is
    // absent.
    tvSocialMyCirclePublishView = view = Utils.findRequiredView(source, R.id.tvSocialMyCirclePublish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SocialMyCircleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the check above and throws.
    this.target = null;

    target.tkRefreshLayout = null;
    target.mRecyclerView = null;

    // The anonymous listener holds the activity, so it is removed to drop that reference.
    tvSocialMyCirclePublishView.setOnClickListener(null);
    tvSocialMyCirclePublishView = null;
  }
}
