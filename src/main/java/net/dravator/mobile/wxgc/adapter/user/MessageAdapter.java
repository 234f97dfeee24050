/*
 * Lists the user's messages in the item_my_message layout and binds only messages of type 4, which
 * get a red lead-in prefixed to their title, plus the time; this adapter sets no text on rows of
 * any other type.
 */
package net.dravator.mobile.wxgc.adapter.user;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import java.util.List;

import mobile.dravator.model.MessageData;

import net.dravator.mobile.wxgc.R;

public class MessageAdapter extends BaseRecyclerAdapter<MessageData> {

    /**
     * Equal to the default return of getItemViewType, so every message has view type 0 and the
     * same layout.
     */
    public static final int BURST_TYPE = 0;

    public MessageAdapter(Context context, List<MessageData> datas) {
        super(context, datas);
    }

    @Override
    public int getItemViewType(int position) {
        MessageData m = getItemAtPosition(position);
        if (m != null) {
            switch (m.type) {
                case 4:// 爆料
                    return BURST_TYPE;
            }
        }
        return 0;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, MessageData data) {
        if (data != null) {
            switch (data.type) {
                case 4:// 爆料
                    bindBurstLayout(holder,data);
                    break;

            }
        }

    }

    private void bindBurstLayout(RecyclerViewHolder holder, MessageData data) {
        // Html.fromHtml renders the font tag in red; the title is appended as it is, so any markup
        // it holds is rendered too.
        String msgStr = "<font color='#ff0000'>小编回复了你的报料:</font>"+data.title;
        ((TextView) holder.getView(R.id.tvMessageTitle)).setText(Html.fromHtml(msgStr));
        holder.setText(R.id.tvMessageTime,data.timeStr);


    }


    @Override
    public int getItemLayoutId(int viewType) {
        if (viewType == BURST_TYPE) {
            return R.layout.item_my_message;
        }

        return R.layout.item_my_message;
    }

}
