/*
 * Binds CloudShowActivity's back control and WebView container to their view ids, and clears both
 * fields on unbind.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class CloudShowActivity_ViewBinding implements Unbinder {
  private CloudShowActivity target;

  @UiThread
  public CloudShowActivity_ViewBinding(CloudShowActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudShowActivity_ViewBinding(CloudShowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the quoted field in the message.
    target.public_toolbar_back = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'public_toolbar_back'", LinearLayout.class);
    target.llNewsDetail = Utils.findRequiredViewAsType(source, R.id.llNewsDetail, "field 'llNewsDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudShowActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.public_toolbar_back = null;
    target.llNewsDetail = null;
  }
}
