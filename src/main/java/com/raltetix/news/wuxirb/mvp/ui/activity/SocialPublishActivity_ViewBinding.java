/*
 * Binds SocialPublishActivity's views by ButterKnife rules. The constructor looks up
 * tvToolbarCancle and the photo RecyclerView by id and routes clicks on tvSocialPublishOk to
 * onClick; unbind undoes all three. The findRequired lookups throw when an id is missing from the
 * inflated layout, so the layout must contain every one of them.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class SocialPublishActivity_ViewBinding implements Unbinder {
  private SocialPublishActivity target;

  /**
   * Keeps the clicked view so unbind can detach its listener later.
   */
  private View view7f0a0707;

  @UiThread
  public SocialPublishActivity_ViewBinding(SocialPublishActivity target) {
    // Searches from the window's decor view, so it only finds the views once the content layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialPublishActivity_ViewBinding(SocialPublishActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarCancle = Utils.findRequiredViewAsType(source, R.id.tvToolbarCancle, "field 'tvToolbarCancle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvSocialPublishPhoto, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSocialPublishOk, "method 'onClick'");
    view7f0a0707 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so the route in
    // onClick is not opened twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialPublishActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarCancle = null;
    target.mRecyclerView = null;

    // Removes the listener so the view no longer holds this binding, and through it the activity.
    view7f0a0707.setOnClickListener(null);
    view7f0a0707 = null;
  }
}
