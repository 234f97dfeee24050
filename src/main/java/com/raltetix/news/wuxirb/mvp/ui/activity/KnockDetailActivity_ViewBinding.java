/*
 * Binds KnockDetailActivity's eight view fields to views found by id, and unbind clears them
 * again. The one-argument constructor searches the window's decor view, so the content view must
 * already be set. A missing view, or one of another type, fails the lookup with a message naming
 * the field.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class KnockDetailActivity_ViewBinding implements Unbinder {
  private KnockDetailActivity target;

  public KnockDetailActivity_ViewBinding(KnockDetailActivity target) {
    // Delegates with the decor view as the root that every id is looked up under.
    this(target, target.getWindow().getDecorView());
  }

  public KnockDetailActivity_ViewBinding(KnockDetailActivity target, View source) {
    this.target = target;

    target.tvToolbarFinish = Utils.findRequiredViewAsType(source, R.id.tvToolbarFinish, "field 'tvToolbarFinish'", TextView.class);
    target.tvKncokDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvKncokDetailTitle, "field 'tvKncokDetailTitle'", TextView.class);
    target.tvKncokDetailContent = Utils.findRequiredViewAsType(source, R.id.tvKncokDetailContent, "field 'tvKncokDetailContent'", TextView.class);
    target.rvKncokDetailPhoto = Utils.findRequiredViewAsType(source, R.id.rvKncokDetailPhoto, "field 'rvKncokDetailPhoto'", RecyclerView.class);
    target.tvKncokDetailAdrress = Utils.findRequiredViewAsType(source, R.id.tvKncokDetailAdrress, "field 'tvKncokDetailAdrress'", TextView.class);
    target.tvKncokDetailPhone = Utils.findRequiredViewAsType(source, R.id.tvKncokDetailPhone, "field 'tvKncokDetailPhone'", TextView.class);
    target.rvKncokDetailReply = Utils.findRequiredViewAsType(source, R.id.rvKncokDetailReply, "field 'rvKncokDetailReply'", RecyclerView.class);
    target.public_toolbar_title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'public_toolbar_title'", TextView.class);
  }

  @Override
  public void unbind() {
    KnockDetailActivity target = this.target;
    // unbind works only once: the target is cleared on the first call, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarFinish = null;
    target.tvKncokDetailTitle = null;
    target.tvKncokDetailContent = null;
    target.rvKncokDetailPhoto = null;
    target.tvKncokDetailAdrress = null;
    target.tvKncokDetailPhone = null;
    target.rvKncokDetailReply = null;
    target.public_toolbar_title = null;
  }
}
