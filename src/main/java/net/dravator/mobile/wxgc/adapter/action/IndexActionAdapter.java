/*
 * Fills one activity row per GetContentListData item in the item_index_action layout.
 * getItemLayoutId supplies that layout and bindData sets the cover image, title, time, a status
 * icon and the participant count.
 */
package net.dravator.mobile.wxgc.adapter.action;

import android.content.Context;
import android.text.Html;

import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import java.util.List;

import mobile.dravator.model.content.GetContentListData;

import net.dravator.mobile.wxgc.R;

public class IndexActionAdapter extends BaseRecyclerAdapter<GetContentListData> {


    public IndexActionAdapter(Context context, List<GetContentListData> data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_index_action;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, GetContentListData item) {

        // A null item binds nothing, so the row keeps whatever its views already held.
        if (item != null) {
            HFresco.with(holder.getDraweeView(R.id.ivActionPic))
                    .load(item.getmCoverImg());
            holder.setText(R.id.tvActionTitle, item.title);
            // activityTime goes through Html.fromHtml, so markup inside it renders as styled text
            // instead of showing as literal tags.
            holder.getTextView(R.id.tvActionTime).setText(Html.fromHtml(item.activityTime));
            // Status 1 and status 2 each pick a state icon. Any other value clears the image.
            if (item.activityStatus == 1) {
                holder.getImageView(R.id.ivActionState).setImageResource(R.mipmap.iv_action_ing);
            } else if (item.activityStatus == 2) {
                holder.getImageView(R.id.ivActionState).setImageResource(R.mipmap.iv_acion_end);
            } else {
                // The explicit clear matters because a reused row view may still hold an icon from
                // an earlier item.
                holder.getImageView(R.id.ivActionState).setImageDrawable(null);
            }
            // The count is shown with a fixed suffix, e.g. activityNum 12 shows as "12人".
            holder.setText(R.id.tvActionJoiner, item.activityNum + "人");
        }
    }
}
