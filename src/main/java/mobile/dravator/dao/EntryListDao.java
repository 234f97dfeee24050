/*
 * Fetches one page of entry-list records. The four arguments go into a QueryEntryListParam, its
 * map is posted as the queryEntryList command, and the JSON reply is parsed into a
 * QueryEntryListResult.
 */
package mobile.dravator.dao;

import android.content.Context;

import mobile.xinhuamm.dac.DAC;
import mobile.xinhuamm.dac.GsonUtils;
import mobile.xinhuamm.dac.IDacConfig;
import mobile.dravator.dac.common.CommandType;
import mobile.dravator.model.entrysample.QueryEntryListParam;
import mobile.dravator.model.entrysample.QueryEntryListResult;

public class EntryListDao extends BaseDao {

	public EntryListDao(Context mContext, IDacConfig config) {
		super(mContext, config);
		this.mContext = mContext;
	}

	/**
	 * The caller chooses pageSize here, unlike the other paged calls, which fix it at 10 or send
	 * none. Any exception is printed and ends in a null return.
	 */
	public QueryEntryListResult queryEntryList(String type, String subjectId,
			int page, int pageSize) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/entrysample", mConfig);

			QueryEntryListParam param = new QueryEntryListParam(type,
					subjectId, page, pageSize);
			String json = dac.executeData(
					"queryEntryList",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(json,
					QueryEntryListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
