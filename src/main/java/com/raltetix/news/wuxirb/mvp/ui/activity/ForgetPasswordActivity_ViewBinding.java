/*
 * Connects five views in a ForgetPasswordActivity layout to that activity's fields, and later
 * releases them. A constructor looks up each view by resource id and stores it in the target.
 * unbind() then clears the target and every field, and it may run once per binding.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The window's decor view is the root of the activity's whole view tree, so every id in its
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name appears in that error.
    target.btForgetVerification = Utils.findRequiredViewAsType(source, R.id.btForgetVerification, "field 'btForgetVerification'", Button.class);
    target.etForgetPasswordPhone = Utils.findRequiredViewAsType(source, R.id.etForgetPasswordPhone, "field 'etForgetPasswordPhone'", EditText.class);
    target.etForgetPasswordCode = Utils.findRequiredViewAsType(source, R.id.etForgetPasswordCode, "field 'etForgetPasswordCode'", EditText.class);
    target.btForgetPasswordCode = Utils.findRequiredViewAsType(source, R.id.btForgetPasswordCode, "field 'btForgetPasswordCode'", Button.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind finds the target already null and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btForgetVerification = null;
    target.etForgetPasswordPhone = null;
    target.etForgetPasswordCode = null;
    target.btForgetPasswordCode = null;
    target.iv_back = null;
  }
}
