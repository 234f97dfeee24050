/*
 * Pairs a vote's settings in voteInfo with its option list in optionPOS. Both are Serializable
 * types, so the whole vote can be written by Java serialization, and either may be null until set.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class VoteBean implements Serializable {


    private List<VoteOptionBean> optionPOS;
    private VoteInfoBean voteInfo;

    public List<VoteOptionBean> getOptionPOS() {
        return optionPOS;
    }

    public VoteInfoBean getVoteInfo() {
        return voteInfo;
    }

    public void setOptionPOS(List<VoteOptionBean> optionPOS) {
        this.optionPOS = optionPOS;
    }

    public void setVoteInfo(VoteInfoBean voteInfo) {
        this.voteInfo = voteInfo;
    }
}
