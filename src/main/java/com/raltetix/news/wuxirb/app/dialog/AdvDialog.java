/*
 * Shows a centered dialog with an image that Glide loads from the "url" argument, plus two
 * buttons. Each button records a suppression period and then dismisses the dialog. Close stores 1
 * under "sp_adv_dialog_closed_duration" and No-more stores 7. Both buttons also store the current
 * epoch milliseconds under "sp_push_dialog_closed_time".
 */
package com.raltetix.news.wuxirb.app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.SPUtils;

/**
 * ================================================
 * 弹窗模板
 * ================================================
 */
public class AdvDialog extends BaseDialogFragment {

    private TextView tvClose;
    private TextView tvNoMore;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_adv;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void initView() {
        if (getDialog() != null) {
            // Taps outside the dialog do not close it, which leaves the two buttons as the visible
            // ways out.
            getDialog().setCanceledOnTouchOutside(false);
        }

        Bundle bundle = getArguments();
        ImageView ivAdv = parentView.findViewById(R.id.iv_adv);

        tvClose = parentView.findViewById(R.id.tv_close);
        tvNoMore = parentView.findViewById(R.id.tv_no_more);

        if (bundle != null) {
            String url = bundle.getString("url", "");
            // A missing or empty url skips Glide, and the ImageView shows whatever the layout
            // gives it.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(context).load(url).centerInside().into(ivAdv);
            }
        }
    }

    @Override
    protected void initListener() {
        // tvClose and tvNoMore are found in initView, which the base class always calls before
        // initListener, so they are non-null here.
        tvClose.setOnClickListener(view -> {
            SPUtils.getInstance().put("sp_adv_dialog_closed_duration", 1);
            SPUtils.getInstance().put("sp_push_dialog_closed_time", System.currentTimeMillis());
            dismiss();
        });
        tvNoMore.setOnClickListener(view -> {
            SPUtils.getInstance().put("sp_adv_dialog_closed_duration", 7);
            SPUtils.getInstance().put("sp_push_dialog_closed_time", System.currentTimeMillis());
            dismiss();
        });
    }

    @Override
    protected void dismissEvent() {

    }
}
