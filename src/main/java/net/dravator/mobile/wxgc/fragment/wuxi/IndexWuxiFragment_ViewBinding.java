/*
 * Connects the fragment's annotated view fields to views looked up by id in a layout and sends
 * clicks on the recent tab, the recommend tab and the more link to onViewClicked. The constructor
 * fills every field and sets the click listeners, and unbind clears all of them and refuses a
 * second call.
 */
package net.dravator.mobile.wxgc.fragment.wuxi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.xinhuasdk.widget.CusConvenientBanner;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.view.cordlayout.RefreshContainer;

public class IndexWuxiFragment_ViewBinding implements Unbinder {
  private IndexWuxiFragment target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  private View view7f0900ef;

  private View view7f0906be;

  private View view7f0906a8;

  @UiThread
  public IndexWuxiFragment_ViewBinding(final IndexWuxiFragment target, View source) {
    this.target = target;

    View view;
    target.refreshContainer = Utils.findRequiredViewAsType(source, R.id.refreshContainer, "field 'refreshContainer'", RefreshContainer.class);
    target.topCusConvenientBanner = Utils.findRequiredViewAsType(source, R.id.topCusConvenientBanner, "field 'topCusConvenientBanner'", CusConvenientBanner.class);
    target.recommendCusConvenientBanner = Utils.findRequiredViewAsType(source, R.id.recommendCusConvenientBanner, "field 'recommendCusConvenientBanner'", CusConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.tvRecommendMore, "field 'tvRecommendMore' and method 'onViewClicked'");
    target.tvRecommendMore = Utils.castView(view, R.id.tvRecommendMore, "field 'tvRecommendMore'", TextView.class);
    view7f0906be = view;
    // Clicks are debounced, so quick repeated taps on a tab or the more link reach onViewClicked
    // once instead of several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.main_appbar = Utils.findRequiredViewAsType(source, R.id.main_appbar, "field 'main_appbar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.rlRecentlyLayout, "field 'rlRecentlyLayout' and method 'onViewClicked'");
    target.rlRecentlyLayout = Utils.castView(view, R.id.rlRecentlyLayout, "field 'rlRecentlyLayout'", RelativeLayout.class);
    view7f0900ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecently = Utils.findRequiredViewAsType(source, R.id.tvRecently, "field 'tvRecently'", TextView.class);
    target.vRecentlyLine = Utils.findRequiredView(source, R.id.vRecentlyLine, "field 'vRecentlyLine'");
    view = Utils.findRequiredView(source, R.id.rlRecommendLayout, "field 'rlRecommendLayout' and method 'onViewClicked'");
    target.rlRecommendLayout = Utils.castView(view, R.id.rlRecommendLayout, "field 'rlRecommendLayout'", RelativeLayout.class);
    view7f0906a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
    target.vRecommendLine = Utils.findRequiredView(source, R.id.vRecommendLine, "field 'vRecommendLine'");
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.viewLine2, "field 'viewLine2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexWuxiFragment target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above.
    this.target = null;

    target.refreshContainer = null;
    target.topCusConvenientBanner = null;
    target.recommendCusConvenientBanner = null;
    target.tvRecommendMore = null;
    target.main_appbar = null;
    target.rlRecentlyLayout = null;
    target.tvRecently = null;
    target.vRecentlyLine = null;
    target.rlRecommendLayout = null;
    target.tvRecommend = null;
    target.vRecommendLine = null;
    target.viewLine = null;
    target.viewLine2 = null;

    // Removing the listeners stops the views from holding the fragment through their click
    // callbacks.
    view7f0906be.setOnClickListener(null);
    view7f0906be = null;
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
    view7f0906a8.setOnClickListener(null);
    view7f0906a8 = null;
  }
}
