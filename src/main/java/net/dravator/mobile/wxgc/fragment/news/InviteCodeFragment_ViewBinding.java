/*
 * Binds InviteCodeFragment's three fields to views under source and forwards clicks on ivClear and
 * btnSubmit to the shared onViewClicked(View), which tells them apart by id. etInviteCode gets no
 * click listener. unbind clears the fields and removes both listeners, and calling it a second
 * time throws IllegalStateException.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;

public class InviteCodeFragment_ViewBinding implements Unbinder {
  private InviteCodeFragment target;

  /**
   * This and the next field keep the clickable views so their listeners can be removed in unbind
   * after target's fields are nulled.
   */
  private View ivClearView;

  private View btnSubmitView;

  @UiThread
  public InviteCodeFragment_ViewBinding(final InviteCodeFragment target, View source) {
    this.target = target;

    View view;
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.etInviteCode, "field 'etInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed on so the handler can compare its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the check above.
    this.target = null;

    target.etInviteCode = null;
    target.ivClear = null;
    target.btnSubmit = null;

    // Listeners are removed through the held views because target's own references are already
    // null at this point.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
