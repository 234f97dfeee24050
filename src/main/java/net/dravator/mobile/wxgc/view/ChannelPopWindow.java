/*
 * Popup that lists channels in a RecyclerView through RMChannelAdapter, passes item clicks to the
 * given ItemClickListener, and closes when the close icon is tapped.
 */
package net.dravator.mobile.wxgc.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import mobile.dravator.model.channel.ChannelListData;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.adapter.channel.RMChannelAdapter;

import razerdp.basepopup.BasePopupWindow;

public class ChannelPopWindow extends BasePopupWindow {
    /**
     * Field initializers run after super(context) returns, so these lookups happen once the base
     * popup constructor has finished.
     */
    private final TextView tvTitle = (TextView) findViewById(R.id.tv_title);
    private final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    private ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
    public ChannelPopWindow(Context context, List<ChannelListData> data, ItemClickListener itemClickListener) {
        super(context);
        ivClose.setOnClickListener(v -> dismiss());
        RMChannelAdapter adapter = new RMChannelAdapter(data);
        adapter.setItemClickListener(itemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateContentView() {
        // Supplies popup_rm_channel as the popup's content view.
        return createPopupById(R.layout.popup_rm_channel);
    }
}
