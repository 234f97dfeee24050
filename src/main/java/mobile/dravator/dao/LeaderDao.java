/*
 * Wraps two leader commands, list and detail. Each call builds a fresh DAC from the inherited
 * mConfig, posts a param object's map and parses the JSON reply with GsonUtils into the matching
 * result class. Both calls return null on any exception, so callers must treat null as failure.
 */
package mobile.dravator.dao;

import android.content.Context;

import mobile.xinhuamm.dac.DAC;
import mobile.xinhuamm.dac.GsonUtils;
import mobile.xinhuamm.dac.IDacConfig;
import mobile.dravator.dac.common.CommandType;
import mobile.dravator.model.leader.LeaderDetailParam;
import mobile.dravator.model.leader.LeaderDetailResult;
import mobile.dravator.model.leader.LeaderListParam;
import mobile.dravator.model.leader.LeaderListResult;

public class LeaderDao extends BaseDao {

	public LeaderDao(Context context, IDacConfig config) {
		super(context, config);
	}

	/**
	 * No page size is sent; LeaderListParam receives only name, cid and pageIndex.
	 */
	public LeaderListResult getLeaderList(String name, int cid, int pageIndex) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/leader", mConfig);

			LeaderListParam param = new LeaderListParam(name, cid, pageIndex);
			String json = dac.executeData("list",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(json,
					LeaderListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Posts only the id, wrapped in LeaderDetailParam, as the detail command.
	 */
	public LeaderDetailResult getLeaderDetail(String id) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/leader", mConfig);

			LeaderDetailParam param = new LeaderDetailParam(id);
			String json = dac.executeData("detail",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(json,
					LeaderDetailResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
