/*
 * Binds SettingActivity's fourteen annotated fields to views in its layout and routes taps on
 * seven of them to onViewClicked. Clickable views are found with findRequiredView, cast into their
 * field and also kept in a private View field, so unbind can remove their listener. Display-only
 * views such as tvTitle, tvCacheSize and tvVersion are bound with findRequiredViewAsType and get
 * no listener. unbind clears the target reference first, then every field, then every listener,
 * and it throws if called again.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind; that null guards against a second call.
   */
  private SettingActivity target;

  private View ivLeftView;
  private View rlFontSizeLayoutView;
  private View ivLoadImageView;
  private View rlClearCacheLayoutView;
  private View rlFeedbackLayoutView;
  private View rlAboutLayoutView;
  private View rl_app_updateView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Falls back to the decor view, so lookups cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw with the field and method named in the message; castView
    // then fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Debounced, so a rapid second tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four header views are bound for display only, and no click is wired to them.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlFontSizeLayout, "field 'rlFontSizeLayout' and method 'onViewClicked'");
    target.rlFontSizeLayout = Utils.castView(view, R.id.rlFontSizeLayout, "field 'rlFontSizeLayout'", RelativeLayout.class);
    rlFontSizeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch responds to taps on the icon itself; rlLoadImageLayout, bound below, gets no
    // listener, so taps elsewhere on that row are not routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivLoadImage, "field 'ivLoadImage' and method 'onViewClicked'");
    target.ivLoadImage = Utils.castView(view, R.id.ivLoadImage, "field 'ivLoadImage'", ImageView.class);
    ivLoadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLoadImageLayout = Utils.findRequiredViewAsType(source, R.id.rlLoadImageLayout, "field 'rlLoadImageLayout'", RelativeLayout.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tvCacheSize, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlClearCacheLayout, "field 'rlClearCacheLayout' and method 'onViewClicked'");
    target.rlClearCacheLayout = Utils.castView(view, R.id.rlClearCacheLayout, "field 'rlClearCacheLayout'", RelativeLayout.class);
    rlClearCacheLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlFeedbackLayout, "field 'rlFeedbackLayout' and method 'onViewClicked'");
    target.rlFeedbackLayout = Utils.castView(view, R.id.rlFeedbackLayout, "field 'rlFeedbackLayout'", RelativeLayout.class);
    rlFeedbackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only; its text is set in initData.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlAboutLayout, "field 'rlAboutLayout' and method 'onViewClicked'");
    target.rlAboutLayout = Utils.castView(view, R.id.rlAboutLayout, "field 'rlAboutLayout'", RelativeLayout.class);
    rlAboutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_app_update, "field 'rl_app_update' and method 'onViewClicked'");
    target.rl_app_update = Utils.castView(view, R.id.rl_app_update, "field 'rl_app_update'", RelativeLayout.class);
    rl_app_updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice throws instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding its views after unbinding; any later
    // use of these fields sees null.
    target.ivLeft = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlFontSizeLayout = null;
    target.ivLoadImage = null;
    target.rlLoadImageLayout = null;
    target.tvCacheSize = null;
    target.rlClearCacheLayout = null;
    target.rlFeedbackLayout = null;
    target.tvVersion = null;
    target.rlAboutLayout = null;
    target.rl_app_update = null;

    // Detaching the listeners drops the anonymous listener objects, each of which references the
    // activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rlFontSizeLayoutView.setOnClickListener(null);
    rlFontSizeLayoutView = null;
    ivLoadImageView.setOnClickListener(null);
    ivLoadImageView = null;
    rlClearCacheLayoutView.setOnClickListener(null);
    rlClearCacheLayoutView = null;
    rlFeedbackLayoutView.setOnClickListener(null);
    rlFeedbackLayoutView = null;
    rlAboutLayoutView.setOnClickListener(null);
    rlAboutLayoutView = null;
    rl_app_updateView.setOnClickListener(null);
    rl_app_updateView = null;
  }
}
