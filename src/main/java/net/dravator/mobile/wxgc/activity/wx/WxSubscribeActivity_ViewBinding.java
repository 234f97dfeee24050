/*
 * Binds the activity's two annotated fields to views in its layout. The single-argument
 * constructor searches the window's decor view, and the other constructor searches any given view.
 * unbind clears both fields and the target reference, so a second call throws.
 */
package net.dravator.mobile.wxgc.activity.wx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;

public class WxSubscribeActivity_ViewBinding implements Unbinder {
  private WxSubscribeActivity target;

  @UiThread
  public WxSubscribeActivity_ViewBinding(WxSubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxSubscribeActivity_ViewBinding(WxSubscribeActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or of the wrong type, so the field is never left null.
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecyclerView, "field 'categoryRecyclerView'", RecyclerView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxSubscribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryRecyclerView = null;
    target.rl_search = null;
  }
}
