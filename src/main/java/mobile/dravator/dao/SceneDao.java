/*
 * Queries a scene's live list, report list and quick comments. Each method creates a DAC from the
 * inherited mConfig, posts a named command with a param object's map and parses the JSON reply
 * into its result class. Any exception is printed and the method returns null instead.
 */
package mobile.dravator.dao;

import android.content.Context;

import mobile.xinhuamm.dac.DAC;
import mobile.xinhuamm.dac.GsonUtils;
import mobile.xinhuamm.dac.IDacConfig;
import mobile.dravator.dac.common.CommandType;
import mobile.dravator.model.scene.GetLiveListParam;
import mobile.dravator.model.scene.GetLiveListResult;
import mobile.dravator.model.scene.GetQuickCommentParam;
import mobile.dravator.model.scene.GetQuickCommentResult;
import mobile.dravator.model.scene.GetReportListParam;
import mobile.dravator.model.scene.GetReportListResult;

public class SceneDao extends BaseDao {

	public SceneDao(Context mContext, IDacConfig config) {
		super(mContext, config);
		this.mContext = mContext;
	}

	/**
	 * The live list is not paged: only sceneId, userId and keyword are sent.
	 */
	public GetLiveListResult getLiveList(String sceneId, String userId,
			String keyword) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/mscene", mConfig);

			GetLiveListParam param = new GetLiveListParam(sceneId,
					userId, keyword);
			String json = dac.executeData(
					"getLiveList",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(json,
					GetLiveListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public GetReportListResult getReportList(String sceneId, String userId,
			String keyword, int page) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/mscene", mConfig);

			// Argument order: the fixed page size 10 comes before page here. This is the reverse
			// of the other param constructors in these files that take both, so a swap would still
			// compile but send the wrong values.
			GetReportListParam param = new GetReportListParam(sceneId,
					userId, keyword, 10, page);
			String json = dac.executeData(
					"getReportList",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(json,
					GetReportListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Takes only the sceneId; no user or paging values are sent.
	 */
	public GetQuickCommentResult getQuickComment(String sceneId) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/mscene", mConfig);

			GetQuickCommentParam param = new GetQuickCommentParam(sceneId);
			String json = dac.executeData(
					"getQuickComment",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(json,
					GetQuickCommentResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
