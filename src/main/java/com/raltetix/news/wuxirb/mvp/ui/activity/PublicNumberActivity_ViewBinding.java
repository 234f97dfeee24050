/*
 * Looks up four views of a PublicNumberActivity by resource id and stores them in its fields, and
 * clears them again on unbind. When only the activity is given, the lookup starts from its
 * window's decor view.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.google.android.material.tabs.TabLayout;

import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

public class PublicNumberActivity_ViewBinding implements Unbinder {
    private PublicNumberActivity target;

    public PublicNumberActivity_ViewBinding(PublicNumberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublicNumberActivity_ViewBinding(PublicNumberActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is not found under source or the view is not of
        // the given class; the quoted field name goes into that failure message.
        target.rvPublicNumberLeft = Utils.findRequiredViewAsType(source, R.id.rvPublicNumberLeft, "field 'rvPublicNumberLeft'", EmptyRecyclerView.class);
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tabLayout_all_wxh = Utils.findRequiredViewAsType(source, R.id.tabLayout_all_wxh, "field 'tabLayout_all_wxh'", TabLayout.class);
    }

    @Override
    public void unbind() {
        PublicNumberActivity target = this.target;
        // Each binding may be cleared once; target was set to null by the first call, so a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPublicNumberLeft = null;
        target.ll_back = null;
        target.iv_back = null;
        target.tabLayout_all_wxh = null;
    }
}
