/*
 * Binds the fragment's nine annotated views by id into its fields and later clears them. The
 * constructor looks each view up in the source view, and unbind sets each field to null so the
 * fragment stops holding those views.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.view.CustomerScrollView;

public class NewsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the bindings as cleared.
   */
  private NewsDetailFragment target;

  @UiThread
  public NewsDetailFragment_ViewBinding(NewsDetailFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails at once, and the
    // quoted field text is used in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.noComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'noComment'", TextView.class);
    target.newCommentStr = Utils.findRequiredViewAsType(source, R.id.new_comment, "field 'newCommentStr'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mCustomerScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mCustomerScrollView'", CustomerScrollView.class);
    target.keyWordRecycler = Utils.findRequiredViewAsType(source, R.id.key_word_label, "field 'keyWordRecycler'", RecyclerView.class);
    target.mKeyWordLinearLayout = Utils.findRequiredViewAsType(source, R.id.key_wrods_container, "field 'mKeyWordLinearLayout'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.conta, "field 'mConstraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailFragment target = this.target;
    // A second unbind throws instead of nulling again; target is cleared first so any later call
    // sees the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.noComment = null;
    target.newCommentStr = null;
    target.mRefreshLayout = null;
    target.mCustomerScrollView = null;
    target.keyWordRecycler = null;
    target.mKeyWordLinearLayout = null;
    target.frameLayout = null;
    target.mConstraintLayout = null;
  }
}
