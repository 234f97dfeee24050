/*
 * Holds one hot search word with its id string and an int index that reads 0 until setIndex is
 * called; nothing checks that indexes are unique or ordered.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class HotSearchBean implements Serializable{
   private int index;
   private String hotId;
   private String hotWord;

    public String getHotId() {
        return hotId;
    }

    public String getHotWord() {
        return hotWord;
    }

    public int getIndex() {
        return index;
    }

    public void setHotId(String hotId) {
        this.hotId = hotId;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
