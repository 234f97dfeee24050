/*
 * Binds twenty views from an activity's layout to its fields and clears them again. The
 * one-argument constructor searches the window's decor view, so the layout must already be set or
 * the lookups throw. The two-argument form searches any root view it is given. Every lookup uses
 * ButterKnife's findRequiredViewAsType, which throws if the id is missing or the view has another
 * type, and names the field in the message. unbind nulls every field and the stored target, and a
 * second call throws.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TalkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind. Null marks the bindings as cleared, which is what
   * makes a second unbind throw.
   */
  private TalkDetailActivity target;

  public TalkDetailActivity_ViewBinding(TalkDetailActivity target) {
    // The decor view covers the whole window, so ids in both the toolbar and the content area are
    // found from one root.
    this(target, target.getWindow().getDecorView());
  }

  public TalkDetailActivity_ViewBinding(TalkDetailActivity target, View source) {
    this.target = target;

    // Lookups run in this order. The first missing or mistyped id throws, and the fields before it
    // stay bound while the rest stay unset. The quoted text is used only in that exception
    // message.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.public_toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'public_toolbar'", Toolbar.class);
    target.public_toolbar_title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'public_toolbar_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.llNewsDetail = Utils.findRequiredViewAsType(source, R.id.llNewsDetail, "field 'llNewsDetail'", LinearLayout.class);
    target.rlCommentMessage = Utils.findRequiredViewAsType(source, R.id.rlCommentMessage, "field 'rlCommentMessage'", RelativeLayout.class);
    target.nsvScrollView = Utils.findRequiredViewAsType(source, R.id.nsvScrollView, "field 'nsvScrollView'", NestedScrollView.class);
    // The check uses the class given, so a view of that class or a subclass is accepted under this
    // id.
    target.tkRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tkRefreshLayout, "field 'tkRefreshLayout'", TwinklingRefreshLayout.class);
    target.rvNewsDetailComment = Utils.findRequiredViewAsType(source, R.id.rvNewsDetailComment, "field 'rvNewsDetailComment'", RecyclerView.class);
    target.tvCommentMessageCount = Utils.findRequiredViewAsType(source, R.id.tvCommentMessageCount, "field 'tvCommentMessageCount'", TextView.class);
    target.imgCommentMessage = Utils.findRequiredViewAsType(source, R.id.imgCommentMessage, "field 'imgCommentMessage'", ImageView.class);
    target.imgCommentCollection = Utils.findRequiredViewAsType(source, R.id.imgCommentCollection, "field 'imgCommentCollection'", ImageView.class);
    target.imgCommentShare = Utils.findRequiredViewAsType(source, R.id.imgCommentShare, "field 'imgCommentShare'", ImageView.class);
    target.imgCommentLike = Utils.findRequiredViewAsType(source, R.id.imgCommentLike, "field 'imgCommentLike'", ImageView.class);
    target.tvCommentEdit = Utils.findRequiredViewAsType(source, R.id.tvCommentEdit, "field 'tvCommentEdit'", TextView.class);
    target.tvDividingLine = Utils.findRequiredViewAsType(source, R.id.tvDividingLine, "field 'tvDividingLine'", TextView.class);
    target.llNoempty = Utils.findRequiredViewAsType(source, R.id.llNoempty, "field 'llNoempty'", LinearLayout.class);
    target.ll_bottom_box = Utils.findRequiredViewAsType(source, R.id.ll_bottom_box, "field 'll_bottom_box'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TalkDetailActivity target = this.target;
    // The target is copied to a local and the field is cleared before the views are nulled, so a
    // repeated unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This binding set no listeners, so only the field references need clearing. The views
    // themselves stay in the hierarchy.
    target.ll_back = null;
    target.public_toolbar = null;
    target.public_toolbar_title = null;
    target.iv_back = null;
    target.ll_share = null;
    target.iv_share = null;
    target.llNewsDetail = null;
    target.rlCommentMessage = null;
    target.nsvScrollView = null;
    target.tkRefreshLayout = null;
    target.rvNewsDetailComment = null;
    target.tvCommentMessageCount = null;
    target.imgCommentMessage = null;
    target.imgCommentCollection = null;
    target.imgCommentShare = null;
    target.imgCommentLike = null;
    target.tvCommentEdit = null;
    target.tvDividingLine = null;
    target.llNoempty = null;
    target.ll_bottom_box = null;
  }
}
