/*
 * Binds PersonalSettingActivity's annotated fields to views and forwards their clicks. The
 * constructor finds each view by id under the source view and assigns it to the target field. Each
 * of the nine clickable views gets a DebouncingOnClickListener that calls onViewClicker, and that
 * view is kept in a field so unbind can remove its listener. unbind clears the fields and
 * listeners and may run only once. The constructor must run after the layout is in place, because
 * findRequiredView throws when an id is missing.
 */
package net.dravator.mobile.wxgc.activity.user;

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

public class PersonalSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  private PersonalSettingActivity target;

  /**
   * Each clickable view is held here only so unbind can detach its listener. These fields are
   * assigned once in the constructor and set to null in unbind.
   */
  private View ivLeftClickView;
  private View tvRightClickView;
  private View ivUserIconClickView;
  private View llNickNameLayoutClickView;
  private View llSexLayoutClickView;
  private View llSignLayoutClickView;
  private View llBindPhoneLayoutClickView;
  private View llSetOrModifyPwdLayoutClickView;
  private View tvLogoutClickView;

  /**
   * Uses the window's decor view as the root for lookups, so the activity's content view must
   * already be set before this runs.
   */
  @UiThread
  public PersonalSettingActivity_ViewBinding(PersonalSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalSettingActivity_ViewBinding(final PersonalSettingActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and then castView, so the same View object gets both
    // the field and the listener. The message string names the field and method and is used in the
    // error when the id is missing.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicker'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the clicked view to
    // onViewClicker. onViewClicker switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicker(clicked);
      }
    });
    // Views that are not clickable are found and cast in one call, and no reference is kept for
    // unbind.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    // tvRight gets the same forwarding listener as the other clickable views, even though
    // onViewClicker has no case for its id.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicker'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicker(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivUserIcon, "field 'ivUserIcon' and method 'onViewClicker'");
    target.ivUserIcon = Utils.castView(view, R.id.ivUserIcon, "field 'ivUserIcon'", SimpleDraweeView.class);
    ivUserIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicker(clicked);
      }
    });
    target.tvNickNameTip = Utils.findRequiredViewAsType(source, R.id.tvNickNameTip, "field 'tvNickNameTip'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llNickNameLayout, "field 'llNickNameLayout' and method 'onViewClicker'");
    target.llNickNameLayout = Utils.castView(view, R.id.llNickNameLayout, "field 'llNickNameLayout'", RelativeLayout.class);
    llNickNameLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicker(clicked);
      }
    });
    target.tvSexTip = Utils.findRequiredViewAsType(source, R.id.tvSexTip, "field 'tvSexTip'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSexLayout, "field 'llSexLayout' and method 'onViewClicker'");
    target.llSexLayout = Utils.castView(view, R.id.llSexLayout, "field 'llSexLayout'", RelativeLayout.class);
    llSexLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicker(clicked);
      }
    });
    target.tvSignTip = Utils.findRequiredViewAsType(source, R.id.tvSignTip, "field 'tvSignTip'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvSign, "field 'tvSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSignLayout, "field 'llSignLayout' and method 'onViewClicker'");
    target.llSignLayout = Utils.castView(view, R.id.llSignLayout, "field 'llSignLayout'", RelativeLayout.class);
    llSignLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicker(clicked);
      }
    });
    target.tvBindPhoneTip = Utils.findRequiredViewAsType(source, R.id.tvBindPhoneTip, "field 'tvBindPhoneTip'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBindPhoneLayout, "field 'llBindPhoneLayout' and method 'onViewClicker'");
    target.llBindPhoneLayout = Utils.castView(view, R.id.llBindPhoneLayout, "field 'llBindPhoneLayout'", RelativeLayout.class);
    llBindPhoneLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicker(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSetOrModifyPwdLayout, "field 'llSetOrModifyPwdLayout' and method 'onViewClicker'");
    target.llSetOrModifyPwdLayout = Utils.castView(view, R.id.llSetOrModifyPwdLayout, "field 'llSetOrModifyPwdLayout'", RelativeLayout.class);
    llSetOrModifyPwdLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicker(clicked);
      }
    });
    target.tvSetOrModigyPwd = Utils.findRequiredViewAsType(source, R.id.tvSetOrModigyPwd, "field 'tvSetOrModigyPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLogout, "field 'tvLogout' and method 'onViewClicker'");
    target.tvLogout = Utils.castView(view, R.id.tvLogout, "field 'tvLogout'", TextView.class);
    tvLogoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicker(clicked);
      }
    });
    // Bound last. The activity changes its visibility when a phone event arrives.
    target.ivPhoneArrow = Utils.findRequiredViewAsType(source, R.id.ivPhoneArrow, "field 'ivPhoneArrow'", ImageView.class);
  }

  /**
   * Must be called at most once. It clears every view field on the activity and removes each
   * listener this class set.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalSettingActivity target = this.target;
    // A second call finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call fails the check above.
    this.target = null;

    // After this point the activity's view fields are null, so none of its handlers may touch
    // them.
    target.ivLeft = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ivUserIcon = null;
    target.tvNickNameTip = null;
    target.tvNickName = null;
    target.llNickNameLayout = null;
    target.tvSexTip = null;
    target.tvSex = null;
    target.llSexLayout = null;
    target.tvSignTip = null;
    target.tvSign = null;
    target.llSignLayout = null;
    target.tvBindPhoneTip = null;
    target.tvPhone = null;
    target.llBindPhoneLayout = null;
    target.llSetOrModifyPwdLayout = null;
    target.tvSetOrModigyPwd = null;
    target.tvLogout = null;
    target.ivPhoneArrow = null;

    // Each listener is removed before the reference is dropped, so the view no longer holds a
    // listener that refers to the activity.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    ivUserIconClickView.setOnClickListener(null);
    ivUserIconClickView = null;
    llNickNameLayoutClickView.setOnClickListener(null);
    llNickNameLayoutClickView = null;
    llSexLayoutClickView.setOnClickListener(null);
    llSexLayoutClickView = null;
    llSignLayoutClickView.setOnClickListener(null);
    llSignLayoutClickView = null;
    llBindPhoneLayoutClickView.setOnClickListener(null);
    llBindPhoneLayoutClickView = null;
    llSetOrModifyPwdLayoutClickView.setOnClickListener(null);
    llSetOrModifyPwdLayoutClickView = null;
    tvLogoutClickView.setOnClickListener(null);
    tvLogoutClickView = null;
  }
}
