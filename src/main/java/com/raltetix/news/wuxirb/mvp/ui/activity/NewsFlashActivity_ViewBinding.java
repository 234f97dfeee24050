/*
 * Binds two toolbar views of NewsFlashActivity, the back area and the title text, into its fields
 * with ButterKnife, and clears them again. The one-argument constructor searches the window's
 * decor view and the two-argument one any given root. Each lookup throws if its id is missing or
 * the view is of another type.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class NewsFlashActivity_ViewBinding implements Unbinder {
  private NewsFlashActivity target;

  public NewsFlashActivity_ViewBinding(NewsFlashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsFlashActivity_ViewBinding(NewsFlashActivity target, View source) {
    this.target = target;

    target.public_toolbar_back = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'public_toolbar_back'", RelativeLayout.class);
    target.public_toolbar_title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'public_toolbar_title'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsFlashActivity target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.public_toolbar_back = null;
    target.public_toolbar_title = null;
  }
}
