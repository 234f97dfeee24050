/*
 * Bundles three groupings of WxhRandomBean entries: a flat mySubList, a list of categories and a
 * list of regions. Each category or region pairs an id and name with its own list of
 * WxhRandomBean. The outer class and both nested classes are Serializable, so serializing the
 * bundle walks every nested list. That succeeds only if the list implementations and the
 * WxhRandomBean elements can be serialized too; otherwise Java throws NotSerializableException.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import com.raltetix.news.wuxirb.mvp.model.WxhRandomBean;

import java.io.Serializable;
import java.util.List;

public class AllWxhBean implements Serializable {
    /**
     * All three lists start null and are stored by reference, so a consumer must null-check each
     * before iterating.
     */
    private List<CategoryListBean> categoryList;
    private List<WxhRandomBean> mySubList;
    private List<RegionListBean> regionList;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public List<WxhRandomBean> getMySubList() {
        return mySubList;
    }

    public List<RegionListBean> getRegionList() {
        return regionList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setMySubList(List<WxhRandomBean> mySubList) {
        this.mySubList = mySubList;
    }

    public void setRegionList(List<RegionListBean> regionList) {
        this.regionList = regionList;
    }

    /**
     * A static nested class, so instances can be created without an outer AllWxhBean. Its shape
     * matches RegionListBean except that it is keyed by category id and name instead of region id
     * and name.
     */
    public static class CategoryListBean implements Serializable {

        private String categoryId;
        private String categoryName;
        private List<WxhRandomBean> mediaAccListVOList;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public List<WxhRandomBean> getMediaAccListVOList() {
            return mediaAccListVOList;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setMediaAccListVOList(List<WxhRandomBean> mediaAccListVOList) {
            this.mediaAccListVOList = mediaAccListVOList;
        }
    }

    /**
     * Mirrors CategoryListBean with regionId and regionName as the key. Its entries share the
     * WxhRandomBean type with the category lists and mySubList, so code that renders one list can
     * render the others.
     */
    public static class RegionListBean implements Serializable {
        private List<WxhRandomBean> mediaAccListVOList;

        private String regionId;
        private String regionName;

        public List<WxhRandomBean> getMediaAccListVOList() {
            return mediaAccListVOList;
        }

        public String getRegionId() {
            return regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setMediaAccListVOList(List<WxhRandomBean> mediaAccListVOList) {
            this.mediaAccListVOList = mediaAccListVOList;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }
    }
}
