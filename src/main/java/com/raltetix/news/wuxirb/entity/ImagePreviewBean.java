/*
 * Serializable pair of a list of image strings and currentIndex, the position in that list to
 * start from. Both are set in the constructor and can be replaced later.
 */
package com.raltetix.news.wuxirb.entity;

import java.io.Serializable;
import java.util.List;

public class ImagePreviewBean implements Serializable {
    private List<String> imagePreviewList;
    private int currentIndex;

    /**
     * No check ties the index to the list, so a negative index, or index 3 with a three-element
     * list, is stored exactly as given.
     */
    public ImagePreviewBean(List<String> imagePreviewList,int currentIndex){
        this.imagePreviewList = imagePreviewList;
        this.currentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public List<String> getImagePreviewList() {
        return imagePreviewList;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setImagePreviewList(List<String> imagePreviewList) {
        this.imagePreviewList = imagePreviewList;
    }
}
