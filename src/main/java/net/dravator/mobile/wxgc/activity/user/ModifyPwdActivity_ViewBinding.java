/*
 * Connects ModifyPwdActivity's ten view fields to views under a source view and sends clicks on
 * ivLeft and tvFinish to target.onViewClicked through debouncing listeners. Those two views are
 * also kept in private fields so unbind can detach their listeners. unbind nulls every activity
 * field and may be called only once.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated call is detected.
     */
    private ModifyPwdActivity target;

    private View view2131296719;

    private View view2131297416;

    @UiThread
    public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
        this.target = target;

        View view;
        // ivLeft is found, cast into the field, kept for unbind and given a listener, in that
        // order.
        view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        view2131296719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Remaining views are found and cast in one call; a missing id or wrong type makes
        // ButterKnife throw here.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.etOriPwd = Utils.findRequiredViewAsType(source, R.id.etOriPwd, "field 'etOriPwd'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
        target.etSurePwd = Utils.findRequiredViewAsType(source, R.id.etSurePwd, "field 'etSurePwd'", EditText.class);
        target.llinputLayout = Utils.findRequiredViewAsType(source, R.id.llinputLayout, "field 'llinputLayout'", LinearLayout.class);
        // tvFinish gets the same sequence; its clicks reach the tvFinish branch of onViewClicked.
        view = Utils.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = Utils.castView(view, R.id.tvFinish, "field 'tvFinish'", TextView.class);
        view2131297416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPwdActivity target = this.target;
        // A second call throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.etOriPwd = null;
        target.etPwd = null;
        target.etSurePwd = null;
        target.llinputLayout = null;
        target.tvFinish = null;

        // Listeners are removed before the references are dropped, because each listener holds the
        // activity through target.
        view2131296719.setOnClickListener(null);
        view2131296719 = null;
        view2131297416.setOnClickListener(null);
        view2131297416 = null;
    }
}
