/*
 * Finds the six views that ChannelActivity's bound fields need, assigns them to the activity, and
 * sets them back to null on unbind. The one-argument constructor searches the window's decor view,
 * so it must run after the layout has been set.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

import me.jessyan.armscomponent.commonres.views.AutoRecyclerView;

public class ChannelActivity_ViewBinding implements Unbinder {
  private ChannelActivity target;

  @UiThread
  public ChannelActivity_ViewBinding(ChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelActivity_ViewBinding(ChannelActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails at bind time, with
    // the field name in the error message.
    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rlFinish, "field 'rlFinish'", RelativeLayout.class);
    target.autoRvChannelMove = Utils.findRequiredViewAsType(source, R.id.autoRvChannelMove, "field 'autoRvChannelMove'", AutoRecyclerView.class);
    target.autoRvChannelAdd = Utils.findRequiredViewAsType(source, R.id.autoRvChannelAdd, "field 'autoRvChannelAdd'", RecyclerView.class);
    target.tvChannelMyHint = Utils.findRequiredViewAsType(source, R.id.tvChannelMyHint, "field 'tvChannelMyHint'", TextView.class);
    target.tvChannelEdit = Utils.findRequiredViewAsType(source, R.id.tvChannelEdit, "field 'tvChannelEdit'", TextView.class);
    target.tvClickToAdd = Utils.findRequiredViewAsType(source, R.id.tv_click_to_add, "field 'tvClickToAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field, so the activity cannot use its views after unbinding.
    target.rlFinish = null;
    target.autoRvChannelMove = null;
    target.autoRvChannelAdd = null;
    target.tvChannelMyHint = null;
    target.tvChannelEdit = null;
    target.tvClickToAdd = null;
  }
}
