/*
 * Looks up the back button, refresh layout and the two header text views of a HourListActivity by
 * id, and nulls those fields on unbind. The one-argument constructor searches the window's decor
 * view, so the content view must already be set.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

@SuppressWarnings("ALL")
public class HourListActivity_ViewBinding implements Unbinder {
  private HourListActivity target;

  public HourListActivity_ViewBinding(HourListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HourListActivity_ViewBinding(HourListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the requested class, naming
    // the quoted field in the error.
    target.public_toolbar_back = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'public_toolbar_back'", LinearLayout.class);
    target.tkRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tkRefreshLayout, "field 'tkRefreshLayout'", TwinklingRefreshLayout.class);
    target.txtTitleDay = Utils.findRequiredViewAsType(source, R.id.hour_cell_day, "field 'txtTitleDay'", TextView.class);
    target.txtTitleWeekDay = Utils.findRequiredViewAsType(source, R.id.hour_cell_weekday, "field 'txtTitleWeekDay'", TextView.class);
  }

  @Override
  public void unbind() {
    HourListActivity target = this.target;
    // Unbinding twice throws, since the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four fields bound above are cleared; fields the activity set itself are left alone.
    target.public_toolbar_back = null;
    target.tkRefreshLayout = null;
    target.txtTitleDay = null;
    target.txtTitleWeekDay = null;
  }
}
