/*
 * Binds the three annotated views of NewsCommentsActivity to its fields by id and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view. A missing view
 * or a view of the wrong type throws during binding.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class NewsCommentsActivity_ViewBinding implements Unbinder {
  private NewsCommentsActivity target;

  public NewsCommentsActivity_ViewBinding(NewsCommentsActivity target) {
    // The window's decor view is used as the search root, so all views in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewsCommentsActivity_ViewBinding(NewsCommentsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type. The field
    // description appears in that error.
    target.tvCommentInput = Utils.findRequiredViewAsType(source, R.id.tvCommentInput, "field 'tvCommentInput'", TextView.class);
    target.tvCommentOk = Utils.findRequiredViewAsType(source, R.id.tvCommentOk, "field 'tvCommentOk'", TextView.class);
    target.public_toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'public_toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NewsCommentsActivity target = this.target;
    // A second unbind throws instead of silently passing, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommentInput = null;
    target.tvCommentOk = null;
    target.public_toolbar = null;
  }
}
