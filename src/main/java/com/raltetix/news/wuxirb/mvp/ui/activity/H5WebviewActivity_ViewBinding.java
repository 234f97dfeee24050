/*
 * Looks up the web view and the back and share layouts of an H5WebviewActivity by id, and clears
 * those fields again on unbind. The one-argument constructor searches the window's decor view, so
 * it needs the content view to be set already.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

@SuppressWarnings("ALL")
public class H5WebviewActivity_ViewBinding implements Unbinder {
  private H5WebviewActivity target;

  public H5WebviewActivity_ViewBinding(H5WebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public H5WebviewActivity_ViewBinding(H5WebviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wvLive, "field 'webView'", WebView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    H5WebviewActivity target = this.target;
    // A second unbind fails loudly rather than passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ll_back = null;
    target.ll_share = null;
  }
}
