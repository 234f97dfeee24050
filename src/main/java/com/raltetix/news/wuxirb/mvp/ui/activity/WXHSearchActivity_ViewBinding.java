/*
 * Binds WXHSearchActivity's four @BindView fields and its cancel-button click to views found under
 * a root view, and undoes this in unbind. Each lookup throws when a view with that id is missing
 * or of another type, so the layout must contain all five ids.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class WXHSearchActivity_ViewBinding implements Unbinder {
  private WXHSearchActivity target;

  private View cancelView;

  public WXHSearchActivity_ViewBinding(WXHSearchActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public WXHSearchActivity_ViewBinding(final WXHSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.etSearchInput, "field 'etSearchInput'", EditText.class);
    target.llItemSearchRecord = Utils.findRequiredViewAsType(source, R.id.llItemSearchRecord, "field 'llItemSearchRecord'", LinearLayout.class);
    target.imgSearchClearRecord = Utils.findRequiredViewAsType(source, R.id.imgSearchClearRecord, "field 'imgSearchClearRecord'", ImageView.class);
    target.rvSearchRecord = Utils.findRequiredViewAsType(source, R.id.rvSearchRecord, "field 'rvSearchRecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvWXHSearchCancle, "method 'click'");
    cancelView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one and
    // forwards the rest to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WXHSearchActivity target = this.target;
    // Works only once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchInput = null;
    target.llItemSearchRecord = null;
    target.imgSearchClearRecord = null;
    target.rvSearchRecord = null;

    // Removing the listener stops the cancel view from calling into the released activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
