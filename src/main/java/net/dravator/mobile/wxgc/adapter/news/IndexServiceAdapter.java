/*
 * Builds the service index list from ServiceObject items. Type 1 items use the header layout, with
 * a clickable background and a button that wobbles without end. Every other item uses a category
 * title above a GridView of its ServiceObjectData. getItemViewType turns the item type into the
 * view type, and getItemLayoutId picks the layout from it. The grid's height is set by hand from
 * rows of four cells of 100dp each. Grid clicks at positions 9 and 10 open either login or
 * OneActivity, depending on ConstantUtils.userName. Other grid clicks open SimpeWebViewActivity
 * with the item's link and name.
 */
package net.dravator.mobile.wxgc.adapter.news;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.stonesun.android.MAgent;
import com.weltano.sdk.wxview.WxViewSdk;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import java.util.List;

import mobile.xinhuamm.common.util.HDevice;
import mobile.dravator.model.service.ServiceObject;
import mobile.dravator.model.service.ServiceObjectData;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.WXGCApp;
import net.dravator.mobile.wxgc.activity.OneActivity;
import net.dravator.mobile.wxgc.activity.service.SimpeWebViewActivity;
import net.dravator.mobile.wxgc.activity.user.LoginActivity;
import net.dravator.mobile.wxgc.util.ConstantUtils;

public class IndexServiceAdapter extends BaseRecyclerAdapter<ServiceObject> {

    /**
     * topBigImg (1) is the view type for type-1 items, and gridLayout (0) is the view type for all
     * others, including null items.
     */
    public static final int topBigImg = 0x01;
    public static final int gridLayout = 0x00;

    public IndexServiceAdapter(final Context mContext, final List<ServiceObject> list) {
        super(mContext, list);
    }


    @Override
    public int getItemViewType(int position) {
        ServiceObject serviceObject = getItemAtPosition(position);
        if (serviceObject == null) {
            return gridLayout;
        } else {
            if (serviceObject.type == 1) {
                return 0x01;
            } else {
                return gridLayout;
            }
        }
    }

    @Override
    public void bindData(final RecyclerViewHolder holder, final int position, final ServiceObject object) {
        // A null item binds nothing.
        if (object != null) {
            if (object.type == 1) {
                //顶部图片类型
                bindTopImgLayout(holder, object);
            } else {
                bindChannelGrid(holder, object);
            }
        }

    }

    /**
     * 绑定顶部图片类型
     *
     * @param holder
     * @param object
     */
    private void bindTopImgLayout(final RecyclerViewHolder holder, final ServiceObject object) {
        final SimpleDraweeView ivServiceHead = holder.getDraweeView(R.id.ivServiceHead);
        final SimpleDraweeView img_anniu = holder.getDraweeView(R.id.img_anniu);
        HFresco.with(ivServiceHead).load(R.mipmap.bg);
        HFresco.with(img_anniu).load(R.mipmap.anniu);
        // Every bind cancels the previous wobble on the button and starts a new one that repeats without end.
        Object previous = img_anniu.getTag(R.id.img_anniu);
        if (previous instanceof ObjectAnimator) {
            ((ObjectAnimator) previous).cancel();
        }
        ObjectAnimator animator = tada(img_anniu, 1);
        animator.setRepeatCount(ValueAnimator.INFINITE);//表示次数
        animator.start();
        // The animator is kept as a tag under the img_anniu id, so the next bind of this recycled
        // view can find it and cancel it.
        img_anniu.setTag(R.id.img_anniu, animator);
        // A click starts WxViewSdk travel with the MAgent user id and the app token.
        ivServiceHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                WxViewSdk.startTravel(ivServiceHead.getContext(), MAgent.getUserid(), WXGCApp.token);
                Log.e("userid", "onClick: " + MAgent.getUserid());
                Log.i("+++++++++++++++++++", "onClick: " + MAgent.getUserid());

            }
        });
    }

    /**
     * 绑定服务分类和其子项目
     *
     * @param holder
     * @param object
     */
    private void bindChannelGrid(final RecyclerViewHolder holder, final ServiceObject object) {
        // object.clazz must be non-null, since its name is read directly.
        holder.setText(R.id.tvClassfyName, object.clazz.name);

        final GridView gridView = (GridView) holder.getView(R.id.classfyGrid);
        // A new grid adapter is made on every bind from this item's list.
        final ServiceClassfyGridAdapter classfyGridAdapter = new ServiceClassfyGridAdapter(object.list, mContext);
        gridView.setAdapter(classfyGridAdapter);

        // With a null or empty list the GridView height is set to zero.
        if (object.list != null && object.list.size() > 0) {//分类详情里面有几个(例如 4个),几行
            //计算行数
            int column = object.list.size() / 4;
            // Rows are the item count divided by 4, rounded up. For example, 10 items give 10 / 4
            // = 2 rows with remainder 2, so 3 rows.
            if (object.list.size() % 4 != 0) {
                column++;
            }
            //设置行数
            classfyGridAdapter.setColumn(column);

            //设置Gridview的高度
            gridView.getLayoutParams().height = (int) (column * HDevice.dp2px(100, mContext));
            gridView.requestLayout();
        } else {
            gridView.getLayoutParams().height = 0;
            gridView.requestLayout();
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                ServiceObjectData objectData = classfyGridAdapter.getItem(position);
                // Positions 9 and 10 are handled before the null check on objectData, and open
                // login when ConstantUtils.userName is empty.
                if (position == 9) {
                    if (TextUtils.isEmpty(ConstantUtils.userName)) {
                        //未登录
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, OneActivity.class);
                        // OneActivity receives index 1 here and index 2 for position 10.
                        intent.putExtra("index", 1);
                        mContext.startActivity(intent);
                    }
                } else if (position == 10) {
                    if (TextUtils.isEmpty(ConstantUtils.userName)) {
                        //未登录
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, OneActivity.class);
                        intent.putExtra("index", 2);
                        mContext.startActivity(intent);
                    }
                } else if (objectData != null) {
                    // Other positions with a non-null item open their web page.
                    go2DataReportActivity(objectData);
                }
            }
        });
    }

    @Override
    public int getItemLayoutId(final int viewType) {
        // viewType 1 matches topBigImg and picks the header layout.
        if (viewType == 1) {
            return R.layout.headview_service;
        } else {
            return R.layout.recycer_item_index_service_grid;
        }
    }

    /**
     * Passes the link under "url", the name under "title" and "from" = "indexService". mContext
     * must be an HBaseActivity, or the cast below throws.
     */
    public void go2DataReportActivity(final ServiceObjectData data) {
        Bundle bundle = new Bundle();
        bundle.putString("url", data.linkurl);
        bundle.putString("title", data.name);
        bundle.putString("from", "indexService");
        HBaseActivity activity = (HBaseActivity) mContext;
        HBaseActivity.launcher(mContext, SimpeWebViewActivity.class, bundle);
    }

    /**
     * Builds a 1000ms rotation animation that is not started. It goes from 0 to -3·intensity at
     * 10% and holds it at 20%. It then alternates between +3·intensity and -3·intensity every 10%
     * until 90%, and ends at 0. With intensity 1 it swings between -3 and 3 degrees.
     */
    public static ObjectAnimator tada(SimpleDraweeView view, float intensity) {

        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -3f * intensity),
                Keyframe.ofFloat(.2f, -3f * intensity),
                Keyframe.ofFloat(.3f, 3f * intensity),
                Keyframe.ofFloat(.4f, -3f * intensity),
                Keyframe.ofFloat(.5f, 3f * intensity),
                Keyframe.ofFloat(.6f, -3f * intensity),
                Keyframe.ofFloat(.7f, 3f * intensity),
                Keyframe.ofFloat(.8f, -3f * intensity),
                Keyframe.ofFloat(.9f, 3f * intensity),
                Keyframe.ofFloat(1f, 0f));

        return ObjectAnimator.ofPropertyValuesHolder(view, pvhRotation)
                .setDuration(1000);
    }

}
