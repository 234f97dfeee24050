/*
 * Dialog with a close button and a use-now button. After the double-tap guard, use-now routes to
 * the coupon page through RouteUtils.jumpWithLogin and then dismisses the dialog.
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
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.RouteUtils;
import com.yunzhou.libcommon.app.dialog.BaseDialogFragment;

/** 
 * @name VoucherLoginDialog
 * @desc 登陆可用代金券subtitle
 */
public class VoucherLoginDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "VoucherLoginDialog";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature is requested before the layout is inflated, because Android needs
        // window features set before content is added. The transparent background lets the
        // layout's own shape show at the edges.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setWindowAnimations(R.style.txws_AnimTop);
            getDialog().setCanceledOnTouchOutside(true);
        }

        View view = inflater.inflate(R.layout.txws_travel_dialog_voucher_login, container, false);

        setListener(view);

        return view;
    }

    private void setListener(View view){
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_use_right_now).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }

        int id = view.getId();

        if (R.id.iv_close == id) {
            dismiss();
        } else if (R.id.tv_use_right_now == id) {
            //跳转登陆拦截页
            RouteUtils.jumpWithLogin(getActivity(), "/travel/coupon", null, true);
            // getActivity() is read for the jump before dismiss, while the dialog is still
            // attached.
            dismiss();
        }
    }
}
