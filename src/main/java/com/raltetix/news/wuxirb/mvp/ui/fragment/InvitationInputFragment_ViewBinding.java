/*
 * Binds InvitationInputFragment's six view fields from its layout and sends btLoginOk clicks to
 * onViewClicked through a debouncing listener. unbind clears those fields and the listener. A
 * second call to unbind throws IllegalStateException.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

import me.jessyan.armscomponent.commonres.views.ClearEditWithIcon;

public class InvitationInputFragment_ViewBinding implements Unbinder {
  private InvitationInputFragment target;

  /**
   * Kept so unbind can still remove the listener after the target's btLoginOk field has been
   * nulled.
   */
  private View btLoginOkClickable;

  public InvitationInputFragment_ViewBinding(final InvitationInputFragment target, View source) {
    this.target = target;

    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.etInvitationCode, "field 'etInvitationCode'", ClearEditWithIcon.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btLoginOk, "field 'btLoginOk' and method 'onViewClicked'");
    target.btLoginOk = Utils.castView(view, R.id.btLoginOk, "field 'btLoginOk'", Button.class);
    btLoginOkClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is dropped because onViewClicked takes no argument; this is the only
        // click route to the submit.
        target.onViewClicked();
      }
    });
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.ivInvited = Utils.findRequiredViewAsType(source, R.id.iv_invited, "field 'ivInvited'", ImageView.class);
    target.tvMarks = Utils.findRequiredViewAsType(source, R.id.tv_marks, "field 'tvMarks'", TextView.class);
    target.llInvited = Utils.findRequiredViewAsType(source, R.id.ll_invited, "field 'llInvited'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvitationInputFragment target = this.target;
    // A null target means unbind already ran, so clearing again is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInvitationCode = null;
    target.btLoginOk = null;
    target.llInput = null;
    target.ivInvited = null;
    target.tvMarks = null;
    target.llInvited = null;

    // Removing the listener here stops a late click from calling onViewClicked on a fragment whose
    // fields are now null.
    btLoginOkClickable.setOnClickListener(null);
    btLoginOkClickable = null;
  }
}
