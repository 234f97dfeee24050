/*
 * Callback that receives a clicked list position together with its ChannelListData item.
 */
package net.dravator.mobile.wxgc.view;

import mobile.dravator.model.channel.ChannelListData;

public interface ItemClickListener {
       void onItemClick(int position, ChannelListData data);
}
