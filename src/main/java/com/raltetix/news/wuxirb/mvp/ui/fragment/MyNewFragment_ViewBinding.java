/*
 * Connects the MyNewFragment layout to the fragment: 29 views are looked up in the source tree and
 * stored in the fragment's fields, and 12 views get a debouncing click listener that passes the
 * tapped view to the fragment's click(View). Nine of the clickable views are also field bindings.
 * Those nine are found once and used for both the field and the listener. The other three are
 * bound for clicks only. unbind reverses everything and can run only once, because it nulls target
 * and throws if target is already null.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class MyNewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is what makes a second unbind
   * throw.
   */
  private MyNewFragment target;

  /**
   * Separate references to the twelve clickable views. unbind nulls the target's fields before
   * removing listeners, so it needs these. Three of the views (message icon, setting row,
   * advertising row) have no target field at all.
   */
  private View tvTopUserNameView;
  private View ivUserHeadView;
  private View tvMyNameView;
  private View llToLoginView;
  private View llAllTaskView;
  private View tvLookSignView;
  private View tvToSignView;
  private View llInviteCodeView;
  private View tvUserInfoView;
  private View imgMyNewMessageView;
  private View llSettingView;
  private View llAdvertisingCooperationView;

  public MyNewFragment_ViewBinding(final MyNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. It throws IllegalStateException
    // naming the quoted field if the id is missing or the view has the wrong type, so a layout
    // mismatch fails during construction, not on first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.topBanner, "field 'topBanner'", ImageView.class);
    target.llMyNewHeader = Utils.findRequiredViewAsType(source, R.id.llMyNewHeader, "field 'llMyNewHeader'", LinearLayout.class);
    target.rvMyNewMenu = Utils.findRequiredViewAsType(source, R.id.rvMyNewMenu, "field 'rvMyNewMenu'", RecyclerView.class);
    target.mRecyclerViewMyNewMall = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewMyNewMall, "field 'mRecyclerViewMyNewMall'", RecyclerView.class);
    target.imgItemMySetting = Utils.findRequiredViewAsType(source, R.id.imgItemMySetting, "field 'imgItemMySetting'", ImageView.class);
    target.tvItemMySetting = Utils.findRequiredViewAsType(source, R.id.tvItemMySetting, "field 'tvItemMySetting'", TextView.class);
    // For a field that is also clickable, one findRequiredView is followed by castView. That way
    // the same object is stored on the target and in tvTopUserNameView, and the description names
    // both bindings if the id is missing.
    view = Utils.findRequiredView(source, R.id.tvTopUserName, "field 'tvTopUserName' and method 'click'");
    target.tvTopUserName = Utils.castView(view, R.id.tvTopUserName, "field 'tvTopUserName'", TextView.class);
    tvTopUserNameView = view;
    // All twelve listeners call the same target.click with the tapped view, so click must tell the
    // sources apart itself; the debouncing listener drops taps that come too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.ivTopUserHead = Utils.findRequiredViewAsType(source, R.id.ivTopUserHead, "field 'ivTopUserHead'", ImageView.class);
    target.ll_my_info = Utils.findRequiredViewAsType(source, R.id.ll_my_info, "field 'll_my_info'", LinearLayout.class);
    // Same pattern as above: the ImageView field and the saved listener reference are one object,
    // so clearing the listener in unbind affects the view the fragment showed.
    view = Utils.findRequiredView(source, R.id.ivUserHead, "field 'ivUserHead' and method 'click'");
    target.ivUserHead = Utils.castView(view, R.id.ivUserHead, "field 'ivUserHead'", ImageView.class);
    ivUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_name, "field 'tv_my_name' and method 'click'");
    target.tv_my_name = Utils.castView(view, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
    tvMyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToLogin, "field 'llToLogin' and method 'click'");
    target.llToLogin = Utils.castView(view, R.id.llToLogin, "field 'llToLogin'", LinearLayout.class);
    llToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // These lookups are independent of each other, so their order only decides which missing id is
    // reported first when the layout lacks several.
    target.rvMyNewSignRecord = Utils.findRequiredViewAsType(source, R.id.rvMyNewSignRecord, "field 'rvMyNewSignRecord'", RecyclerView.class);
    target.rvMyNewSignTask = Utils.findRequiredViewAsType(source, R.id.rvMyNewSignTask, "field 'rvMyNewSignTask'", RecyclerView.class);
    target.tvMyNewSignMoreTask = Utils.findRequiredViewAsType(source, R.id.tvMyNewSignMoreTask, "field 'tvMyNewSignMoreTask'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_task, "field 'll_all_task' and method 'click'");
    target.ll_all_task = Utils.castView(view, R.id.ll_all_task, "field 'll_all_task'", LinearLayout.class);
    llAllTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_sign, "field 'tv_look_sign' and method 'click'");
    target.tv_look_sign = Utils.castView(view, R.id.tv_look_sign, "field 'tv_look_sign'", TextView.class);
    tvLookSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_sign, "field 'tv_to_sign' and method 'click'");
    target.tv_to_sign = Utils.castView(view, R.id.tv_to_sign, "field 'tv_to_sign'", TextView.class);
    tvToSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Display-only fields with no listener; unbind just nulls them.
    target.tv_is_sign = Utils.findRequiredViewAsType(source, R.id.tv_is_sign, "field 'tv_is_sign'", TextView.class);
    target.tvNewMyMessageHint = Utils.findRequiredViewAsType(source, R.id.tvNewMyMessageHint, "field 'tvNewMyMessageHint'", TextView.class);
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tvInvitationCode, "field 'tvInvitationCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llInviteCode, "field 'llInviteCode' and method 'click'");
    target.llInviteCode = Utils.castView(view, R.id.llInviteCode, "field 'llInviteCode'", LinearLayout.class);
    llInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Bound as Switch; castView-style checking fails here if the view at this id is not a Switch.
    target.switchSetting = Utils.findRequiredViewAsType(source, R.id.switchSetting, "field 'switchSetting'", Switch.class);
    target.tvcheckingetpoints = Utils.findRequiredViewAsType(source, R.id.tvcheckingetpoints, "field 'tvcheckingetpoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvUserInfo, "field 'tvUserInfo' and method 'click'");
    target.tvUserInfo = Utils.castView(view, R.id.tvUserInfo, "field 'tvUserInfo'", TextView.class);
    tvUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.clMyNewSignIn = Utils.findRequiredViewAsType(source, R.id.clMyNewSignIn, "field 'clMyNewSignIn'", ConstraintLayout.class);
    target.iv_gologin = Utils.findRequiredViewAsType(source, R.id.iv_gologin, "field 'iv_gologin'", ImageView.class);
    // Click-only binding: the description names only the method, and imgMyNewMessageView is the
    // only reference this class keeps to the view.
    view = Utils.findRequiredView(source, R.id.imgMyNewMessage, "method 'click'");
    imgMyNewMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSetting, "method 'click'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAdvertisingCooperation, "method 'click'");
    llAdvertisingCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyNewFragment target = this.target;
    // A second call fails here before touching any reference, since the view references below are
    // already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches any later call, even if a step below were to throw.
    this.target = null;

    // Nulling all 29 fields lets the fragment outlive its views without holding the view tree.
    target.toolbar = null;
    target.nestedScrollView = null;
    target.topBanner = null;
    target.llMyNewHeader = null;
    target.rvMyNewMenu = null;
    target.mRecyclerViewMyNewMall = null;
    target.imgItemMySetting = null;
    target.tvItemMySetting = null;
    target.tvTopUserName = null;
    target.ivTopUserHead = null;
    target.ll_my_info = null;
    target.ivUserHead = null;
    target.tv_my_name = null;
    target.llToLogin = null;
    target.rvMyNewSignRecord = null;
    target.rvMyNewSignTask = null;
    target.tvMyNewSignMoreTask = null;
    target.ll_all_task = null;
    target.tv_look_sign = null;
    target.tv_to_sign = null;
    target.tv_is_sign = null;
    target.tvNewMyMessageHint = null;
    target.tvInvitationCode = null;
    target.llInviteCode = null;
    target.switchSetting = null;
    target.tvcheckingetpoints = null;
    target.tvUserInfo = null;
    target.clMyNewSignIn = null;
    target.iv_gologin = null;

    // Listeners are removed through the saved references because the target fields were just
    // nulled. Each anonymous listener captures target, so leaving it on a view would keep the
    // fragment reachable from that view.
    tvTopUserNameView.setOnClickListener(null);
    tvTopUserNameView = null;
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    tvMyNameView.setOnClickListener(null);
    tvMyNameView = null;
    llToLoginView.setOnClickListener(null);
    llToLoginView = null;
    llAllTaskView.setOnClickListener(null);
    llAllTaskView = null;
    tvLookSignView.setOnClickListener(null);
    tvLookSignView = null;
    tvToSignView.setOnClickListener(null);
    tvToSignView = null;
    llInviteCodeView.setOnClickListener(null);
    llInviteCodeView = null;
    tvUserInfoView.setOnClickListener(null);
    tvUserInfoView = null;
    imgMyNewMessageView.setOnClickListener(null);
    imgMyNewMessageView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    // Last of the twelve; after this every reference this binding held, including target, is null.
    llAdvertisingCooperationView.setOnClickListener(null);
    llAdvertisingCooperationView = null;
  }
}
