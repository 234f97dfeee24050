/*
 * Binds the views of the live video screen's layout to fields of a LiveVideoActivity and later
 * releases them. Construction looks up each view by resource id under a root view and assigns it
 * straight to the matching activity field, so those fields must be non-private members of
 * LiveVideoActivity. unbind() then sets every one of those fields to null and drops the target.
 * One instance serves one bind and one unbind: the target field is the shared state that marks
 * whether the bindings are still live, and a second unbind() throws.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenrotra.aliplayer.AliyunLiveShiftPlayerView;
import com.fenrotra.aliplayer.video.VideoPlayer;

import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

/**
 * Implements Unbinder so the owner can release all of the activity's view references with a single
 * unbind() call.
 */
public class LiveVideoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. It is non-null from construction until unbind(),
   * and null afterwards serves as the "already cleared" marker.
   */
  private LiveVideoActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set, or the required lookups below fail.
   */
  public LiveVideoActivity_ViewBinding(LiveVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller pass any root view. Every id below must be found under source with a matching
   * type, or ButterKnife's findRequired helpers throw an IllegalStateException whose message names
   * the field string given as the third argument.
   */
  public LiveVideoActivity_ViewBinding(LiveVideoActivity target, View source) {
    this.target = target;

    // The third argument is only the field description used in that error message. It names the
    // Java field, which need not match the id: for example, llLivePlayerStatus is found by
    // ll_live_player_status.
    target.tabLayout_wxh = Utils.findRequiredViewAsType(source, R.id.tabLayout_wxh, "field 'tabLayout_wxh'", TabLayout.class);
    target.tvLiveVideoTilte = Utils.findRequiredViewAsType(source, R.id.tvLiveVideoTilte, "field 'tvLiveVideoTilte'", TextView.class);
    target.tvLiveVideoTime = Utils.findRequiredViewAsType(source, R.id.tvLiveVideoTime, "field 'tvLiveVideoTime'", TextView.class);
    target.tvLiveVideoContext = Utils.findRequiredViewAsType(source, R.id.tvLiveVideoContext, "field 'tvLiveVideoContext'", TextView.class);
    target.llLiveVideoUp = Utils.findRequiredViewAsType(source, R.id.llLiveVideoUp, "field 'llLiveVideoUp'", LinearLayout.class);
    target.imgLiveVideoUp = Utils.findRequiredViewAsType(source, R.id.imgLiveVideoUp, "field 'imgLiveVideoUp'", ImageView.class);
    target.flLiveVideoTop = Utils.findRequiredViewAsType(source, R.id.flLiveVideoTop, "field 'flLiveVideoTop'", FrameLayout.class);
    target.imgToolbarShare = Utils.findRequiredViewAsType(source, R.id.imgToolbarShare, "field 'imgToolbarShare'", ImageView.class);
    // findRequiredView does no type check, so view_line, like ll_bottom_box, viewEyes and
    // vStatusBar, is held as a plain View.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_bottom_box = Utils.findRequiredView(source, R.id.ll_bottom_box, "field 'll_bottom_box'");
    target.vlLiveVideoZY = Utils.findRequiredViewAsType(source, R.id.vlLiveVideoZY, "field 'vlLiveVideoZY'", ConstraintLayout.class);
    target.llLiveVideoTop = Utils.findRequiredViewAsType(source, R.id.llLiveVideoTop, "field 'llLiveVideoTop'", LinearLayout.class);
    target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.ctlvideobox = Utils.findRequiredViewAsType(source, R.id.ctlvideobox, "field 'ctlvideobox'", ConstraintLayout.class);
    target.vpItemCommonVideo = Utils.findRequiredViewAsType(source, R.id.vpItemCommonVideo, "field 'vpItemCommonVideo'", VideoPlayer.class);
    // Two player views are bound side by side: vpItemCommonVideo as a VideoPlayer and aliLiveVideo
    // as an AliyunLiveShiftPlayerView. Both ids must be present in the same layout for
    // construction to succeed.
    target.aliLiveVideo = Utils.findRequiredViewAsType(source, R.id.aliLiveVideo, "field 'aliLiveVideo'", AliyunLiveShiftPlayerView.class);
    target.iv_img_cover = Utils.findRequiredViewAsType(source, R.id.iv_img_cover, "field 'iv_img_cover'", ImageView.class);
    target.imgItemCommonLargeVideoStart = Utils.findRequiredViewAsType(source, R.id.imgItemCommonLargeVideoStart, "field 'imgItemCommonLargeVideoStart'", ImageView.class);
    target.imgItemVideoScreen = Utils.findRequiredViewAsType(source, R.id.imgItemVideoScreen, "field 'imgItemVideoScreen'", ImageView.class);
    target.tv_live_player_status = Utils.findRequiredViewAsType(source, R.id.tv_live_player_status, "field 'tv_live_player_status'", TextView.class);
    target.llLivePlayerStatus = Utils.findRequiredViewAsType(source, R.id.ll_live_player_status, "field 'llLivePlayerStatus'", LinearLayout.class);
    // iv_duration is bound as a TextView; changing that layout element to another type makes this
    // lookup throw.
    target.iv_duration = Utils.findRequiredViewAsType(source, R.id.iv_duration, "field 'iv_duration'", TextView.class);
    target.public_toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'public_toolbar'", Toolbar.class);
    target.clLiveVideoPicTitle = Utils.findRequiredViewAsType(source, R.id.clLiveVideoPicTitle, "field 'clLiveVideoPicTitle'", LinearLayout.class);
    target.tvCommentInput = Utils.findRequiredViewAsType(source, R.id.tvCommentInput, "field 'tvCommentInput'", TextView.class);
    target.tvCommentOk = Utils.findRequiredViewAsType(source, R.id.tvCommentOk, "field 'tvCommentOk'", TextView.class);
    target.ll_content_box = Utils.findRequiredViewAsType(source, R.id.ll_content_box, "field 'll_content_box'", RelativeLayout.class);
    target.tkRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tkRefreshLayout, "field 'tkRefreshLayout'", TwinklingRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", EmptyRecyclerView.class);
    // The second refresh layout and list (tkRefreshLayout1, mRecyclerView1) have their own ids and
    // are separate views, not aliases of tkRefreshLayout and mRecyclerView.
    target.tkRefreshLayout1 = Utils.findRequiredViewAsType(source, R.id.tkRefreshLayout1, "field 'tkRefreshLayout1'", TwinklingRefreshLayout.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", EmptyRecyclerView.class);
    target.tvCommentEdit = Utils.findRequiredViewAsType(source, R.id.tvCommentEdit, "field 'tvCommentEdit'", TextView.class);
    // The collect, like and share icons are found by ids named differently from their fields
    // (imgCommentCollection, imgCommentLike, iv_shareComment). A layout rename must update these
    // ids, not the field names.
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.imgCommentCollection, "field 'iv_collect'", ImageView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.imgCommentLike, "field 'iv_like'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_shareComment, "field 'iv_share'", ImageView.class);
    target.iv_back_Left = Utils.findRequiredViewAsType(source, R.id.iv_back_Left, "field 'iv_back_Left'", ImageView.class);
    target.public_toolbar_back = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'public_toolbar_back'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.viewEyes = Utils.findRequiredView(source, R.id.view_eyes, "field 'viewEyes'");
    target.tvNumView = Utils.findRequiredViewAsType(source, R.id.tv_num_view, "field 'tvNumView'", TextView.class);
    target.tvNumCollect = Utils.findRequiredViewAsType(source, R.id.tv_num_collect, "field 'tvNumCollect'", TextView.class);
    target.tvNumLike = Utils.findRequiredViewAsType(source, R.id.tv_num_like, "field 'tvNumLike'", TextView.class);
    target.llBooking = Utils.findRequiredViewAsType(source, R.id.ll_booking, "field 'llBooking'", LinearLayout.class);
    target.tvBookingTime = Utils.findRequiredViewAsType(source, R.id.tv_booking_time, "field 'tvBookingTime'", TextView.class);
    target.tvBooking = Utils.findRequiredViewAsType(source, R.id.tv_booking, "field 'tvBooking'", TextView.class);
    target.llNewMsg = Utils.findRequiredViewAsType(source, R.id.ll_new_msg, "field 'llNewMsg'", LinearLayout.class);
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before nulling the views, so a repeated call
    // sees null and fails instead of clearing twice.
    LiveVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so after unbind the activity keeps no
    // reference to its views, and any later use of these fields throws a NullPointerException.
    // Keep this list in step with the constructor whenever a binding is added or removed.
    target.tabLayout_wxh = null;
    target.tvLiveVideoTilte = null;
    target.tvLiveVideoTime = null;
    target.tvLiveVideoContext = null;
    target.llLiveVideoUp = null;
    target.imgLiveVideoUp = null;
    target.flLiveVideoTop = null;
    target.imgToolbarShare = null;
    target.view_line = null;
    target.ll_bottom_box = null;
    target.vlLiveVideoZY = null;
    target.llLiveVideoTop = null;
    target.tv_expand = null;
    target.rl_video = null;
    target.ctlvideobox = null;
    target.vpItemCommonVideo = null;
    target.aliLiveVideo = null;
    target.iv_img_cover = null;
    target.imgItemCommonLargeVideoStart = null;
    target.imgItemVideoScreen = null;
    target.tv_live_player_status = null;
    target.llLivePlayerStatus = null;
    target.iv_duration = null;
    target.public_toolbar = null;
    target.clLiveVideoPicTitle = null;
    target.tvCommentInput = null;
    target.tvCommentOk = null;
    target.ll_content_box = null;
    target.tkRefreshLayout = null;
    target.mRecyclerView = null;
    target.tkRefreshLayout1 = null;
    target.mRecyclerView1 = null;
    target.tvCommentEdit = null;
    target.iv_collect = null;
    target.iv_like = null;
    target.iv_share = null;
    target.iv_back_Left = null;
    target.public_toolbar_back = null;
    target.tvStatus = null;
    target.viewEyes = null;
    target.tvNumView = null;
    target.tvNumCollect = null;
    target.tvNumLike = null;
    target.llBooking = null;
    target.tvBookingTime = null;
    target.tvBooking = null;
    target.llNewMsg = null;
    target.vStatusBar = null;
  }
}
