/*
 * Wires the views of BindPhoneActivity's layout into its fields and routes clicks on the back
 * icon, the send-code text and the complete text to its onViewClicked. The constructor looks up
 * each view by id under a root view and casts it to the field's type. unbind later clears the same
 * fields and removes the three listeners that were added here. Construction must happen after the
 * activity's layout is set, and unbind may run only once per binding.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so it can null the activity's fields; null afterwards marks this binding
     * as spent.
     */
    private BindPhoneActivity target;

    /**
     * Each of these three fields keeps a view that got a click listener here, so unbind can remove
     * that listener.
     */
    private View view2131296719;
    private View view2131297462;
    private View view2131297406;

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // With no root given, the window's decor view is searched, so any id in the activity's
        // content view can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source, so a layout missing this
        // view fails here instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        view2131296719 = view;
        // The debouncing listener drops clicks that arrive before the main thread has handled the
        // previous one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are looked up and cast in a single call.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvSendCode, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.tvSendCode, "field 'tvSendCode'", TextView.class);
        view2131297462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCodeNum = Utils.findRequiredViewAsType(source, R.id.etCodeNum, "field 'etCodeNum'", EditText.class);
        target.llinputLayout = Utils.findRequiredViewAsType(source, R.id.llinputLayout, "field 'llinputLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvComplete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = Utils.castView(view, R.id.tvComplete, "field 'tvComplete'", TextView.class);
        view2131297406 = view;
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
        BindPhoneActivity target = this.target;
        // A second unbind call throws here instead of failing later on the already nulled listener
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.etPhone = null;
        target.tvSendCode = null;
        target.etCodeNum = null;
        target.llinputLayout = null;
        target.tvComplete = null;

        // Listeners are cleared before the references are dropped, so the views no longer call
        // back into the released activity.
        view2131296719.setOnClickListener(null);
        view2131296719 = null;
        view2131297462.setOnClickListener(null);
        view2131297462 = null;
        view2131297406.setOnClickListener(null);
        view2131297406 = null;
    }
}
