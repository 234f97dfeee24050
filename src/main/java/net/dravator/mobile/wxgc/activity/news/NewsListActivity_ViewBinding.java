/*
 * Binds NewsListActivity's back arrow and title from the window's decor view and wires the arrow
 * to onViewClicked through a debounced click listener; unbind clears both fields and the listener.
 */
package net.dravator.mobile.wxgc.activity.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;

public class NewsListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, so a second unbind throws IllegalStateException.
   */
  private NewsListActivity target;

  private View ivLeftView;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target) {
    // Views are looked up across the whole decor view, so these ids need to be unique in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;

    // The listener captures the activity, so removing it stops the view from holding the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
