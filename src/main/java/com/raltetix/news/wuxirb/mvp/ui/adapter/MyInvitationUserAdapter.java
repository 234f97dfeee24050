/*
 * Lists users invited by the current user, showing for each one a center-cropped avatar, the
 * nickname and a masked mobile number.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.MyInvitationUserBean;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class MyInvitationUserAdapter extends BaseRecyclerAdapter<MyInvitationUserBean.InvitationUserBean> {


    public MyInvitationUserAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, MyInvitationUserBean.InvitationUserBean item) {
        if (item == null) return;

        ImageView imageView = holder.getImageView(R.id.rvUserHead);
        TextView tvUserName = holder.getTextView(R.id.tvUserName);
        TextView tv_mobile = holder.getTextView(R.id.tvMobile);
        // The avatar falls back to the default head placeholder, and the App.wifi flag is passed
        // to the loader.
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext
                , CommonImageConfigImpl
                        .builder()
                        .url(item.getHeadPhotoUrl())
                        .imageView(imageView)
                        .wifi(App.wifi)
                        .isCropCenter(true)
                        .placeholder(R.mipmap.default_head).build());
        tvUserName.setText(item.getNickName());
        // The number is trimmed before masking, so any spaces around it do not shift the masked
        // positions.
        String mobile = item.getMobile().trim();
        // Characters at indexes 3 to 6 are replaced by four asterisks, so "12345678901" shows as
        // "123****8901". The mobile value must be non-null and at least seven characters long
        // after trimming, or substring throws.
        tv_mobile.setText(mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length()));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_my_invitation_user_layout;
    }
}
