/*
 * Connects the WebView, toolbar title and back row fields of an AIWebviewActivity to the views in
 * its layout, and clears those fields again on unbind. Each lookup fails with the quoted field
 * name if the id is missing or the view has the wrong type.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class AIWebviewActivity_ViewBinding implements Unbinder {
  private AIWebviewActivity target;

  public AIWebviewActivity_ViewBinding(AIWebviewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AIWebviewActivity_ViewBinding(AIWebviewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.wvLive, "field 'webView'", WebView.class);
    target.public_toolbar_title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'public_toolbar_title'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AIWebviewActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call; the fields are then
    // nulled through a local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.public_toolbar_title = null;
    target.ll_back = null;
  }
}
