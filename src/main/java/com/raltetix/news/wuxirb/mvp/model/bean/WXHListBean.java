/*
 * Groups a time text, a list of PublicNumberListBean items and one PublicNumberBean. All three are
 * stored and returned as given and stay null until set.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class WXHListBean implements Serializable {

    /**
     * timeStr is kept as text, with no parsing.
     */
    private String timeStr;
    private List<PublicNumberListBean> weChatContentList;
    private PublicNumberBean weChatInfoVO;

    public String getTimeStr() {
        return timeStr;
    }

    public List<PublicNumberListBean> getWeChatContentList() {
        return weChatContentList;
    }

    public PublicNumberBean getWeChatInfoVO() {
        return weChatInfoVO;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setWeChatContentList(List<PublicNumberListBean> weChatContentList) {
        this.weChatContentList = weChatContentList;
    }

    public void setWeChatInfoVO(PublicNumberBean weChatInfoVO) {
        this.weChatInfoVO = weChatInfoVO;
    }
}
