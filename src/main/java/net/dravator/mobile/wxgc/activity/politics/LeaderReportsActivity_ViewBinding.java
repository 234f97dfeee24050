/*
 * Looks up LeaderReportsActivity's annotated views by id under a root view and assigns them to the
 * activity's fields. Clicks on ivLeft are sent to onViewClicked through a debouncing listener.
 * unbind clears those fields and the listener and drops the target. A second unbind throws,
 * because the target is already released.
 */
package net.dravator.mobile.wxgc.activity.politics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;

public class LeaderReportsActivity_ViewBinding implements Unbinder {
  private LeaderReportsActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's ivLeft field has been
   * nulled.
   */
  private View ivLeftView;

  @UiThread
  public LeaderReportsActivity_ViewBinding(LeaderReportsActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderReportsActivity_ViewBinding(final LeaderReportsActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if source has no ivLeft, or if that view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTopTitleLayout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    // flFragment has to exist in the layout, since initData places the reports fragment into this
    // id.
    target.flFragment = Utils.findRequiredViewAsType(source, R.id.flFragment, "field 'flFragment'", FrameLayout.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderReportsActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlTopTitleLayout = null;
    target.flFragment = null;
    target.rootContainer = null;

    // Removing the listener stops the ImageView from calling back into the released activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
