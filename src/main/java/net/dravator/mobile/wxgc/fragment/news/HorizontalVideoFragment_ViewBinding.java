/*
 * Links HorizontalVideoFragment's view fields to views found under a source view, sends play-icon
 * clicks to the fragment's onClick, and undoes both in unbind. The constructor fills every field,
 * and unbind clears them all again.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.dravator.mobile.wxgc.R;

public class HorizontalVideoFragment_ViewBinding implements Unbinder {
    private HorizontalVideoFragment target;

    /**
     * Keeps the play icon so unbind can remove its click listener after the target is gone.
     */
    private View view2131296809;

    @UiThread
    public HorizontalVideoFragment_ViewBinding(final HorizontalVideoFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a view of the wrong type throws, and the
        // message names the field involved.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.noComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'noComment'", TextView.class);
        target.newCommentStr = Utils.findRequiredViewAsType(source, R.id.new_comment, "field 'newCommentStr'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.video_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.liner_Layout, "field 'mLinearLayout'", LinearLayout.class);
        target.mVideoRecycler = Utils.findRequiredViewAsType(source, R.id.video_recycler, "field 'mVideoRecycler'", RecyclerView.class);
        target.moreVideoStr = Utils.findRequiredViewAsType(source, R.id.more_video, "field 'moreVideoStr'", TextView.class);
        target.mJcTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'mJcTitle'", TextView.class);
        target.mJcPlayerPic = Utils.findRequiredViewAsType(source, R.id.jc_replace_pic, "field 'mJcPlayerPic'", ImageView.class);
        // The play icon is looked up once and serves both as the mStartBtnPic field and as the
        // click source.
        view = Utils.findRequiredView(source, R.id.iv_play_icon, "field 'mStartBtnPic' and method 'onClick'");
        target.mStartBtnPic = Utils.castView(view, R.id.iv_play_icon, "field 'mStartBtnPic'", ImageView.class);
        view2131296809 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mVideoContainer = Utils.findRequiredViewAsType(source, R.id.fragment_video_container, "field 'mVideoContainer'", RelativeLayout.class);
        target.divider1 = Utils.findRequiredView(source, R.id.h_divider1, "field 'divider1'");
        target.divider2 = Utils.findRequiredView(source, R.id.h_divider2, "field 'divider2'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HorizontalVideoFragment target = this.target;
        // A second unbind throws. target is cleared before the fields so the bindings count as
        // released from here on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.noComment = null;
        target.newCommentStr = null;
        target.mRefreshLayout = null;
        target.mNestedScrollView = null;
        target.mLinearLayout = null;
        target.mVideoRecycler = null;
        target.moreVideoStr = null;
        target.mJcTitle = null;
        target.mJcPlayerPic = null;
        target.mStartBtnPic = null;
        target.mVideoContainer = null;
        target.divider1 = null;
        target.divider2 = null;

        // Removing the listener drops the icon's link back to the fragment through the anonymous
        // click handler.
        view2131296809.setOnClickListener(null);
        view2131296809 = null;
    }
}
