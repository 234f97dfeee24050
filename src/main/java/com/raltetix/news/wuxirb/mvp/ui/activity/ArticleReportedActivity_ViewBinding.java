/*
 * Looks up the six view fields of ArticleReportedActivity by id and assigns them, either from the
 * window's decor view or from a given root, and nulls them again on unbind. A missing view, or one
 * of the wrong type, makes findRequiredViewAsType fail during construction.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class ArticleReportedActivity_ViewBinding implements Unbinder {
  private ArticleReportedActivity target;

  public ArticleReportedActivity_ViewBinding(ArticleReportedActivity target) {
    // The decor view serves as the search root, so all ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleReportedActivity_ViewBinding(ArticleReportedActivity target, View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvRecyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvFeedBackCommit = Utils.findRequiredViewAsType(source, R.id.tvFeedBackCommit, "field 'tvFeedBackCommit'", Button.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ly_reporter, "field 'mRootView'", LinearLayout.class);
    target.scArticle = Utils.findRequiredViewAsType(source, R.id.sc_article, "field 'scArticle'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ArticleReportedActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws IllegalStateException
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.rvRecyclerView = null;
    target.etContent = null;
    target.tvFeedBackCommit = null;
    target.mRootView = null;
    target.scArticle = null;
  }
}
