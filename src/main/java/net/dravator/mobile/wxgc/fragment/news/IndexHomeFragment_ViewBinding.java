/*
 * Connects IndexHomeFragment's bound fields to views found by id under source and routes clicks on
 * iv_rongmei to onViewClicked; unbind reverses this. Every lookup is required, so a missing id or
 * a view of the wrong type fails in the constructor, with a message that names the field.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.xinhuasdk.widget.EmptyLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.dravator.mobile.wxgc.R;

public class IndexHomeFragment_ViewBinding implements Unbinder {
  private IndexHomeFragment target;

  /**
   * Held here so unbind can remove the click listener after the fragment's field has been nulled.
   */
  private View ivRongmeiView;

  @UiThread
  public IndexHomeFragment_ViewBinding(final IndexHomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_rongmei, "field 'ivRongmei' and method 'onViewClicked'");
    target.ivRongmei = Utils.castView(view, R.id.iv_rongmei, "field 'ivRongmei'", ImageView.class);
    ivRongmeiView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexHomeFragment target = this.target;
    // target is nulled just below, so a second unbind reaches this check and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRongmei = null;
    target.magicIndicator = null;
    target.llTab = null;
    target.viewPager = null;
    target.emptyLayout = null;

    ivRongmeiView.setOnClickListener(null);
    ivRongmeiView = null;
  }
}
