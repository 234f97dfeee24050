/*
 * Connects LoginActivity's view fields to the views under a source view and sends clicks on eight
 * of them to target.onViewClicked. The constructor finds each required view by id, casts it to the
 * field's type and stores it in the activity. For each clickable view it also keeps its own
 * reference and attaches a debouncing listener. unbind later uses those references to detach the
 * listeners, then nulls every activity field. Bind only after the activity's layout is in place,
 * and unbind only once.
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

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared, which is what the
     * second-call check in unbind tests.
     */
    private LoginActivity target;

    /**
     * This field and the seven like it each keep one clicked view (here ivLeft) so unbind can
     * remove its listener even after the activity field has been nulled.
     */
    private View view2131296719;

    private View view2131297438;

    private View view2131296707;

    private View view2131296910;

    private View view2131296908;

    private View view2131296903;

    private View view2131296736;

    private View view2131296902;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches from the window's decor view, so the content view must already be set;
        // otherwise every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        // Stored first so unbind has a target even if nothing else is touched.
        this.target = target;

        // Reused for each clickable view: found once, cast into the activity field, saved in its
        // private field, then given a listener.
        View view;
        // The description string only feeds the exception message that ButterKnife raises when the
        // id is missing from the layout or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        view2131296719 = view;
        // Debouncing drops a click that arrives while an earlier debounced click is still being
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All eight listeners call the same method, so onViewClicked must switch on
                // clicked.getId() to tell them apart.
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are found and cast in one call and not kept here, since
        // there is no listener to remove later.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        // Bound as a plain View, so no cast is done and any view type under this id is accepted.
        target.vTitleLine = Utils.findRequiredView(source, R.id.vTitleLine, "field 'vTitleLine'");
        target.tvPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tvPhoneLabel, "field 'tvPhoneLabel'", TextView.class);
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNum, "field 'etPhoneNum'", EditText.class);
        target.tvPwdLabel = Utils.findRequiredViewAsType(source, R.id.tvPwdLabel, "field 'tvPwdLabel'", TextView.class);
        target.etUserPwd = Utils.findRequiredViewAsType(source, R.id.etUserPwd, "field 'etUserPwd'", EditText.class);
        target.llinputLayout = Utils.findRequiredViewAsType(source, R.id.llinputLayout, "field 'llinputLayout'", LinearLayout.class);
        // tvLogin gets the same find, cast, keep and listen sequence as ivLeft.
        view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
        view2131297438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivForgetpwd, "field 'ivForgetpwd' and method 'onViewClicked'");
        target.ivForgetpwd = Utils.castView(view, R.id.ivForgetpwd, "field 'ivForgetpwd'", ImageView.class);
        view2131296707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvLoginTip = Utils.findRequiredViewAsType(source, R.id.tvLoginTip, "field 'tvLoginTip'", TextView.class);
        target.rlThirdLoginTip = Utils.findRequiredViewAsType(source, R.id.rlThirdLoginTip, "field 'rlThirdLoginTip'", RelativeLayout.class);
        // For the three third-party login rows the click is taken on the whole LinearLayout, while
        // the icons inside are bound without a listener.
        view = Utils.findRequiredView(source, R.id.llWeiXinLoginLayout, "field 'llWeiXinLoginLayout' and method 'onViewClicked'");
        target.llWeiXinLoginLayout = Utils.castView(view, R.id.llWeiXinLoginLayout, "field 'llWeiXinLoginLayout'", LinearLayout.class);
        view2131296910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivSinaLogin = Utils.findRequiredViewAsType(source, R.id.ivSinaLogin, "field 'ivSinaLogin'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llSinaLoginLayout, "field 'llSinaLoginLayout' and method 'onViewClicked'");
        target.llSinaLoginLayout = Utils.castView(view, R.id.llSinaLoginLayout, "field 'llSinaLoginLayout'", LinearLayout.class);
        view2131296908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivQQLogin = Utils.findRequiredViewAsType(source, R.id.ivQQLogin, "field 'ivQQLogin'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llQQLoginLayout, "field 'llQQLoginLayout' and method 'onViewClicked'");
        target.llQQLoginLayout = Utils.castView(view, R.id.llQQLoginLayout, "field 'llQQLoginLayout'", LinearLayout.class);
        view2131296903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // llLoginLayout is bound for field access only; clicks go to the individual rows.
        target.llLoginLayout = Utils.findRequiredViewAsType(source, R.id.llLoginLayout, "field 'llLoginLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivQuickRegister, "field 'ivQuickRegister' and method 'onViewClicked'");
        target.ivQuickRegister = Utils.castView(view, R.id.ivQuickRegister, "field 'ivQuickRegister'", ImageView.class);
        view2131296736 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The one-card row takes clicks on its layout; its icon, bound just after, does not.
        view = Utils.findRequiredView(source, R.id.llOneCardLoginLayout, "field 'llOneCardLoginLayout' and method 'onViewClicked'");
        target.llOneCardLoginLayout = Utils.castView(view, R.id.llOneCardLoginLayout, "field 'llOneCardLoginLayout'", LinearLayout.class);
        view2131296902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivOneCardLogin = Utils.findRequiredViewAsType(source, R.id.ivOneCardLogin, "field 'ivOneCardLogin'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the field can be cleared before the activity's fields are nulled.
        LoginActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views once bindings are
        // cleared.
        target.ivLeft = null;
        target.tvLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.vTitleLine = null;
        target.tvPhoneLabel = null;
        target.etPhoneNum = null;
        target.tvPwdLabel = null;
        target.etUserPwd = null;
        target.llinputLayout = null;
        target.tvLogin = null;
        target.ivForgetpwd = null;
        target.tvLoginTip = null;
        target.rlThirdLoginTip = null;
        target.llWeiXinLoginLayout = null;
        target.ivSinaLogin = null;
        target.llSinaLoginLayout = null;
        target.ivQQLogin = null;
        target.llQQLoginLayout = null;
        target.llLoginLayout = null;
        target.ivQuickRegister = null;
        target.llOneCardLoginLayout = null;
        target.ivOneCardLogin = null;

        // Each kept view has its listener removed before its reference is dropped, because those
        // listeners hold the activity through target.
        view2131296719.setOnClickListener(null);
        view2131296719 = null;
        view2131297438.setOnClickListener(null);
        view2131297438 = null;
        view2131296707.setOnClickListener(null);
        view2131296707 = null;
        view2131296910.setOnClickListener(null);
        view2131296910 = null;
        view2131296908.setOnClickListener(null);
        view2131296908 = null;
        view2131296903.setOnClickListener(null);
        view2131296903 = null;
        view2131296736.setOnClickListener(null);
        view2131296736 = null;
        view2131296902.setOnClickListener(null);
        view2131296902 = null;
    }
}
