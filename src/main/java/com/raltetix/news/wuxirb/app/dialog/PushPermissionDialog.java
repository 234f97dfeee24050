/*
 * Shows a prompt asking the user to turn on push notifications. Cancel and the close icon each
 * dismiss it after storing a closed-duration value of 7 or 1, together with the current time in
 * milliseconds, in SPUtils preferences. The open button instead routes to the settings screen
 * through ARouter.
 */
package com.raltetix.news.wuxirb.app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.tools.SPUtils;

public class PushPermissionDialog extends BaseDialogFragment {

    private TextView tvCancel;
    private TextView tvOpenPush;
    private ImageView ivClose;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_push_permission;
    }

    /**
     * These listeners use the views looked up in initView, so initView has to run first.
     */
    @Override
    protected void initListener() {
        tvCancel.setOnClickListener(_view -> {
            // Cancel stores 7 where the close icon stores 1; both write the same timestamp key.
            SPUtils.getInstance().put("sp_push_dialog_closed_duration", 7);
            SPUtils.getInstance().put("sp_push_dialog_closed_time", System.currentTimeMillis());

            dismiss();
        });

        tvOpenPush.setOnClickListener(_view -> {
            ARouter.getInstance().build("/app/SettingActivity").navigation();

            dismiss();
        });

        ivClose.setOnClickListener(_view -> {
            SPUtils.getInstance().put("sp_push_dialog_closed_duration", 1);
            SPUtils.getInstance().put("sp_push_dialog_closed_time", System.currentTimeMillis());
            dismiss();
        });
    }

    @Override
    protected void initView() {
        // Touching outside does not close it, so one of the three controls has to be used.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }

        tvCancel = parentView.findViewById(R.id.tv_cancel);
        tvOpenPush = parentView.findViewById(R.id.tv_open_push);
        ivClose = parentView.findViewById(R.id.iv_close);
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void dismissEvent() {

    }

}
