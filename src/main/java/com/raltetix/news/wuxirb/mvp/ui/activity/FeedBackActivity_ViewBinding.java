/*
 * Binds FeedBackActivity's eight view fields to IDs in its layout and clears them again on unbind.
 * No listeners are attached here, so unbind only nulls the fields and drops the activity
 * reference.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set when this runs.
   */
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing ID or a view of another class fails at bind
    // time, so layout and field types must change together; ll_back is bound as a LinearLayout and
    // tvFeedBackCommit as a Button.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.etFeedBackContent = Utils.findRequiredViewAsType(source, R.id.etFeedBackContent, "field 'etFeedBackContent'", EditText.class);
    target.tvFeedBackLength = Utils.findRequiredViewAsType(source, R.id.tvFeedBackLength, "field 'tvFeedBackLength'", TextView.class);
    target.etFeedBackContactInfo = Utils.findRequiredViewAsType(source, R.id.etFeedBackContactInfo, "field 'etFeedBackContactInfo'", EditText.class);
    target.tvFeedBackCommit = Utils.findRequiredViewAsType(source, R.id.tvFeedBackCommit, "field 'tvFeedBackCommit'", Button.class);
    target.tvAddPicNum = Utils.findRequiredViewAsType(source, R.id.tv_add_pic_num, "field 'tvAddPicNum'", TextView.class);
    target.rvTypes = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'rvTypes'", RecyclerView.class);
    target.rvAddPics = Utils.findRequiredViewAsType(source, R.id.rv_add_pics, "field 'rvAddPics'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released after unbinding.
    target.ll_back = null;
    target.etFeedBackContent = null;
    target.tvFeedBackLength = null;
    target.etFeedBackContactInfo = null;
    target.tvFeedBackCommit = null;
    target.tvAddPicNum = null;
    target.rvTypes = null;
    target.rvAddPics = null;
  }
}
