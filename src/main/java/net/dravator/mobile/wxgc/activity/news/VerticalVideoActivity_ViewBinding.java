/*
 * Wires VerticalVideoActivity's views and click handler to the layout. The constructor looks up
 * each required view, stores five of them in the activity's fields, and sends clicks on
 * iv_play_icon and iv_finish_view to click through debounced listeners. unbind nulls those fields
 * and detaches both listeners, and it may run only once.
 */
package net.dravator.mobile.wxgc.activity.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.view.BottomCommBarView;

public class VerticalVideoActivity_ViewBinding implements Unbinder {
    private VerticalVideoActivity target;

    /**
     * Kept so that unbind can remove the two listeners.
     */
    private View ivPlayIconClickable;
    private View ivFinishViewClickable;

    @UiThread
    public VerticalVideoActivity_ViewBinding(VerticalVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerticalVideoActivity_ViewBinding(final VerticalVideoActivity target, View source) {
        this.target = target;

        View view;
        target.mReplacePic = Utils.findRequiredViewAsType(source, R.id.video_replace_pic, "field 'mReplacePic'", ImageView.class);
        // iv_play_icon is both a stored field and a click source.
        view = Utils.findRequiredView(source, R.id.iv_play_icon, "field 'mPlayIcon' and method 'click'");
        target.mPlayIcon = Utils.castView(view, R.id.iv_play_icon, "field 'mPlayIcon'", ImageView.class);
        ivPlayIconClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.mCommBarView = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mCommBarView'", BottomCommBarView.class);
        target.mVideoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'mVideoContainer'", RelativeLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'mTitle'", TextView.class);
        // iv_finish_view is only a click source, so no activity field is set here or nulled in
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_finish_view, "method 'click'");
        ivFinishViewClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VerticalVideoActivity target = this.target;
        // A repeated unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReplacePic = null;
        target.mPlayIcon = null;
        target.mCommBarView = null;
        target.mVideoContainer = null;
        target.mTitle = null;

        // Detaching the listeners drops their references to the activity.
        ivPlayIconClickable.setOnClickListener(null);
        ivPlayIconClickable = null;
        ivFinishViewClickable.setOnClickListener(null);
        ivFinishViewClickable = null;
    }
}
