/*
 * Connects NewsDetailActivity's annotated fields and click handler to the views of a layout. The
 * one-argument constructor uses the window's decor view; each id is looked up there, cast and
 * stored on the activity. ivLeft and the empty layout both get debounced click listeners that call
 * onViewClicked with the clicked view, and that method branches on the id. unbind reverses all of
 * this.
 */
package net.dravator.mobile.wxgc.activity.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.xinhuasdk.widget.EmptyLayout;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.view.BottomCommBarView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then finds null and throws.
   */
  private NewsDetailActivity target;

  /**
   * These views are kept only so unbind can detach their listeners after the activity's fields are
   * cleared.
   */
  private View ivLeftView;
  private View emptyLayoutView;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable has run on the main
    // thread, so a double tap triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.rl_body_container = Utils.findRequiredViewAsType(source, R.id.rl_body_container, "field 'rl_body_container'", RelativeLayout.class);
    target.rl_bottom_bar = Utils.findRequiredViewAsType(source, R.id.rl_bottom_bar, "field 'rl_bottom_bar'", BottomCommBarView.class);
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyLayout' and method 'onViewClicked'");
    target.mEmptyLayout = Utils.castView(view, R.id.empty_view, "field 'mEmptyLayout'", EmptyLayout.class);
    emptyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rlTitleLayout = null;
    target.rl_body_container = null;
    target.rl_bottom_bar = null;
    target.mEmptyLayout = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    emptyLayoutView.setOnClickListener(null);
    emptyLayoutView = null;
  }
}
