/*
 * Binds the ViewPager and the two counter TextViews of PicPreviewActivity to their layout views
 * and clears them on unbind. Each lookup throws when the id is missing or the view has the wrong
 * type.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class PicPreviewActivity_ViewBinding implements Unbinder {
  private PicPreviewActivity target;

  @UiThread
  public PicPreviewActivity_ViewBinding(PicPreviewActivity target) {
    // Searches under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicPreviewActivity_ViewBinding(PicPreviewActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvPicItemCount = Utils.findRequiredViewAsType(source, R.id.tvPicItemCount, "field 'tvPicItemCount'", TextView.class);
    target.tvPicMoreCount = Utils.findRequiredViewAsType(source, R.id.tvPicMoreCount, "field 'tvPicMoreCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later unbind is rejected by the check above.
    this.target = null;

    target.viewpager = null;
    target.tvPicItemCount = null;
    target.tvPicMoreCount = null;
  }
}
