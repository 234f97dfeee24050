/*
 * Gathers what a sign-up needs: the basic parameters, a list of extra parameters each paired with
 * its options, and the ApplyInfoBean status. The extra-parameter list is stored and returned by
 * reference and may be null, so iterate it only after a null check.
 */
package com.raltetix.news.wuxirb.mvp.model.bean.activitysignup;

import java.io.Serializable;
import java.util.List;

/**
 * 报名用到的信息
 */
public class SignUpInfoBean implements Serializable {

    private ApplyBasicParamBean applyBasicParam;
    private List<ApplyExtParamBean> applyExtParam;
    private ApplyInfoBean applyInfo;

    public ApplyBasicParamBean getApplyBasicParam() {
        return applyBasicParam;
    }

    public List<ApplyExtParamBean> getApplyExtParam() {
        return applyExtParam;
    }

    public ApplyInfoBean getApplyInfo() {
        return applyInfo;
    }

    public void setApplyBasicParam(ApplyBasicParamBean applyBasicParam) {
        this.applyBasicParam = applyBasicParam;
    }

    public void setApplyExtParam(List<ApplyExtParamBean> applyExtParam) {
        this.applyExtParam = applyExtParam;
    }

    public void setApplyInfo(ApplyInfoBean applyInfo) {
        this.applyInfo = applyInfo;
    }
}
