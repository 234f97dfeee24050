/*
 * Binds each available voucher to a row showing its amount, threshold, category name, expiry date
 * and whether it is used online or offline. The adapter keeps the caller's list, fragment manager
 * and context, and passes all three to the row holder on every bind. Tapping a row's left part
 * opens VoucherTipDialog with the voucher in its arguments. Tapping the right part routes to the
 * voucher detail page. Both pass the voucher as a Serializable under the key "voucher".
 */
package com.weltano.sdk.wxview.app.voucher.able;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.voucher.able.dialog.VoucherTipDialog;
import com.weltano.sdk.wxview.bean.Voucher;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.StringUtils;

import java.util.List;

/** 
 * @name VoucherAbleAdapter
 * @desc 可用代金券列表适配器
 */
public class VoucherAbleAdapter extends RecyclerView.Adapter<VoucherAbleAdapter.VoucherAbleVH> {
    private Context mContext = null;
    private FragmentManager mManager = null;
    /**
     * Held by reference, not copied, so changes the owner makes to this list show after
     * notifyDataSetChanged; null is allowed and counts as no rows.
     */
    private List<Voucher> mDatas = null;

    public VoucherAbleAdapter(Context context, FragmentManager manager, List<Voucher> datas){
        this.mContext = context;
        this.mManager = manager;
        this.mDatas = datas;
    }

    @Override
    public VoucherAbleVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.txws_travel_recycler_voucher_able, viewGroup, false);
        return new VoucherAbleVH(view);
    }

    @Override
    public void onBindViewHolder(VoucherAbleVH viewHolder, int position) {
        viewHolder.bindView(mContext, mManager, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return null == mDatas ? 0 : mDatas.size();
    }

    /**
     * Looks up the row's views once when the row is inflated; bindView then refills them each time
     * the row is reused for another position.
     */
    protected final class VoucherAbleVH extends RecyclerView.ViewHolder{
        private RelativeLayout mLeftGroupView = null;
        private RelativeLayout mRightGroupView = null;
        private TextView mMoneyView = null;
        private TextView mThresholdView = null;
        private TextView mVoucherName = null;
        private TextView mValidDateView = null;
        private TextView mUsePlaceView = null;

        public VoucherAbleVH(View view){
            super(view);

            mLeftGroupView = (RelativeLayout) view.findViewById(R.id.rl_group_left);
            mRightGroupView = (RelativeLayout) view.findViewById(R.id.rl_group_right);
            mMoneyView = (TextView) view.findViewById(R.id.tv_voucher_money);
            mThresholdView = (TextView) view.findViewById(R.id.tv_voucher_threshold);
            mVoucherName = (TextView) view.findViewById(R.id.tv_voucher_name);
            mValidDateView = (TextView) view.findViewById(R.id.tv_voucher_valid_date);
            mUsePlaceView = (TextView) view.findViewById(R.id.tv_voucher_use_place);
        }

        public void bindView(final Context context, final FragmentManager manager, final Voucher voucher) {
            // Leaves the row untouched on a null context or voucher, so a recycled row would keep
            // the text and listeners of its previous voucher.
            if(null == context ||
                    null == voucher){
                return;
            }

            //使用金额
            mMoneyView.setText(String.valueOf(voucher.getUseOffer()));

            //使用门槛
            mThresholdView.setText(StringUtils.getStringById(context, R.string.txws_travel_voucher_threshold, String.valueOf(voucher.getUseThreshold())));

            //代金券名称
            mVoucherName.setText(voucher.getGoodsCatagoryName());

            //有效期
            if(null != voucher.getValidityPeriodEnd()){
                // Written when an end date exists; otherwise the view is cleared.
                mValidDateView.setText(StringUtils.getStringById(context, R.string.txws_travel_voucher_valid_date, DateFormatUtils.format(voucher.getValidityPeriodEnd(), DateFormatUtils.FORMAT_YMD_1)));
            } else {
                // Clearing matters because rows are recycled: without it, a voucher lacking an end
                // date would show the date of an earlier one.
                mValidDateView.setText("");
            }

            // The match ignores case, so "ONLINE" also counts as online; null or any other value,
            // such as "offline", gets the offline text.
            if ("online".equalsIgnoreCase(voucher.getUseType())) {
                //可使用平台
                mUsePlaceView.setText("仅支持线上使用");
            } else {
                //可使用平台
                mUsePlaceView.setText("仅支持线下使用");
            }

            //点击显示使用说明
            mLeftGroupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // manager is the adapter's mManager handed in by onBindViewHolder, so this
                    // check guards the manager used by show below.
                    if(null != manager){
                        VoucherTipDialog tipDialog = new VoucherTipDialog();
                        Bundle bundle = new Bundle();
                        // VoucherTipDialog reads the voucher back under this same key in initData.
                        bundle.putSerializable("voucher", voucher);
                        tipDialog.setArguments(bundle);
                        tipDialog.show(mManager, "");
                    }
                }
            });

            //点击跳转代金券详情
            mRightGroupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/voucher/detail")
                            .withSerializable("voucher", voucher)
                            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            .navigation(context);
                }
            });
        }
    }
}
