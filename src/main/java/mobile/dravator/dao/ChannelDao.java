/*
 * Wraps channel operations on one mchannel endpoint: listing channels, fetching all channels, one
 * channel by code and the child channels of a code, plus several subscription calls. Most methods
 * wrap their arguments in a dedicated parameter class. The last two build the map by hand from a
 * BaseParam map plus siteId and code. Every method makes a new DAC client from the inherited
 * config, posts under its method name and parses the JSON reply into its result type. Any
 * exception is printed and null is returned.
 */
package mobile.dravator.dao;

import android.content.Context;

import java.util.HashMap;

import mobile.xinhuamm.dac.DAC;
import mobile.xinhuamm.dac.GsonUtils;
import mobile.xinhuamm.dac.IDacConfig;
import mobile.dravator.dac.common.CommandType;
import mobile.dravator.model.BaseParam;
import mobile.dravator.model.channel.AddSubscibeParam;
import mobile.dravator.model.channel.AddSubscibeShowWxParam;
import mobile.dravator.model.channel.AddSubscribeResult;
import mobile.dravator.model.channel.AddSubscribeShowWxResult;
import mobile.dravator.model.channel.GetAllChannelByCodeResult;
import mobile.dravator.model.channel.GetAllChannelParam;
import mobile.dravator.model.channel.GetAllChannelResult;
import mobile.dravator.model.channel.GetChannelListParam;
import mobile.dravator.model.channel.GetChannelListResult;
import mobile.dravator.model.channel.GetChildChannelByCodeResult;
import mobile.dravator.model.channel.GetDetailByCodeParam;
import mobile.dravator.model.channel.GetDetailByCodeResult;
import mobile.dravator.model.channel.SaveSubscribeParam;
import mobile.dravator.model.channel.SaveSubscribeResult;
import mobile.dravator.model.channel.SubscribeShowWxParam;
import mobile.dravator.model.channel.SubscribeShowWxResult;

public class ChannelDao extends BaseDao {

	public ChannelDao(Context mContext, IDacConfig config) {
		super(mContext, config);
	}

	/**
	 * 获取频道列表
	 * 
	 * @param siteId
	 * @return
	 */
	public GetChannelListResult getChannelList(String siteId, String userId) {
		// The remote name is "getList", which differs from the Java method name.
		String methodName = "getList";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mchannel", mConfig);
			// userId is sent alongside siteId, although the javadoc above lists only siteId.
			String result = dac.executeData(methodName, CommandType.POST,
					new GetChannelListParam(siteId, userId).getMap());
			return GsonUtils.getObjectFromJson(result,
					GetChannelListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 获取所有栏目
	 * 
	 * @param siteId
	 * @return
	 */
	public GetAllChannelResult getAllChannel(String siteId) {
		String methodName = "all";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mchannel", mConfig);
			// Unlike getChannelList, only the site id is sent, with no user id.
			String result = dac.executeData(methodName, CommandType.POST,
					new GetAllChannelParam(siteId).getMap());
			return GsonUtils
					.getObjectFromJson(result, GetAllChannelResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 获取详细内容
	 * 
	 * @param siteId
	 * @param id
	 * @return
	 */
	public GetDetailByCodeResult getDetailByCode(String siteId, String id) {
		String methodName = "detailByCode";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mchannel", mConfig);
			// The second argument is forwarded unchanged as GetDetailByCodeParam's second value,
			// under the remote method detailByCode.
			String result = dac.executeData(methodName, CommandType.POST,
					new GetDetailByCodeParam(siteId, id).getMap());
			return GsonUtils.getObjectFromJson(result,
					GetDetailByCodeResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 添加订阅
	 * 
	 * @param siteId
	 * @return
	 */
	public AddSubscribeResult addSubscribe(String siteId, String userId,
			String id) {
		// The remote name is spelled "addSubscibe" and is sent exactly as written, because it
		// selects the server operation.
		String methodName = "addSubscibe";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mchannel", mConfig);
			String result = dac.executeData(methodName, CommandType.POST,
					new AddSubscibeParam(siteId, userId, id).getMap());
			return GsonUtils.getObjectFromJson(result,
					AddSubscribeResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 批量删除
	 * 
	 * @param siteId
	 * @param userId
	 * @param id
	 * @return
	 */
	public SubscribeShowWxResult subscibeShowWx(String siteId, String userId,
			String id) {
		String methodName = "subscibeShowWx";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mchannel", mConfig);
			// userId is passed before siteId here, the reverse of the neighbouring subscription
			// calls; the parameter class decides which position means what.
			String result = dac.executeData(methodName, CommandType.POST,
					new SubscribeShowWxParam(userId, siteId, id).getMap());
			return GsonUtils.getObjectFromJson(result,
					SubscribeShowWxResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 批量添加
	 * 
	 * @param siteId
	 * @param userId
	 * @param id
	 * @return
	 */
	public AddSubscribeShowWxResult addSubscribeShowWx(String siteId,
			String userId, String id) {
		String methodName = "addSubscibeShowWx";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mchannel", mConfig);
			// Takes the same three values as subscibeShowWx but passes them in site, user, id
			// order to AddSubscibeShowWxParam.
			String result = dac
					.executeData(methodName, CommandType.POST,
							new AddSubscibeShowWxParam(siteId, userId, id)
									.getMap());
			return GsonUtils.getObjectFromJson(result,
					AddSubscribeShowWxResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 保存订阅
	 * 
	 * @param siteId
	 * @param userId
	 * @param id
	 * @return
	 */
	public SaveSubscribeResult saveSubscribe(String siteId, String userId,
			String id) {
		String methodName = "saveSubscibe";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mchannel", mConfig);
			// Same endpoint and argument order as addSubscribe; only the remote method name
			// "saveSubscibe" and the result type differ.
			String result = dac.executeData(methodName, CommandType.POST,
					new SaveSubscribeParam(siteId, userId, id).getMap());
			return GsonUtils.getObjectFromJson(result,
					SaveSubscribeResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 获取所有栏目
	 * 
	 * @param siteId
	 * @return
	 */
	public GetAllChannelByCodeResult getAllChannelByCode(String siteId,
			String code) {

		String methodName = "getAllChannelByCode";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mchannel", mConfig);

			// Starts from the map a fresh BaseParam returns, so any entries it holds are sent too.
			// siteId and code are then added, and HashMap.put replaces any existing key of the
			// same name.
			HashMap<String, String> map = new BaseParam().getMap();
			map.put("siteId", siteId);
			map.put("code", code);

			// The hand-built map is posted the same way as the getMap() results in the other
			// methods.
			String result = dac.executeData(methodName, CommandType.POST, map);

			return GsonUtils.getObjectFromJson(result,
					GetAllChannelByCodeResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Builds its request exactly like getAllChannelByCode, differing only in the remote method
	 * name and result type.
	 */
	public GetChildChannelByCodeResult getChildChannelByCode(String siteId,
			String code) {

		String methodName = "getChildChannelByCode";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mchannel", mConfig);

			// HashMap allows null values, so a null siteId or code is stored without error and
			// sent as given.
			HashMap<String, String> map = new BaseParam().getMap();
			map.put("siteId", siteId);
			map.put("code", code);

			String result = dac.executeData(methodName, CommandType.POST, map);

			return GsonUtils.getObjectFromJson(result,
					GetChildChannelByCodeResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Null covers network and parse failures alike; callers cannot distinguish them.
		return null;
	}
}
