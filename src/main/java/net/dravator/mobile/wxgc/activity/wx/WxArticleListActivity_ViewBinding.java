/*
 * Assigns WxArticleListActivity's six header view fields from the layout, with every lookup
 * required, and unbind clears them again. Unlike the password screen's binding, it attaches no
 * click listeners here. The activity sets its own listeners on ivLeft and tvSubscribe in initData.
 */
package net.dravator.mobile.wxgc.activity.wx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravator.xinhuasdk.widget.text.TagTextView;

import net.dravator.mobile.wxgc.R;

public class WxArticleListActivity_ViewBinding implements Unbinder {
    private WxArticleListActivity target;


    @UiThread
    public WxArticleListActivity_ViewBinding(WxArticleListActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WxArticleListActivity_ViewBinding(final WxArticleListActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.tvSubscribe = Utils.findRequiredViewAsType(source, R.id.tvSubscribe, "field 'tvSubscribe'", TagTextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WxArticleListActivity target = this.target;
        // Throws on a second call, because the first call already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvDescription = null;
        target.tvSubscribe = null;
        target.ivLeft = null;
    }
}
