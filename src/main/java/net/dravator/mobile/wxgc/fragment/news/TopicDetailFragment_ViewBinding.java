/*
 * Binds the bottom bar view into TopicDetailFragment by id, following ButterKnife's Unbinder
 * contract, and clears that field again on unbind.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.view.BottomCommBarView;

public class TopicDetailFragment_ViewBinding implements Unbinder {
    private TopicDetailFragment target;

    @UiThread
    public TopicDetailFragment_ViewBinding(TopicDetailFragment target, View source) {
        this.target = target;

        // Throws if the layout has no rl_bottom_bar view, naming the field in the message.
        target.rl_bottom_bar = Utils.findRequiredViewAsType(source, R.id.rl_bottom_bar, "field 'rl_bottom_bar'", BottomCommBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicDetailFragment target = this.target;
        // Dropping the target on the first unbind makes any second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_bottom_bar = null;
    }
}
