/*
 * Binds daily task entries into rows of item_jifen_task_list. Each row shows the task description
 * with progress, a points reward, an icon loaded through the app component's image loader, and a
 * finish button. The button's background, label and colour come from isComplete. Taps on the
 * button reach the optional RecyclerViewItemClick listener only while the task is not complete.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class JiFenTaskListAdapter extends BaseRecyclerAdapter<JiFenTaskListBean.DailyTasksBean> {

    private RecyclerViewItemClick<JiFenTaskListBean.DailyTasksBean> recyclerViewItemClick;


    public JiFenTaskListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_jifen_task_list;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position, final JiFenTaskListBean.DailyTasksBean bean) {
        if (bean != null) {

            // A task that needs a single completion shows only its description. Otherwise progress
            // is appended in full-width brackets, e.g. 2 of 3 done gives "desc（2/3）". getTaskRule
            // must be non-null here and below.
            if (bean.getTaskRule().getTaskCompletionTimes() == 1)
                holder.setText(R.id.tv_jifen_title, bean.getProductDesc());
            else
                holder.setText(R.id.tv_jifen_title, bean.getProductDesc() + "（" + bean.getComplateTimes() + "/" + bean.getTaskRule().getTaskCompletionTimes() + "）");

            // The reward always carries a leading plus, e.g. integral 5 gives "+5".
            holder.setText(R.id.tv_jifen_num, "+" + bean.getTaskRule().getIntegral());
            TextView tv_finish = holder.getTextView(R.id.tvbtn_finish);
            ImageView imageView = holder.getImageView(R.id.iv_jifen_icon);


            // Only the string "1" selects the gray button labelled as completed; any other value
            // shows the red button inviting the user to finish. getIsComplete must be non-null,
            // because equals is called on it.
            if (bean.getIsComplete().equals("1")) {
                tv_finish.setBackgroundResource(R.drawable.shape_btn_gray);
                tv_finish.setText("已完成");

                tv_finish.setTextColor(mContext.getResources().getColor(R.color.c999));
            } else {
                tv_finish.setBackgroundResource(R.drawable.shape_btn_red);
                tv_finish.setText("去完成");
                tv_finish.setTextColor(mContext.getResources().getColor(R.color.white));
            }

            // Loads productIcon into the row icon with a center crop and a placeholder. App.wifi
            // is read again on each bind and passed as the wifi flag.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, CommonImageConfigImpl
                    .builder()
                    .url(bean.getProductIcon())
                    .imageView(imageView)
                    .wifi(App.wifi)
                    .isCropCenter(true)
                    .placeholder(R.drawable.icon_canyuhuati_active)
                    .build());


            holder.setClickListener(R.id.tvbtn_finish, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The completion test is repeated at tap time, so a tap on a completed task's
                    // gray button never reaches the listener.
                    if (recyclerViewItemClick != null && !bean.getIsComplete().equals("1")) {
                        recyclerViewItemClick.onItemClick(position, bean, v);
                    }
                }
            });
        }
    }

    public RecyclerViewItemClick<JiFenTaskListBean.DailyTasksBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<JiFenTaskListBean.DailyTasksBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
}
