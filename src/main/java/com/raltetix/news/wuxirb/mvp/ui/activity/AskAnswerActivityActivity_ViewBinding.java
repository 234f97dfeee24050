/*
 * Finds the activity's back button, list and refresh layout by id in a root view and assigns them
 * to its fields. The one-argument constructor uses the window's decor view as that root. unbind
 * clears the fields and the stored target, so a second call throws IllegalStateException.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AskAnswerActivityActivity_ViewBinding implements Unbinder {
  private AskAnswerActivityActivity target;

  public AskAnswerActivityActivity_ViewBinding(AskAnswerActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AskAnswerActivityActivity_ViewBinding(AskAnswerActivityActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tkRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tkRefreshLayout, "field 'tkRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AskAnswerActivityActivity target = this.target;
    // The target is nulled first, so any later unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.recyclerView = null;
    target.tkRefreshLayout = null;
  }
}
