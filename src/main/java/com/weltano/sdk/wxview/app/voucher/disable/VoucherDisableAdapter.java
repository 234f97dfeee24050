/*
 * Chooses a row layout per item from the voucher status: used and expired vouchers each get their
 * own layout and holder. Any other item, whether not a Voucher or with another status, gets an
 * empty placeholder row. Both holders fill the same five fields: offer amount, threshold, category
 * name, end date, and online or offline use. The list is kept by reference from the caller, so
 * changes made to it appear after a notify call.
 */
package com.weltano.sdk.wxview.app.voucher.disable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.Voucher;
import com.weltano.sdk.wxview.common.Constants;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.StringUtils;

import java.util.List;

/**
 * description: 已失效的代金券adapter
 */
public class VoucherDisableAdapter extends RecyclerView.Adapter {

    private Context mContext = null;
    /**
     * This is the caller's list, not a copy, and a null list gives zero items, so the other
     * callbacks are never reached.
     */
    private List mDatas = null;
    /**
     * These are view type codes, and -1 from getItemViewType stands for any row that matches
     * neither.
     */
    private final int TYPE_USED = 1;
    private final int TYPE_EXPIRED = 2;

    public VoucherDisableAdapter(Context context, List<?> datas){
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getItemViewType(int position) {

        // A non-Voucher item, or a status other than USED or EXPIRED, falls through to -1.
        if(mDatas.get(position) instanceof Voucher){
            Voucher voucher = (Voucher) mDatas.get(position);
            // 2: 已使用, 3: 已过期
            if(Constants.VoucherState.USED == voucher.getCouponStatus()){
                return TYPE_USED;
            }else if(Constants.VoucherState.EXPIRED == voucher.getCouponStatus()){
                return TYPE_EXPIRED;
            }
        }

        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        switch (viewType){
            case TYPE_USED:
                View viewUsed = LayoutInflater.from(mContext).inflate(
                        R.layout.txws_travel_recycler_voucher_used,
                        viewGroup,false);
                return new UsedVH(viewUsed);
            case TYPE_EXPIRED:
                View viewExpired = LayoutInflater.from(mContext).inflate(
                        R.layout.txws_travel_recycler_voucher_expired,
                        viewGroup,false);
                return new ExpiredVH(viewExpired);
            default:
                break;
        }

        // This is the fallback for unknown types. It is an empty bare View, and the holder is an
        // anonymous subclass because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new View(mContext)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Binding goes by holder class, so placeholder rows are left unbound. The Voucher casts
        // hold because these holders are only created for Voucher items.
        if(viewHolder instanceof UsedVH){
            ((UsedVH) viewHolder).bindViews(mContext,(Voucher) mDatas.get(i));
        }else if(viewHolder instanceof ExpiredVH){
            ((ExpiredVH) viewHolder).bindViews(mContext,(Voucher) mDatas.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return null == mDatas ? 0 : mDatas.size();
    }

    /**
     * Looks up the five text views once per inflated row so that binding does not search the view
     * tree again.
     */
    protected static class UsedVH extends RecyclerView.ViewHolder {

        private TextView mMoneyView = null;
        private TextView mThresholdView = null;
        private TextView mVoucherName = null;
        private TextView mValidDateView = null;
        private TextView mUsePlaceView = null;

        public UsedVH(View itemView) {
            super(itemView);

            mMoneyView = itemView.findViewById(R.id.tv_voucher_money);
            mThresholdView = itemView.findViewById(R.id.tv_voucher_threshold);
            mVoucherName = itemView.findViewById(R.id.tv_voucher_name);
            mValidDateView = itemView.findViewById(R.id.tv_voucher_valid_date);
            mUsePlaceView = itemView.findViewById(R.id.tv_voucher_use_place);
        }

        public void bindViews(Context context, Voucher voucher){

            // On null input the row keeps whatever text a recycled view last showed.
            if(null == context || null == voucher){
                return;
            }

            // The offer amount is shown as its plain string value, with no currency formatting
            // here.
            mMoneyView.setText(String.valueOf(voucher.getUseOffer()));
            mThresholdView.setText(StringUtils.getStringById(
                    context,R.string.txws_travel_voucher_threshold,String.valueOf(voucher.getUseThreshold())));
            mVoucherName.setText(voucher.getGoodsCatagoryName());

            // With no end date the date view is cleared.
            if(null != voucher.getValidityPeriodEnd()){
                // The end date is formatted with FORMAT_YMD_1 and inserted into the valid-date
                // string resource.
                mValidDateView.setText(StringUtils.getStringById(
                        context,R.string.txws_travel_voucher_valid_date,
                        DateFormatUtils.format(voucher.getValidityPeriodEnd(),DateFormatUtils.FORMAT_YMD_1)));
            }else{
                mValidDateView.setText("");
            }

            // The comparison ignores case, and any other value, including null, is shown as
            // offline-only.
            if("online".equalsIgnoreCase(voucher.getUseType())){
                mUsePlaceView.setText("仅支持线上使用");
            }else{
                mUsePlaceView.setText("仅支持线下使用");
            }
        }
    }

    /**
     * Uses the same view ids and binding steps as UsedVH. Only the inflated layout differs.
     */
    protected static class ExpiredVH extends RecyclerView.ViewHolder {

        private TextView mMoneyView = null;
        private TextView mThresholdView = null;
        private TextView mVoucherName = null;
        private TextView mValidDateView = null;
        private TextView mUsePlaceView = null;

        public ExpiredVH(View itemView) {
            super(itemView);

            mMoneyView = itemView.findViewById(R.id.tv_voucher_money);
            mThresholdView = itemView.findViewById(R.id.tv_voucher_threshold);
            mVoucherName = itemView.findViewById(R.id.tv_voucher_name);
            mValidDateView = itemView.findViewById(R.id.tv_voucher_valid_date);
            mUsePlaceView = itemView.findViewById(R.id.tv_voucher_use_place);
        }

        public void bindViews(Context context, Voucher voucher){

            if(null == context || null == voucher){
                return;
            }

            // The amount, threshold and name are filled the same way as in UsedVH.
            mMoneyView.setText(String.valueOf(voucher.getUseOffer()));
            mThresholdView.setText(StringUtils.getStringById(
                    context,R.string.txws_travel_voucher_threshold,String.valueOf(voucher.getUseThreshold())));
            mVoucherName.setText(voucher.getGoodsCatagoryName());

            // A missing end date clears the date view so that a recycled row does not keep an old
            // date.
            if(null != voucher.getValidityPeriodEnd()){
                mValidDateView.setText(StringUtils.getStringById(
                        context,R.string.txws_travel_voucher_valid_date,
                        DateFormatUtils.format(voucher.getValidityPeriodEnd(),DateFormatUtils.FORMAT_YMD_1)));
            }else{
                mValidDateView.setText("");
            }

            // A null or unrecognised use type falls to the offline text.
            if("online".equalsIgnoreCase(voucher.getUseType())){
                mUsePlaceView.setText("仅支持线上使用");
            }else{
                mUsePlaceView.setText("仅支持线下使用");
            }
        }
    }
}
