/*
 * Links HorizontalVideoActivity's view fields to views found under a root view, and sends ivLeft
 * clicks to the activity's onViewClicked. unbind undoes this: it clears the fields and detaches
 * the click listener. Each lookup throws if its id is missing from the layout.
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

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.view.BottomCommBarView;

public class HorizontalVideoActivity_ViewBinding implements Unbinder {
  private HorizontalVideoActivity target;

  private View ivLeftView;

  @UiThread
  public HorizontalVideoActivity_ViewBinding(HorizontalVideoActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HorizontalVideoActivity_ViewBinding(final HorizontalVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    ivLeftView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalVideoActivity target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rlTitleLayout = null;
    target.rl_body_container = null;
    target.rl_bottom_bar = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
