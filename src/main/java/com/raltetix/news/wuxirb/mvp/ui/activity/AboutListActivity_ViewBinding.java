/*
 * Attaches click listeners for AboutListActivity's four rows, each forwarding the clicked view to
 * target.click(). No fields of the activity are assigned; the rows are kept here only so unbind
 * can detach their listeners. Each row must exist in the layout, or the lookup fails naming the
 * method click.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class AboutListActivity_ViewBinding implements Unbinder {
  private AboutListActivity target;

  /**
   * Kept so unbind can remove the listener, because the activity holds no reference to these rows.
   */
  private View versionView;
  private View userTermsView;
  private View privacyPolicyView;
  private View backView;

  public AboutListActivity_ViewBinding(AboutListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutListActivity_ViewBinding(final AboutListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llMyFragmentVersion, "method 'click'");
    versionView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its next posted
    // task, so a double tap opens the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyFragmentUserTerms, "method 'click'");
    userTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyFragmentPrivacyPolicy, "method 'click'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy is taken because the target is not touched after this point. Listeners are set
    // to null so the views no longer reach back into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    versionView.setOnClickListener(null);
    versionView = null;
    userTermsView.setOnClickListener(null);
    userTermsView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
