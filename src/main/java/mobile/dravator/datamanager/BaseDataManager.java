package mobile.dravator.datamanager;

import android.content.Context;

import mobile.dravator.dac.common.IDataAccess;
import mobile.xinhuamm.dac.HttpDAC;
import mobile.xinhuamm.dac.IDacConfig;

/**
 * Base of the data managers. As the DAOs' config it hands out the shared http dac; there is no
 * local dac, the local cache lives in LocalDataManager.
 */
public class BaseDataManager implements IDacConfig {

	/**
	 * Base url of the random-number service, read by the http dac only when random numbers are on.
	 */
	private static final String AUTHOR_URL = "http://wap.news.example/api";

	protected Context mContext;

	public BaseDataManager(Context context) {
		this.mContext = context;
	}

	@Override
	public IDataAccess getRemoteDac() {
		return HttpDAC.getInstance(mContext, AUTHOR_URL);
	}

	@Override
	public IDataAccess getLocalDac() {
		return null;
	}
}
