/*
 * Loads the service list. A fixed url is split at its last slash into a base url and a file name,
 * that name is fetched with a GET, and the reply is parsed into ServiceListResult, or null on any
 * exception.
 */
package mobile.dravator.dao;

import android.content.Context;

import mobile.xinhuamm.dac.DAC;
import mobile.xinhuamm.dac.GsonUtils;
import mobile.xinhuamm.dac.IDacConfig;
import mobile.dravator.dac.common.CommandType;
import mobile.dravator.model.service.ServiceListResult;

public class ServiceDao extends BaseDao {

	public ServiceDao(Context mContext, IDacConfig config) {
		super(mContext, config);
		this.mContext = mContext;
	}

	public ServiceListResult getServiceList() {
		try {
			String url = "http://wap.newsapp.example/server.json";
			String api = "";
			// Uses the same split as PageDao, but on a constant, so the text after the last slash
			// always becomes the api argument.
			int start = url.lastIndexOf("/");
			api = url.substring(start + 1, url.length());
			url = url.substring(0, start);
			DAC dac = new DAC(url, mConfig);
			String json = dac.executeData(api, CommandType.GET);
			return GsonUtils.getObjectFromJson(json,
					ServiceListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
