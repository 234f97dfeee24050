/*
 * Fetches the block list for a site and code from the block endpoint. It follows the usual
 * pattern: a new DAC client built from the inherited config, the parameter map posted under the
 * "list" method name, and the JSON reply parsed into BlockListResult. Any exception is printed and
 * returned as null.
 */
package mobile.dravator.dao;

import android.content.Context;

import mobile.xinhuamm.dac.DAC;
import mobile.xinhuamm.dac.GsonUtils;
import mobile.xinhuamm.dac.IDacConfig;
import mobile.dravator.dac.common.CommandType;
import mobile.dravator.model.block.BlockListParam;
import mobile.dravator.model.block.BlockListResult;

public class BlockDao extends BaseDao {

	public BlockDao(Context mContext, IDacConfig config) {
		super(mContext, config);
	}

	/**
	 * 获取区块列表
	 * 
	 * @param siteId
	 * @param code
	 * @return
	 */
	public BlockListResult getBlockList(String siteId, String code) {
		String methodName = "list";

		try {
			DAC dac = new DAC("http://wap.news.example/api/block", mConfig);
			// siteId and code are passed on unchecked, so null or empty values are not rejected
			// here.
			String result = dac.executeData(methodName, CommandType.POST,
					new BlockListParam(siteId, code).getMap());
			return GsonUtils.getObjectFromJson(result, BlockListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
