/*
 * Connects the views of a MyFragment layout to the fragment and sends taps on seven of them to the
 * fragment's click(View) method, then undoes both in unbind. The constructor looks up each view in
 * the source view tree and stores six of them in the fragment's fields. It also keeps its own
 * reference to every view it gave a listener, so unbind can remove those listeners later. unbind
 * is meant to run once after construction; a second call throws because target is already null by
 * then.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private MyFragment target;

  /**
   * Kept so unbind can remove the listeners; six of these seven views have no field on the target,
   * so this class holds the only reference to them.
   */
  private View imgMyFragmentSettingView;
  private View llMyFragmentLoginView;
  private View llMyFragmentMyApplicationView;
  private View llMyFragmentNoticeView;
  private View llMyFragmentCollectionView;
  private View llMyFragmentMyCommentsView;
  private View llMyFragmentMyKnockOutView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted description if the id is
    // absent, so a layout missing any of these ids fails here instead of leaving a null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // One lookup serves both the field and the listener, and the description names both so a
    // missing view reports every binding that needed it.
    view = Utils.findRequiredView(source, R.id.imgMyFragmentSetting, "field 'imgMyFragmentSetting' and method 'click'");
    // castView throws if the view found is not an ImageView.
    target.imgMyFragmentSetting = Utils.castView(view, R.id.imgMyFragmentSetting, "field 'imgMyFragmentSetting'", ImageView.class);
    imgMyFragmentSettingView = view;
    // Each listener forwards the tapped view to the same target.click, so click has to tell the
    // sources apart itself; the debouncing listener drops taps that come too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tvMyEditInfo = Utils.findRequiredViewAsType(source, R.id.tvMyEditInfo, "field 'tvMyEditInfo'", TextView.class);
    target.tvMyNickNameOrLogin = Utils.findRequiredViewAsType(source, R.id.tvMyNickNameOrLogin, "field 'tvMyNickNameOrLogin'", TextView.class);
    target.imgMyHeader = Utils.findRequiredViewAsType(source, R.id.imgMyHeader, "field 'imgMyHeader'", ImageView.class);
    target.tvMyFragmentStatus = Utils.findRequiredViewAsType(source, R.id.tvMyFragmentStatus, "field 'tvMyFragmentStatus'", TextView.class);
    // Bound only for its click: the fragment gets no field for this row, and only
    // llMyFragmentLoginView refers to it.
    view = Utils.findRequiredView(source, R.id.llMyFragmentLogin, "method 'click'");
    llMyFragmentLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyFragmentMyApplication, "method 'click'");
    llMyFragmentMyApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyFragmentNotice, "method 'click'");
    llMyFragmentNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyFragmentCollection, "method 'click'");
    llMyFragmentCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyFragmentMyComments, "method 'click'");
    llMyFragmentMyCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyFragmentMyKnockOut, "method 'click'");
    llMyFragmentMyKnockOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail later on an already-nulled view
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call stops at the check above.
    this.target = null;

    // Nulling these drops the fragment's references into the view tree, so the fragment can
    // outlive its views without keeping them alive.
    target.statusBarView = null;
    target.imgMyFragmentSetting = null;
    target.tvMyEditInfo = null;
    target.tvMyNickNameOrLogin = null;
    target.imgMyHeader = null;
    target.tvMyFragmentStatus = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the fragment reachable from the views.
    imgMyFragmentSettingView.setOnClickListener(null);
    imgMyFragmentSettingView = null;
    llMyFragmentLoginView.setOnClickListener(null);
    llMyFragmentLoginView = null;
    llMyFragmentMyApplicationView.setOnClickListener(null);
    llMyFragmentMyApplicationView = null;
    llMyFragmentNoticeView.setOnClickListener(null);
    llMyFragmentNoticeView = null;
    llMyFragmentCollectionView.setOnClickListener(null);
    llMyFragmentCollectionView = null;
    llMyFragmentMyCommentsView.setOnClickListener(null);
    llMyFragmentMyCommentsView = null;
    llMyFragmentMyKnockOutView.setOnClickListener(null);
    llMyFragmentMyKnockOutView = null;
  }
}
