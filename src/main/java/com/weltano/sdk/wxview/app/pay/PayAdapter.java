/*
 * Lists payment channels with a check mark on the selected one. The constructor preselects the
 * first entry. Each row's click calls back into the adapter, which switches selectedPayment and
 * rebinds every row so the check marks follow. getPayment returns the current choice for the
 * commit step.
 */
package com.weltano.sdk.wxview.app.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.Payment;
import com.weltano.sdk.wxview.callbacks.Callback;
import com.weltano.sdk.wxview.utils.CommonUtils;

import java.util.List;

public class PayAdapter extends RecyclerView.Adapter<PayAdapter.PayViewHolder> {

	private Context mContext = null;
	private List<Payment> paymentList = null;

	private Payment selectedPayment = null;

	/**
	 * Throws when the list is null or empty, so selectedPayment is never null once construction
	 * succeeds.
	 */
	public PayAdapter(Context context, List<Payment> paymentList) {
		mContext = context;
		this.paymentList = paymentList;
		if(CommonUtils.isListEmpty(paymentList)){
			throw new RuntimeException("Payment List can't be null, or empty!");
		}else{
			//默认选中第一个
			selectedPayment = this.paymentList.get(0);
		}
	}

	@Override
	public PayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View rootView = LayoutInflater.from(mContext)
				.inflate(R.layout.txws_travel_recycler_payment, parent, false);
		return new PayViewHolder(rootView);
	}

	@Override
	public void onBindViewHolder(PayViewHolder holder, int position) {
		Payment payment = paymentList.get(position);
		// Rows are compared by pay mode, not by identity, so rows sharing a mode show the same
		// check state.
		holder.bindView(payment, selectedPayment.getPayMode(), new Callback() {
			@Override
			public void callback(Object obj) {
				// A tap on a row whose mode is already selected does nothing; otherwise that row's
				// payment becomes selected and every row is redrawn.
				if(payment.getPayMode() != selectedPayment.getPayMode()){
					selectedPayment = payment;
					notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return paymentList == null ? 0 : paymentList.size();
	}

	public Payment getPayment(){
		return selectedPayment;
	}

	protected static class PayViewHolder extends RecyclerView.ViewHolder{

		private View mRootView = null;
		private ImageView mIconView = null;
		private TextView mPaymentView = null;
		private ImageView mCheckStateView = null;

		private PayViewHolder(View itemView) {
			super(itemView);
			mRootView = itemView;
			mIconView = itemView.findViewById(R.id.iv_payment_icon);
			mPaymentView = itemView.findViewById(R.id.tv_payment);
			mCheckStateView = itemView.findViewById(R.id.iv_check_state);
		}

		public void bindView(final Payment payment, int selectedPayMode, final Callback callback) {
			// A null entry leaves the recycled row showing its previous content.
			if(payment == null){
				return;
			}

			mIconView.setImageResource(payment.getIconResId());
			mPaymentView.setText(payment.getPayment());
			if(selectedPayMode == payment.getPayMode()){
				mCheckStateView.setImageResource(R.drawable.icon_payment_checked);
			}else{
				mCheckStateView.setImageResource(R.drawable.icon_payment_unchecked);
			}

			// The listener is replaced on each bind, so a recycled row reports the payment it is
			// showing now.
			mRootView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(callback == null){
						return;
					}
					callback.callback(null);
				}
			});
		}
	}
}
