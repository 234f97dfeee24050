/*
 * Binds the views of a LiveVideo2Activity layout to the activity's fields and releases them again.
 * The constructor looks up each view by resource id under a source view, checks its type and
 * assigns it to the matching field. unbind later clears the same fields and the stored target. The
 * two steps pair up: every field set in the constructor is nulled in unbind, and unbind can
 * succeed only once per binding.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.im.message.ChatLayout;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.fenrotra.aliplayer.AliyunLiveShiftPlayerView;
import com.fenrotra.aliplayer.video.VideoPlayer;

public class LiveVideo2Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. unbind sets it to null, which also marks this binding
   * as spent.
   */
  private LiveVideo2Activity target;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's full window hierarchy. The activity's content must already be set when this runs,
   * or the lookups fail.
   */
  public LiveVideo2Activity_ViewBinding(LiveVideo2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is absent or the view is of another type.
   * The quoted string names the field in that message, so a missing id fails at bind time instead
   * of later as a null field.
   */
  public LiveVideo2Activity_ViewBinding(LiveVideo2Activity target, View source) {
    this.target = target;

    // Field names need not match ids: the view with id aliLiveVideo2 lands in mLiveShiftView.
    // Renaming either side means changing both this lookup and its unbind line.
    target.mLiveShiftView = Utils.findRequiredViewAsType(source, R.id.aliLiveVideo2, "field 'mLiveShiftView'", AliyunLiveShiftPlayerView.class);
    target.vpItemCommonVideo = Utils.findRequiredViewAsType(source, R.id.vpItemCommonVideo, "field 'vpItemCommonVideo'", VideoPlayer.class);
    target.llLiveVideo2BackgroundEnd = Utils.findRequiredViewAsType(source, R.id.llLiveVideo2BackgroundEnd, "field 'llLiveVideo2BackgroundEnd'", LinearLayout.class);
    target.llLiveVideo2BackgroundPrepare = Utils.findRequiredViewAsType(source, R.id.llLiveVideo2BackgroundPrepare, "field 'llLiveVideo2BackgroundPrepare'", LinearLayout.class);
    target.imgLiveVideo2Hint = Utils.findRequiredViewAsType(source, R.id.imgLiveVideo2Hint, "field 'imgLiveVideo2Hint'", ImageView.class);
    target.imgLiveVideo2Header = Utils.findRequiredViewAsType(source, R.id.imgLiveVideo2Header, "field 'imgLiveVideo2Header'", ImageView.class);
    target.tvLiveVideo2Name = Utils.findRequiredViewAsType(source, R.id.tvLiveVideo2Name, "field 'tvLiveVideo2Name'", TextView.class);
    target.tvLiveVideo2Watch = Utils.findRequiredViewAsType(source, R.id.tvLiveVideo2Watch, "field 'tvLiveVideo2Watch'", TextView.class);
    target.imgLiveVideo2Close = Utils.findRequiredViewAsType(source, R.id.imgLiveVideo2Close, "field 'imgLiveVideo2Close'", ImageView.class);
    target.imgLiveVideoClose = Utils.findRequiredViewAsType(source, R.id.imgLiveVideoClose, "field 'imgLiveVideoClose'", ImageView.class);
    target.imgLiveVideo2Shop = Utils.findRequiredViewAsType(source, R.id.imgLiveVideo2Shop, "field 'imgLiveVideo2Shop'", ImageView.class);
    target.imgLiveVideo2Share = Utils.findRequiredViewAsType(source, R.id.imgLiveVideo2Share, "field 'imgLiveVideo2Share'", ImageView.class);
    target.imgLiveVideoShare = Utils.findRequiredViewAsType(source, R.id.imgLiveVideoShare, "field 'imgLiveVideoShare'", ImageView.class);
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.imgCollect, "field 'imgCollect'", ImageView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
    target.tvLiveVideo2Input = Utils.findRequiredViewAsType(source, R.id.tvLiveVideo2Input, "field 'tvLiveVideo2Input'", TextView.class);
    target.imgItemCommonLargeVideoStart = Utils.findRequiredViewAsType(source, R.id.imgItemCommonLargeVideoStart, "field 'imgItemCommonLargeVideoStart'", ImageView.class);
    target.panel_switch_layout = Utils.findRequiredViewAsType(source, R.id.panel_switch_layout, "field 'panel_switch_layout'", PanelSwitchLayout.class);
    target.clzhibohuifang = Utils.findRequiredViewAsType(source, R.id.clzhibohuifang, "field 'clzhibohuifang'", ConstraintLayout.class);
    target.imgItemCommonVideoPic = Utils.findRequiredViewAsType(source, R.id.imgItemCommonVideoPic, "field 'imgItemCommonVideoPic'", ImageView.class);
    target.clLiveVideo2 = Utils.findRequiredViewAsType(source, R.id.clLiveVideo2, "field 'clLiveVideo2'", ConstraintLayout.class);
    // The same mismatch appears here: id layout_chat fills mChatLayout.
    target.mChatLayout= Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'mChatLayout'", ChatLayout.class);
    target.etDialogCommentInput = Utils.findRequiredViewAsType(source, R.id.etDialogCommentInput, "field 'etDialogCommentInput'", EditText.class);
    target.llCommentDialogParent = Utils.findRequiredViewAsType(source, R.id.llCommentDialogParent, "field 'llCommentDialogParent'", LinearLayout.class);
    target.clLiveVideo2Bottom = Utils.findRequiredViewAsType(source, R.id.clLiveVideo2Bottom, "field 'clLiveVideo2Bottom'", ConstraintLayout.class);
    target.tvDialogCommentOk = Utils.findRequiredViewAsType(source, R.id.tvDialogCommentOk, "field 'tvDialogCommentOk'", TextView.class);
  }

  /**
   * Clears every bound field so the activity stops holding references to its views. A second call
   * throws because target is already null.
   */
  @Override
  public void unbind() {
    LiveVideo2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the fields be cleared after the stored reference is dropped, keeping the
    // guard above true for any later call.
    this.target = null;

    // Keep this list in step with the constructor: a field bound there but missing here would keep
    // its view reachable after unbind.
    target.mLiveShiftView = null;
    target.vpItemCommonVideo = null;
    target.llLiveVideo2BackgroundEnd = null;
    target.llLiveVideo2BackgroundPrepare = null;
    target.imgLiveVideo2Hint = null;
    target.imgLiveVideo2Header = null;
    target.tvLiveVideo2Name = null;
    target.tvLiveVideo2Watch = null;
    target.imgLiveVideo2Close = null;
    target.imgLiveVideoClose = null;
    target.imgLiveVideo2Shop = null;
    target.imgLiveVideo2Share = null;
    target.imgLiveVideoShare = null;
    target.imgCollect = null;
    target.imgLike = null;
    target.tvLiveVideo2Input = null;
    target.imgItemCommonLargeVideoStart = null;
    target.panel_switch_layout = null;
    target.clzhibohuifang = null;
    target.imgItemCommonVideoPic = null;
    target.clLiveVideo2 = null;
    target.mChatLayout = null;
    target.etDialogCommentInput = null;
    target.llCommentDialogParent = null;
    target.clLiveVideo2Bottom = null;
    target.tvDialogCommentOk = null;
  }
}
