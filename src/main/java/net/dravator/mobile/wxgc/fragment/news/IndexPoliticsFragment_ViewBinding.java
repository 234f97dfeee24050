/*
 * Assigns IndexPoliticsFragment's seven bound fields from views found by id under source. Clicks
 * on both tab header layouts are routed to the single onViewClicked(View), which receives the
 * clicked view and switches on its id. unbind clears the fields and removes both listeners. A
 * missing view or one of the wrong type fails in the constructor, with a message naming the field.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;

public class IndexPoliticsFragment_ViewBinding implements Unbinder {
  private IndexPoliticsFragment target;

  /**
   * This and the next field keep the clickable layouts so unbind can remove their listeners after
   * target's fields are nulled.
   */
  private View llLeadersLayoutView;

  private View llLeaderReportLayoutView;

  @UiThread
  public IndexPoliticsFragment_ViewBinding(final IndexPoliticsFragment target, View source) {
    this.target = target;

    View view;
    // vLeaders and vLeaderReport are declared as plain View, so no cast check is needed for them.
    target.vLeaders = Utils.findRequiredView(source, R.id.vLeaders, "field 'vLeaders'");
    target.tvLeaders = Utils.findRequiredViewAsType(source, R.id.tvLeaders, "field 'tvLeaders'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLeadersLayout, "field 'llLeadersLayout' and method 'onViewClicked'");
    target.llLeadersLayout = Utils.castView(view, R.id.llLeadersLayout, "field 'llLeadersLayout'", LinearLayout.class);
    llLeadersLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked layout itself, so onViewClicked can tell the two tabs apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.vLeaderReport = Utils.findRequiredView(source, R.id.vLeaderReport, "field 'vLeaderReport'");
    target.tvLeaderReport = Utils.findRequiredViewAsType(source, R.id.tvLeaderReport, "field 'tvLeaderReport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLeaderReportLayout, "field 'llLeaderReportLayout' and method 'onViewClicked'");
    target.llLeaderReportLayout = Utils.castView(view, R.id.llLeaderReportLayout, "field 'llLeaderReportLayout'", LinearLayout.class);
    llLeaderReportLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flFragment = Utils.findRequiredViewAsType(source, R.id.flFragment, "field 'flFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexPoliticsFragment target = this.target;
    // target is cleared on the next line, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLeaders = null;
    target.tvLeaders = null;
    target.llLeadersLayout = null;
    target.vLeaderReport = null;
    target.tvLeaderReport = null;
    target.llLeaderReportLayout = null;
    target.flFragment = null;

    // Listeners are removed through the views held in this object, which still works after
    // target's fields have been set to null.
    llLeadersLayoutView.setOnClickListener(null);
    llLeadersLayoutView = null;
    llLeaderReportLayoutView.setOnClickListener(null);
    llLeaderReportLayoutView = null;
  }
}
