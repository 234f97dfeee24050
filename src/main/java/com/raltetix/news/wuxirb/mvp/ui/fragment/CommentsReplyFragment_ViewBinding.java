/*
 * Finds the refresh layout and the empty-aware recycler view of a CommentsReplyFragment in its
 * root view, stores them in the fragment's fields, and nulls both on unbind. A lookup throws if
 * the id is absent or the view has another type, naming the field in the message.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

public class CommentsReplyFragment_ViewBinding implements Unbinder {
  private CommentsReplyFragment target;

  public CommentsReplyFragment_ViewBinding(CommentsReplyFragment target, View source) {
    this.target = target;

    target.tkRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tkRefreshLayout, "field 'tkRefreshLayout'", TwinklingRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentsReplyFragment target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tkRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
