/*
 * Binds the newspaper container and the share icon of NewsPaperActivity into its fields with
 * ButterKnife; each lookup throws if its id is absent or the view is of another type. unbind sets
 * both fields to null and throws if it is called a second time.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class NewsPaperActivity_ViewBinding implements Unbinder {
  private NewsPaperActivity target;

  public NewsPaperActivity_ViewBinding(NewsPaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsPaperActivity_ViewBinding(NewsPaperActivity target, View source) {
    this.target = target;

    // initData reads llNewsPaper's layout params and adds the WebView to it, so this binding must
    // already be in place when initData runs.
    target.llNewsPaper = Utils.findRequiredViewAsType(source, R.id.llNewsPaper, "field 'llNewsPaper'", LinearLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsPaperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNewsPaper = null;
    target.ivShare = null;
  }
}
