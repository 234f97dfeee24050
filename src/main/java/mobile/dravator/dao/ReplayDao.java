/*
 * Groups three replay calls: posting a reply, listing one user's replies and listing the replies
 * under one content item. Each call builds a new DAC from the inherited mConfig, posts a command
 * with a param object's map and parses the JSON reply into its result type. Any exception is
 * printed and turned into a null return.
 */
package mobile.dravator.dao;

import android.content.Context;

import mobile.xinhuamm.dac.DAC;
import mobile.xinhuamm.dac.GsonUtils;
import mobile.xinhuamm.dac.IDacConfig;
import mobile.dravator.dac.common.CommandType;
import mobile.dravator.model.replay.MyReplayListParam;
import mobile.dravator.model.replay.MyReplayListResult;
import mobile.dravator.model.replay.ReplayListParam;
import mobile.dravator.model.replay.ReplayListResult;
import mobile.dravator.model.replay.ReplayParam;
import mobile.dravator.model.replay.ReplayResult;

public class ReplayDao extends BaseDao {

	public ReplayDao(Context context, IDacConfig config) {
		super(context, config);
	}

	/**
	 * Sends all four fields as the reply command. A null return means the call or the parsing
	 * failed.
	 */
	public ReplayResult reply(String contentId, String userId, String title,
			String content) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/replay", mConfig);

			ReplayParam param = new ReplayParam(contentId, userId, title,
					content);
			String json = dac.executeData("reply",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(json,
					ReplayResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public MyReplayListResult myReplyList(String userId, String type,
			String subjectId, int page) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/replay", mConfig);

			// The page size is fixed at 10, so page is the only paging value the caller controls.
			MyReplayListParam param = new MyReplayListParam(userId, type,
					subjectId, page, 10);
			String json = dac.executeData(
					"myReply", CommandType.POST,
					param.getMap());
			return GsonUtils.getObjectFromJson(json,
					MyReplayListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public ReplayListResult getReplayList(String contentId, int page) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/replay", mConfig);

			// Uses the same fixed page size of 10 as myReplyList, keyed by contentId instead of by
			// user.
			ReplayListParam param = new ReplayListParam(contentId, page, 10);
			String json = dac.executeData("list",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(json,
					ReplayListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
