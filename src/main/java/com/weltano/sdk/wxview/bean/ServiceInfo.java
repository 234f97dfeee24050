/*
 * Mutable, serializable description of one service entry: name, images, status, type, target URI
 * and the flags that say what the user needs before using it. The need methods turn the string
 * flags into booleans: the login, mobile binding and password checks read "1" as true, while the
 * two card checks search the withCard text. Every other member only gets or sets one field.
 */
package com.weltano.sdk.wxview.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 服务信息
 */
public class ServiceInfo implements Serializable {
	private static final long serialVersionUID = 8158859024162629524L;
	private String bgImg;
	private String iconImg;
	/**
	 * 是否需要登录
	 */
	private String isLogin;

	/**
	 * 是否需要绑定手机
	 */
	private String isMobile;

	/**
	 * 是否需要密码
	 */
	private String isPwd;

	/**
	 * 服务ID
	 */
	private String serviceId;
	private String serviceName;

	/**
	 * 状态
	 */
	private String status;
	private String type;

	/**
	 * 跳转链接
	 */
	private String uri;

	/**
	 * 需要的卡类型，可含 xbcard 和/或 scard
	 */
	private String withCard;

	/**
	 * Calls equals on the field, so isLogin must be set before this is called, and a null value
	 * throws NullPointerException; the same holds for needBindMobile and needPwd.
	 */
	public boolean needLogin() {
		return this.isLogin.equals("1");
	}

	public boolean needBindMobile() {
		return this.isMobile.equals("1");
	}

	/**
	 * An empty or null withCard gives false; otherwise this is a substring test, so "xbcard,scard"
	 * makes both needXbCard and needScard true, while "xbcard" alone makes only this one true.
	 */
	public boolean needXbCard() {
		return !TextUtils.isEmpty(withCard) && withCard.contains("xbcard");
	}

	public boolean needScard() {
		return !TextUtils.isEmpty(withCard) && withCard.contains("scard");
	}

	public boolean needPwd() {
		return this.isPwd.equals("1");
	}

	public String getBgImg() {
		return bgImg;
	}

	public String getIconImg() {
		return iconImg;
	}

	public String getIsLogin() {
		return isLogin;
	}

	public String getIsMobile() {
		return isMobile;
	}

	public String getIsPwd() {
		return isPwd;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getStatus() {
		return status;
	}

	public String getType() {
		return type;
	}

	public String getUri() {
		return uri;
	}

	public String getWithCard() {
		return withCard;
	}

	public void setBgImg(String bgImg) {
		this.bgImg = bgImg;
	}

	public void setIconImg(String iconImg) {
		this.iconImg = iconImg;
	}

	public void setIsLogin(String isLogin) {
		this.isLogin = isLogin;
	}

	public void setIsMobile(String isMobile) {
		this.isMobile = isMobile;
	}

	public void setIsPwd(String isPwd) {
		this.isPwd = isPwd;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public void setWithCard(String withCard) {
		this.withCard = withCard;
	}

}
