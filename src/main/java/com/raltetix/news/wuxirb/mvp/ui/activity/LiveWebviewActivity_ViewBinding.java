/*
 * Finds the web view, back button and share button of the live web page under a root view and
 * stores them in LiveWebviewActivity fields. unbind() sets them to null and throws if it is called
 * twice.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class LiveWebviewActivity_ViewBinding implements Unbinder {
  private LiveWebviewActivity target;

  public LiveWebviewActivity_ViewBinding(LiveWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveWebviewActivity_ViewBinding(LiveWebviewActivity target, View source) {
    this.target = target;

    // The webView field is filled from id wvLive; a missing id or a non-WebView element makes the
    // lookup throw.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wvLive, "field 'webView'", WebView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ll_back = null;
    target.ll_share = null;
  }
}
