package com.raltetix.news.wuxirb.mvp.model.bean.activitysignup;

import java.io.Serializable;

/**
 * The basic sign-up fields of an activity (part of SignUpInfoBean).
 */
public class ApplyBasicParamBean implements Serializable {
}
