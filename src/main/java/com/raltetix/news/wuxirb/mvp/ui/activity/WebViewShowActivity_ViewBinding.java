/*
 * Binds the four layout views of a WebViewShowActivity into its fields and clears them on unbind.
 * The one-argument constructor searches the window's decor view. Each lookup fails with an error
 * naming the field when the view is missing or of the wrong type.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class WebViewShowActivity_ViewBinding implements Unbinder {
  private WebViewShowActivity target;

  public WebViewShowActivity_ViewBinding(WebViewShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewShowActivity_ViewBinding(WebViewShowActivity target, View source) {
    this.target = target;

    target.llOnlyshow = Utils.findRequiredViewAsType(source, R.id.llOnlyshow, "field 'llOnlyshow'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wvShow, "field 'webView'", WebView.class);
    target.public_toolbar_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'public_toolbar_back'", LinearLayout.class);
    target.public_toolbar_title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'public_toolbar_title'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewShowActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOnlyshow = null;
    target.webView = null;
    target.public_toolbar_back = null;
    target.public_toolbar_title = null;
  }
}
