/*
 * Binds CommentListActivity's annotated fields and its two click handlers to views found under a
 * root view, and undoes both. The constructor looks up every id under source and fails at once if
 * a view is missing or of the wrong type. ivLeft and tvSendComment get debouncing listeners that
 * forward to onViewClicked, and those two views are kept so unbind can remove the listeners.
 * unbind nulls every field and listener and may run only once.
 */
package net.dravator.mobile.wxgc.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.xinhuasdk.widget.refresh_recyclerview.RefreshRecyclerView;

import net.dravator.mobile.wxgc.R;

public class CommentListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private CommentListActivity target;

  /**
   * Held only so unbind can take the click listener off this view.
   */
  private View ivLeftClickView;

  private View tvSendCommentClickView;

  @UiThread
  public CommentListActivity_ViewBinding(CommentListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap on back or send
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Finds and casts in one step; a missing view or a different class makes it throw instead of
    // leaving the field null.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTopTitleLayout, "field 'rlTopTitleLayout'", RelativeLayout.class);
    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.refreshRecyclerView, "field 'refreshRecyclerView'", RefreshRecyclerView.class);
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.etCommentContent, "field 'etCommentContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSendComment, "field 'tvSendComment' and method 'onViewClicked'");
    target.tvSendComment = Utils.castView(view, R.id.tvSendComment, "field 'tvSendComment'", TextView.class);
    tvSendCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", LinearLayout.class);
    target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rlBottomLayout, "field 'rlBottomLayout'", RelativeLayout.class);
    target.flCommentsWrapper = Utils.findRequiredViewAsType(source, R.id.flCommentsWrapper, "field 'flCommentsWrapper'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after binding ends.
    target.ivLeft = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlTopTitleLayout = null;
    target.refreshRecyclerView = null;
    target.etCommentContent = null;
    target.tvSendComment = null;
    target.rootContainer = null;
    target.rlBottomLayout = null;
    target.flCommentsWrapper = null;

    // Removing the listeners stops the views from holding the anonymous classes, which still point
    // at the activity.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvSendCommentClickView.setOnClickListener(null);
    tvSendCommentClickView = null;
  }
}
