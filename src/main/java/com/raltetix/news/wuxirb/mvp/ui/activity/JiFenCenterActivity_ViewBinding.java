/*
 * Connects the activity's view fields to the views in its layout and releases them again. The
 * constructor looks up each of the twelve ids under the given root and assigns the matching field.
 * unbind clears those same fields and may be called only once per binding.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltetix.news.wuxirb.R;

public class JiFenCenterActivity_ViewBinding implements Unbinder {
    private JiFenCenterActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public JiFenCenterActivity_ViewBinding(JiFenCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JiFenCenterActivity_ViewBinding(JiFenCenterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or has the wrong view type, and its
        // message quotes the field description, for example "field 'iv_back'".
        target.tv_jifen_record_btn = Utils.findRequiredViewAsType(source, R.id.tv_jifen_record_btn, "field 'tv_jifen_record_btn'", TextView.class);
        target.rvSignRecord = Utils.findRequiredViewAsType(source, R.id.rvSignRecord, "field 'rvSignRecord'", RecyclerView.class);
        target.rv_new_person_task = Utils.findRequiredViewAsType(source, R.id.rv_new_person_task, "field 'rv_new_person_task'", RecyclerView.class);
        target.rv_daily_task = Utils.findRequiredViewAsType(source, R.id.rv_daily_task, "field 'rv_daily_task'", RecyclerView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_jifen_num = Utils.findRequiredViewAsType(source, R.id.tv_jifen_num, "field 'tv_jifen_num'", TextView.class);
        target.iv_bg_jifen = Utils.findRequiredViewAsType(source, R.id.iv_bg_jifen, "field 'iv_bg_jifen'", ImageView.class);
        target.tv_my_jifen = Utils.findRequiredViewAsType(source, R.id.tv_my_jifen, "field 'tv_my_jifen'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llMall = Utils.findRequiredViewAsType(source, R.id.ll_mall, "field 'llMall'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.toolbar_whiteTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_whiteTitle, "field 'toolbar_whiteTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        JiFenCenterActivity target = this.target;
        // target is cleared before the fields, so a second unbind call reaches this exception
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_jifen_record_btn = null;
        target.rvSignRecord = null;
        target.rv_new_person_task = null;
        target.rv_daily_task = null;
        target.iv_back = null;
        target.tv_jifen_num = null;
        target.iv_bg_jifen = null;
        target.tv_my_jifen = null;
        target.toolbar = null;
        target.llMall = null;
        target.nestedScrollView = null;
        target.toolbar_whiteTitle = null;
    }
}
