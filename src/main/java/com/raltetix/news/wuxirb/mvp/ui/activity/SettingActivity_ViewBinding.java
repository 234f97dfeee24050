/*
 * Binds SettingActivity's fields to views found by id under a root view, and sends clicks on nine
 * views to target.onClick. It keeps each clickable view in a field so that unbind can remove the
 * listener later. The constructor does all of the binding; unbind undoes it once, clearing the
 * target's view fields, detaching the listeners and dropping the kept views.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

/**
 * Only unbind releases the references this object holds to the activity and its views.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other kept views below serve the same
   * purpose.
   */
  private View tvSettingLogoutView;

  private View llSettingWriteOffView;

  private View llSettingFeedBackView;

  private View llSettingModifyPhoneView;

  private View llSettingPassWordView;

  private View llSettingAboutView;

  private View llSettingFontSizeView;

  private View llSettingClearCacheView;

  private View llBackView;

  /**
   * Uses the window's decor view as the root, so the ids are searched through the activity's whole
   * view tree.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the tree, naming the field and method given
    // in the description string.
    view = Utils.findRequiredView(source, R.id.tvSettingLogout, "field 'tvSettingLogout' and method 'onClick'");
    target.tvSettingLogout = Utils.castView(view, R.id.tvSettingLogout, "field 'tvSettingLogout'", TextView.class);
    tvSettingLogoutView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs on the main
    // thread, so a double tap cannot open two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views only need a field and take no clicks, so a typed lookup is enough.
    target.switchSetting = Utils.findRequiredViewAsType(source, R.id.switchSetting, "field 'switchSetting'", Switch.class);
    target.swPush = Utils.findRequiredViewAsType(source, R.id.sw_set_push, "field 'swPush'", Switch.class);
    target.swAutoPlay = Utils.findRequiredViewAsType(source, R.id.sw_set_auto_play, "field 'swAutoPlay'", Switch.class);
    target.tvSettingCache = Utils.findRequiredViewAsType(source, R.id.tvSettingCache, "field 'tvSettingCache'", TextView.class);
    target.tvSettingPhone = Utils.findRequiredViewAsType(source, R.id.tvSettingPhone, "field 'tvSettingPhone'", TextView.class);
    target.tvSettingSize = Utils.findRequiredViewAsType(source, R.id.tvSettingSize, "field 'tvSettingSize'", TextView.class);
    target.tvSetPwdTitle = Utils.findRequiredViewAsType(source, R.id.tvSetPwdTitle, "field 'tvSetPwdTitle'", TextView.class);
    target.tvSettingPwd = Utils.findRequiredViewAsType(source, R.id.tvSettingPwd, "field 'tvSettingPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSettingWriteOff, "field 'llSettingWriteOff' and method 'onClick'");
    target.llSettingWriteOff = Utils.castView(view, R.id.llSettingWriteOff, "field 'llSettingWriteOff'", LinearLayout.class);
    llSettingWriteOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This row has a click handler but no field, so the view is kept only in this class.
    view = Utils.findRequiredView(source, R.id.llSettingFeedBack, "method 'onClick'");
    llSettingFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSettingModifyPhone, "method 'onClick'");
    llSettingModifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSettingPassWord, "method 'onClick'");
    llSettingPassWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSettingAbout, "method 'onClick'");
    llSettingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSettingFontSize, "method 'onClick'");
    llSettingFontSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSettingClearCache, "method 'onClick'");
    llSettingClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails here instead of running into the listener views, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettingLogout = null;
    target.switchSetting = null;
    target.swPush = null;
    target.swAutoPlay = null;
    target.tvSettingCache = null;
    target.tvSettingPhone = null;
    target.tvSettingSize = null;
    target.tvSetPwdTitle = null;
    target.tvSettingPwd = null;
    target.llSettingWriteOff = null;

    tvSettingLogoutView.setOnClickListener(null);
    tvSettingLogoutView = null;
    llSettingWriteOffView.setOnClickListener(null);
    llSettingWriteOffView = null;
    llSettingFeedBackView.setOnClickListener(null);
    llSettingFeedBackView = null;
    llSettingModifyPhoneView.setOnClickListener(null);
    llSettingModifyPhoneView = null;
    llSettingPassWordView.setOnClickListener(null);
    llSettingPassWordView = null;
    llSettingAboutView.setOnClickListener(null);
    llSettingAboutView = null;
    llSettingFontSizeView.setOnClickListener(null);
    llSettingFontSizeView = null;
    llSettingClearCacheView.setOnClickListener(null);
    llSettingClearCacheView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
