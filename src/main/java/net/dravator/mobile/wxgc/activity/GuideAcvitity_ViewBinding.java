/*
 * Binds GuideAcvitity's viewPage field to the R.id.viewPage view, searched under the window's
 * decor view by default, and clears it on unbind. unbind may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package net.dravator.mobile.wxgc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;

public class GuideAcvitity_ViewBinding implements Unbinder {
  private GuideAcvitity target;

  @UiThread
  public GuideAcvitity_ViewBinding(GuideAcvitity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideAcvitity_ViewBinding(GuideAcvitity target, View source) {
    this.target = target;

    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideAcvitity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
  }
}
