/*
 * Binds six view fields of PicMoreActivity to views in its layout and clears them again. The
 * one-argument constructor searches under the window's decor view, and the two-argument one
 * searches under any given root. Each lookup throws if the id is missing or the view has another
 * type, and the message names the field. unbind nulls the same six fields and works only once.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class PicMoreActivity_ViewBinding implements Unbinder {
  private PicMoreActivity target;

  @UiThread
  public PicMoreActivity_ViewBinding(PicMoreActivity target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicMoreActivity_ViewBinding(PicMoreActivity target, View source) {
    this.target = target;

    target.rvPicMore = Utils.findRequiredViewAsType(source, R.id.rvPicMore, "field 'rvPicMore'", RecyclerView.class);
    // The field public_toolbar_back is bound to the view with id rl_toolbar, not to an id of its
    // own name.
    target.public_toolbar_back = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'public_toolbar_back'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'ivShare'", ImageView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'ivLike'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.imgCollect, "field 'ivCollect'", ImageView.class);
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tvInput, "field 'tvInput'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicMoreActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPicMore = null;
    target.public_toolbar_back = null;
    target.ivShare = null;
    target.ivLike = null;
    target.ivCollect = null;
    target.tvInput = null;
  }
}
