/*
 * Binds the twelve views of the knock-out add screen to the activity's fields and clears them
 * again on unbind. The constructor looks each view up by resource id under a root view. A missing
 * id, or a view of another class, makes the lookup throw, so the layout and the field types must
 * stay in step. unbind may run only once: it nulls target before clearing the fields, so a second
 * call finds null and throws.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class KnockOutAddActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which is how unbind detects a
   * repeated call.
   */
  private KnockOutAddActivity target;

  @UiThread
  public KnockOutAddActivity_ViewBinding(KnockOutAddActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnockOutAddActivity_ViewBinding(KnockOutAddActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the error thrown when the view is missing or has the
    // wrong class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvKnockOutAdd, "field 'mRecyclerView'", RecyclerView.class);
    target.btKnockOutAdd = Utils.findRequiredViewAsType(source, R.id.btKnockOutAdd, "field 'btKnockOutAdd'", Button.class);
    target.etKnockOutAddTitle = Utils.findRequiredViewAsType(source, R.id.etKnockOutAddTitle, "field 'etKnockOutAddTitle'", EditText.class);
    target.etKnockOutAddContent = Utils.findRequiredViewAsType(source, R.id.etKnockOutAddContent, "field 'etKnockOutAddContent'", EditText.class);
    target.etKnockOutAddPhone = Utils.findRequiredViewAsType(source, R.id.etKnockOutAddPhone, "field 'etKnockOutAddPhone'", EditText.class);
    target.tvTitleCount = Utils.findRequiredViewAsType(source, R.id.tvTitleCount, "field 'tvTitleCount'", TextView.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tvContentCount, "field 'tvContentCount'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_add_pic_num = Utils.findRequiredViewAsType(source, R.id.tv_add_pic_num, "field 'tv_add_pic_num'", TextView.class);
    target.etInputAddress = Utils.findRequiredViewAsType(source, R.id.et_input_address, "field 'etInputAddress'", EditText.class);
    target.llInputAddress = Utils.findRequiredViewAsType(source, R.id.ll_input_address, "field 'llInputAddress'", LinearLayout.class);
    target.rlInputAddress = Utils.findRequiredViewAsType(source, R.id.rl_input_address, "field 'rlInputAddress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnockOutAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views, so they must not be used
    // after unbind.
    target.mRecyclerView = null;
    target.btKnockOutAdd = null;
    target.etKnockOutAddTitle = null;
    target.etKnockOutAddContent = null;
    target.etKnockOutAddPhone = null;
    target.tvTitleCount = null;
    target.tvContentCount = null;
    target.ll_back = null;
    target.tv_add_pic_num = null;
    target.etInputAddress = null;
    target.llInputAddress = null;
    target.rlInputAddress = null;
  }
}
