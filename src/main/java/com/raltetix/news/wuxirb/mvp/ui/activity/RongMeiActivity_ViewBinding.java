/*
 * Binds RongMeiActivity's toolbar title TextView by id and clears that reference again on unbind.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class RongMeiActivity_ViewBinding implements Unbinder {
  private RongMeiActivity target;

  /**
   * Searches the whole window through its decor view.
   */
  public RongMeiActivity_ViewBinding(RongMeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RongMeiActivity_ViewBinding(RongMeiActivity target, View source) {
    this.target = target;

    // Throws an exception naming public_toolbar_title if the id is missing or the view is not a
    // TextView.
    target.public_toolbar_title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'public_toolbar_title'", TextView.class);
  }

  @Override
  public void unbind() {
    RongMeiActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.public_toolbar_title = null;
  }
}
