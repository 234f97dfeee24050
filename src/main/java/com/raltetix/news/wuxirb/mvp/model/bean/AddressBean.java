/*
 * Groups a list of CityBean entries under an initial string. The setter stores the caller's list
 * reference itself rather than a copy, so later changes to that list show through getList.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {

    private String initial;
    private List<CityBean> list;

    public String getInitial() {
        return initial;
    }

    public List<CityBean> getList() {
        return list;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setList(List<CityBean> list) {
        this.list = list;
    }
}
