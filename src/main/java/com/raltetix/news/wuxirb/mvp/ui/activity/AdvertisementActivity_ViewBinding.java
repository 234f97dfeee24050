/*
 * Binds the ad image, skip label, icon and details area of AdvertisementActivity by id, and clears
 * them in unbind. The one-argument constructor uses the window's decor view as the search root.
 * The fields must be bound before initData runs, because initData sets listeners and loads images
 * into them.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class AdvertisementActivity_ViewBinding implements Unbinder {
  private AdvertisementActivity target;

  public AdvertisementActivity_ViewBinding(AdvertisementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisementActivity_ViewBinding(AdvertisementActivity target, View source) {
    this.target = target;

    target.imgAdvert = Utils.findRequiredViewAsType(source, R.id.imgAdvert, "field 'imgAdvert'", ImageView.class);
    target.tvAdvertPass = Utils.findRequiredViewAsType(source, R.id.tvAdvertPass, "field 'tvAdvertPass'", TextView.class);
    // The layout id iv_icon is assigned to the field ivIcon. The quoted field name is what appears
    // in the error if the lookup fails.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.llForDetails = Utils.findRequiredViewAsType(source, R.id.ll_for_details, "field 'llForDetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdvertisementActivity target = this.target;
    // unbind works only once. Afterwards target is null, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAdvert = null;
    target.tvAdvertPass = null;
    target.ivIcon = null;
    target.llForDetails = null;
  }
}
