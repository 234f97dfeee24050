/*
 * Connects ActionDetailActivity's annotated view fields and its back-icon click handler to views
 * in an inflated layout, and undoes that in unbind. The constructor looks up each required view by
 * id under the source view, casts it and writes it into the activity, keeping the back icon so its
 * listener can be removed later. unbind works once; a second call throws because the target has
 * already been cleared.
 */
package net.dravator.mobile.wxgc.activity.service;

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

public class ActionDetailActivity_ViewBinding implements Unbinder {
  private ActionDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back icon.
   */
  private View view2131296719;

  @UiThread
  public ActionDetailActivity_ViewBinding(ActionDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionDetailActivity_ViewBinding(final ActionDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with this description when the id is missing, instead of leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    view2131296719 = view;
    // The debouncing listener drops a click that comes too soon after another, then forwards to
    // onViewClicked.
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
    ActionDetailActivity target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rlTitleLayout = null;
    target.rl_body_container = null;
    target.rl_bottom_bar = null;

    view2131296719.setOnClickListener(null);
    view2131296719 = null;
  }
}
