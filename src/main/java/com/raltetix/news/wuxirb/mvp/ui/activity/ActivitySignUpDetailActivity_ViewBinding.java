/*
 * Binds three LinearLayout fields of ActivitySignUpDetailActivity to views found by id, and sets
 * them back to null in unbind. The one-argument constructor searches the whole window, so the
 * activity's content view must already be set. Each instance can be unbound only once.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class ActivitySignUpDetailActivity_ViewBinding implements Unbinder {
  private ActivitySignUpDetailActivity target;

  public ActivitySignUpDetailActivity_ViewBinding(ActivitySignUpDetailActivity target) {
    // Using the decor view as the search root finds ids anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySignUpDetailActivity_ViewBinding(ActivitySignUpDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a LinearLayout. The
    // quoted field name is used in that error message.
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.llNewsDetail = Utils.findRequiredViewAsType(source, R.id.llNewsDetail, "field 'llNewsDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivitySignUpDetailActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_share = null;
    target.ll_back = null;
    target.llNewsDetail = null;
  }
}
