/*
 * Shows the user's enrollment entries with name and creation time, plus a tag that is visible only
 * for entries whose status is 0.
 */
package net.dravator.mobile.wxgc.adapter.user;

import android.content.Context;
import android.view.View;

import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import java.util.List;

import mobile.dravator.model.EntryData;

import net.dravator.mobile.wxgc.R;

public class MyEnrollAdapter extends BaseRecyclerAdapter<EntryData> {

    public MyEnrollAdapter(Context context, List<EntryData> datas) {
        super(context, datas);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, EntryData model) {
        if (model != null) {
            holder.setText(R.id.tvTitle,model.name);
            holder.setText(R.id.tvTime,model.createTime);
            // Both branches set visibility because view holders are reused; without the GONE
            // branch, a tag shown for a status-0 entry would stay on a later entry with any other
            // status.
            if (model.status==0){
                holder.getTextView(R.id.tvNotCommitTag).setVisibility(View.VISIBLE);
            }else {
                holder.getTextView(R.id.tvNotCommitTag).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.recycle_item_my_enroll;
    }
}
