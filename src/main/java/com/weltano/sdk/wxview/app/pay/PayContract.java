/*
 * Declares the pay page's presenter, which loads payment channels and pays an order, and the view
 * callbacks it drives to refresh the header, show channels and start a payment.
 */
package com.weltano.sdk.wxview.app.pay;

import com.weltano.sdk.wxview.bean.OrderConfirm;
import com.weltano.sdk.wxview.bean.PayBank;
import com.weltano.sdk.wxview.bean.Payment;
import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

import java.util.Date;
import java.util.List;

public class PayContract {

	interface Present extends BasePresent{
		void loadPayBank(String appCode, String merNo);

		void payOrder(Payment payment, OrderConfirm orderConfirm);
	}

	interface View extends BaseView {

		void refreshOrderAmount(float orderAmount);

		void refreshOrderDescribe(String describe);

		void refreshOrderTime(Date date);

		void showPayBank(List<PayBank> bankList);

		/**
		 * PayActivity decodes payInfo as Base64 before handing it to the SDK.
		 */
		void callPay(Payment payment, String payInfo);
	}

}
