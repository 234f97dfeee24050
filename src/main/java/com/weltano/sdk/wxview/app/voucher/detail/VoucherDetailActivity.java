/*
 * Shows one voucher passed in the launching intent under the key "voucher": its category name, a
 * threshold text built from its threshold and offer, and a QR code drawn from its coupon code.
 * processLogic reads the extra into mVoucher and calls renderData. renderData writes to views that
 * bindViews looks up, so bindViews must have run first. Sizing and QR drawing are posted to the
 * views so that they read measured sizes after layout.
 */
package com.weltano.sdk.wxview.app.voucher.detail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseActivity;
import com.weltano.sdk.wxview.bean.Voucher;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.utils.StringUtils;
import com.yunzhou.qrcodelib.zxing.encoding.EncodingUtils;

/**
 * description: 代金券详情页面
 */
public class VoucherDetailActivity extends BaseActivity{

    private RelativeLayout mGroupView = null;
    private TextView mVoucherTitleView = null;
    private TextView mThresholdView = null;
    private ImageView mQrCodeView = null;

    private Voucher mVoucher = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_voucher_detail);
    }

    @Override
    protected void bindViews() {
        mGroupView = findViewById(R.id.rl_qr_code_group);
        mVoucherTitleView = findViewById(R.id.tv_voucher_name);
        mThresholdView = findViewById(R.id.tv_voucher_threshold);
        mQrCodeView = findViewById(R.id.iv_qr_code);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Intent intent = getIntent();

        // getSerializableExtra returns null when the extra is absent, and renderData then leaves
        // the views untouched.
        mVoucher = (Voucher) intent.getSerializableExtra("voucher");

        renderData();
    }

    @Override
    protected void setListener() {

    }

    private void renderData(){

        // Without a voucher nothing is rendered and no QR code is generated.
        if(null == mVoucher){
            return;
        }

        mVoucherTitleView.setText(mVoucher.getGoodsCatagoryName());

        mThresholdView.setText(StringUtils.getStringById(
                VoucherDetailActivity.this,R.string.txws_travel_voucher_threshold_detail,
                String.valueOf(mVoucher.getUseThreshold()),String.valueOf(mVoucher.getUseOffer())
        ));

        // 动态设置控件宽高
        mGroupView.post(new Runnable() {
            @Override
            public void run() {
                // Runs from the view's message queue after layout, so the measured width reflects
                // the real on-screen width.
                int width = mGroupView.getMeasuredWidth();
                // Keeps a 686:880 width-to-height ratio with integer division, so a width of 686
                // gives 880 and 343 gives 440.
                int height = width * 880 / 686;

                ViewGroup.LayoutParams layoutParams = mGroupView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;

                mGroupView.setLayoutParams(layoutParams);
            }
        });

        // 动态生成二维码
        mQrCodeView.post(new Runnable() {
            @Override
            public void run() {
                // The QR bitmap is sized to the image view's measured size, so the encoded image
                // fills it exactly.
                int width = mQrCodeView.getMeasuredWidth();
                int height =mQrCodeView.getMeasuredHeight();

                // mVoucher is non-null here because renderData returned early otherwise.
                Bitmap qrCode = EncodingUtils.createQRCode(mVoucher.getCouponCode(),width,height);
                mQrCodeView.setImageBitmap(qrCode);
            }
        });
    }

    public void onClick(View v) {

        // Taps that come too soon after a previous one are ignored, and only the back icon acts by
        // finishing.
        if(CommonUtils.isFastDoubleClick()){
            return;
        }

        int id = v.getId();
        if(R.id.iv_back == id){
            finish();
        }
    }
}
