/*
 * Looks up fourteen views of a PublicNumberListActivity by resource id and stores them in its
 * fields. These include the toolbar controls, the app bar and the nested scroll view, the count
 * labels and the name, follow and head views. unbind nulls the same fourteen fields, and it can
 * run only once. Binding with only the activity searches from its window's decor view.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;
import com.google.android.material.appbar.AppBarLayout;

public class PublicNumberListActivity_ViewBinding implements Unbinder {
    private PublicNumberListActivity target;

    public PublicNumberListActivity_ViewBinding(PublicNumberListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublicNumberListActivity_ViewBinding(PublicNumberListActivity target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing under source or the view has a different class,
        // so the layout must contain every one of these ids.
        target.tvToolbarFinish = Utils.findRequiredViewAsType(source, R.id.tvToolbarFinish, "field 'tvToolbarFinish'", TextView.class);
        target.imgToolbarBack = Utils.findRequiredViewAsType(source, R.id.imgToolbarBack, "field 'imgToolbarBack'", ImageView.class);
        target.tv_share_to = Utils.findRequiredViewAsType(source, R.id.tv_share_to, "field 'tv_share_to'", TextView.class);
        target.appbarlayoutPublicNumber = Utils.findRequiredViewAsType(source, R.id.appbarlayoutPublicNumber, "field 'appbarlayoutPublicNumber'", AppBarLayout.class);
        target.ndscrollPublicNumber = Utils.findRequiredViewAsType(source, R.id.ndscrollPublicNumber, "field 'ndscrollPublicNumber'", NestedScrollView.class);
        target.tv_publish_num = Utils.findRequiredViewAsType(source, R.id.tv_publish_num, "field 'tv_publish_num'", TextView.class);
        target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
        target.tv_attention_num = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tv_attention_num'", TextView.class);
        target.tv_is_renzheng = Utils.findRequiredViewAsType(source, R.id.tv_is_renzheng, "field 'tv_is_renzheng'", TextView.class);
        // The field name differs from the id it is bound to (public_toolbar_my), so renaming
        // either one means editing this line, not the other name.
        target.public_toolbar_tool = Utils.findRequiredViewAsType(source, R.id.public_toolbar_my, "field 'public_toolbar_tool'", Toolbar.class);
        target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", TextView.class);
        // These three fields carry an m prefix that their ids lack; the id, not the field name,
        // decides which view is found.
        target.mTvDyName = Utils.findRequiredViewAsType(source, R.id.tvDyName, "field 'mTvDyName'", TextView.class);
        target.mTvDyGuanZhu = Utils.findRequiredViewAsType(source, R.id.tvDyGuanZhu, "field 'mTvDyGuanZhu'", TextView.class);
        target.mImgDyHead = Utils.findRequiredViewAsType(source, R.id.imgDyHead, "field 'mImgDyHead'", ImageView.class);
    }

    @Override
    public void unbind() {
        PublicNumberListActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so the binding no longer refers to the
        // activity once this method returns.
        this.target = null;

        // Every field set in the constructor is nulled here; a view added to the constructor needs
        // a matching line in this list.
        target.tvToolbarFinish = null;
        target.imgToolbarBack = null;
        target.tv_share_to = null;
        target.appbarlayoutPublicNumber = null;
        target.ndscrollPublicNumber = null;
        target.tv_publish_num = null;
        target.tv_like_num = null;
        target.tv_attention_num = null;
        target.tv_is_renzheng = null;
        target.public_toolbar_tool = null;
        target.tv_expand = null;
        target.mTvDyName = null;
        target.mTvDyGuanZhu = null;
        target.mImgDyHead = null;
    }
}
