/*
 * Binds RegisterActivity's views and routes its six clickable views to onViewClicked. The
 * two-argument constructor finds each view by id in source and assigns the typed fields. For each
 * clickable view it also keeps the view in a field of its own and attaches a debouncing click
 * listener. unbind clears the activity's fields, then detaches each stored listener and drops the
 * view. It throws if the bindings were already cleared.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;

public class RegisterActivity_ViewBinding implements Unbinder
{
  /**
   * Non-null between construction and unbind; unbind uses it to detect a second call.
   */
  private RegisterActivity target;

  /**
   * Clickable views kept here so unbind can remove their listeners. tv_terms and tv_privacy have
   * no activity field, so these are their only references.
   */
  private View ivLeftView;
  private View tvSendCodeView;
  private View tvRegisterView;
  private View mTvSelectedView;
  private View tvTermsView;
  private View tvPrivacyView;

  @UiThread public RegisterActivity_ViewBinding(RegisterActivity target)
  {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public RegisterActivity_ViewBinding(final RegisterActivity target, View source)
  {
    this.target = target;

    View view;
    // The lookup is split into findRequiredView and castView so the untyped view can take the
    // listener while the typed one goes into the activity field. A missing id or wrong type
    // throws.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs on the main
    // thread. A fast double tap on send-code or register therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.tvPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tvPhoneLabel, "field 'tvPhoneLabel'", TextView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNum, "field 'etPhoneNum'", EditText.class);
    target.tvCodeLabel = Utils.findRequiredViewAsType(source, R.id.tvCodeLabel, "field 'tvCodeLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tvSendCode, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    target.etCodeNum = Utils.findRequiredViewAsType(source, R.id.etCodeNum, "field 'etCodeNum'", EditText.class);
    target.tvPwdLabel = Utils.findRequiredViewAsType(source, R.id.tvPwdLabel, "field 'tvPwdLabel'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etInvite = Utils.findRequiredViewAsType(source, R.id.etInvite, "field 'etInvite'", EditText.class);
    target.llinputLayout = Utils.findRequiredViewAsType(source, R.id.llinputLayout, "field 'llinputLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    target.etTwicePwd = Utils.findRequiredViewAsType(source, R.id.etTwicePwd, "field 'etTwicePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_selected, "field 'mTvSelected' and method 'onViewClicked'");
    target.mTvSelected = Utils.castView(view, R.id.tv_selected, "field 'mTvSelected'", TextView.class);
    mTvSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    // Bound for the click only; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_terms, "method 'onViewClicked'");
    tvTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
  }

  @Override @CallSuper public void unbind()
  {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat call fails the null check.
    this.target = null;

    target.ivLeft = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvPhoneLabel = null;
    target.etPhoneNum = null;
    target.tvCodeLabel = null;
    target.tvSendCode = null;
    target.etCodeNum = null;
    target.tvPwdLabel = null;
    target.etPwd = null;
    target.etInvite = null;
    target.llinputLayout = null;
    target.tvRegister = null;
    target.etTwicePwd = null;
    target.mTvSelected = null;

    // Listeners are removed as well as references dropped, so a click on a view that is still
    // attached cannot reach the unbound activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    mTvSelectedView.setOnClickListener(null);
    mTvSelectedView = null;
    tvTermsView.setOnClickListener(null);
    tvTermsView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
