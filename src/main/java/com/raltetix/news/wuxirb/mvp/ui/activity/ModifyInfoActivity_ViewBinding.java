/*
 * Connects ModifyInfoActivity to its layout. The constructor looks up each required view by id in
 * a source hierarchy, casts it and stores it in the activity's fields. It also gives seven views a
 * debouncing click listener, and every one of those listeners forwards to the activity's single
 * onClick. The binding keeps its own references to those seven views so that unbind can detach
 * their listeners. Unbind then nulls every field, and a binding may be unbound only once.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class ModifyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; unbind uses null here to detect that the bindings were already cleared.
   */
  private ModifyInfoActivity target;

  /**
   * This and the following view references exist only so that unbind can remove the click
   * listeners. Several of these views, such as ll_back, are not fields of the activity.
   */
  private View llModifyInfoSign1View;

  private View llBackView;

  private View llModifyInfoHeaderView;

  private View llModifyInfoNickNameView;

  private View llModifyInfoGenderView;

  private View llModifyInfoSignView;

  private View llModifyInfoAddressView;

  public ModifyInfoActivity_ViewBinding(ModifyInfoActivity target) {
    // Uses the window's decor view as the source, so all ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyInfoActivity_ViewBinding(final ModifyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The quoted
    // text names the field in that error, so the layout must already be set when this runs.
    target.imgModifyInfo = Utils.findRequiredViewAsType(source, R.id.imgModifyInfo, "field 'imgModifyInfo'", ImageView.class);
    target.tvModifyInfoName = Utils.findRequiredViewAsType(source, R.id.tvModifyInfoName, "field 'tvModifyInfoName'", TextView.class);
    target.tvModifyInfoGender = Utils.findRequiredViewAsType(source, R.id.tvModifyInfoGender, "field 'tvModifyInfoGender'", TextView.class);
    target.tvModifyInfoSign = Utils.findRequiredViewAsType(source, R.id.tvModifyInfoSign, "field 'tvModifyInfoSign'", TextView.class);
    target.llModifyInfo = Utils.findRequiredViewAsType(source, R.id.llModifyInfo, "field 'llModifyInfo'", LinearLayout.class);
    target.tvModifyInfoaddress = Utils.findRequiredViewAsType(source, R.id.tvModifyInfoaddress, "field 'tvModifyInfoaddress'", TextView.class);
    // This view is needed both as a field and as a click source, so it is found once and then cast
    // separately, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.llModifyInfoSign1, "field 'llModifyInfoSign1' and method 'onClick'");
    target.llModifyInfoSign1 = Utils.castView(view, R.id.llModifyInfoSign1, "field 'llModifyInfoSign1'", LinearLayout.class);
    llModifyInfoSign1View = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // re-enabled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so the activity's onClick can branch on its id.
        target.onClick(v);
      }
    });
    target.tvModifyInfoSign1 = Utils.findRequiredViewAsType(source, R.id.tvModifyInfoSign1, "field 'tvModifyInfoSign1'", TextView.class);
    target.tvChecking = Utils.findRequiredViewAsType(source, R.id.tv_checking, "field 'tvChecking'", TextView.class);
    target.tvPhotoChecking = Utils.findRequiredViewAsType(source, R.id.tv_photo_checking, "field 'tvPhotoChecking'", TextView.class);
    // The back row is bound only for clicks and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llModifyInfoHeader, "method 'onClick'");
    llModifyInfoHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llModifyInfoNickName, "method 'onClick'");
    llModifyInfoNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llModifyInfoGender, "method 'onClick'");
    llModifyInfoGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llModifyInfoSign, "method 'onClick'");
    llModifyInfoSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llModifyInfoAddress, "method 'onClick'");
    llModifyInfoAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyInfoActivity target = this.target;
    // A second unbind call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the check above.
    this.target = null;

    // Nulling the fields means the activity no longer holds views from the torn-down layout.
    target.imgModifyInfo = null;
    target.tvModifyInfoName = null;
    target.tvModifyInfoGender = null;
    target.tvModifyInfoSign = null;
    target.llModifyInfo = null;
    target.tvModifyInfoaddress = null;
    target.llModifyInfoSign1 = null;
    target.tvModifyInfoSign1 = null;
    target.tvChecking = null;
    target.tvPhotoChecking = null;

    // Each listener captures the target, so removing it stops the view from keeping the activity
    // reachable.
    llModifyInfoSign1View.setOnClickListener(null);
    llModifyInfoSign1View = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llModifyInfoHeaderView.setOnClickListener(null);
    llModifyInfoHeaderView = null;
    llModifyInfoNickNameView.setOnClickListener(null);
    llModifyInfoNickNameView = null;
    llModifyInfoGenderView.setOnClickListener(null);
    llModifyInfoGenderView = null;
    llModifyInfoSignView.setOnClickListener(null);
    llModifyInfoSignView = null;
    llModifyInfoAddressView.setOnClickListener(null);
    llModifyInfoAddressView = null;
  }
}
