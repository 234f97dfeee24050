/*
 * Binds six views of MyCollectionActivity into its fields and clears them on unbind. These are the
 * bottom bar, the toolbar back, title and finish views, the delete button and the swipe list that
 * supports an empty state. Lookups start from the window's decor view unless another root view is
 * passed in.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.view.EmptySwipeRecyclerView;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // The content view must be set before this constructor runs. Otherwise the lookups cannot find
    // the ids.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is absent or the view is
    // not of the stated class.
    target.llMycollectionBottom = Utils.findRequiredViewAsType(source, R.id.llMycollectionBottom, "field 'llMycollectionBottom'", LinearLayout.class);
    // public_toolbar_back is a LinearLayout in this layout but a RelativeLayout in the attention
    // screen. Each field type must match its own layout.
    target.public_toolbar_back = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'public_toolbar_back'", LinearLayout.class);
    target.public_toolbar_title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'public_toolbar_title'", TextView.class);
    target.tvToolbarFinish = Utils.findRequiredViewAsType(source, R.id.tvToolbarFinish, "field 'tvToolbarFinish'", TextView.class);
    target.tvMyCollectionDelete = Utils.findRequiredViewAsType(source, R.id.tvMyCollectionDelete, "field 'tvMyCollectionDelete'", TextView.class);
    target.sRecyclerView = Utils.findRequiredViewAsType(source, R.id.sRecyclerView, "field 'sRecyclerView'", EmptySwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed activity drop its references to the view tree.
    target.llMycollectionBottom = null;
    target.public_toolbar_back = null;
    target.public_toolbar_title = null;
    target.tvToolbarFinish = null;
    target.tvMyCollectionDelete = null;
    target.sRecyclerView = null;
  }
}
