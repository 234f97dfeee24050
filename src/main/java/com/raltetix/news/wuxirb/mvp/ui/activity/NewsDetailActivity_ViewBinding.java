/*
 * Binds the views of a NewsDetailActivity layout to the activity's fields and later clears them.
 * The constructor looks up each view by resource id under a root view and casts it to the field's
 * type. unbind sets the same fields back to null. An instance holds its activity only between
 * binding and unbinding, so unbind can succeed once per instance. Several fields take a view whose
 * id differs from the field name, so renaming an id in the layout means editing the matching
 * lookup here.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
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
import com.yunzhou.libcommon.views.RoundImageView;

import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private NewsDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs or the lookups fail.
   */
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. With ButterKnife's Utils, a missing id or a view of another type
   * raises an exception whose message carries the quoted field description. Every id listed here
   * must therefore exist in the view tree under source.
   */
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    target.public_toolbar_back = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'public_toolbar_back'", RelativeLayout.class);
    // The toolbar field is bound to the content_detail_toolbar id, not to an id named after the
    // field.
    target.public_toolbar = Utils.findRequiredViewAsType(source, R.id.content_detail_toolbar, "field 'public_toolbar'", Toolbar.class);
    target.tvCommentEdit = Utils.findRequiredViewAsType(source, R.id.tvCommentEdit, "field 'tvCommentEdit'", TextView.class);
    target.rlCommentMessage = Utils.findRequiredViewAsType(source, R.id.rlCommentMessage, "field 'rlCommentMessage'", RelativeLayout.class);
    target.imgCommentMessage = Utils.findRequiredViewAsType(source, R.id.imgCommentMessage, "field 'imgCommentMessage'", ImageView.class);
    target.tvCommentMessageCount = Utils.findRequiredViewAsType(source, R.id.tvCommentMessageCount, "field 'tvCommentMessageCount'", TextView.class);
    target.imgCommentCollection = Utils.findRequiredViewAsType(source, R.id.imgCommentCollection, "field 'imgCommentCollection'", ImageView.class);
    target.imgCommentShare = Utils.findRequiredViewAsType(source, R.id.imgCommentShare, "field 'imgCommentShare'", ImageView.class);
    target.imgCommentLike = Utils.findRequiredViewAsType(source, R.id.imgCommentLike, "field 'imgCommentLike'", ImageView.class);
    target.llNewsDetail = Utils.findRequiredViewAsType(source, R.id.llNewsDetail, "field 'llNewsDetail'", LinearLayout.class);
    target.nsvScrollView = Utils.findRequiredViewAsType(source, R.id.nsvScrollView, "field 'nsvScrollView'", NestedScrollView.class);
    target.llRecommendContentBox = Utils.findRequiredViewAsType(source, R.id.llRecommendContentBox, "field 'llRecommendContentBox'", LinearLayout.class);
    target.tkRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tkRefreshLayout, "field 'tkRefreshLayout'", TwinklingRefreshLayout.class);
    target.rcvItemReommendNews = Utils.findRequiredViewAsType(source, R.id.rcvItemReommendNews, "field 'rcvItemReommendNews'", RecyclerView.class);
    // The comment list is cast to EmptyRecyclerView, so the layout must declare that subclass
    // rather than a plain RecyclerView.
    target.rvNewsDetailComment = Utils.findRequiredViewAsType(source, R.id.rvNewsDetailComment, "field 'rvNewsDetailComment'", EmptyRecyclerView.class);
    target.llNoempty = Utils.findRequiredViewAsType(source, R.id.llNoempty, "field 'llNoempty'", LinearLayout.class);
    target.llShowMaCCBox = Utils.findRequiredViewAsType(source, R.id.llShowMaCCBox, "field 'llShowMaCCBox'", LinearLayout.class);
    target.ivMaccHead = Utils.findRequiredViewAsType(source, R.id.ivMaccHead, "field 'ivMaccHead'", ImageView.class);
    target.tvMaccName = Utils.findRequiredViewAsType(source, R.id.tvMaccName, "field 'tvMaccName'", TextView.class);
    target.tvWXAccountGuanZhu = Utils.findRequiredViewAsType(source, R.id.tvWXAccountGuanZhu, "field 'tvWXAccountGuanZhu'", TextView.class);
    target.ivShowMore = Utils.findRequiredViewAsType(source, R.id.ivShowMore, "field 'ivShowMore'", ImageView.class);
    target.iv_share_wechat = Utils.findRequiredViewAsType(source, R.id.iv_share_wechat, "field 'iv_share_wechat'", RoundImageView.class);
    target.iv_share_wechat_friend = Utils.findRequiredViewAsType(source, R.id.iv_share_wechat_friend, "field 'iv_share_wechat_friend'", RoundImageView.class);
    target.iv_share_xinlang = Utils.findRequiredViewAsType(source, R.id.iv_share_xinlang, "field 'iv_share_xinlang'", RoundImageView.class);
    target.iv_share_pic = Utils.findRequiredViewAsType(source, R.id.iv_share_pic, "field 'iv_share_pic'", RoundImageView.class);
    // rvQuestion, rlAskReporter and wbNewsDetail map to ids spelled differently from the fields
    // (rv_question, rl_ask_reporter, webView).
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.rlAskReporter = Utils.findRequiredViewAsType(source, R.id.rl_ask_reporter, "field 'rlAskReporter'", RelativeLayout.class);
    target.tvDividingLine = Utils.findRequiredViewAsType(source, R.id.tvDividingLine, "field 'tvDividingLine'", TextView.class);
    target.wbNewsDetail = Utils.findRequiredViewAsType(source, R.id.webView, "field 'wbNewsDetail'", WebView.class);
  }

  /**
   * Clears the target before nulling the fields, so a repeated call hits the null check and throws
   * instead of passing silently. After this the activity's view fields are all null and must not
   * be used.
   */
  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is cleared here; a field added there must also be added
    // here so that no view reference outlives the binding.
    target.public_toolbar_back = null;
    target.public_toolbar = null;
    target.tvCommentEdit = null;
    target.rlCommentMessage = null;
    target.imgCommentMessage = null;
    target.tvCommentMessageCount = null;
    target.imgCommentCollection = null;
    target.imgCommentShare = null;
    target.imgCommentLike = null;
    target.llNewsDetail = null;
    target.nsvScrollView = null;
    target.llRecommendContentBox = null;
    target.tkRefreshLayout = null;
    target.rcvItemReommendNews = null;
    target.rvNewsDetailComment = null;
    target.llNoempty = null;
    target.llShowMaCCBox = null;
    target.ivMaccHead = null;
    target.tvMaccName = null;
    target.tvWXAccountGuanZhu = null;
    target.ivShowMore = null;
    target.iv_share_wechat = null;
    target.iv_share_wechat_friend = null;
    target.iv_share_xinlang = null;
    target.iv_share_pic = null;
    target.rvQuestion = null;
    target.rlAskReporter = null;
    target.tvDividingLine = null;
    target.wbNewsDetail = null;
  }
}
