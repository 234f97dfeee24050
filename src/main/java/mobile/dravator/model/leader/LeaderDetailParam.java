/*
 * Request parameters for viewing one leader's details: getMap puts the id into the inherited map
 * and returns the parent's map.
 */
package mobile.dravator.model.leader;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * <p>
 * Title: LeaderDetailParam.java
 * </p>
 * <p>
 * Description:领导信息查看请求数据
 * </p>
 */
public class LeaderDetailParam extends BaseParam {

	public String id;

	public LeaderDetailParam(String id) {
		this.id = id;
	}

	@Override
	public HashMap<String, String> getMap() {
		map.put("id", id);
		return super.getMap();
	}

}
