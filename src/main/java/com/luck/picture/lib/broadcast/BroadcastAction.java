package com.luck.picture.lib.broadcast;

/**
 * 相册广播的action
 */
public class BroadcastAction {
    /**
     * 预览页删除了一张图片, with its position
     */
    public static final String ACTION_DELETE_PREVIEW_POSITION = "com.luck.picture.lib.action.delete_preview_position";
}
