/*
 * Binds ModifyInfoDetailActivity's toolbar views, nickname editor and container from a source
 * hierarchy into its fields. Unbind nulls those fields once and rejects a second call. It attaches
 * no click listeners because the activity sets its own in initData, so binding must finish before
 * initData runs.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

import me.jessyan.armscomponent.commonres.views.ClearEditWithIcon;

public class ModifyInfoDetailActivity_ViewBinding implements Unbinder {
  private ModifyInfoDetailActivity target;

  public ModifyInfoDetailActivity_ViewBinding(ModifyInfoDetailActivity target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyInfoDetailActivity_ViewBinding(ModifyInfoDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tvToolbarCancle = Utils.findRequiredViewAsType(source, R.id.tvToolbarCancle, "field 'tvToolbarCancle'", TextView.class);
    target.public_toolbar_title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'public_toolbar_title'", TextView.class);
    target.tvToolbarFinish = Utils.findRequiredViewAsType(source, R.id.tvToolbarFinish, "field 'tvToolbarFinish'", TextView.class);
    target.etModifyInfoDetailInputNickName = Utils.findRequiredViewAsType(source, R.id.etModifyInfoDetailInputNickName, "field 'etModifyInfoDetailInputNickName'", ClearEditWithIcon.class);
    target.llModifyInfo = Utils.findRequiredViewAsType(source, R.id.llModifyInfo, "field 'llModifyInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModifyInfoDetailActivity target = this.target;
    // Unbinding twice throws here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds views after teardown.
    target.tvToolbarCancle = null;
    target.public_toolbar_title = null;
    target.tvToolbarFinish = null;
    target.etModifyInfoDetailInputNickName = null;
    target.llModifyInfo = null;
  }
}
