/*
 * Connects ModifyUserInfoActivity's annotated fields to views in its layout and sends taps on
 * ivLeft, ivClearNickName, ivClearSignName and tvSave to its onViewClicked. The constructor looks
 * up each view by id and fails if the view is missing or of the wrong type. It keeps the four
 * tapped views so unbind can detach their listeners. unbind nulls every field and listener, and a
 * second call throws.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;

public class ModifyUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null afterwards means the bindings are cleared.
   */
  private ModifyUserInfoActivity target;

  /**
   * The tapped views are held apart from the activity's fields so their listeners can still be
   * removed after those fields are nulled.
   */
  private View leftClickView;
  private View clearNickNameClickView;
  private View clearSignNameClickView;
  private View saveClickView;

  @UiThread
  public ModifyUserInfoActivity_ViewBinding(ModifyUserInfoActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyUserInfoActivity_ViewBinding(final ModifyUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // ivLeft is both a field and a click source, so it is found once and then cast. The message
    // names both uses for the error raised if the view is absent.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    leftClickView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before calling onViewClicked,
    // which matters most for the save button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClearNickName, "field 'ivClearNickName' and method 'onViewClicked'");
    target.ivClearNickName = Utils.castView(view, R.id.ivClearNickName, "field 'ivClearNickName'", ImageView.class);
    clearNickNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNickNameLayout = Utils.findRequiredViewAsType(source, R.id.rlNickNameLayout, "field 'rlNickNameLayout'", RelativeLayout.class);
    target.etSignName = Utils.findRequiredViewAsType(source, R.id.etSignName, "field 'etSignName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClearSignName, "field 'ivClearSignName' and method 'onViewClicked'");
    target.ivClearSignName = Utils.castView(view, R.id.ivClearSignName, "field 'ivClearSignName'", ImageView.class);
    clearSignNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSignNameLayout = Utils.findRequiredViewAsType(source, R.id.rlSignNameLayout, "field 'rlSignNameLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyUserInfoActivity target = this.target;
    // Refuses a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.etNickName = null;
    target.ivClearNickName = null;
    target.rlNickNameLayout = null;
    target.etSignName = null;
    target.ivClearSignName = null;
    target.rlSignNameLayout = null;
    target.tvSave = null;

    // Listeners are detached through the kept references, because the activity's fields were
    // nulled just above.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    clearNickNameClickView.setOnClickListener(null);
    clearNickNameClickView = null;
    clearSignNameClickView.setOnClickListener(null);
    clearSignNameClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
