/*
 * Connects MyAdvCooperationActivity's @BindView fields and its onClick method to views in the
 * layout, and later releases them. The two-argument constructor resolves every view from source
 * through Utils' required lookups, which fail when a view is missing or has the wrong type. Clicks
 * on the address row and the submit button go through debouncing listeners to target.onClick.
 * unbind clears all target fields and both listeners, and throws if called a second time.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class MyAdvCooperationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private MyAdvCooperationActivity target;

  /**
   * Keeps the clickable views so unbind can detach their listeners after the target fields are
   * cleared.
   */
  private View companyAddressView;

  private View commitView;

  public MyAdvCooperationActivity_ViewBinding(MyAdvCooperationActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyAdvCooperationActivity_ViewBinding(final MyAdvCooperationActivity target, View source) {
    this.target = target;

    View view;
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.etCompanyName, "field 'etCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lyCompanyAddress, "field 'lyCompanyAddress' and method 'onClick'");
    target.lyCompanyAddress = Utils.castView(view, R.id.lyCompanyAddress, "field 'lyCompanyAddress'", LinearLayout.class);
    companyAddressView = view;
    // The debouncing listener filters out rapid repeated clicks before calling the activity's
    // single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCompanyaddress = Utils.findRequiredViewAsType(source, R.id.tvCompanyaddress, "field 'tvCompanyaddress'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ly_hezuo, "field 'mRootView'", LinearLayout.class);
    target.iv_clear_edit = Utils.findRequiredViewAsType(source, R.id.iv_clear_edit, "field 'iv_clear_edit'", ImageView.class);
    target.iv_adv = Utils.findRequiredViewAsType(source, R.id.iv_adv, "field 'iv_adv'", ImageView.class);
    target.sc_guanggao = Utils.findRequiredViewAsType(source, R.id.sc_guanggao, "field 'sc_guanggao'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MyAdvCooperationActivity target = this.target;
    // Fails fast when the bindings are released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.etCompanyName = null;
    target.lyCompanyAddress = null;
    target.etUserName = null;
    target.etMobile = null;
    target.etContent = null;
    target.tvNumber = null;
    target.tvCommit = null;
    target.tvCompanyaddress = null;
    target.mRootView = null;
    target.iv_clear_edit = null;
    target.iv_adv = null;
    target.sc_guanggao = null;

    // Removing the listeners stops the views from holding a reference back to the finished
    // activity.
    companyAddressView.setOnClickListener(null);
    companyAddressView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
