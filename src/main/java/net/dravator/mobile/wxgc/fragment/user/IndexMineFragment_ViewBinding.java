/*
 * Wires the views of an IndexMineFragment's inflated layout into its fields and gives ten views
 * click listeners that all forward to the fragment's single onViewClicked handler. The constructor
 * looks each view up in the source view, casts it where the fragment keeps a field, and stores
 * each clickable view privately as well. unbind later uses those private references to detach
 * every listener and clear every field. The expected order is one construction per inflated
 * layout, then a single unbind; unbind throws if it runs a second time.
 */
package net.dravator.mobile.wxgc.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.dravator.mobile.wxgc.R;

public class IndexMineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value also marks the bindings as already cleared.
   */
  private IndexMineFragment target;

  /**
   * Each *View field keeps a clickable view only so unbind can remove its listener. Five of them
   * (burst, terms, privacy, tv_terms, tv_privacy) have no matching field on the fragment and are
   * reachable only through these references.
   */
  private View rlLoginLayoutView;

  private View llMineCollectLayoutView;

  private View llMineCommentLayoutView;

  private View llInviteCodeLayoutView;

  private View llMineEnrollLayoutView;

  private View llMineBurstLayoutView;

  private View llTermsView;

  private View llPrivacyView;

  private View tvTermsView;

  private View tvPrivacyView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws at once, so layout
   * and fragment fields must stay in step.
   */
  @UiThread
  public IndexMineFragment_ViewBinding(final IndexMineFragment target, View source) {
    this.target = target;

    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.ivUserIcon, "field 'ivUserIcon'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    View view;
    // The description names both the field and the handler method and appears only in the error
    // message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.rlLoginLayout, "field 'rlLoginLayout' and method 'onViewClicked'");
    target.rlLoginLayout = Utils.castView(view, R.id.rlLoginLayout, "field 'rlLoginLayout'", RelativeLayout.class);
    rlLoginLayoutView = view;
    // The debouncing listener drops a click that arrives too soon after another one, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same method, so the fragment must tell the clicks apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    target.ivUserInfoArrow = Utils.findRequiredViewAsType(source, R.id.ivUserInfoArrow, "field 'ivUserInfoArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llMineCollectLayout, "field 'llMineCollectLayout' and method 'onViewClicked'");
    target.llMineCollectLayout = Utils.castView(view, R.id.llMineCollectLayout, "field 'llMineCollectLayout'", LinearLayout.class);
    llMineCollectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMineCommentLayout, "field 'llMineCommentLayout' and method 'onViewClicked'");
    target.llMineCommentLayout = Utils.castView(view, R.id.llMineCommentLayout, "field 'llMineCommentLayout'", LinearLayout.class);
    llMineCommentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tvInviteCode, "field 'tvInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llInviteCodeLayout, "field 'llInviteCodeLayout' and method 'onViewClicked'");
    target.llInviteCodeLayout = Utils.castView(view, R.id.llInviteCodeLayout, "field 'llInviteCodeLayout'", LinearLayout.class);
    llInviteCodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMineEnrollLayout, "field 'llMineEnrollLayout' and method 'onViewClicked'");
    target.llMineEnrollLayout = Utils.castView(view, R.id.llMineEnrollLayout, "field 'llMineEnrollLayout'", LinearLayout.class);
    llMineEnrollLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only as a field with no listener, so unbind just nulls it.
    target.termsPrivacyView = Utils.findRequiredViewAsType(source, R.id.ll_terms_privacy, "field 'termsPrivacyView'", LinearLayout.class);
    // From here on the views get click listeners only and no fragment field; the description says
    // "method" alone for that reason.
    view = Utils.findRequiredView(source, R.id.llMineBurstLayout, "method 'onViewClicked'");
    llMineBurstLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_terms, "method 'onViewClicked'");
    llTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onViewClicked'");
    llPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms, "method 'onViewClicked'");
    tvTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called after the fragment's views are gone. It clears the fragment's fields and
   * removes listeners whose anonymous classes hold the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexMineFragment target = this.target;
    // A second call finds target already null and fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserIcon = null;
    target.tvUserName = null;
    target.rlLoginLayout = null;
    target.ivUserInfoArrow = null;
    target.llMineCollectLayout = null;
    target.llMineCommentLayout = null;
    target.tvInviteCode = null;
    target.llInviteCodeLayout = null;
    target.llMineEnrollLayout = null;
    target.termsPrivacyView = null;

    // Removing each listener before dropping the reference stops the still-living view from
    // keeping the fragment alive through the listener.
    rlLoginLayoutView.setOnClickListener(null);
    rlLoginLayoutView = null;
    llMineCollectLayoutView.setOnClickListener(null);
    llMineCollectLayoutView = null;
    llMineCommentLayoutView.setOnClickListener(null);
    llMineCommentLayoutView = null;
    llInviteCodeLayoutView.setOnClickListener(null);
    llInviteCodeLayoutView = null;
    llMineEnrollLayoutView.setOnClickListener(null);
    llMineEnrollLayoutView = null;
    llMineBurstLayoutView.setOnClickListener(null);
    llMineBurstLayoutView = null;
    llTermsView.setOnClickListener(null);
    llTermsView = null;
    llPrivacyView.setOnClickListener(null);
    llPrivacyView = null;
    tvTermsView.setOnClickListener(null);
    tvTermsView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
