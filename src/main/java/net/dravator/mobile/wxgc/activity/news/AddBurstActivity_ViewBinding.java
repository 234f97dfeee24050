/*
 * Finds the views of an AddBurstActivity layout by id, stores them in the activity's fields, and
 * sends clicks on the cancel, confirm and media-toggle views to the activity's handlers through
 * debouncing listeners. Both constructors must run on the UI thread after the layout has been set.
 * unbind then clears every field and removes the three listeners, and it may be called only once
 * per binding.
 */
package net.dravator.mobile.wxgc.activity.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;

public class AddBurstActivity_ViewBinding implements Unbinder {
  private AddBurstActivity target;

  private View view2131296414;

  private View view2131296460;

  private View view2131296793;

  @UiThread
  public AddBurstActivity_ViewBinding(AddBurstActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBurstActivity_ViewBinding(final AddBurstActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.cancel_publish, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.cancel_publish, "field 'tvCancel'", TextView.class);
    // Kept so that unbind can later remove this view's click listener.
    view2131296414 = view;
    // The debouncing listener keeps rapid repeated taps from running the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Cancel and confirm both call the same onViewClicked, which must tell them apart by the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_publish, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.confirm_publish, "field 'tvConfirm'", TextView.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step, which fails if the view is
    // missing or of another type.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.burst_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.burst_content, "field 'etContent'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.phone_stuff, "field 'etPhone'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'tvLocation'", TextView.class);
    target.tvTitleHint = Utils.findRequiredViewAsType(source, R.id.title_hint, "field 'tvTitleHint'", TextView.class);
    target.tvContentHint = Utils.findRequiredViewAsType(source, R.id.content_hint, "field 'tvContentHint'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_open_media, "field 'mMediaToggle' and method 'openWindow'");
    target.mMediaToggle = Utils.castView(view, R.id.iv_open_media, "field 'mMediaToggle'", ImageView.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The media toggle calls openWindow instead of onViewClicked.
        target.openWindow(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBurstActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call hits the check above.
    this.target = null;

    target.tvCancel = null;
    target.tvConfirm = null;
    target.etTitle = null;
    target.etContent = null;
    target.etPhone = null;
    target.tvLocation = null;
    target.tvTitleHint = null;
    target.tvContentHint = null;
    target.recyclerView = null;
    target.mMediaToggle = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous handlers.
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
  }
}
