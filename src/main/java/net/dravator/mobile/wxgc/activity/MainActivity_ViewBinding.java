/*
 * Wires MainActivity's view fields to its layout and routes clicks from eleven views to its single
 * onViewClicked handler. The constructor looks up each required view under source, which is the
 * decor view by default, and casts it to the field's type. For each clickable view it keeps the
 * view in a private field and attaches a listener. unbind nulls every bound field on the target,
 * then detaches each stored listener, and it can run only once.
 */
package net.dravator.mobile.wxgc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private MainActivity target;

  /**
   * Each private View field holds one clickable view, so unbind can still reach it to remove the
   * listener after the target's fields are cleared.
   */
  private View view7f0901cf;

  private View view7f0901e1;

  private View view7f090275;

  private View view7f090278;

  private View view7f090277;

  private View view7f090276;

  private View view7f090279;

  private View view7f090075;

  private View view7f090074;

  private View view7f0901d1;

  private View view7f0901e4;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the activity's whole window, so the content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is found once, cast to its field type, then
    // stored and given a listener. The description string names both, so a lookup or cast error
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    view7f0901cf = view;
    // DebouncingOnClickListener filters rapid repeat clicks. Every listener here forwards the
    // clicked view itself, so onViewClicked has to tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only display are bound with findRequiredViewAsType and get neither a listener nor
    // a stored reference.
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.ivAppIcon, "field 'ivAppIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMessageUnread = Utils.findRequiredViewAsType(source, R.id.ivMessageUnread, "field 'ivMessageUnread'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.rlMainContainer = Utils.findRequiredViewAsType(source, R.id.rl_main_container, "field 'rlMainContainer'", RelativeLayout.class);
    target.llMainBottomLayout = Utils.findRequiredViewAsType(source, R.id.llMainBottomLayout, "field 'llMainBottomLayout'", LinearLayout.class);
    target.ivIndexHome = Utils.findRequiredViewAsType(source, R.id.ivIndexHome, "field 'ivIndexHome'", ImageView.class);
    target.tvIndexHome = Utils.findRequiredViewAsType(source, R.id.tvIndexHome, "field 'tvIndexHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llIndexHomeMenu, "field 'llIndexHomeMenu' and method 'onViewClicked'");
    target.llIndexHomeMenu = Utils.castView(view, R.id.llIndexHomeMenu, "field 'llIndexHomeMenu'", LinearLayout.class);
    view7f090275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIndexService = Utils.findRequiredViewAsType(source, R.id.ivIndexService, "field 'ivIndexService'", ImageView.class);
    target.tvIndexService = Utils.findRequiredViewAsType(source, R.id.tvIndexService, "field 'tvIndexService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llIndexServiceMenu, "field 'llIndexServiceMenu' and method 'onViewClicked'");
    target.llIndexServiceMenu = Utils.castView(view, R.id.llIndexServiceMenu, "field 'llIndexServiceMenu'", LinearLayout.class);
    view7f090278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIndexPolitics = Utils.findRequiredViewAsType(source, R.id.ivIndexPolitics, "field 'ivIndexPolitics'", ImageView.class);
    target.tvIndexPolitics = Utils.findRequiredViewAsType(source, R.id.tvIndexPolitics, "field 'tvIndexPolitics'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llIndexPoliticsMenu, "field 'llIndexPoliticsMenu' and method 'onViewClicked'");
    target.llIndexPoliticsMenu = Utils.castView(view, R.id.llIndexPoliticsMenu, "field 'llIndexPoliticsMenu'", LinearLayout.class);
    view7f090277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIndexMine = Utils.findRequiredViewAsType(source, R.id.ivIndexMine, "field 'ivIndexMine'", ImageView.class);
    target.tvIndexMine = Utils.findRequiredViewAsType(source, R.id.tvIndexMine, "field 'tvIndexMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llIndexMineMenu, "field 'llIndexMineMenu' and method 'onViewClicked'");
    target.llIndexMineMenu = Utils.castView(view, R.id.llIndexMineMenu, "field 'llIndexMineMenu'", LinearLayout.class);
    view7f090276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIndexWuxi = Utils.findRequiredViewAsType(source, R.id.ivIndexWuxi, "field 'ivIndexWuxi'", ImageView.class);
    target.tvIndexWuxi = Utils.findRequiredViewAsType(source, R.id.tvIndexWuxi, "field 'tvIndexWuxi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llIndexWuxiMenu, "field 'llIndexWuxiMenu' and method 'onViewClicked'");
    target.llIndexWuxiMenu = Utils.castView(view, R.id.llIndexWuxiMenu, "field 'llIndexWuxiMenu'", LinearLayout.class);
    view7f090279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", RelativeLayout.class);
    // The view at this id must be a DrawerLayout; any other class fails the cast with an exception
    // naming the field.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.llAskBarTitleBar = Utils.findRequiredViewAsType(source, R.id.llAskBarTitleBar, "field 'llAskBarTitleBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNewAskList, "field 'btnNewAskList' and method 'onViewClicked'");
    target.btnNewAskList = Utils.castView(view, R.id.btnNewAskList, "field 'btnNewAskList'", Button.class);
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHotAskList, "field 'btnHotAskList' and method 'onViewClicked'");
    target.btnHotAskList = Utils.castView(view, R.id.btnHotAskList, "field 'btnHotAskList'", Button.class);
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two containers have no field on the target; they are looked up only to receive clicks,
    // so the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.ivLeft_container, "method 'onViewClicked'");
    view7f0901d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRight_container, "method 'onViewClicked'");
    view7f0901e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and clearing it first makes a repeated call fail fast instead of nulling the
    // fields twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the target's references to views that no longer exist after
    // unbinding.
    target.ivLeft = null;
    target.ivAppIcon = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.ivMessageUnread = null;
    target.rlTitleLayout = null;
    target.rlMainContainer = null;
    target.llMainBottomLayout = null;
    target.ivIndexHome = null;
    target.tvIndexHome = null;
    target.llIndexHomeMenu = null;
    target.ivIndexService = null;
    target.tvIndexService = null;
    target.llIndexServiceMenu = null;
    target.ivIndexPolitics = null;
    target.tvIndexPolitics = null;
    target.llIndexPoliticsMenu = null;
    target.ivIndexMine = null;
    target.tvIndexMine = null;
    target.llIndexMineMenu = null;
    target.ivIndexWuxi = null;
    target.tvIndexWuxi = null;
    target.llIndexWuxiMenu = null;
    target.frameContent = null;
    target.drawerLayout = null;
    target.llAskBarTitleBar = null;
    target.btnNewAskList = null;
    target.btnHotAskList = null;

    // Listeners are removed through the stored views rather than the target fields, which were
    // just set to null. Each stored view is then dropped as well.
    view7f0901cf.setOnClickListener(null);
    view7f0901cf = null;
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f090275.setOnClickListener(null);
    view7f090275 = null;
    view7f090278.setOnClickListener(null);
    view7f090278 = null;
    view7f090277.setOnClickListener(null);
    view7f090277 = null;
    view7f090276.setOnClickListener(null);
    view7f090276 = null;
    view7f090279.setOnClickListener(null);
    view7f090279 = null;
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
  }
}
