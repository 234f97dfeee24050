/*
 * Wires SearchActivity's views and its click handler to the layout. The constructor looks up each
 * required view under the source view, casts it into the activity's field, and routes clicks on
 * ivLeft, tv_search and iv_clear to onViewClicked through debounced listeners. unbind reverses
 * this by nulling the activity's view fields and detaching the three listeners, and it may run
 * only once per binding.
 */
package net.dravator.mobile.wxgc.activity.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.dravator.mobile.wxgc.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * The clickable views are kept here so that unbind can detach their listeners after the
     * activity's own fields have been nulled.
     */
    private View ivLeftClickable;
    private View tvSearchClickable;
    private View ivClearClickable;

    /**
     * Uses the window's decor view as the root, so the content view must already be set or the
     * required lookups fail.
     */
    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method that need this id, for the error
        // raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        ivLeftClickable = view;
        // ButterKnife's debouncing listener suppresses rapid repeated clicks before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        tvSearchClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are looked up and cast in one step.
        target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
        target.rl_search_remind = Utils.findRequiredViewAsType(source, R.id.rl_search_remind, "field 'rl_search_remind'", RelativeLayout.class);
        target.rl_search_result = Utils.findRequiredViewAsType(source, R.id.rl_search_result, "field 'rl_search_result'", RelativeLayout.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClicked'");
        target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        ivClearClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_search_remind = Utils.findRequiredViewAsType(source, R.id.tv_search_remind, "field 'tv_search_remind'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws instead of acting silently on a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other work, so a repeated call always hits the check above.
        this.target = null;

        target.ivLeft = null;
        target.tv_search = null;
        target.ed_search = null;
        target.rl_search_remind = null;
        target.rl_search_result = null;
        target.rl_title = null;
        target.iv_clear = null;
        target.tv_search_remind = null;

        ivLeftClickable.setOnClickListener(null);
        ivLeftClickable = null;
        tvSearchClickable.setOnClickListener(null);
        tvSearchClickable = null;
        ivClearClickable.setOnClickListener(null);
        ivClearClickable = null;
    }
}
