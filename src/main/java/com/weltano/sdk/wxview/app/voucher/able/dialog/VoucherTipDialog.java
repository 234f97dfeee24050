/*
 * Dialog that shows a voucher's usage tips as HTML and offers a shortcut to its detail page. The
 * voucher comes from the arguments under the key "voucher". onCreateView sets up the window, then
 * finds the text view, fills it from the voucher and attaches the click listeners, in that order.
 * The use button routes to the voucher detail page with the voucher when one was given, and both
 * close and use dismiss the dialog.
 */
package com.weltano.sdk.wxview.app.voucher.able.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.Voucher;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.app.dialog.BaseDialogFragment;

/**
 * @name VoucherTipDialog
 * @desc 代金券使用说明Dialog
 */
public class VoucherTipDialog extends BaseDialogFragment implements View.OnClickListener {
    private TextView mContentView = null;

    private Voucher mVoucher = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setWindowAnimations(R.style.txws_AnimTop);
            getDialog().setCanceledOnTouchOutside(true);
        }
        View view = inflater.inflate(R.layout.txws_travel_dialog_voucher_tip, container, false);

        // initViews has to come before initData, which writes into mContentView.
        initViews(view);
        initData();
        setListener(view);
        return view;
    }

    private void initViews(View view) {
        mContentView = (TextView) view.findViewById(R.id.tv_tips);
    }

    private void initData(){
        mVoucher = (Voucher) getArguments().getSerializable("voucher");

        // A null voucher or empty tips leave the text view as the layout defines it.
        if(null != mVoucher && !TextUtils.isEmpty(mVoucher.getUseTips())){
            // From API 24 the two-argument fromHtml is used with compact mode; older releases only
            // have the one-argument form.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                mContentView.setText(Html.fromHtml(mVoucher.getUseTips(), Html.FROM_HTML_MODE_COMPACT));
            }else{
                mContentView.setText(Html.fromHtml(mVoucher.getUseTips()));
            }
        }
    }

    private void setListener(View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_use).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }

        int id = view.getId();

        if(R.id.iv_close == id){
            //关闭
            dismiss();
        }else if(R.id.tv_use == id){
            //跳转代金券详情页
            if(null != mVoucher){
                ARouter.getInstance().build("/voucher/detail")
                        .withSerializable("voucher", mVoucher)
                        .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        .navigation(getContext());
            }

            // Dismisses even when no voucher was passed, so the button then only closes the
            // dialog.
            dismiss();
        }
    }
}
