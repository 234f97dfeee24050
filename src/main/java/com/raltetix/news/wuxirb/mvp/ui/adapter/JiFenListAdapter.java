/*
 * Binds sign-in entries into rows of item_jifen_sign_list, each showing a day text and either a
 * points gain or a fixed label. Rows with sign state 2 get the orange icon, background, text
 * colour and fake-bold text. Every other state gets the grey set with bold turned off. Taps on the
 * row root go to an optional RecyclerViewItemClick listener. The click handler reads that field
 * only when a tap happens, so a listener set after binding still receives taps.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenSignBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class JiFenListAdapter extends BaseRecyclerAdapter<JiFenSignBean> {

    /**
     * Optional listener; while it is null, taps on a row do nothing.
     */
    private RecyclerViewItemClick<JiFenSignBean> recyclerViewItemClick;

    public JiFenListAdapter(Context context) {
        super(context);
    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_jifen_sign_list;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position, final JiFenSignBean bean) {
        if (bean != null) {
            holder.setText(R.id.tv_day,bean.getTime());
            // Sign state 3 shows a fixed label in place of the points. Any other state shows the
            // number with a leading plus, e.g. num 5 gives "+5".
            holder.setText(R.id.tv_jifen_num,bean.getSignState() == 3 ?"未签到" : "+"+bean.getNum());

            ImageView imageView = holder.getImageView(R.id.iv_jifen_icon);
            TextView tv_day = holder.getTextView(R.id.tv_day);
            TextView tv_jifen_num = holder.getTextView(R.id.tv_jifen_num);
            LinearLayout llJifenItem = (LinearLayout) holder.getView(R.id.ll_jifen_rootview);

            // Both branches set every styled property (icon, background, both colours, bold). This
            // way a recycled row never keeps the look of the entry it showed before.
            if (bean.getSignState() == 2) {
                imageView.setImageResource(R.mipmap.pic_jifen_1_readonly);
                llJifenItem.setBackgroundResource(R.drawable.shape_jifen_sign_bg);

                tv_day.setTextColor(mContext.getResources().getColor(R.color.cff7200));
                tv_jifen_num.setTextColor(mContext.getResources().getColor(R.color.cff7200));
                setBold(tv_day, true);
                setBold(tv_jifen_num, true);
            } else {
                imageView.setImageResource(R.mipmap.pic_jifen_2_readonly);
                llJifenItem.setBackgroundResource(R.drawable.shape_jifen_sign_nomal_bg);

                tv_day.setTextColor(mContext.getResources().getColor(R.color.c888));
                tv_jifen_num.setTextColor(mContext.getResources().getColor(R.color.c888));
                setBold(tv_day, false);
                setBold(tv_jifen_num, false);
            }
            // Position and bean are captured when the row is bound, so a tap reports the values
            // from the last bind of this row.
            holder.setClickListener(R.id.ll_jifen_rootview, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, bean, v);
                    }
                }
            });
        }
    }

    /**
     * Fake bold thickens strokes through the view's own TextPaint. The paint stays with the reused
     * view, so bold must also be switched off explicitly, which the grey branch does.
     */
    private void setBold(TextView textView, boolean isBold) {
        //设置加粗
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(isBold);
    }

    public RecyclerViewItemClick<JiFenSignBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<JiFenSignBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
}
