package mobile.xinhuamm.dac;

import java.util.HashMap;

import mobile.dravator.dac.common.CommandType;
import mobile.dravator.dac.common.DataParameter;

/**
 * Data access for one service url: each call goes to the remote dac of the config, with the
 * method name as the restful path.
 */
public class DAC {

    private String mUrl;
    private IDacConfig mConfig;

    public DAC(String url, IDacConfig config) {
        this.mUrl = url;
        this.mConfig = config;
    }

    /**
     * @return the json the server answered, "" when the request failed
     */
    public String executeData(String restfulPath, CommandType cmdType, DataParameter... dataParameter) {
        return mConfig.getRemoteDac().executeData(mUrl, restfulPath, cmdType, dataParameter);
    }

    public String executeData(String restfulPath, CommandType cmdType, HashMap<String, String> formParams, DataParameter... dataParameter) {
        return mConfig.getRemoteDac().executeData(mUrl, restfulPath, cmdType, formParams, dataParameter);
    }

    /**
     * Same as executeData with form params, with extra request headers.
     */
    public String executeDataChead(String restfulPath, CommandType cmdType, HashMap<String, String> headers, HashMap<String, String> formParams) {
        return mConfig.getRemoteDac().executeDataChead(mUrl, restfulPath, cmdType, headers, formParams);
    }
}
