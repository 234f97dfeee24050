/*
 * Connects each bound view field of the activity to its view by id, and clears those fields again.
 * The one-argument constructor uses the window's decor view as the lookup root. The two-argument
 * constructor finds every id under source with findRequiredViewAsType, which fails when an id is
 * missing or has the wrong view class. unbind nulls every field and throws if it is called a
 * second time.
 */
package net.dravator.mobile.wxgc.activity.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.view.BottomCommBarView;

public class NewsAltasDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private NewsAltasDetailActivity target;

  @UiThread
  public NewsAltasDetailActivity_ViewBinding(NewsAltasDetailActivity target) {
    // Lookups search the whole decor view, so the activity's content layout must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsAltasDetailActivity_ViewBinding(NewsAltasDetailActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is absent or its view has
    // another class.
    target.rl_bottom_bar = Utils.findRequiredViewAsType(source, R.id.rl_bottom_bar, "field 'rl_bottom_bar'", BottomCommBarView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tv_img_title = Utils.findRequiredViewAsType(source, R.id.tv_img_title, "field 'tv_img_title'", TextView.class);
    target.tv_img_summary = Utils.findRequiredViewAsType(source, R.id.tv_img_summary, "field 'tv_img_summary'", TextView.class);
    target.rl_img_info = Utils.findRequiredViewAsType(source, R.id.rl_img_info, "field 'rl_img_info'", RelativeLayout.class);
    target.tv_img_summary_all = Utils.findRequiredViewAsType(source, R.id.tv_img_summary_all, "field 'tv_img_summary_all'", TextView.class);
    target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mBottomContainer'", LinearLayout.class);
    target.mPraise = Utils.findRequiredViewAsType(source, R.id.nada_praise, "field 'mPraise'", LinearLayout.class);
    target.mPraiseImageView = Utils.findRequiredViewAsType(source, R.id.nada_iv_praise_icon, "field 'mPraiseImageView'", ImageView.class);
    target.mCollection = Utils.findRequiredViewAsType(source, R.id.nada_collection, "field 'mCollection'", LinearLayout.class);
    target.mCollectionImageView = Utils.findRequiredViewAsType(source, R.id.nada_iv_collection_icon, "field 'mCollectionImageView'", ImageView.class);
    target.mPraiseCount = Utils.findRequiredViewAsType(source, R.id.nada_praise_count, "field 'mPraiseCount'", TextView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.nada_share, "field 'mShare'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAltasDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the activity keeps no references to the bound views after
    // unbinding.
    target.rl_bottom_bar = null;
    target.ivLeft = null;
    target.tv_img_title = null;
    target.tv_img_summary = null;
    target.rl_img_info = null;
    target.tv_img_summary_all = null;
    target.mBottomContainer = null;
    target.mPraise = null;
    target.mPraiseImageView = null;
    target.mCollection = null;
    target.mCollectionImageView = null;
    target.mPraiseCount = null;
    target.mShare = null;
  }
}
