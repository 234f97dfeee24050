/*
 * Binds SimpeWebViewActivity's annotated fields to views found by id under the source view and
 * routes clicks on ivLeft, ivRight, ivLeftBack and ivRightReload to its onViewClicked, then
 * reverses all of it in unbind. Each clickable view is kept in its own field so unbind can remove
 * exactly those listeners; the title text and the two layouts are only assigned. After unbind the
 * object holds no target, and a second unbind throws IllegalStateException.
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

public class SimpeWebViewActivity_ViewBinding implements Unbinder {
  private SimpeWebViewActivity target;

  /**
   * Each of these four fields holds the one icon assigned right after its lookup in the
   * constructor; unbind clears listeners through them.
   */
  private View view2131296719;

  private View view2131296720;

  private View view2131296739;

  private View view2131296737;

  @UiThread
  public SimpeWebViewActivity_ViewBinding(SimpeWebViewActivity target) {
    // Searches under the window's decor view, so every bound id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpeWebViewActivity_ViewBinding(final SimpeWebViewActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with this description when the id is missing, rather than leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    view2131296719 = view;
    // The debouncing listener drops a click that follows another too quickly, then forwards the
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.rl_body_container = Utils.findRequiredViewAsType(source, R.id.rl_body_container, "field 'rl_body_container'", RelativeLayout.class);
    // The rl_bottom_bar view is bound as a RelativeLayout, and the lookup throws if the view there
    // is not one.
    target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_bar, "field 'rlBottomLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivLeftBack, "field 'ivLeftBack' and method 'onViewClicked'");
    target.ivLeftBack = Utils.castView(view, R.id.ivLeftBack, "field 'ivLeftBack'", ImageView.class);
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRightReload, "field 'ivRightReload' and method 'onViewClicked'");
    target.ivRightReload = Utils.castView(view, R.id.ivRightReload, "field 'ivRightReload'", ImageView.class);
    view2131296739 = view;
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
    SimpeWebViewActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rlTitleLayout = null;
    target.rl_body_container = null;
    target.rlBottomLayout = null;
    target.ivLeftBack = null;
    target.ivRightReload = null;

    // Listeners are removed so the icons no longer call into the activity after unbind.
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
  }
}
