/*
 * Wraps one page of HourContent entries with four int paging values: num, pageIndex, pageNum and
 * pageSize.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class HourContentModel implements Serializable{

    /**
     * The four ints are stored as given and read 0 until set; nothing computes one from another or
     * checks that the list size matches pageSize.
     */
    private int num;
    private int pageIndex;
    private int pageNum;
    private int pageSize;
    private List<HourContent> list;

    public List<HourContent> getList() {
        return list;
    }

    public int getNum() {
        return num;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setList(List<HourContent> list) {
        this.list = list;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
