/*
 * Connects RegisterActivity to its layout. The constructor finds each bound view by id, stores it
 * in the activity's fields and attaches click listeners that forward to RegisterActivity.OnClick.
 * unbind reverses all of this. Lookups are required, so a missing id or wrong view type fails
 * inside the constructor rather than later.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Each view that takes a listener is kept here so unbind can detach it; tvService and tvPrivacy
   * have no activity field of their own.
   */
  private View btRegisterView;

  private View llBackView;

  private View tvServiceView;

  private View tvPrivacyView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.etRegisterPhone, "field 'etRegisterPhone'", EditText.class);
    target.etRegisterVerificationCode = Utils.findRequiredViewAsType(source, R.id.etRegisterVerificationCode, "field 'etRegisterVerificationCode'", EditText.class);
    target.btRegisterVerificationCode = Utils.findRequiredViewAsType(source, R.id.btRegisterVerificationCode, "field 'btRegisterVerificationCode'", Button.class);
    // btRegister both fills a field and takes a listener, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btRegister, "field 'btRegister' and method 'OnClick'");
    target.btRegister = Utils.castView(view, R.id.btRegister, "field 'btRegister'", Button.class);
    btRegisterView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread runs
    // again after the previous one, so a fast double tap on submit calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvRegitstTitle = Utils.findRequiredViewAsType(source, R.id.tvRegitstTitle, "field 'tvRegitstTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'OnClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvService, "method 'OnClick'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacy, "method 'OnClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAgree = null;
    target.etRegisterPhone = null;
    target.etRegisterVerificationCode = null;
    target.btRegisterVerificationCode = null;
    target.btRegister = null;
    target.tvRegitstTitle = null;
    target.ll_back = null;

    // Listeners are removed before the references are dropped so the views stop holding anonymous
    // classes that point back at the activity.
    btRegisterView.setOnClickListener(null);
    btRegisterView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
