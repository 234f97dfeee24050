/*
 * Binds ShareCardActivity's view fields to views in its layout and routes the save button's clicks
 * to the activity's onClick; unbind undoes all of it. The one-argument constructor searches the
 * window's decor view. Each lookup throws if the view with that id is missing or has another type.
 * The save button's View is kept in a field so unbind can detach its listener.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class ShareCardActivity_ViewBinding implements Unbinder {
  private ShareCardActivity target;

  private View llSaveCardView;

  @UiThread
  public ShareCardActivity_ViewBinding(ShareCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCardActivity_ViewBinding(final ShareCardActivity target, View source) {
    this.target = target;

    View view;
    // Fields must be assigned here before initData runs, since initData uses them directly.
    target.clShareCard = Utils.findRequiredViewAsType(source, R.id.clShareCard, "field 'clShareCard'", ConstraintLayout.class);
    target.imgShareCard = Utils.findRequiredViewAsType(source, R.id.imgShareCard, "field 'imgShareCard'", ImageView.class);
    target.tvShareCardContent = Utils.findRequiredViewAsType(source, R.id.tvShareCardContent, "field 'tvShareCardContent'", TextView.class);
    target.imgShareCardScanCode = Utils.findRequiredViewAsType(source, R.id.imgShareCardScanCode, "field 'imgShareCardScanCode'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llSaveCard, "method 'onClick'");
    llSaveCardView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not save
    // the card twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCardActivity target = this.target;
    // unbind may be called only once; a second call throws because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null and must not be touched.
    target.clShareCard = null;
    target.imgShareCard = null;
    target.tvShareCardContent = null;
    target.imgShareCardScanCode = null;
    target.iv_back = null;

    llSaveCardView.setOnClickListener(null);
    llSaveCardView = null;
  }
}
