/*
 * Shows the user's activity sign-ups, one row per MySignUpListBean, with the activity name, the
 * apply time, the contestant and a review status. Each label is a localized prefix, a full-width
 * colon and the value. The status string picks an icon, a text and a colour; rows have no click
 * handling.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.MySignUpListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class MySignUpListAdapter extends BaseRecyclerAdapter<MySignUpListBean> {

    public MySignUpListAdapter(Context context) {
        super(context);
    }

    @Override public int getItemLayoutId(int p) {
        return R.layout.item_mysignuplist_layout;
    }

    /**
     * Null items are skipped. The fields read here must be non-null: applyTime is cut with
     * substring and verifyStatus is compared with equals.
     */
    public void bindData(BaseRecyclerViewHolder holder, final int position, MySignUpListBean item) {
        if (item != null) {
            TextView tvItemMySignUpListContestant =
                holder.getTextView(R.id.tvItemMySignUpListContestant);
            // setText returns the holder, which lets the two calls chain. The time drops its last
            // three characters, so "12:30:45" becomes "12:30". An applyTime shorter than three
            // characters throws StringIndexOutOfBoundsException.
            holder.setText(R.id.tvItemMySignUpListTitle,
                mContext.getResources().getString(R.string.activitysignup_name)
                    + "："
                    + item.getActivityName())
                .setText(R.id.tvItemMySignUpListTime,
                    mContext.getResources().getString(R.string.activitysignup_time)
                        + "："
                        + item.getApplyTime().substring(0, item.getApplyTime().length() - 3));
            // An empty or null real name sets an empty string instead of leaving the text alone,
            // so a recycled row does not keep the previous contestant.
            if (!TextUtils.isEmpty(item.getRealName())) {
                tvItemMySignUpListContestant.setText(
                    mContext.getResources().getString(R.string.activitysignup_player)
                        + "："
                        + item.getRealName());
            } else {
                tvItemMySignUpListContestant.setText("");
            }

            ImageView imgItemMySignUpListStatus = holder.getImageView(R.id.imgItemMySignUpListStatus);
            TextView tvItemMySignUpListStatus = holder.getTextView(R.id.tvItemMySignUpListStatus);
            // "0" is pending: the icon is INVISIBLE, so it still takes its space, and the text is
            // orange. "1" is success with a blue text, and "2" is failure with a red text. Any
            // other value leaves the icon and text from the row's previous binding.
            if (item.getVerifyStatus().equals("0")) {
                imgItemMySignUpListStatus.setVisibility(View.INVISIBLE);
                tvItemMySignUpListStatus.setText(
                    mContext.getResources().getString(R.string.activitysignup_status_ing));
                tvItemMySignUpListStatus.setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_ff6d01));
            } else if (item.getVerifyStatus().equals("1")) {
                // The same local mipmap is both the loaded image and the placeholder, so the icon
                // is not blank while Glide loads it; dontAnimate skips the fade.
                RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.signup_success)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .dontAnimate();
                Glide.with(mContext).load(R.mipmap.signup_success).apply(requestOptions).into(imgItemMySignUpListStatus);
                // Made visible again because a pending binding may have hidden this recycled view.
                imgItemMySignUpListStatus.setVisibility(View.VISIBLE);
                tvItemMySignUpListStatus.setText(
                    mContext.getResources().getString(R.string.activitysignup_status_success));
                tvItemMySignUpListStatus.setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_1d91f5));
            } else if (item.getVerifyStatus().equals("2")) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.signup_fail)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .dontAnimate();
                Glide.with(mContext)
                        .load(R.mipmap.signup_fail)
                        .apply(requestOptions)
                        .into(imgItemMySignUpListStatus);
                imgItemMySignUpListStatus.setVisibility(View.VISIBLE);
                tvItemMySignUpListStatus.setText(
                    mContext.getResources().getString(R.string.activitysignup_status_fail));
                tvItemMySignUpListStatus.setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_ef2f16));
            }
        }
    }
}
