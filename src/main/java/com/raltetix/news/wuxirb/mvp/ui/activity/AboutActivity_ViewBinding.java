/*
 * Connects the back row, version text and logo image fields of an AboutActivity to its layout, and
 * clears them again in unbind. Each view must exist with the expected type, or the lookup fails
 * naming the field.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the package-private fields directly, which is why they cannot be private.
   */
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tvAboutVersionNumber = Utils.findRequiredViewAsType(source, R.id.tvAboutVersionNumber, "field 'tvAboutVersionNumber'", TextView.class);
    target.imgAbout = Utils.findRequiredViewAsType(source, R.id.imgAbout, "field 'imgAbout'", ImageView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so calling unbind twice throws instead of silently
    // repeating.
    this.target = null;

    target.ll_back = null;
    target.tvAboutVersionNumber = null;
    target.imgAbout = null;
  }
}
