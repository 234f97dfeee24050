/*
 * Binds the protocol web page screen's views into its activity's fields, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. It delegates to the
 * two-argument constructor, which looks up seven views by id and assigns them. unbind may succeed
 * only once, after which the fields are null.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;

public class ProtocolWebViewActivity_ViewBinding implements Unbinder
{
  /**
   * Held only until unbind; null marks the bindings as cleared.
   */
  private ProtocolWebViewActivity target;

  @UiThread public ProtocolWebViewActivity_ViewBinding(ProtocolWebViewActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public ProtocolWebViewActivity_ViewBinding(ProtocolWebViewActivity target, View source)
  {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, so a
    // layout mismatch shows up at bind time rather than as a later null field.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTopTitleLayout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override @CallSuper public void unbind()
  {
    ProtocolWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call fails the null check above.
    this.target = null;

    target.ivLeft = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlTopTitleLayout = null;
    target.flContent = null;
  }
}
