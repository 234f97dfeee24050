/*
 * Mutable, serializable catalog group: id, name, type, a title flag and its list of ServiceInfo
 * entries, which are serializable too. isShowTitle turns the string flag into a boolean, and every
 * other member gets or sets a single field.
 */
package com.weltano.sdk.wxview.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 服务目录
 */
public class ServiceCatalog implements Serializable {
	private static final long serialVersionUID = -7245014046296907286L;
	private String cagId;
	private String cagName;
	private String isTitle;
	private List<ServiceInfo> serviceList;
	private String type;

	/**
	 * Comparing from the constant side means a null isTitle gives false instead of throwing, and
	 * values such as "0" or "true" also give false.
	 */
	public boolean isShowTitle() {
		// 是否显示标题，1显示
		return "1".equals(this.isTitle);
	}

	public String getCagId() {
		return cagId;
	}

	public String getCagName() {
		return cagName;
	}

	public String getIsTitle() {
		return isTitle;
	}

	public List<ServiceInfo> getServiceList() {
		return serviceList;
	}

	public String getType() {
		return type;
	}

	public void setCagId(String cagId) {
		this.cagId = cagId;
	}

	public void setCagName(String cagName) {
		this.cagName = cagName;
	}

	public void setIsTitle(String isTitle) {
		this.isTitle = isTitle;
	}

	public void setServiceList(List<ServiceInfo> serviceList) {
		this.serviceList = serviceList;
	}

	public void setType(String type) {
		this.type = type;
	}
}
