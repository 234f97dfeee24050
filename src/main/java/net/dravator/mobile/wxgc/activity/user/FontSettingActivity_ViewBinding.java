/*
 * Binds FontSettingActivity's title bar, its five size rows and their check images to the
 * activity's fields, and sends clicks on the back icon and each row to onViewClicked. Every view
 * is looked up by id under a root and cast to its field's type, and a missing or mistyped view
 * throws at once. The six clickable views are kept in fields so unbind can remove their listeners
 * after nulling all fifteen activity fields. unbind works only once per binding.
 */
package net.dravator.mobile.wxgc.activity.user;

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

public class FontSettingActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeat call is detected.
     */
    private FontSettingActivity target;

    /**
     * Six saved click targets, one per registered listener; each one is cleared in unbind.
     */
    private View view2131296719;
    private View view2131297139;
    private View view2131297138;
    private View view2131297140;
    private View view2131297141;
    private View view2131297142;

    @UiThread
    public FontSettingActivity_ViewBinding(FontSettingActivity target) {
        // The window's decor view is searched, so the activity's content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FontSettingActivity_ViewBinding(final FontSettingActivity target, View source) {
        this.target = target;

        View view;
        // The back icon is found, cast and given a listener in separate steps because the same
        // view is needed both for the field and for the listener.
        view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        view2131296719 = view;
        // Debouncing drops clicks that arrive before the main thread has handled the previous one,
        // so near-simultaneous taps on two rows yield one selection.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        // Check images are only looked up here; their visibility is driven by the activity, not by
        // clicks.
        target.ivTextBiggerCheck = Utils.findRequiredViewAsType(source, R.id.ivTextBiggerCheck, "field 'ivTextBiggerCheck'", ImageView.class);
        // Each row below follows the same order: find the view, cast it into the activity's field,
        // keep it for unbind, then attach the listener.
        view = Utils.findRequiredView(source, R.id.rlTextBiggerLayout, "field 'rlTextBiggerLayout' and method 'onViewClicked'");
        target.rlTextBiggerLayout = Utils.castView(view, R.id.rlTextBiggerLayout, "field 'rlTextBiggerLayout'", RelativeLayout.class);
        view2131297139 = view;
        // All five rows share onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivTextBigCheck = Utils.findRequiredViewAsType(source, R.id.ivTextBigCheck, "field 'ivTextBigCheck'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlTextBigLayout, "field 'rlTextBigLayout' and method 'onViewClicked'");
        target.rlTextBigLayout = Utils.castView(view, R.id.rlTextBigLayout, "field 'rlTextBigLayout'", RelativeLayout.class);
        view2131297138 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivTextNormalCheck = Utils.findRequiredViewAsType(source, R.id.ivTextNormalCheck, "field 'ivTextNormalCheck'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlTextNormalLayout, "field 'rlTextNormalLayout' and method 'onViewClicked'");
        target.rlTextNormalLayout = Utils.castView(view, R.id.rlTextNormalLayout, "field 'rlTextNormalLayout'", RelativeLayout.class);
        view2131297140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivTextSmallCheck = Utils.findRequiredViewAsType(source, R.id.ivTextSmallCheck, "field 'ivTextSmallCheck'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlTextSmallLayout, "field 'rlTextSmallLayout' and method 'onViewClicked'");
        target.rlTextSmallLayout = Utils.castView(view, R.id.rlTextSmallLayout, "field 'rlTextSmallLayout'", RelativeLayout.class);
        view2131297141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivTextSmallerCheck = Utils.findRequiredViewAsType(source, R.id.ivTextSmallerCheck, "field 'ivTextSmallerCheck'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlTextSmallerLayout, "field 'rlTextSmallerLayout' and method 'onViewClicked'");
        target.rlTextSmallerLayout = Utils.castView(view, R.id.rlTextSmallerLayout, "field 'rlTextSmallerLayout'", RelativeLayout.class);
        view2131297142 = view;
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
        FontSettingActivity target = this.target;
        // A second call throws because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared so the activity holds no view references after unbinding.
        target.ivLeft = null;
        target.tvLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.ivTextBiggerCheck = null;
        target.rlTextBiggerLayout = null;
        target.ivTextBigCheck = null;
        target.rlTextBigLayout = null;
        target.ivTextNormalCheck = null;
        target.rlTextNormalLayout = null;
        target.ivTextSmallCheck = null;
        target.rlTextSmallLayout = null;
        target.ivTextSmallerCheck = null;
        target.rlTextSmallerLayout = null;

        // Removing the listeners stops clicks from reaching the released activity; each saved view
        // is then dropped.
        view2131296719.setOnClickListener(null);
        view2131296719 = null;
        view2131297139.setOnClickListener(null);
        view2131297139 = null;
        view2131297138.setOnClickListener(null);
        view2131297138 = null;
        view2131297140.setOnClickListener(null);
        view2131297140 = null;
        view2131297141.setOnClickListener(null);
        view2131297141 = null;
        view2131297142.setOnClickListener(null);
        view2131297142 = null;
    }
}
