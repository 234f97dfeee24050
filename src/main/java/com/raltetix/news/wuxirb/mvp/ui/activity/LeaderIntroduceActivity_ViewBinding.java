/*
 * Binds LeaderIntroduceActivity's five view fields by resource id and nulls them on unbind, which
 * may be called only once.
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

public class LeaderIntroduceActivity_ViewBinding implements Unbinder {
  private LeaderIntroduceActivity target;

  @UiThread
  public LeaderIntroduceActivity_ViewBinding(LeaderIntroduceActivity target) {
    // The decor view root means the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderIntroduceActivity_ViewBinding(LeaderIntroduceActivity target, View source) {
    this.target = target;

    target.rvIntroduce = Utils.findRequiredViewAsType(source, R.id.rv_introduce, "field 'rvIntroduce'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvJobs = Utils.findRequiredViewAsType(source, R.id.tv_jobs, "field 'tvJobs'", TextView.class);
    // The field llBack is filled from the view whose id is ll_back; the quoted name in the error
    // is the field's name.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderIntroduceActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the order they were bound, and each one must match a lookup in the
    // constructor.
    target.rvIntroduce = null;
    target.tvName = null;
    target.ivPhoto = null;
    target.tvJobs = null;
    target.llBack = null;
  }
}
