/*
 * Dialog with a close button and a use-now button that, after the double-tap guard, calls
 * BroadUtils.broadLogin and dismisses. Its window is set up as in the other voucher dialogs: no
 * title, transparent background, top animation and cancel on outside touch.
 */
package com.weltano.sdk.wxview.app.voucher.able.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.utils.BroadUtils;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.app.dialog.BaseDialogFragment;

/**
 * @name VoucherUnLoginDialog
 * @desc 未登陆代金券Subtitle
 */
public class VoucherUnLoginDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "VoucherUnLoginDialog";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setWindowAnimations(R.style.txws_AnimTop);
            getDialog().setCanceledOnTouchOutside(true);
        }

        View view = inflater.inflate(R.layout.txws_travel_dialog_voucher_unlogin, container, false);

        setListener(view);

        return view;
    }

    private void setListener(View view){
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_use_right_now).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps flagged by isFastDoubleClick are dropped, so one double tap cannot send the login
        // call twice.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }

        int id = view.getId();

        if (R.id.iv_close == id) {
            dismiss();
        } else if (R.id.tv_use_right_now == id) {
            //跳转登录页面
            BroadUtils.broadLogin(getContext());
            // broadLogin gets getContext() before dismiss, while the fragment is still attached
            // and its context is available.
            dismiss();
        }
    }
}
