/*
 * Loads a static content list from a full url supplied by the caller. The url is split into a base
 * and an api name, fetched with a GET and no parameters, and the JSON is parsed into
 * GetStaticContentListResult.
 */
package mobile.dravator.dao;

import android.content.Context;
import android.util.Log;

import mobile.xinhuamm.dac.DAC;
import mobile.xinhuamm.dac.GsonUtils;
import mobile.xinhuamm.dac.IDacConfig;
import mobile.dravator.dac.common.CommandType;
import mobile.dravator.model.content.GetStaticContentListResult;

public class PageDao extends BaseDao {

	public PageDao(Context context, IDacConfig config) {
		super(context, config);
	}

	public GetStaticContentListResult getStaticContentList(String url) {
		try {
			// the last path segment is the api name, the rest is the base url
			int start = url.lastIndexOf("/");
			String api = url.substring(start + 1, url.length());
			url = url.substring(0, start);
			DAC dac = new DAC(url, mConfig);
			String json = dac.executeData(api, CommandType.GET);
			GetStaticContentListResult result = GsonUtils.getObjectFromJson(json, GetStaticContentListResult.class);
			Log.d("", "");
			return result;			
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return null;
	}

}
