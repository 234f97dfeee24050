/*
 * Drives the payment screen through PayContract.View: payOrder asks PayNetWork to create a payment
 * for an order and hands the returned pay URL to the view, and loadPayBank fetches the banks
 * offered for an app code and merchant number. Each request shows loading first and dismisses it
 * on both failure and success.
 */
package com.weltano.sdk.wxview.app.pay;

import android.text.TextUtils;

import com.weltano.sdk.wxview.bean.OrderConfirm;
import com.weltano.sdk.wxview.bean.PayBank;
import com.weltano.sdk.wxview.bean.Payment;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.net.PayNetWork;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.List;

/**
 * 支付
 */
public class PayPresent implements PayContract.Present {
	
	/** 可以为空 */
	private PayContract.View mView = null;
	
	public PayPresent(PayContract.View view) {
		mView = view;
	}
	
	@Override
	public void payOrder(Payment payment, OrderConfirm order) {
		// A missing payment or order returns before any loading indicator is shown.
		if (null == payment || null == order) return;
		mView.showLoading(true);
		PayNetWork.createPay(mView.getViewContext(), order.getAppCode(), order.getMerNo(), 
				order.getUserId(), null, payment.getBankNo(), order.getOrderId(), order.getSubjectName(), 
				order.getTransAmount(), order.getCcy(), order.getOrderTime(), 
				order.getOrderContent(), order.getNotifyUrl(), new ParseJsonCallback<String>(
				mView.getViewContext()) {
			@Override
			protected void onFailed(HttpError error) {
				// The base-class failure handling runs before the loading indicator is dismissed.
				super.onFailed(error);
				mView.dismissLoading();
			}

			@Override
			protected void onSuccess(long resultCode, String payUrl) {
				mView.dismissLoading();
				// The payment passed in is handed back to the view together with the URL returned
				// by the request.
				mView.callPay(payment, payUrl);
			}
		});
	}

	@Override
	public void loadPayBank(String appCode, String merNo) {
		if (TextUtils.isEmpty(appCode) || TextUtils.isEmpty(merNo)) return;
		mView.showLoading(true);
		PayNetWork.requestPayBank(mView.getViewContext(), appCode, merNo, 
				new ParseJsonCallback<List<PayBank>>(mView.getViewContext()) {
			@Override
			protected void onFailed(HttpError error) {
				super.onFailed(error);
				mView.dismissLoading();
			}

			@Override
			protected void onSuccess(long resultCode, List<PayBank> didatas) {
				mView.dismissLoading();
				// A null or empty bank list leaves the view as it was, apart from the dismissed
				// loading indicator.
				if (!CommonUtils.isListEmpty(didatas)) mView.showPayBank(didatas);
			}
		});
	}

	@Override
	public void destroy() {
		// Releases the view given to the constructor.
		this.mView = null;
	}

	@Override
	public void start() {}

}
