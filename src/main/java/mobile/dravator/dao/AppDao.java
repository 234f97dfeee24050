/*
 * Sends the app-level requests to the app endpoint. Each method wraps its arguments in a param
 * object, posts that object's map as form fields under a command name, and parses the reply string
 * into the matching result class. Any failure, whether in sending or in parsing, is printed and
 * turned into a null return, so callers must check for null.
 */
package mobile.dravator.dao;

import android.content.Context;

import mobile.xinhuamm.dac.DAC;
import mobile.xinhuamm.dac.GsonUtils;
import mobile.xinhuamm.dac.IDacConfig;
import mobile.dravator.dac.common.CommandType;
import mobile.dravator.model.app.GetSplashParam;
import mobile.dravator.model.app.GetSplashResult;
import mobile.dravator.model.app.SaveAppInfoParam;
import mobile.dravator.model.app.SaveAppInfoResult;
import mobile.dravator.model.app.SearchParam;
import mobile.dravator.model.app.SearchResult;
import mobile.dravator.model.app.UpdateVersionParam;
import mobile.dravator.model.app.UpdateVersionResult;

/**
 * 应用：启动页、搜索、版本检查、设备信息
 */
public class AppDao extends BaseDao {

	public AppDao(Context context, IDacConfig config) {
		super(context, config);
	}

	/**
	 * 启动页广告
	 */
	public GetSplashResult getSplash(String siteId, int count) {
		try {
			// A new DAC is built on each call from the shared config; AppDao keeps no request
			// state of its own between calls.
			DAC dac = new DAC("http://wap.news.example/api/app", mConfig);
			String result = dac.executeData("getSplash", CommandType.POST,
					new GetSplashParam(siteId, count).getMap());
			return GsonUtils.getObjectFromJson(result, GetSplashResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached only when one of the steps above threw.
		return null;
	}

	/**
	 * 搜索
	 */
	public SearchResult search(String siteId, String keyword, String channelId, int pageNo) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/app", mConfig);
			// The page size is fixed at 10; only the page number comes from the caller.
			String result = dac.executeData("search", CommandType.POST,
					new SearchParam(siteId, keyword, channelId, 10, pageNo).getMap());
			return GsonUtils.getObjectFromJson(result, SearchResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 检查新版本
	 */
	public UpdateVersionResult checkUpdate(String siteId, String version, int terminalType) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/app", mConfig);
			String result = dac.executeData("checkUpdate", CommandType.POST,
					new UpdateVersionParam(siteId, version, terminalType).getMap());
			return GsonUtils.getObjectFromJson(result, UpdateVersionResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 上报设备信息
	 */
	public SaveAppInfoResult saveAppInfo(String appid, String phonetype, String phonemodel, String version,
			String siteId) {
		try {
			// The device fields are forwarded to SaveAppInfoParam in the same order as this
			// method's parameters, all as Strings, so swapping two of them at a call site is not
			// caught by the compiler.
			DAC dac = new DAC("http://wap.news.example/api/app", mConfig);
			String result = dac.executeData("saveAppInfo", CommandType.POST,
					new SaveAppInfoParam(appid, phonetype, phonemodel, version, siteId).getMap());
			return GsonUtils.getObjectFromJson(result, SaveAppInfoResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
