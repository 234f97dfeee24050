package mobile.dravator.dao;

import android.content.Context;

import mobile.xinhuamm.dac.DAC;
import mobile.xinhuamm.dac.GsonUtils;
import mobile.xinhuamm.dac.IDacConfig;
import mobile.dravator.dac.common.CommandType;
import mobile.dravator.model.attention.FollowParam;
import mobile.dravator.model.attention.FollowResult;
import mobile.dravator.model.attention.MyFansParam;
import mobile.dravator.model.attention.MyFansResult;
import mobile.dravator.model.attention.MyFollowParam;
import mobile.dravator.model.attention.MyFollowResult;
import mobile.dravator.model.attention.UnFollowParam;
import mobile.dravator.model.attention.UnFollowResult;

public class AttentionDao extends BaseDao {

	/**
	 * Adds no state of its own; every method reads the inherited mConfig field when it builds its
	 * client.
	 */
	public AttentionDao(Context context, IDacConfig config) {
		super(context, config);
	}

	/**
	 * 关注用户
	 * 
	 * @param siteId
	 * @param id
	 * @return
	 */
	public FollowResult follow(String siteId, String id) {
		// This string picks the server operation on the shared attention endpoint; it is sent with
		// the request, not used locally.
		String methodName = "follow";

		try {
			DAC dac = new DAC("http://wap.news.example/api/attention", mConfig);
			String result = dac.executeData(methodName, CommandType.POST,
					new FollowParam(siteId, id).getMap());
			// Any exception thrown while sending the request or parsing the reply is caught below
			// instead of reaching the caller.
			return GsonUtils.getObjectFromJson(result, FollowResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached only after an exception, so null is the only failure signal; no detail is kept
		// beyond the printed stack trace.
		return null;
	}

	/**
	 * 取消关注用户
	 * 
	 * @param siteId
	 * @param id
	 * @return
	 */
	public UnFollowResult unFollow(String siteId, String id) {
		// Same endpoint and same two arguments as follow; only the remote method name and the
		// result type differ.
		String methodName = "removeFollow";

		try {
			DAC dac = new DAC("http://wap.news.example/api/attention", mConfig);
			String result = dac.executeData(methodName, CommandType.POST,
					new UnFollowParam(siteId, id).getMap());
			return GsonUtils.getObjectFromJson(result, UnFollowResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 查看我的粉丝
	 * 
	 * @param siteId
	 * @param page
	 * @return
	 */
	public MyFansResult getMyFans(String siteId, int page) {
		String methodName = "myFans";

		try {
			DAC dac = new DAC("http://wap.news.example/api/attention", mConfig);
			// Page size is fixed at 10, so callers choose only the page number, which is passed on
			// unchecked.
			String result = dac.executeData(methodName, CommandType.POST,
					new MyFansParam(siteId, page, 10).getMap());
			return GsonUtils.getObjectFromJson(result, MyFansResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 我关注的
	 * 
	 * @param siteId
	 * @param page
	 * @return
	 */
	public MyFollowResult getMyFollow(String siteId, int page) {
		String methodName = "myFollow";

		try {
			DAC dac = new DAC("http://wap.news.example/api/attention", mConfig);
			// Mirrors getMyFans: fixed size 10, caller's page unchecked, reply parsed into its own
			// result type.
			String result = dac.executeData(methodName, CommandType.POST,
					new MyFollowParam(siteId, page, 10).getMap());
			return GsonUtils.getObjectFromJson(result, MyFollowResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

}
