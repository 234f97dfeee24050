/*
 * Finds the TabPickerView in a ChannelEditActivity layout and stores it in mViewTabPicker. unbind
 * clears that field along with the stored target, and a second call throws IllegalStateException.
 */
package net.dravator.mobile.wxgc.activity.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.view.TabPickerView;

public class ChannelEditActivity_ViewBinding implements Unbinder {
  private ChannelEditActivity target;

  @UiThread
  public ChannelEditActivity_ViewBinding(ChannelEditActivity target) {
    // The window's decor view serves as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelEditActivity_ViewBinding(ChannelEditActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TabPickerView.
    target.mViewTabPicker = Utils.findRequiredViewAsType(source, R.id.tabPickerView, "field 'mViewTabPicker'", TabPickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTabPicker = null;
  }
}
