package mobile.dravator.dao;

import android.content.Context;

import mobile.xinhuamm.dac.IDacConfig;

/**
 * Base of the DAOs: keeps the context and the dac config that each request is sent through.
 */
public class BaseDao {

	protected Context mContext;
	protected IDacConfig mConfig;

	public BaseDao(Context context, IDacConfig config) {
		this.mContext = context;
		this.mConfig = config;
	}
}
