/*
 * Wires SettingPasswordActivity's view fields to the views in its layout and routes taps on the
 * back arrow and the next button to onViewClicked. The constructor must run after the layout is
 * set, because every lookup is required and fails when an id is missing. unbind reverses the work
 * and may be called only once.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
    private SettingPasswordActivity target;

    /**
     * Keeps the back-arrow view so that unbind can detach its click listener after the activity's
     * fields are cleared.
     */
    private View view2131296719;
    /**
     * Keeps the next button for the same reason, so its listener can be removed in unbind.
     */
    private View view2131297444;

    @UiThread
    public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
        // With no explicit root, views are searched from the window's decor view, which contains
        // the activity's whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        view2131296719 = view;
        // The debouncing listener ignores further clicks until the main thread has run its queued
        // re-enable, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTopTitleLayout, "field 'rlTopTitleLayout'", RelativeLayout.class);
        target.tvSetPwdLabel = Utils.findRequiredViewAsType(source, R.id.tvSetPwdLabel, "field 'tvSetPwdLabel'", TextView.class);
        target.etSetPwd = Utils.findRequiredViewAsType(source, R.id.etSetPwd, "field 'etSetPwd'", EditText.class);
        target.tvSurePwdLabel = Utils.findRequiredViewAsType(source, R.id.tvSurePwdLabel, "field 'tvSurePwdLabel'", TextView.class);
        target.etSurePwd = Utils.findRequiredViewAsType(source, R.id.etSurePwd, "field 'etSurePwd'", EditText.class);
        target.llInputLayout = Utils.findRequiredViewAsType(source, R.id.llInputLayout, "field 'llInputLayout'", LinearLayout.class);
        // The next button is looked up as a plain View first, so the same reference can be kept
        // for the listener and also cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
        view2131297444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llSetPwdLayout = Utils.findRequiredViewAsType(source, R.id.llSetPwdLayout, "field 'llSetPwdLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingPasswordActivity target = this.target;
        // A second unbind throws instead of passing quietly, because target was already nulled by
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlTopTitleLayout = null;
        target.tvSetPwdLabel = null;
        target.etSetPwd = null;
        target.tvSurePwdLabel = null;
        target.etSurePwd = null;
        target.llInputLayout = null;
        target.tvNext = null;
        target.llSetPwdLayout = null;

        // The listeners are removed so these views no longer reach the activity through the
        // anonymous listener classes.
        view2131296719.setOnClickListener(null);
        view2131296719 = null;
        view2131297444.setOnClickListener(null);
        view2131297444 = null;
    }
}
