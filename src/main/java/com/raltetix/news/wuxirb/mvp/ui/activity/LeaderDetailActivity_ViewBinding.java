/*
 * Connects LeaderDetailActivity's thirteen view fields to the views with matching resource ids and
 * disconnects them on unbind. Construction fills every field under the given root and throws if
 * any id is absent or its view is not of the field's class. LeaderDetailActivity uses these fields
 * without null checks in initData and getLeaderInfoResult, so they must not be touched after
 * unbind has nulled them.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class LeaderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind reads it to detect a second call.
   */
  private LeaderDetailActivity target;

  @UiThread
  public LeaderDetailActivity_ViewBinding(LeaderDetailActivity target) {
    // Searches the whole window from its decor view, so this form needs the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderDetailActivity_ViewBinding(LeaderDetailActivity target, View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.imgLeaderDetail = Utils.findRequiredViewAsType(source, R.id.imgLeaderDetail, "field 'imgLeaderDetail'", ImageView.class);
    target.tvLeaderDetailName = Utils.findRequiredViewAsType(source, R.id.tvLeaderDetailName, "field 'tvLeaderDetailName'", TextView.class);
    target.tvLeaderDetailContent = Utils.findRequiredViewAsType(source, R.id.tvLeaderDetailContent, "field 'tvLeaderDetailContent'", TextView.class);
    target.llLeaderDetailReport = Utils.findRequiredViewAsType(source, R.id.llLeaderDetailReport, "field 'llLeaderDetailReport'", LinearLayout.class);
    target.tvLeaderDetailNativePlaceContent = Utils.findRequiredViewAsType(source, R.id.tvLeaderDetailNativePlaceContent, "field 'tvLeaderDetailNativePlaceContent'", TextView.class);
    target.tvLeaderDetailNationContent = Utils.findRequiredViewAsType(source, R.id.tvLeaderDetailNationContent, "field 'tvLeaderDetailNationContent'", TextView.class);
    target.tvLeaderDetailbirthdayContent = Utils.findRequiredViewAsType(source, R.id.tvLeaderDetailbirthdayContent, "field 'tvLeaderDetailbirthdayContent'", TextView.class);
    target.tvLeaderDetailJoinPartyTimeContent = Utils.findRequiredViewAsType(source, R.id.tvLeaderDetailJoinPartyTimeContent, "field 'tvLeaderDetailJoinPartyTimeContent'", TextView.class);
    target.tvLeaderDetailUniversityContent = Utils.findRequiredViewAsType(source, R.id.tvLeaderDetailUniversityContent, "field 'tvLeaderDetailUniversityContent'", TextView.class);
    target.tvLeaderDetailAcademicDegreeContent = Utils.findRequiredViewAsType(source, R.id.tvLeaderDetailAcademicDegreeContent, "field 'tvLeaderDetailAcademicDegreeContent'", TextView.class);
    target.tvLeaderDetailWorkTimeContent = Utils.findRequiredViewAsType(source, R.id.tvLeaderDetailWorkTimeContent, "field 'tvLeaderDetailWorkTimeContent'", TextView.class);
    // The RecyclerView is bound even though getLeaderInfoResult may hide it, since a view set to
    // GONE is still found by id.
    target.rvLeaderDetail = Utils.findRequiredViewAsType(source, R.id.rvLeaderDetail, "field 'rvLeaderDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderDetailActivity target = this.target;
    // Checked before anything is cleared, so a second unbind fails with an exception instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity once the field nulling below
    // is done.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order; a field added there
    // needs a matching line here.
    target.ll_back = null;
    target.imgLeaderDetail = null;
    target.tvLeaderDetailName = null;
    target.tvLeaderDetailContent = null;
    target.llLeaderDetailReport = null;
    target.tvLeaderDetailNativePlaceContent = null;
    target.tvLeaderDetailNationContent = null;
    target.tvLeaderDetailbirthdayContent = null;
    target.tvLeaderDetailJoinPartyTimeContent = null;
    target.tvLeaderDetailUniversityContent = null;
    target.tvLeaderDetailAcademicDegreeContent = null;
    target.tvLeaderDetailWorkTimeContent = null;
    target.rvLeaderDetail = null;
  }
}
