/*
 * Binds the login screen's views to fields of a LoginActivity and sends clicks on eleven views to
 * its single Onclick method. The constructor looks up each view by id under a root view and casts
 * it to the field's type. For clickable views it also attaches a debouncing listener and keeps the
 * view in one of the view fields declared below. unbind reverses all of this: it clears the
 * activity's view fields and removes every stored listener. It may run only once per binding.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private LoginActivity target;

  /**
   * Each of these fields holds a clickable view only so that unbind can remove its listener. Views
   * bound only for clicks, such as btnLoginAuto or tvPrivacy, get no activity field, so these
   * fields are the only references to them.
   */
  private View view7f0a06b4;

  private View view7f0a008a;

  private View view7f0a0397;

  private View view7f0a033a;

  private View view7f0a0339;

  private View view7f0a0338;

  private View view7f0a028e;

  private View view7f0a0090;

  private View view7f0a02f9;

  private View view7f0a06ec;

  private View view7f0a06d7;

  /**
   * The window's decor view is the search root, so the views can be found only after the
   * activity's content view is set. Before that, the first required lookup throws.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // view is reused for each clickable view, from lookup until its listener is attached.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing under source. A layout missing any of these ids therefore fails here rather than
    // at first use.
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvRegitstTitle = Utils.findRequiredViewAsType(source, R.id.tvRegitstTitle, "field 'tvRegitstTitle'", TextView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.etLoginPhone, "field 'etLoginPhone'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.etLoginPassword, "field 'etLoginPassword'", EditText.class);
    // A clickable field is bound in two steps. findRequiredView gets the plain View, and its
    // message names both the field and the method. castView then checks that the view is a
    // TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.tvLoginForgetPassword, "field 'tvLoginForgetPassword' and method 'Onclick'");
    target.tvLoginForgetPassword = Utils.castView(view, R.id.tvLoginForgetPassword, "field 'tvLoginForgetPassword'", TextView.class);
    view7f0a06b4 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, then passes the clicked view on. Every listener in this constructor
    // calls the same Onclick, which receives the clicked view to tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btLoginOk, "field 'btLoginOk' and method 'Onclick'");
    target.btLoginOk = Utils.castView(view, R.id.btLoginOk, "field 'btLoginOk'", Button.class);
    view7f0a008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLoginWx, "field 'llLoginWx' and method 'Onclick'");
    target.llLoginWx = Utils.castView(view, R.id.llLoginWx, "field 'llLoginWx'", LinearLayout.class);
    view7f0a033a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLoginWb, "field 'llLoginWb' and method 'Onclick'");
    target.llLoginWb = Utils.castView(view, R.id.llLoginWb, "field 'llLoginWb'", LinearLayout.class);
    view7f0a0339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLoginQq, "field 'llLoginQq' and method 'Onclick'");
    target.llLoginQq = Utils.castView(view, R.id.llLoginQq, "field 'llLoginQq'", LinearLayout.class);
    view7f0a0338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
    // These two containers and the code input get no listener; they are only looked up and stored.
    target.llverificationcode = Utils.findRequiredViewAsType(source, R.id.llverificationcode, "field 'llverificationcode'", LinearLayout.class);
    target.llpassword = Utils.findRequiredViewAsType(source, R.id.llpassword, "field 'llpassword'", RelativeLayout.class);
    target.etRegisterVerificationCode = Utils.findRequiredViewAsType(source, R.id.etRegisterVerificationCode, "field 'etRegisterVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_password, "field 'ivDeletePassword' and method 'Onclick'");
    target.ivDeletePassword = Utils.castView(view, R.id.iv_delete_password, "field 'ivDeletePassword'", ImageView.class);
    view7f0a028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
    // Like the fields just above, the code button, login image, login text and password toggle are
    // stored without listeners. Any clicks on them must be wired elsewhere.
    target.btRegisterVerificationCode = Utils.findRequiredViewAsType(source, R.id.btRegisterVerificationCode, "field 'btRegisterVerificationCode'", Button.class);
    target.ivLoginImg = Utils.findRequiredViewAsType(source, R.id.ivLoginImg, "field 'ivLoginImg'", ImageView.class);
    target.tvLoginText = Utils.findRequiredViewAsType(source, R.id.tvLoginText, "field 'tvLoginText'", TextView.class);
    target.togglePwd = Utils.findRequiredViewAsType(source, R.id.togglePwd, "field 'togglePwd'", ToggleButton.class);
    // From here on, views are bound only for clicks. No activity field is assigned, and the
    // message passed to the lookup names only the method.
    view = Utils.findRequiredView(source, R.id.btnLoginAuto, "method 'Onclick'");
    view7f0a0090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCheckLoginType, "method 'Onclick'");
    view7f0a02f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvService, "method 'Onclick'");
    view7f0a06ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
    // The ll_back view is stored in view7f0a0397, which is declared earlier than the order of
    // binding would suggest. unbind pairs each view field with its own view, so this makes no
    // difference.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'Onclick'");
    view7f0a0397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacy, "method 'Onclick'");
    view7f0a06d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the nulling below still reaches the
    // activity.
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views from a layout it has finished
    // with.
    target.cbAgree = null;
    target.tvRegitstTitle = null;
    target.etLoginPhone = null;
    target.etLoginPassword = null;
    target.tvLoginForgetPassword = null;
    target.btLoginOk = null;
    target.llLoginWx = null;
    target.llLoginWb = null;
    target.llLoginQq = null;
    target.llverificationcode = null;
    target.llpassword = null;
    target.etRegisterVerificationCode = null;
    target.ivDeletePassword = null;
    target.btRegisterVerificationCode = null;
    target.ivLoginImg = null;
    target.tvLoginText = null;
    target.togglePwd = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener. Then the view reference is dropped. All eleven stored views are handled
    // this way, including those with no activity field.
    view7f0a06b4.setOnClickListener(null);
    view7f0a06b4 = null;
    view7f0a008a.setOnClickListener(null);
    view7f0a008a = null;
    view7f0a033a.setOnClickListener(null);
    view7f0a033a = null;
    view7f0a0339.setOnClickListener(null);
    view7f0a0339 = null;
    view7f0a0338.setOnClickListener(null);
    view7f0a0338 = null;
    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
    view7f0a0090.setOnClickListener(null);
    view7f0a0090 = null;
    view7f0a02f9.setOnClickListener(null);
    view7f0a02f9 = null;
    view7f0a06ec.setOnClickListener(null);
    view7f0a06ec = null;
    view7f0a0397.setOnClickListener(null);
    view7f0a0397 = null;
    view7f0a06d7.setOnClickListener(null);
    view7f0a06d7 = null;
  }
}
