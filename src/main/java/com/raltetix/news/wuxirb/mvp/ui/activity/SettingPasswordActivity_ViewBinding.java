/*
 * Binds the activity's views by id into its fields and clears them again on unbind. Each view is
 * looked up in the given source view, which defaults to the window's decor view. unbind nulls
 * every bound field once and throws if it is called a second time.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  private SettingPasswordActivity target;

  @UiThread
  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    // Without an explicit root, lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view has
    // a different type. A layout that drops one of these ids therefore breaks binding as soon as
    // it runs.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.etnewPassword = Utils.findRequiredViewAsType(source, R.id.etnewPassword, "field 'etnewPassword'", EditText.class);
    target.ivDelNewPassword = Utils.findRequiredViewAsType(source, R.id.ivDelNewPassword, "field 'ivDelNewPassword'", ImageView.class);
    target.toggleNewPwd = Utils.findRequiredViewAsType(source, R.id.toggleNewPwd, "field 'toggleNewPwd'", ToggleButton.class);
    target.etSurePassword = Utils.findRequiredViewAsType(source, R.id.etSurePassword, "field 'etSurePassword'", EditText.class);
    target.ivDelSurePassword = Utils.findRequiredViewAsType(source, R.id.ivDelSurePassword, "field 'ivDelSurePassword'", ImageView.class);
    target.toggleSurePwd = Utils.findRequiredViewAsType(source, R.id.toggleSurePwd, "field 'toggleSurePwd'", ToggleButton.class);
    target.btSettingPasswordFinish = Utils.findRequiredViewAsType(source, R.id.btSettingPasswordFinish, "field 'btSettingPasswordFinish'", Button.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above instead of nulling the
    // fields again.
    this.target = null;

    target.ll_back = null;
    target.etnewPassword = null;
    target.ivDelNewPassword = null;
    target.toggleNewPwd = null;
    target.etSurePassword = null;
    target.ivDelSurePassword = null;
    target.toggleSurePwd = null;
    target.btSettingPasswordFinish = null;
    target.tv_title = null;
  }
}
