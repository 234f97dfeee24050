/*
 * Binds four views of AddressSelectActivity by id: the quick side bar, the recycler view, the back
 * icon and the location text. It nulls them all again in unbind. These fields must be filled
 * before initData runs, because initData uses every one of them. The one-argument constructor
 * searches the activity's decor view.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.view.sidebar.QuickSideBarView;

public class AddressSelectActivity_ViewBinding implements Unbinder {
  private AddressSelectActivity target;

  public AddressSelectActivity_ViewBinding(AddressSelectActivity target) {
    // This delegates to the two-argument form, using the window's decor view as the root so the
    // lookups cover the full layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddressSelectActivity_ViewBinding(AddressSelectActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws at once and names the field in the message.
    // This way a layout mismatch fails on binding, not later.
    target.quickSideBarView = Utils.findRequiredViewAsType(source, R.id.quickSideBarView, "field 'quickSideBarView'", QuickSideBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_location_address = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tv_location_address'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressSelectActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quickSideBarView = null;
    target.mRecyclerView = null;
    target.iv_back = null;
    target.tv_location_address = null;
  }
}
