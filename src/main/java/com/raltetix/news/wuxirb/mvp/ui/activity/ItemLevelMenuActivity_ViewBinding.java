/*
 * Looks up the recycler and the title text view of an ItemLevelMenuActivity by id and nulls them
 * on unbind. The one-argument constructor searches the window's decor view, so the content view
 * must already be set.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

@SuppressWarnings("ALL")
public class ItemLevelMenuActivity_ViewBinding implements Unbinder {
  private ItemLevelMenuActivity target;

  public ItemLevelMenuActivity_ViewBinding(ItemLevelMenuActivity target) {
    // Delegates with the decor view as the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  public ItemLevelMenuActivity_ViewBinding(ItemLevelMenuActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another class, naming the quoted field in the
    // message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvItemLevelMenuTitle = Utils.findRequiredViewAsType(source, R.id.tvItemLevelMenuTitle, "field 'tvItemLevelMenuTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemLevelMenuActivity target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvItemLevelMenuTitle = null;
  }
}
