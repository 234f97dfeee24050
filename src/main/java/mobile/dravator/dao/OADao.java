/*
 * Posts OA lookups for a user id to the OA endpoint and parses each reply into its result class.
 * As in the other DAOs, any exception is printed and yields null.
 */
package mobile.dravator.dao;

import android.content.Context;

import mobile.xinhuamm.dac.DAC;
import mobile.xinhuamm.dac.GsonUtils;
import mobile.xinhuamm.dac.IDacConfig;
import mobile.dravator.dac.common.CommandType;
import mobile.dravator.model.oa.GetPermissionParam;
import mobile.dravator.model.oa.GetPermissionResult;
import mobile.dravator.model.oa.OAUserInfoParam;
import mobile.dravator.model.oa.OAUserInfoResult;

/**
 * OA：权限和OA用户信息
 */
public class OADao extends BaseDao {

	public OADao(Context context, IDacConfig config) {
		super(context, config);
	}

	/**
	 * OA权限
	 */
	public GetPermissionResult getPermission(String userId) {
		try {
			// The DAC is rebuilt on each call from the shared config.
			DAC dac = new DAC("http://wap.news.example/api/oa", mConfig);
			String result = dac.executeData("getPermission", CommandType.POST,
					new GetPermissionParam(userId).getMap());
			return GsonUtils.getObjectFromJson(result, GetPermissionResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Null here means the request or the parsing failed; the caller cannot tell which.
		return null;
	}

	/**
	 * OA用户信息
	 */
	public OAUserInfoResult getOAUserInfo(String userId) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/oa", mConfig);
			String result = dac.executeData("getOAUserInfo", CommandType.POST,
					new OAUserInfoParam(userId).getMap());
			return GsonUtils.getObjectFromJson(result, OAUserInfoResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
