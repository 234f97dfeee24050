/*
 * Binds the person detail activity's views and click handling. The constructor looks up four views
 * by id, casts each to its field type and stores it on the activity. It also wires the search icon
 * to the activity's onClick through a debouncing listener. unbind nulls those fields and removes
 * the listener; a binding can be unbound once, and a second call throws.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SocialPersonDetailActivity_ViewBinding implements Unbinder {
  private SocialPersonDetailActivity target;

  private View imgSocialPersonDetailSearchView;

  /**
   * Searches the whole window from its decor view, so the activity's layout has to be in place
   * first.
   */
  public SocialPersonDetailActivity_ViewBinding(SocialPersonDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SocialPersonDetailActivity_ViewBinding(final SocialPersonDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has the
    // wrong type.
    target.tkRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tkRefreshLayout, "field 'tkRefreshLayout'", TwinklingRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvSocialPersonDetailContent = Utils.findRequiredViewAsType(source, R.id.tvSocialPersonDetailContent, "field 'tvSocialPersonDetailContent'", TextView.class);
    View view;
    // The search icon serves both as a field and as a click source, so one lookup covers both: the
    // raw view is kept in view, then cast to ImageView for the field.
    target.imgSocialPersonDetailSearch = Utils.castView(view = Utils.findRequiredView(source, R.id.imgSocialPersonDetailSearch, "field 'imgSocialPersonDetailSearch' and method 'onClick'"), R.id.imgSocialPersonDetailSearch, "field 'imgSocialPersonDetailSearch'", ImageView.class);
    // Kept apart from the activity's field so unbind can still clear the listener after nulling
    // that field.
    imgSocialPersonDetailSearchView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SocialPersonDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means a repeat call fails at the check above
    // instead of touching the views again.
    this.target = null;

    target.tkRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvSocialPersonDetailContent = null;
    target.imgSocialPersonDetailSearch = null;

    // The listener captures the activity; removing it stops the icon from keeping the activity
    // reachable.
    imgSocialPersonDetailSearchView.setOnClickListener(null);
    imgSocialPersonDetailSearchView = null;
  }
}
