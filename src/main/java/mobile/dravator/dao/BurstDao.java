/*
 * Submits burst entries, lists them and fetches one entry's detail, all through one burst
 * endpoint. Each method builds a fresh DAC client from the inherited config and posts a parameter
 * map under its remote method name. The JSON reply is parsed into the method's result type, and
 * exceptions are printed and reported as null. Only getBurstList adjusts an argument before
 * sending, replacing a non-positive page size with 10.
 */
package mobile.dravator.dao;

import android.content.Context;

import mobile.xinhuamm.dac.DAC;
import mobile.xinhuamm.dac.GsonUtils;
import mobile.xinhuamm.dac.IDacConfig;
import mobile.dravator.dac.common.CommandType;
import mobile.dravator.model.burst.AddBurstParam;
import mobile.dravator.model.burst.AddBurstResult;
import mobile.dravator.model.burst.GetBurstDetailParam;
import mobile.dravator.model.burst.GetBurstDetailResult;
import mobile.dravator.model.burst.GetBurstListParam;
import mobile.dravator.model.burst.GetBurstListResult;

public class BurstDao extends BaseDao {

	public BurstDao(Context mContext, IDacConfig config) {
		super(mContext, config);
	}

	/**
	 * 爆料内容
	 * 
	 * @param siteId
	 * @param userId
	 * @param content
	 * @param picUrl
	 * @param videoUrl
	 * @param name
	 * @param phone
	 * @return
	 */
	public AddBurstResult addBurst(String siteId, String userId,
			String content, String picUrl, String videoUrl, String name,
			String phone) {
		String methodName = "save";

		try {
			DAC dac = new DAC("http://wap.news.example/api/burst", mConfig);
			// All seven arguments go to AddBurstParam in the caller's order with no checks, so
			// empty picture or video URLs are sent as given.
			String result = dac.executeData(methodName, CommandType.POST,
					new AddBurstParam(siteId, userId, content, picUrl,
							videoUrl, name, phone).getMap());
			return GsonUtils.getObjectFromJson(result, AddBurstResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 爆料内容列表
	 * 
	 * @param siteId
	 * @param userId
	 * @param page
	 * @param pageSize
	 * @return
	 */
	public GetBurstListResult getBurstList(String siteId, String userId,
			int page, int pageSize) {
		String methodName = "list";

		try {
			DAC dac = new DAC("http://wap.news.example/api/burst", mConfig);
			// Non-positive page sizes fall back to 10: pageSize 0 or -3 sends 10, while 20 sends
			// 20. The page number itself is not checked.
			int mPagesize = pageSize <= 0 ? 10 : pageSize;

			// userId is sent with siteId, page and the adjusted size; the raw pageSize is not used
			// after this point.
			String result = dac.executeData(methodName, CommandType.POST,
					new GetBurstListParam(siteId, userId, page, mPagesize)
							.getMap());

			return GsonUtils.getObjectFromJson(result,
					GetBurstListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 爆料内容详情
	 * 
	 * @param siteId
	 * @return
	 */
	public GetBurstDetailResult getBurstDetail(String siteId) {
		String methodName = "detail";

		try {
			DAC dac = new DAC("http://wap.news.example/api/burst", mConfig);

			// The detail request carries only the one argument; no user id or page goes with it.
			String result = dac.executeData(methodName, CommandType.POST,
					new GetBurstDetailParam(siteId).getMap());

			return GsonUtils.getObjectFromJson(result,
					GetBurstDetailResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Null means the request or the parsing threw; callers cannot tell which.
		return null;
	}
}
