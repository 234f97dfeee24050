/*
 * Binds the card-reading screen's views and click handling. The constructor assigns ten activity
 * fields and attaches a click listener to six views. Every listener forwards to the same
 * target.Onclick with the clicked view, so that one method has to tell the sources apart. The six
 * listener views are also kept in private fields of this binding, so that unbind can detach their
 * listeners after clearing the activity's fields. Bind once and unbind once; a second unbind
 * throws.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.cardstackviewpager.OrientedViewPager;

public class CardReadActivity_ViewBinding implements Unbinder {
  private CardReadActivity target;

  /**
   * These six are the views given click listeners, held here only so unbind can remove them; the
   * back, close, previous, next and play views have no activity field at all.
   */
  private View ivVoiceLogoView;
  private View llBackView;
  private View rlFuncCloseView;
  private View ivAudioLastView;
  private View ivAudioNextView;
  private View rlPlayView;

  public CardReadActivity_ViewBinding(CardReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  public CardReadActivity_ViewBinding(final CardReadActivity target, View source) {
    this.target = target;

    View view;
    // Found without a cast, so statusBarView is typed only as View.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.imgCommentShare = Utils.findRequiredViewAsType(source, R.id.imgCommentShare, "field 'imgCommentShare'", ImageView.class);
    target.ll_bottom_comment = Utils.findRequiredViewAsType(source, R.id.ll_bottom_comment, "field 'll_bottom_comment'", LinearLayout.class);
    target.viewpager_slide = Utils.findRequiredViewAsType(source, R.id.viewpager_slide, "field 'viewpager_slide'", OrientedViewPager.class);
    target.rlCommentBox = Utils.findRequiredViewAsType(source, R.id.rlCommentBox, "field 'rlCommentBox'", RelativeLayout.class);
    target.imgCommentMessage = Utils.findRequiredViewAsType(source, R.id.imgCommentMessage, "field 'imgCommentMessage'", ImageView.class);
    target.llVoiceView = Utils.findRequiredViewAsType(source, R.id.ll_voice_view, "field 'llVoiceView'", LinearLayout.class);
    target.llFunc = Utils.findRequiredViewAsType(source, R.id.ll_func, "field 'llFunc'", LinearLayout.class);
    // iv_voice_logo is both a field and a click target. It is found once as a plain View, then
    // cast for the field and reused for the listener; the description names both uses for the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_voice_logo, "field 'ivVoiceLogo' and method 'Onclick'");
    target.ivVoiceLogo = Utils.castView(view, R.id.iv_voice_logo, "field 'ivVoiceLogo'", ImageView.class);
    ivVoiceLogoView = view;
    // DebouncingOnClickListener drops rapid repeated clicks and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    target.ivAudioStatus = Utils.findRequiredViewAsType(source, R.id.iv_audio_status, "field 'ivAudioStatus'", ImageView.class);
    // Only the click matters here, so the view is stored just in this binding and not assigned to
    // the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'Onclick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_func_close, "method 'Onclick'");
    rlFuncCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio_last, "method 'Onclick'");
    ivAudioLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio_next, "method 'Onclick'");
    ivAudioNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    // The last lookup is rl_play. If any earlier required view is missing, construction stops with
    // an exception before later listeners are attached.
    view = Utils.findRequiredView(source, R.id.rl_play, "method 'Onclick'");
    rlPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CardReadActivity target = this.target;
    // The null check guards against a second unbind, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.imgCommentShare = null;
    target.ll_bottom_comment = null;
    target.viewpager_slide = null;
    target.rlCommentBox = null;
    target.imgCommentMessage = null;
    target.llVoiceView = null;
    target.llFunc = null;
    target.ivVoiceLogo = null;
    target.ivAudioStatus = null;

    // Removing each listener stops the view from calling Onclick on the released activity; the
    // reference is then dropped so the binding does not keep the views alive.
    ivVoiceLogoView.setOnClickListener(null);
    ivVoiceLogoView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlFuncCloseView.setOnClickListener(null);
    rlFuncCloseView = null;
    ivAudioLastView.setOnClickListener(null);
    ivAudioLastView = null;
    ivAudioNextView.setOnClickListener(null);
    ivAudioNextView = null;
    rlPlayView.setOnClickListener(null);
    rlPlayView = null;
  }
}
