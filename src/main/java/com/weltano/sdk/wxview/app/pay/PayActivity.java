/*
 * Shows an order's amount, time, description and number, lets the user choose a payment channel,
 * and pays through the Alipay SDK. processLogic reads the OrderConfirm, fills the header and asks
 * PayPresent for channels, and showPayBank turns them into a PayAdapter. The commit tap sends the
 * selected Payment to payOrder, and callPay takes a payment with its pay info and starts the SDK
 * on a worker thread. That thread posts its result to AliPayHandler, which posts PaySuccess on
 * success. handlePaySuccess then closes the order pages and opens the order list.
 */
package com.weltano.sdk.wxview.app.pay;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseActivity;
import com.weltano.sdk.wxview.app.goods.order.GoodsOrderActivity;
import com.weltano.sdk.wxview.app.pay.ali.PayResult;
import com.weltano.sdk.wxview.bean.OrderConfirm;
import com.weltano.sdk.wxview.bean.PayBank;
import com.weltano.sdk.wxview.bean.Payment;
import com.weltano.sdk.wxview.event.PaySuccess;
import com.weltano.sdk.wxview.utils.Base64;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.views.decoration.LinearDecoration;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity implements PayContract.View {

	/**
	 * Tags the SDK result message so handleMessage can tell it apart.
	 */
	private final static int SDK_PAY_FLAG = 1;

	private TextView mOrderAmountView = null;
	private TextView mOrderDescView = null;
	private TextView mOrderNumberView = null;
	private TextView mOrderTimeView = null;
	private RecyclerView mPaymentView = null;
	private TextView mOrderCommitAmountView = null;
	private WebView mWebview = null;

	//其他变量
	private PayAdapter mAdapter = null;
	/**
	 * Order passed in as "order_confirm"; when it is missing, nothing is shown or loaded and
	 * commit taps do nothing.
	 */
	private OrderConfirm mOrderConfirm = null;
	private Handler mHandler = null;

	private PayContract.Present mPresent = null;

	@Override
	protected void loadViewLayout() {
		setContentView(R.layout.txws_travel_activity_pay);
	}

	@Override
	protected void bindViews() {
		mOrderAmountView = findViewById(R.id.tv_order_amount);
		mOrderDescView = findViewById(R.id.tv_order_describe);
		mOrderNumberView = findViewById(R.id.tv_order_number);
		mOrderTimeView = findViewById(R.id.tv_order_time);
		mOrderCommitAmountView = findViewById(R.id.tv_commit_order_amount);

		mPaymentView = findViewById(R.id.recyclerview);
		mPaymentView.addItemDecoration(new LinearDecoration());
		mPaymentView.setLayoutManager(new LinearLayoutManager(this));
	}

	@Override
	protected void setListener() {

	}

	@Override
	protected void processLogic(Bundle savedInstanceState) {
		EventBus.getDefault().register(this);

		// The implicit Handler() constructor ties it to the looper of the thread running
		// processLogic, so handleMessage runs there rather than on the pay thread.
		mHandler = new AliPayHandler(this);

		mPresent = new PayPresent(this);

		mOrderConfirm = (OrderConfirm) getIntent().getSerializableExtra("order_confirm");
		if(mOrderConfirm != null){
			initForStart();
			// Channels are requested only after the header is filled, and the commit button works
			// only once they come back through showPayBank.
			mPresent.loadPayBank(mOrderConfirm.getAppCode(), mOrderConfirm.getMerNo());
		}
	}

	/**
	 * Needs a non-null mOrderConfirm with a non-null trans amount, since floatValue is called on
	 * it directly; the time pattern here includes seconds, unlike refreshOrderTime.
	 */
	private void initForStart() {
		//刷新订单金额
		refreshOrderAmount(mOrderConfirm.getTransAmount().floatValue());
		//刷新订单时间
		if(mOrderConfirm.getOrderTime() != null){
			mOrderTimeView.setText(DateFormatUtils.format(mOrderConfirm.getOrderTime(), "yyyy-MM-dd HH:mm:ss"));
		}
		//刷新订单描述
		mOrderDescView.setText(mOrderConfirm.getSubjectName());

		String orderNumber  = StringUtils.getStringById(this,
				R.string.txws_travel_order_number, mOrderConfirm.getOrderId());
		mOrderNumberView.setText(orderNumber);
	}

	public void onClick(View v) {
		if(CommonUtils.isFastDoubleClick()){
			return;
		}
		int id = v.getId();
		if(R.id.iv_back == id){
			finish();
		}else if(R.id.ll_pay_commit == id){
			// mAdapter exists only after showPayBank, so taps before the channel list arrives are
			// ignored.
			if(mOrderConfirm != null && mAdapter != null){
				mPresent.payOrder(mAdapter.getPayment(), mOrderConfirm);
			}
		}
	}

	private void doAliPay(String orderInfo){
		// The pay info arrives Base64-encoded and is decoded with the platform default charset
		// before going to the SDK.
		final String payInfo = new String(Base64.decode(orderInfo));
		// One WebView, built on the application context, is reused across attempts and destroyed
		// in onDestroy.
		if(mWebview == null){
			mWebview = new WebView(getApplicationContext());
		}
		mWebview.resumeTimers();
		mWebview.onResume();

		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask(PayActivity.this);
				Map<String, String> result = alipay.payV2(payInfo, true);
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				// The result map goes to mHandler tagged with SDK_PAY_FLAG, moving handling off
				// this worker thread.
				mHandler.sendMessage(msg);
			}
		};

		// 在子线程中调用支付
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	@Override
	public void refreshOrderAmount(float orderAmount) {
		// sb and orderStr hold the same shortened amount, one after the escaped sign and one
		// inside the money template, and both amount views get the same pair.
		StringBuilder sb = new StringBuilder();
		sb.append("\uffe5").append(CommonUtils.getMoneyOmmited(orderAmount));

		String orderStr = StringUtils.getStringById(this, R.string.txws_travel_money,
				CommonUtils.getMoneyOmmited(orderAmount));

		mOrderAmountView.setText(sb.toString().trim());
		// The plain text set just before is then passed to showMoneyWithSmallDecimals together with the formatted
		// string.
		CommonUtils.showMoneyWithSmallDecimals(orderStr, mOrderAmountView);

		mOrderCommitAmountView.setText(sb.toString().trim());
		CommonUtils.showMoneyWithSmallDecimals(orderStr, mOrderCommitAmountView);
	}

	@Override
	public void refreshOrderDescribe(String orderDesc) {
		// An empty description keeps the current text.
		if(!TextUtils.isEmpty(orderDesc)){
			mOrderDescView.setText(orderDesc);
		}
	}

	@Override
	public void refreshOrderTime(Date date) {
		if(date != null){
			// Uses a different pattern constant from the one initForStart passes.
			mOrderTimeView.setText(DateFormatUtils.format(date, DateFormatUtils.FORMAT_YMD_HM_1));
		}
	}

	@Override
	public void showPayBank(List<PayBank> bankList) {
		// Only channels whose trimmed payChannel equals "alipay" become rows, each with pay mode
		// 1, which callPay maps to doAliPay.
		List<Payment> paymentList = new ArrayList<>();
		for(PayBank payBank : bankList){
			String payChannel = payBank.getPayChannel();
			if("alipay".equals(payChannel.trim())){
				Payment paymentForAli = new Payment(1, payBank.getBankNo(),
						R.drawable.icon_payment_ali, "支付宝支付");
				paymentList.add(paymentForAli);
			}
		}

		// PayAdapter throws on an empty list, so the list reaching it must hold at least one
		// alipay channel.
		mAdapter = new PayAdapter(this, paymentList);
		mPaymentView.setAdapter(mAdapter);
	}

	@Override
	public void callPay(Payment payment, String payInfo) {
		if(payment == null || TextUtils.isEmpty(payInfo)){
			return;
		}
		int payMode = payment.getPayMode();
		// Only mode 1 is handled; any other mode returns without paying.
		if(payMode == 1){
			doAliPay(payInfo);
		}
	}

	/**
	 * Delivered on the main thread, so finishing pages and navigating happen there.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void handlePaySuccess(PaySuccess paySuccess){
		doPaySuccess();
	}

	/**
	 * 支付成功，关闭下单界面及本界面，进入我的订单界面
	 */
	private void doPaySuccess() {
		//支付成功关闭商品下单界面
		if(GoodsOrderActivity.INSTANCE != null){
			// Static reference to the goods order page, finished here so it does not remain behind
			// the order list.
			GoodsOrderActivity.INSTANCE.finish();
		}

		// Opens the order list with "order_state" set to 2, then finishes this page.
		ARouter.getInstance()
				.build("/travel/orderlist")
				.withInt("order_state", 2)
				.withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
				.navigation(this);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		if(mHandler != null){
			// Drops pay results already queued, so they do not reach handleMessage after the page
			// is destroyed.
			mHandler.removeCallbacksAndMessages(null);
		}

		if(mWebview != null){
			mWebview.onPause();
			mWebview.destroy();
			mWebview = null;
		}
	}


	@Override
	public Context getViewContext() {
		return this;
	}

	/**
	 * Static, so it holds no implicit activity reference, and it keeps the context only through a
	 * weak reference.
	 */
	private static final class AliPayHandler extends Handler{

		WeakReference<Context> context;

		private AliPayHandler(Context context){
			this.context = new WeakReference<Context>(context);
		}

		@Override
		public void handleMessage(Message msg) {
			if(msg.what == SDK_PAY_FLAG){
				PayResult result = new PayResult((Map<String, String>) msg.obj);
				String resultStatus = result.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if(TextUtils.equals(resultStatus, "9000")){
					// On success it shows a toast and posts PaySuccess, which PayActivity receives
					// in handlePaySuccess; any other status only shows a failure toast.
					if(context != null){
						Toast.makeText(context.get(), "支付成功", Toast.LENGTH_SHORT).show();
					}

					//支付成功
					EventBus.getDefault().post(new PaySuccess());
				}else{
					if(context != null){
						Toast.makeText(context.get(), "支付失败", Toast.LENGTH_SHORT).show();
					}
				}
			}
		}
	}
}
