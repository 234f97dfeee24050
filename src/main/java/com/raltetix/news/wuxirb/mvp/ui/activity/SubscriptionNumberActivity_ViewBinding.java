/*
 * Binds five views of SubscriptionNumberActivity by id into its fields and clears those fields on
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any given root. findRequiredViewAsType fails when a view is missing or of the wrong
 * type, and its error message names the field.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class SubscriptionNumberActivity_ViewBinding implements Unbinder {
  private SubscriptionNumberActivity target;

  public SubscriptionNumberActivity_ViewBinding(SubscriptionNumberActivity target) {
    // Uses the decor view as the root, so views anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionNumberActivity_ViewBinding(SubscriptionNumberActivity target, View source) {
    this.target = target;

    target.tvSubsciptionNumberSearchCancle = Utils.findRequiredViewAsType(source, R.id.tvSubsciptionNumberSearchCancle, "field 'tvSubsciptionNumberSearchCancle'", TextView.class);
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.etSearchInput, "field 'etSearchInput'", EditText.class);
    target.imgSubscriptionNumberClear = Utils.findRequiredViewAsType(source, R.id.imgSubscriptionNumberClear, "field 'imgSubscriptionNumberClear'", ImageView.class);
    target.rvSubscriptionNumberRecord = Utils.findRequiredViewAsType(source, R.id.rvSubscriptionNumberRecord, "field 'rvSubscriptionNumberRecord'", RecyclerView.class);
    target.llSubscriptionNumberRecord = Utils.findRequiredViewAsType(source, R.id.llSubscriptionNumberRecord, "field 'llSubscriptionNumberRecord'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionNumberActivity target = this.target;
    // Target is cleared on the first unbind, so a second call throws. The view fields are then set
    // to null so the activity stops holding them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubsciptionNumberSearchCancle = null;
    target.etSearchInput = null;
    target.imgSubscriptionNumberClear = null;
    target.rvSubscriptionNumberRecord = null;
    target.llSubscriptionNumberRecord = null;
  }
}
