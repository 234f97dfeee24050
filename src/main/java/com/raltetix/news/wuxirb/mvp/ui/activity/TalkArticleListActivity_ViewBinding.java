/*
 * Binds the back container and the toolbar title of TalkArticleListActivity from a root view,
 * which defaults to the window's decor view. Both fields are cleared on unbind, and unbinding
 * twice throws IllegalStateException.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class TalkArticleListActivity_ViewBinding implements Unbinder {
  private TalkArticleListActivity target;

  public TalkArticleListActivity_ViewBinding(TalkArticleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TalkArticleListActivity_ViewBinding(TalkArticleListActivity target, View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.public_toolbar_title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'public_toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkArticleListActivity target = this.target;
    // Clearing target before the fields makes any later unbind fail at once instead of writing
    // nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.public_toolbar_title = null;
  }
}
