/*
 * Turns a content item's live scene into display values: whether it is a normal live, a state
 * label and a state icon.
 */
package net.dravator.mobile.wxgc.util;

import mobile.dravator.model.content.GetContentListData;

import net.dravator.mobile.wxgc.R;

public class NewsListUtils {
    private static final int LIVE_TYPE_NORMAL = 1;
    private static final int LIVE_TYPE_INTERACT = 2;


    // 是否为在线直播
    public static boolean isLiveOnLineScence(GetContentListData item) {
        // Only sceneType 1 counts; a null item or scene gives false.
        return (item != null && item.scene != null && item.scene.sceneType == LIVE_TYPE_NORMAL);
    }

    // 获得直播状态名
    public static String getLiveStateName(GetContentListData item) {
        if (item != null && item.scene != null) {
            // sceneState 1 means preview and 2 means live; any other value, including 0, is shown
            // as ended.
            int type = item.scene.sceneState;
            if (type == 1) {
                return "预告";
            } else if (type == 2) {
                return "直播中";
            } else {
                return "已结束";
            }
        }
        // A null item or scene gives the unknown label.
        return "未知";
    }



    public static int getLiveStateIconsResid(GetContentListData item){
        if (item != null && item.scene != null) {
            int type = item.scene.sceneState;
            if (type == 1) {
                return R.mipmap.ic_live_satus_waiting;
            } else if (type == 2) {
                return R.mipmap.ic_live_status_ing;
            } else {
                return R.mipmap.ic_live_status_end;
            }
        }

        // A null item or scene falls back to the waiting icon, the same icon as state 1, while the
        // label method says unknown.
        return R.mipmap.ic_live_satus_waiting;
    }
}
