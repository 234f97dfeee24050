/*
 * Connects LeaderDesActivity's annotated fields to views found by id under a root view. It also
 * wires clicks on ivLeft and tvLeaderReport to the activity's onViewClicked. The constructor fills
 * every bound field on the target. unbind later nulls those fields, detaches the two click
 * listeners it kept references to and drops the target, so it can succeed only once.
 */
package net.dravator.mobile.wxgc.activity.politics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.dravator.mobile.wxgc.R;

public class LeaderDesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that the
   * bindings were already cleared.
   */
  private LeaderDesActivity target;

  /**
   * These two views are kept so unbind can remove their listeners after the target's own fields
   * have been nulled.
   */
  private View ivLeftView;
  private View tvLeaderReportView;

  @UiThread
  public LeaderDesActivity_ViewBinding(LeaderDesActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderDesActivity_ViewBinding(final LeaderDesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if source has no view with this id, and
    // castView does the same if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding a click
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and type-checked in one call each; a missing id or
    // wrong type stops construction at that field.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTopTitleLayout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    target.ivLeaderPic = Utils.findRequiredViewAsType(source, R.id.ivLeaderPic, "field 'ivLeaderPic'", SimpleDraweeView.class);
    target.tvLeaderName = Utils.findRequiredViewAsType(source, R.id.tvLeaderName, "field 'tvLeaderName'", TextView.class);
    target.tvLeaderLevel = Utils.findRequiredViewAsType(source, R.id.tvLeaderLevel, "field 'tvLeaderLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLeaderReport, "field 'tvLeaderReport' and method 'onViewClicked'");
    target.tvLeaderReport = Utils.castView(view, R.id.tvLeaderReport, "field 'tvLeaderReport'", TextView.class);
    tvLeaderReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeaderPlace = Utils.findRequiredViewAsType(source, R.id.tvLeaderPlace, "field 'tvLeaderPlace'", TextView.class);
    target.tvLeaderNation = Utils.findRequiredViewAsType(source, R.id.tvLeaderNation, "field 'tvLeaderNation'", TextView.class);
    target.tvLeaderBirth = Utils.findRequiredViewAsType(source, R.id.tvLeaderBirth, "field 'tvLeaderBirth'", TextView.class);
    target.tvLeaderJoinTime = Utils.findRequiredViewAsType(source, R.id.tvLeaderJoinTime, "field 'tvLeaderJoinTime'", TextView.class);
    target.tvLeaderGrature = Utils.findRequiredViewAsType(source, R.id.tvLeaderGrature, "field 'tvLeaderGrature'", TextView.class);
    target.tvLeaderDegree = Utils.findRequiredViewAsType(source, R.id.tvLeaderDegree, "field 'tvLeaderDegree'", TextView.class);
    target.tvLeaderWorkTime = Utils.findRequiredViewAsType(source, R.id.tvLeaderWorkTime, "field 'tvLeaderWorkTime'", TextView.class);
    target.tvLeaderDetailDes = Utils.findRequiredViewAsType(source, R.id.tvLeaderDetailDes, "field 'tvLeaderDetailDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderDesActivity target = this.target;
    // A second call throws here rather than reaching the listener views, which the first call set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlTopTitleLayout = null;
    target.ivLeaderPic = null;
    target.tvLeaderName = null;
    target.tvLeaderLevel = null;
    target.tvLeaderReport = null;
    target.tvLeaderPlace = null;
    target.tvLeaderNation = null;
    target.tvLeaderBirth = null;
    target.tvLeaderJoinTime = null;
    target.tvLeaderGrature = null;
    target.tvLeaderDegree = null;
    target.tvLeaderWorkTime = null;
    target.tvLeaderDetailDes = null;

    // Detaching the listeners stops the views from calling back into the activity once the binding
    // is released.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvLeaderReportView.setOnClickListener(null);
    tvLeaderReportView = null;
  }
}
