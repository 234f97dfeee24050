/*
 * Connects EnterInvitationCodeActivity's annotated fields and click handler to views in its layout
 * through ButterKnife's Unbinder contract. The constructor fills etInvitationCode and btLoginOk
 * and gives ll_back and tvSkip debounced listeners that both call Onclick; unbind reverses this
 * once, nulling the fields and removing the listeners.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class EnterInvitationCodeActivity_ViewBinding implements Unbinder {
  private EnterInvitationCodeActivity target;

  /**
   * Kept so unbind can detach the listener from the back view.
   */
  private View view7f0a0397;

  private View view7f0a06fc;

  public EnterInvitationCodeActivity_ViewBinding(EnterInvitationCodeActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EnterInvitationCodeActivity_ViewBinding(final EnterInvitationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.etInvitationCode, "field 'etInvitationCode'", EditText.class);
    target.btLoginOk = Utils.findRequiredViewAsType(source, R.id.btLoginOk, "field 'btLoginOk'", TextView.class);
    // Required lookup: a layout without ll_back fails here at bind time.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'Onclick'");
    view7f0a0397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkip, "method 'Onclick'");
    view7f0a06fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EnterInvitationCodeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInvitationCode = null;
    target.btLoginOk = null;

    view7f0a0397.setOnClickListener(null);
    view7f0a0397 = null;
    view7f0a06fc.setOnClickListener(null);
    view7f0a06fc = null;
  }
}
