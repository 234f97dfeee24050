/*
 * Holds one album of media: its name, path, the items it contains and a second list of items
 * picked by index from that contents list. Items enter the selected list through
 * addSelectedMediaItem, and each item's isSelected flag then decides which of them count.
 * getSelectCount and getSelectList filter on that flag, while trimSelectedItem drops entries whose
 * flag is off. Equality and hashing depend only on the album path, so two sets with the same path
 * are treated as one album.
 */
package com.luck.picture.lib.media.gallery;

import java.io.Serializable;
import java.util.ArrayList;

public class MediaSet implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 专辑（文件夹）名称
     */
    private String mediaSetName;
    /**
     * 专辑的路径
     */
    private String mediaSetPath;

    /**
     * 该专辑下的媒体文件集合
     */
    private ArrayList<MediaItem> mMediaItemList;
    /**
     * 已经选择的列表
     */
    private ArrayList<MediaItem> mSelectedMediaItems;

    public MediaSet() {
        mMediaItemList = new ArrayList<MediaItem>();
        mSelectedMediaItems = new ArrayList<MediaItem>();
    }

    /**
     * Keeps the caller's list itself as the contents list, so later changes through either
     * reference are seen by both; the selected list starts empty.
     */
    public MediaSet(ArrayList<MediaItem> list) {
        this.mMediaItemList = list;
        this.mSelectedMediaItems = new ArrayList<MediaItem>();
    }

    public void setMediaItemList(ArrayList<MediaItem> _mediaItemList) {
        this.mMediaItemList = _mediaItemList;
    }

    /**
     * 专辑中的数量
     */
    private int num;
    private boolean isSelect = false;
    /**
     * 最后修改的时间
     */
    private long lastModify;

    /**
     * Returns whatever setNum stored; addMediaItem does not update it, while getCount and
     * getMediaItemCounts read the list size instead.
     */
    public int getNum() {
        return num;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public long getLastModify() {
        return lastModify;
    }

    public void setLastModify(long lastModify) {
        this.lastModify = lastModify;
    }

    public ArrayList<MediaItem> getSelectedMediaItems() {
        return mSelectedMediaItems;
    }

    public String getMediaSetName() {
        return mediaSetName;
    }

    public void setMediaSetName(String name) {
        mediaSetName = name;
    }

    public String getMediaSetPath() {
        return mediaSetPath;
    }

    public void setMediaSetPath(String path) {
        mediaSetPath = path;
    }

    public ArrayList<MediaItem> getMediaList() {
        return mMediaItemList;
    }

    @Override
    public boolean equals(Object other) {
        // Compares paths only; name, counts and item lists play no part.
        return mediaSetPath.equals(((MediaSet) other).mediaSetPath)
                ? true
                : false;
    }

    @Override
    public int hashCode() {
        return mediaSetPath != null ? mediaSetPath.hashCode() : 0;
    }

    public void addMediaItem(MediaItem item) {
        mMediaItemList.add(item);
    }

    /**
     * 媒体文件的数量
     */
    public int getMediaItemCounts() {
        return mMediaItemList.size();
    }

    /**
     * 前若干个文件
     */
    public MediaItem[] getFirstNPath(int n) {
        // Clamps the length to the list size, so asking for 4 items from a 2-item album yields an
        // array of 2, filled from the front.
        MediaItem[] items = new MediaItem[Math.min(n, mMediaItemList.size())];
        for (int i = 0; i < items.length; i++) {
            items[i] = mMediaItemList.get(i);
        }
        return items;
    }

    public int getCount() {
        return mMediaItemList.size();
    }

    /**
     * 该文件夹的选中数量
     */
    public int getSelectCount() {
        int count = 0;
        // Entries added but later unflagged stay in the list yet are left out of the count.
        for (MediaItem item : mSelectedMediaItems) {
            if (item.isSelected())
                count++;

        }
        return count;
    }

    public void addSelectedMediaItem(int i) {
        // Out-of-range indices are ignored; adding the same index twice puts that item in the
        // selected list twice.
        if (i < 0 || i >= mMediaItemList.size()) {
            return;
        }
        mSelectedMediaItems.add(mMediaItemList.get(i));
    }

    public void removeSelectMediaItems(int i) {
        if (i < 0 || i >= mMediaItemList.size()) {
            return;
        }
        // ArrayList.remove(Object) drops only the first matching entry, so an item added twice
        // needs two removals.
        mSelectedMediaItems.remove(mMediaItemList.get(i));
    }

    /**
     * 删除没被选中的
     */
    public void trimSelectedItem() {
        // Walks backward so removing an entry does not shift the entries still to be visited.
        for (int i = mSelectedMediaItems.size() - 1; i >= 0; i--) {
            if (!mSelectedMediaItems.get(i).isSelected()) {
                mSelectedMediaItems.remove(i);
            }
        }
    }

    public void removeAllMediaItems() {
        // Takes this album's items out of the selected list, one matching entry per item.
        for (MediaItem i : mMediaItemList) {
            mSelectedMediaItems.remove(i);
        }
    }

    public ArrayList<MediaItem> getSelectList() {
        // Builds a new list, so changes to the result leave the stored selected list untouched.
        ArrayList<MediaItem> selectList = new ArrayList<MediaItem>();
        for (MediaItem item : mSelectedMediaItems) {
            if (item.isSelected())
                selectList.add(item);
        }
        return selectList;
    }

    public void setNum(int size) {
        this.num = size;
    }
}
