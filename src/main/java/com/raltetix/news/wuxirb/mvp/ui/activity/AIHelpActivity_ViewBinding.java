/*
 * Looks up the three views that AIHelpActivity declares with @BindView and assigns them to its
 * fields; findRequiredViewAsType fails if an id is missing or the view has another type. unbind
 * clears the fields again.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class AIHelpActivity_ViewBinding implements Unbinder {
  private AIHelpActivity target;

  @UiThread
  public AIHelpActivity_ViewBinding(AIHelpActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AIHelpActivity_ViewBinding(AIHelpActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.wvLive, "field 'webView'", WebView.class);
    target.public_toolbar_title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title,
        "field 'public_toolbar_title'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AIHelpActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.public_toolbar_title = null;
    target.ll_back = null; }
}
