/*
 * Connects the bind-phone screen's seven view fields to its layout. The constructor looks up each
 * id under a source view and casts it to the field's widget type, and unbind sets the same fields
 * back to null. Each lookup fails with an exception naming the field if the view is missing or has
 * another type.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class BindPhoneWXGCActivity_ViewBinding implements Unbinder {
  private BindPhoneWXGCActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be inflated or
   * every required lookup fails.
   */
  public BindPhoneWXGCActivity_ViewBinding(BindPhoneWXGCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneWXGCActivity_ViewBinding(BindPhoneWXGCActivity target, View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.etBindPhonePhone = Utils.findRequiredViewAsType(source, R.id.etBindPhonePhone, "field 'etBindPhonePhone'", EditText.class);
    target.etBindPhoneVerificationCode = Utils.findRequiredViewAsType(source, R.id.etBindPhoneVerificationCode, "field 'etBindPhoneVerificationCode'", EditText.class);
    target.btBindPhoneVerificationCode = Utils.findRequiredViewAsType(source, R.id.btBindPhoneVerificationCode, "field 'btBindPhoneVerificationCode'", Button.class);
    target.btBindPhoneOk = Utils.findRequiredViewAsType(source, R.id.btBindPhoneOk, "field 'btBindPhoneOk'", Button.class);
    target.tvBindPhoneHint = Utils.findRequiredViewAsType(source, R.id.tvBindPhoneHint, "field 'tvBindPhoneHint'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhoneWXGCActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer reaches its views after unbinding.
    target.ll_back = null;
    target.etBindPhonePhone = null;
    target.etBindPhoneVerificationCode = null;
    target.btBindPhoneVerificationCode = null;
    target.btBindPhoneOk = null;
    target.tvBindPhoneHint = null;
    target.tv_title = null;
  }
}
