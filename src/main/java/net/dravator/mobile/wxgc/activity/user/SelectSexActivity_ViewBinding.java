/*
 * Connects SelectSexActivity's layout to its Button fields and to its click handler, and later
 * undoes that. The constructor finds the four buttons, casts each into its field, and routes their
 * clicks and clicks on vEmpty to onViewClicked. unbind reverses each of these steps and may run
 * only once.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;

public class SelectSexActivity_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind; that null marks the bindings as released.
   */
  private SelectSexActivity target;

  /**
   * Each clickable view is held here so unbind can detach its listener after the activity's field
   * is cleared; vEmptyView is the only reference kept to vEmpty.
   */
  private View btnSecretView;
  private View btnSelectManView;
  private View btnSelectWomanView;
  private View btnCancelView;
  private View vEmptyView;

  @UiThread
  public SelectSexActivity_ViewBinding(SelectSexActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSexActivity_ViewBinding(final SelectSexActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.btnSecret, "field 'btnSecret' and method 'onViewClicked'");
    target.btnSecret = Utils.castView(view, R.id.btnSecret, "field 'btnSecret'", Button.class);
    btnSecretView = view;
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectMan, "field 'btnSelectMan' and method 'onViewClicked'");
    target.btnSelectMan = Utils.castView(view, R.id.btnSelectMan, "field 'btnSelectMan'", Button.class);
    btnSelectManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectWoman, "field 'btnSelectWoman' and method 'onViewClicked'");
    target.btnSelectWoman = Utils.castView(view, R.id.btnSelectWoman, "field 'btnSelectWoman'", Button.class);
    btnSelectWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vEmpty, "method 'onViewClicked'");
    vEmptyView = view;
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
    SelectSexActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSecret = null;
    target.btnSelectMan = null;
    target.btnSelectWoman = null;
    target.btnCancel = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so it can be
    // collected along with its views.
    btnSecretView.setOnClickListener(null);
    btnSecretView = null;
    btnSelectManView.setOnClickListener(null);
    btnSelectManView = null;
    btnSelectWomanView.setOnClickListener(null);
    btnSelectWomanView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    vEmptyView.setOnClickListener(null);
    vEmptyView = null;
  }
}
