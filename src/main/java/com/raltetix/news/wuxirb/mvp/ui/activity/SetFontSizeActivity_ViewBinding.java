/*
 * Binds the font size screen's ten text views into SetFontSizeActivity fields and attaches a
 * listener to each of five clickable rows: the back row and the four size options. Every listener
 * forwards to the activity's onClick. unbind reverses both steps once, nulling the fields and
 * detaching the listeners so no view keeps the activity reachable.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class SetFontSizeActivity_ViewBinding implements Unbinder {
  private SetFontSizeActivity target;

  private View llBackView;

  private View llshareSetFontSizeXView;

  private View llshareSetFontSizeZView;

  private View llshareSetFontSizeDView;

  private View llshareSetFontSizeTDView;

  /**
   * Searches from the window's decor view, so the ids may sit anywhere in the activity window.
   */
  public SetFontSizeActivity_ViewBinding(SetFontSizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetFontSizeActivity_ViewBinding(final SetFontSizeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws with the quoted field name, so each of these
    // ids must exist in activity_set_font_size.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvXSelect = Utils.findRequiredViewAsType(source, R.id.tvXSelect, "field 'tvXSelect'", TextView.class);
    target.tvZSelect = Utils.findRequiredViewAsType(source, R.id.tvZSelect, "field 'tvZSelect'", TextView.class);
    target.tvDSelect = Utils.findRequiredViewAsType(source, R.id.tvDSelect, "field 'tvDSelect'", TextView.class);
    target.tvTDSelect = Utils.findRequiredViewAsType(source, R.id.tvTDSelect, "field 'tvTDSelect'", TextView.class);
    target.tvshareSetFontSizeX = Utils.findRequiredViewAsType(source, R.id.tvshareSetFontSizeX, "field 'tvshareSetFontSizeX'", TextView.class);
    target.tvshareSetFontSizeZ = Utils.findRequiredViewAsType(source, R.id.tvshareSetFontSizeZ, "field 'tvshareSetFontSizeZ'", TextView.class);
    target.tvshareSetFontSizeD = Utils.findRequiredViewAsType(source, R.id.tvshareSetFontSizeD, "field 'tvshareSetFontSizeD'", TextView.class);
    target.tvshareSetFontSizeTD = Utils.findRequiredViewAsType(source, R.id.tvshareSetFontSizeTD, "field 'tvshareSetFontSizeTD'", TextView.class);
    // Rows bound only for clicks get their own fields solely so unbind can detach them. onClick
    // tells the five rows apart by view id, and the debouncing listener ignores rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llshareSetFontSizeX, "method 'onClick'");
    llshareSetFontSizeXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llshareSetFontSizeZ, "method 'onClick'");
    llshareSetFontSizeZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llshareSetFontSizeD, "method 'onClick'");
    llshareSetFontSizeDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llshareSetFontSizeTD, "method 'onClick'");
    llshareSetFontSizeTDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetFontSizeActivity target = this.target;
    // Calling unbind twice throws here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvXSelect = null;
    target.tvZSelect = null;
    target.tvDSelect = null;
    target.tvTDSelect = null;
    target.tvshareSetFontSizeX = null;
    target.tvshareSetFontSizeZ = null;
    target.tvshareSetFontSizeD = null;
    target.tvshareSetFontSizeTD = null;

    // Detached because each listener captures target and would otherwise keep the activity
    // reachable from these views.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llshareSetFontSizeXView.setOnClickListener(null);
    llshareSetFontSizeXView = null;
    llshareSetFontSizeZView.setOnClickListener(null);
    llshareSetFontSizeZView = null;
    llshareSetFontSizeDView.setOnClickListener(null);
    llshareSetFontSizeDView = null;
    llshareSetFontSizeTDView.setOnClickListener(null);
    llshareSetFontSizeTDView = null;
  }
}
