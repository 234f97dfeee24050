/*
 * Collects an advertising cooperation request: company name and address, contact name and contact
 * information, intention text and a user id. Only setters exist, so code holding an instance can
 * fill it but cannot read the fields back through any method.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

public class AvertisingBean {

    private String companyAddress;
    private String companyName;
    private String contactInformation;
    private String contactName;
    private String cooperationIntention;
    private String userId;

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setCooperationIntention(String cooperationIntention) {
        this.cooperationIntention = cooperationIntention;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
