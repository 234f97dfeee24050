/*
 * Connects the invitation fragment's fields to views found by id under the given root and sends
 * taps on the copy and invite views to onViewClicked. The constructor looks up every bound view,
 * failing if one is missing, and keeps the two clickable views so unbind can later remove their
 * listeners. unbind clears each field and listener, and a second call throws.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

public class InvitationMineFragment_ViewBinding implements Unbinder {
  private InvitationMineFragment target;

  private View tvCopyCodeView;

  private View tvInviteView;

  /**
   * Each lookup throws when the id is absent or the view has another type, naming the field in the
   * message.
   */
  public InvitationMineFragment_ViewBinding(final InvitationMineFragment target, View source) {
    this.target = target;

    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tvInvitationCode, "field 'tvInvitationCode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvCopyCode, "field 'tvCopyCode' and method 'onViewClicked'");
    target.tvCopyCode = Utils.castView(view, R.id.tvCopyCode, "field 'tvCopyCode'", TextView.class);
    tvCopyCodeView = view;
    // The debouncing listener drops repeated taps that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInvitationNumber = Utils.findRequiredViewAsType(source, R.id.tvInvitationNumber, "field 'tvInvitationNumber'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.tkRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tkRefreshLayout, "field 'tkRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InvitationMineFragment target = this.target;
    // Guards against a second unbind, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode = null;
    target.tvInvitationCode = null;
    target.tvCopyCode = null;
    target.tvInvite = null;
    target.tvInvitationNumber = null;
    target.mRecyclerView = null;
    target.tkRefreshLayout = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    tvCopyCodeView.setOnClickListener(null);
    tvCopyCodeView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
  }
}
