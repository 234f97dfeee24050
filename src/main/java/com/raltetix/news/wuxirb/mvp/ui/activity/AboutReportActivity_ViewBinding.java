/*
 * Binds the back button and toolbar title of AboutReportActivity by view id and clears both on
 * unbind. The one-argument constructor looks the views up under the window's decor view.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class AboutReportActivity_ViewBinding implements Unbinder {
  private AboutReportActivity target;

  @UiThread
  public AboutReportActivity_ViewBinding(AboutReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutReportActivity_ViewBinding(AboutReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing from the layout or has a different
    // type, so both ids must exist in the inflated layout.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.public_toolbar_title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'public_toolbar_title'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutReportActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.public_toolbar_title = null;
  }
}
