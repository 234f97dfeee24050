/*
 * Pairs one extra sign-up parameter, the ParamBean, with its list of OptionBean choices.
 * OptionBean.paramId and ParamBean.id express the same link, but nothing here enforces it.
 */
package com.raltetix.news.wuxirb.mvp.model.bean.activitysignup;

import java.io.Serializable;
import java.util.List;

public class ApplyExtParamBean implements Serializable {

    private List<OptionBean> options;
    private ParamBean param;

    public List<OptionBean> getOptions() {
        return options;
    }

    public ParamBean getParam() {
        return param;
    }

    public void setOptions(List<OptionBean> options) {
        this.options = options;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }
}
