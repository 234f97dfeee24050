/*
 * Turns a CommandType plus DataParameter values into HTTP calls on one shared HttpClient: GET, GET
 * with a JSON body, form POST, JSON POST, single-file upload, multipart file post and download.
 * Each public execute method reads the stored session token into a header map, adds an MD5
 * "signature" header and passes the map to a private do* method. Most do* methods also add a
 * "random" header, an optional SHA-512 "sign" header and a recomputed "signature" before sending.
 * Random tokens come from a list that requestRandom fills from the authorization URL; each request
 * uses them up, and any failed fetch turns the feature off. The class has a single shared
 * instance, so the flags and the token list are shared by every caller.
 */
package mobile.xinhuamm.dac;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobile.xinhuamm.common.util.MD5;
import mobile.xinhuamm.common.util.SharedPreferencesUtil;
import mobile.xinhuamm.common.util.SignUtils;
import mobile.dravator.dac.common.CommandType;
import mobile.dravator.dac.common.DataParameter;
import mobile.dravator.dac.common.IDataAccess;
import mobile.dravator.httpfacade.Http;
import mobile.dravator.httpfacade.HttpCall;
import mobile.dravator.httpfacade.HttpClient;
import mobile.dravator.httpfacade.ResponseBuilder;

import okhttp3.OkHttpClient;

/**
 * http的dac操作
 *
 */
public class HttpDAC extends BaseHttpDataSource implements IDataAccess {
    // 请求成功
    public static final int REQUEST_OK = 0;
    // 请求失败
    public static final int REQUEST_FAIL = -1;
    // 请求URL为空
    public static final int REQUEST_URL_EMPTY = -2;
    // 请求参数为空
    public static final int REQUEST_PARAMATER_EMPTY = -3;
    // 请求参数类型不支持
    public static final int REQUEST_PARAMATER_NOT_SUPPORT = -4;
    /**
     * Volatile, so the double-checked locking in getInstance never publishes a half-built instance
     * to another thread.
     */
    private static volatile HttpDAC mInstance = null;
    /**
     * This class's own client reference, separate from the private field in the base class; the
     * constructor fills it once through getHttpClient, and every request runs on it.
     */
    private HttpClient mClient = null;
    /**
     * Backed by the preferences store named "SESSION_TOKEN"; each execute method reads the key
     * "SP_CONFIG_SESSION_TOKEN" from it.
     */
    private SharedPreferencesUtil mSP = null;
    /**
     * When false, requests send RANDOM_DISABLE_FLAG as the random header. disableRandom also sets
     * it back to false, so one failed token fetch keeps the feature off until setRandomFlag(true)
     * is called again.
     */
    private boolean mRandomEnable = false;
    /**
     * When true, the GET, POST, GET-JSON and POST-JSON paths add a SHA-512 "sign" header computed
     * over their query string or JSON body.
     */
    private boolean mSignEnable = false;
    /**
     * Tokens are used from the head of the list. Single calls are synchronized by the wrapper, and
     * getRandom and doPostJson also lock on the list itself so that their check-then-remove steps
     * stay atomic.
     */
    private List<String> mRandomList;
    private String mAuthorUrl = "";
    private final String SIGN_HEADER_TAG = "sign";
    private final String RANDOM_HEADER_TAG = "random";
    /**
     * Used in two ways: it is sent as the random header when tokens are off, and if the server
     * returns it as the first array element, tokens are switched off.
     */
    private final String RANDOM_DISABLE_FLAG ="999";

    /**
     * The context is used only here, to build the client and open the preferences store.
     */
    private HttpDAC(Context context, String authorUrl) {
        this.mClient = getHttpClient(context);
        this.mSP = new SharedPreferencesUtil(context, "SESSION_TOKEN");

        // Collections.synchronizedList uses the returned list as its own lock, which is why the
        // synchronized blocks on mRandomList share that lock.
        mRandomList = Collections.synchronizedList(new ArrayList<String>());
        this.mAuthorUrl = authorUrl;
    }

    private boolean isRandomEmpty() {
        return mRandomList.isEmpty();
    }

    /**
     * 获取实例
     *
     * @param context 上下文
     * @return
     */
    public static HttpDAC getInstance(Context context, String authorUrl) {
        // Only the first call's context and authorUrl are used; later calls get the existing
        // instance and their arguments are ignored.
        if (mInstance == null) {
            synchronized (HttpDAC.class) {
                if (mInstance == null) {
                    mInstance = new HttpDAC(context, authorUrl);
                }
            }
        }
        return mInstance;
    }

    /**
     * Only sets the flag; no tokens are fetched until a request finds the list empty.
     */
    public void setRandomFlag(boolean enable) {
        mRandomEnable = enable;
    }

    public void setSignFlag(boolean enable) {
        mSignEnable = enable;
    }

    /**
     * The cast works only if the client's getRapidClient returns an OkHttpClient; otherwise a
     * ClassCastException is thrown.
     */
    public OkHttpClient getOKHttpClient(){
        return (OkHttpClient) mClient.getRapidClient();
    }

    /**
     * POSTs to the authorization URL plus "/random/execute.json" and parses the reply as
     * RandomResult. A missing reply, unparseable JSON, missing data, an empty array, or a first
     * element equal to RANDOM_DISABLE_FLAG each call disableRandom. Any other reply replaces the
     * whole list with the returned tokens.
     */
    public void requestRandom() {
        ResponseBuilder builder =
                Http.postJson(mAuthorUrl + "/random/execute.json").executeOn(mClient);

        String json = null;
        HttpCall call = builder.response(String.class, null);
        if (call != null && call.success) {
            json = call.response;
        }

        if (null == json) {
            disableRandom();
        } else {
            RandomResult resultData = JSonUtils.getObjectFromJson(json, RandomResult.class);
            if (null == resultData) {
                disableRandom();
            } else {
                // Both an absent data object and a zero-length token array count as failure, so
                // the feature is switched off rather than left on with no tokens.
                if (null == resultData.getData() || resultData.getData().getRandomArray().size() == 0) {
                    disableRandom();
                } else if (resultData.getData().getRandomArray().get(0).equals(RANDOM_DISABLE_FLAG)) {
                    disableRandom();
                } else {
                    // The old tokens are dropped first, so the list holds only this reply's
                    // tokens, in their server order.
                    clearRandom();
                    for (String s : resultData.getData().getRandomArray()) {
                        mRandomList.add(s);
                    }
                }
            }
        }
    }

    /**
     * Empties the list and clears the flag, so later requests send RANDOM_DISABLE_FLAG instead of
     * fetching again.
     */
    private void disableRandom() {
        clearRandom();
        mRandomEnable = false;
    }

    /**
     * Returns and removes the head token. If the list is empty, it first tries one refill; if the
     * list is still empty after that, it returns RANDOM_DISABLE_FLAG.
     */
    private String getRandom() {
        synchronized (mRandomList) {
            if (mRandomList.isEmpty()) {
                // The refill runs while the list lock is held, so other threads that need a token
                // wait for this network call to finish.
                requestRandom();
            }
            if (mRandomList.isEmpty()) {
                return RANDOM_DISABLE_FLAG;
            }
            String random = mRandomList.get(0);
            Log.d("Random", "Random = " + random + ", randomList size = " + mRandomList.size());
            // Removing the token means each one is sent at most once.
            mRandomList.remove(0);
            return random;
        }
    }

    private void clearRandom() {
        mRandomList.clear();
    }

    /**
     * http get请求
     *
     * @param url    请求url
     * @param params 请求参数
     * @return 请求结果数据
     */
    private HttpCall doGet(String url, Map<String, String> headers, DataParameter... params) {
        // Fetches outside the list lock. getRandom below still handles an empty list by itself, so
        // this step only fills the list earlier.
        if (mRandomEnable && isRandomEmpty()) {
            requestRandom();
        }

        // A map from the caller is filled in place; a new map is created only when none is given.
        if (headers == null) {
            headers = new HashMap<String, String>();
        }

        if (mRandomEnable) {
            headers.put(RANDOM_HEADER_TAG, getRandom());
        } else {
            headers.put(RANDOM_HEADER_TAG, RANDOM_DISABLE_FLAG);
        }

        // Overwrites the "signature" that the execute methods already put in the map; for GET both
        // calls sign the same parameters, so the value is the same.
        String signResult = encryptParams(null, params);
        headers.put("signature", signResult);

        // With no parameters, neither a query map nor a "sign" header is built.
        if (params.length == 0) {
            return Http.get(url).headers(headers)
                    .executeOn(mClient).response(String.class, null);
        } else {
            HashMap<String, String> map = new HashMap<String, String>();
            StringBuilder stringBuilder = new StringBuilder();
            for(DataParameter dataParameter : params){
                // Each value is turned into text with String.valueOf, so a null value is sent and
                // signed as "null".
                map.put(dataParameter.getName(), String.valueOf(dataParameter.getValue()));

                stringBuilder.append(dataParameter.getName())
                        .append("=").append(String.valueOf(dataParameter.getValue()))
                        .append("&");
            }

            String signSource = stringBuilder.toString();
            // Drops the trailing "&". For example, ("a", 1) and ("b", "x") give "a=1&b=x&", which
            // becomes "a=1&b=x"; this string, in parameter order, is what gets hashed for "sign".
            signSource = signSource.substring(0, signSource.length() - 1);

            if (mSignEnable && !signSource.isEmpty()) {
                String sign = SignUtils.encodeSHA512(signSource.getBytes(), null);
                headers.put(SIGN_HEADER_TAG, sign);
            }

            return Http.get(url).param(map).headers(headers)
                    .executeOn(mClient).response(String.class, null);
        }
    }

    /**
     * http getJson请求
     *
     * @param url     请求url
     * @param headers 请求header
     * @param param   请求参数
     * @return 请求结果数据
     */
    private HttpCall doGetJson(String url, Map<String, String> headers, DataParameter param) {
        // Receives only the single parameter picked by the execute method, which is null unless
        // exactly one DataParameter was passed.
        if (mRandomEnable && isRandomEmpty()) {
            requestRandom();
        }

        if (headers == null) {
            headers = new HashMap<String, String>();
        }

        if (mRandomEnable) {
            headers.put(RANDOM_HEADER_TAG, getRandom());
        } else {
            headers.put(RANDOM_HEADER_TAG, RANDOM_DISABLE_FLAG);
        }

        // Signs only this one parameter's String value. When there is no parameter, the signature
        // covers only the fixed string added in encryptParams.
        String signResult = encryptParams(null, param == null ? null : new DataParameter[]{param});
        headers.put("signature", signResult);

        if (param == null) {
            return Http.getJson(url).headers(headers)
                    .executeOn(mClient)
                    .response(String.class, null);
        } else {
            // The body is the Jackson JSON of the value, so a String value "abc" becomes the
            // quoted JSON text "abc", including the quotes; "sign" is computed over that text.
            String json = JSonUtils.toJson(param.getValue());
            if (mSignEnable && !json.isEmpty()) {
                String sign = SignUtils.encodeSHA512(json.getBytes(), null);
                headers.put(SIGN_HEADER_TAG, sign);
            }

            return Http.getJson(url).Json(json).headers(headers)
                    .executeOn(mClient)
                    .response(String.class, null);
        }
    }

    /**
     * http post请求
     *
     * @param url    请求url
     * @param params 请求参数
     * @return 请求结果数据
     */
    private HttpCall doPost(String url, Map<String, String> headers, DataParameter... params) {
        if (mRandomEnable && isRandomEmpty()) {
            requestRandom();
        }

        if (headers == null) {
            headers = new HashMap<String, String>();
        }

        if (mRandomEnable) {
            headers.put(RANDOM_HEADER_TAG, getRandom());
        } else {
            headers.put(RANDOM_HEADER_TAG, RANDOM_DISABLE_FLAG);
        }

        String signResult = encryptParams(null, params);
        headers.put("signature", signResult);

        // Same header, signature and "sign" steps as doGet; the only difference is that the map
        // goes to the post builder's param() instead of a get builder.
        if (params.length == 0) {
            return Http.post(url).headers(headers).executeOn(mClient)
                    .response(String.class, null);
        } else {
            HashMap<String, String> map = new HashMap<String, String>();
            StringBuilder stringBuilder = new StringBuilder();
            for(DataParameter dataParameter : params){
                map.put(dataParameter.getName(), String.valueOf(dataParameter.getValue()));

                stringBuilder.append(dataParameter.getName())
                        .append("=").append(String.valueOf(dataParameter.getValue()))
                        .append("&");
            }

            // Same trimming as in doGet: "a=1&b=x&" becomes "a=1&b=x" before hashing.
            String signSource = stringBuilder.toString();
            signSource = signSource.substring(0, signSource.length() - 1);

            if (mSignEnable && !signSource.isEmpty()) {
                String sign = SignUtils.encodeSHA512(signSource.getBytes(), null);
                headers.put(SIGN_HEADER_TAG, sign);
            }

            return Http.post(url).param(map).headers(headers).executeOn(mClient)
                    .response(String.class, null);
        }
    }

    /**
     * Sends no random and no "sign" header. The signature covers only the non-empty form values,
     * because encryptParams gets no DataParameters here.
     */
    private HttpCall doPostFormMap(String url, Map<String, String> headers, HashMap<String, String> params) {
        if (headers == null) {
            headers = new HashMap<String, String>();
        }

        String signResult = encryptParams(params);
        headers.put("signature", signResult);

        HttpCall response = null;
        response = Http.post(url).param(params).headers(headers)
                .executeOn(mClient).response(String.class, null);
        return response;
    }

    /**
     * Returns true for boxed primitive classes such as Integer or Boolean, whose public static
     * TYPE field holds a primitive Class. A class without a TYPE field, such as String, throws
     * inside the try and returns false.
     */
    public boolean isWrapClass(Class clz) {
        try {
            return ((Class) clz.getField("TYPE").get(null)).isPrimitive();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * http post json数据请求
     *
     * @param url    请求url
     * @param params 请求json数据
     * @return 请求结果数据
     */
    private HttpCall doPostJson(String url, Map<String, String> headers, DataParameter... params) {
        if (mRandomEnable && isRandomEmpty()) {
            requestRandom();
        }

        if (headers == null) {
            headers = new HashMap<String, String>();
        }

        if (mRandomEnable) {
            headers.put(RANDOM_HEADER_TAG, getRandom());
        } else {
            headers.put(RANDOM_HEADER_TAG, "999");
        }

        String signResult = encryptParams(null, params);
        headers.put("signature", signResult);

        // Removes one more token after getRandom has already taken one, so a single POST-JSON call
        // can use up to two tokens.
        synchronized (mRandomList) {
            if (mRandomList.size() > 0) {
                mRandomList.remove(0);
            }
        }

        if (params == null) {
            return Http.postJson(url).headers(headers)
                    .executeOn(mClient)
                    .response(String.class, null);
        } else {
            String json = null;
            // A single parameter with a non-boxed value is serialized on its own. For example,
            // ("user", bean) gives the bean's JSON, while ("id", 5) falls through and gives
            // {"id":5}. Two or more parameters always become a name-to-value object, with null
            // values left out.
            if (params.length == 1 && !isWrapClass(params[0].getValue().getClass())) {
                json = JSonUtils.toJson(params[0].getValue());
            } else {
                HashMap<String, Object> param = new HashMap<String, Object>();
                for (DataParameter dataParameter : params) {
                    Object value = dataParameter.getValue();
                    if (value != null) {
                        param.put(dataParameter.getName(), value);
                    }
                }
                json = JSonUtils.toJson(param);
            }

            // The SHA-512 "sign" header covers exactly the JSON text that is sent as the body.
            if (mSignEnable && !json.isEmpty()) {
                String sign = SignUtils.encodeSHA512(json.getBytes(), null);

                if (headers == null) {
                    headers = new HashMap<>();
                }
                headers.put(SIGN_HEADER_TAG, sign);
            }

            return Http.postJson(url).Json(json).headers(headers)
                    .executeOn(mClient)
                    .response(String.class, null);
        }
    }

    /**
     * http upload文件上传数据请求
     *
     * @param url    请求url
     * @param params 请求参数
     * @return 请求结果数据
     */
    private HttpCall doUpload(String url, Map<String, String> headers, DataParameter... params) {
        // Only the first File found among the parameters is uploaded; any other parameters are
        // used only for the signature.
        if (mRandomEnable && isRandomEmpty()) {
            requestRandom();
        }

        if (headers == null) {
            headers = new HashMap<String, String>();
        }

        if (mRandomEnable) {
            headers.put(RANDOM_HEADER_TAG, getRandom());
        } else {
            headers.put(RANDOM_HEADER_TAG, RANDOM_DISABLE_FLAG);
        }

        String signResult = encryptParams(null, params);
        headers.put("signature", signResult);

        // The random token is already used up by this point, even if the method then returns null
        // without sending.
        if (params == null)
            return null;

        File file = findFileParamFromParams(params);
        return Http.upload(file).to(url).headers(headers)
                .executeOn(mClient)
                .response(String.class, null);
    }

    /**
     * http post文件上传数据请求
     *
     * @param url    请求url
     * @param params 请求参数
     * @return 请求结果数据
     */
    private HttpCall doPostFile(String url, Map<String, String> headers, Map<String, String> formParams, DataParameter... params) {
        // The signature covers only the form values, replacing the execute method's value, which
        // also included String DataParameters.
        if (mRandomEnable && isRandomEmpty()) {
            requestRandom();
        }

        if (headers == null) {
            headers = new HashMap<String, String>();
        }

        if (mRandomEnable) {
            headers.put(RANDOM_HEADER_TAG, getRandom());
        } else {
            headers.put(RANDOM_HEADER_TAG, RANDOM_DISABLE_FLAG);
        }

        String signResult = encryptParams((HashMap<String, String>) formParams);
        headers.put("signature", signResult);

        if (params == null)
            return null;

        return Http.postFile(params).to(url).param(formParams).headers(headers)
                .executeOn(mClient).response(String.class, null);
    }

    /**
     * Adds no random or "sign" header. The first File parameter is the target, the first
     * ProcessCallback receives progress, and every other non-null parameter becomes a request
     * parameter.
     */
    private HttpCall doDownload(String url, Map<String, String> headers, DataParameter... params) {
        if (params == null)
            return null;

        File file = findFileParamFromParams(params);
        Http.DownloadRequestBuilder.ProcessCallback callback = findCallbackFromParams(params);
        // File and callback values are left out, so only plain values reach the query map.
        Map<String, String> map = translateDataToParamMap(params);

        if (headers == null) {
            headers = new HashMap<>();
        }

        String signResult = encryptParams(null, params);
        headers.put("signature", signResult);

        return Http.download(url).to(file).onCallback(callback).param(map).headers(headers).executeOn(mClient)
                .response(File.class, null);
    }

    /**
     * Returns the first non-null File value, or null if there is none.
     */
    private File findFileParamFromParams(DataParameter... params) {
        File file = null;
        Object value = null;
        for (DataParameter dataParameter : params) {
            value = dataParameter.getValue();
            if (value != null && value instanceof File) {
                file = (File) value;
                break;
            }
        }
        return file;
    }

    /**
     * Returns the first ProcessCallback value, or null if there is none.
     */
    private Http.DownloadRequestBuilder.ProcessCallback findCallbackFromParams(DataParameter... params) {
        Http.DownloadRequestBuilder.ProcessCallback callback = null;
        Object value = null;
        for (DataParameter dataParameter : params) {
            value = dataParameter.getValue();
            if (value != null && value instanceof Http.DownloadRequestBuilder.ProcessCallback) {
                callback = (Http.DownloadRequestBuilder.ProcessCallback) value;
                break;
            }
        }
        return callback;
    }

    /**
     * String values are passed through unchanged, and other values are written as JSON. For
     * example, ("q", "abc") maps to "abc" and ("page", 2) maps to "2".
     */
    private Map<String, String> translateDataToParamMap(DataParameter... params) {
        Map<String, String> map = new HashMap<String, String>();
        Object value = null;
        for (DataParameter dataParameter : params) {
            value = dataParameter.getValue();
            if (value != null && !(value instanceof File)
                    && !(value instanceof Http.DownloadRequestBuilder.ProcessCallback))
                map.put(dataParameter.getName(),
                        value instanceof String ? (String) value : JSonUtils.toJson(value));
        }
        return map;
    }

    /**
     * Joins the two parts with one slash: "base" and "list" give "base/list". A null or empty path
     * returns the URL unchanged.
     */
    private String getRestfulUrl(String url, String restfulPath) {
        String restfulUrl;
        if (!TextUtils.isEmpty(restfulPath)) {
            restfulUrl = url + "/" + restfulPath;
        } else {
            restfulUrl = url;
        }
        return restfulUrl;
    }

    /**
     * 执行修改数据库指令
     *
     * @param url           请求的Url
     * @param restfulPath   请求的方法路径
     * @param cmdType       请求的类型
     * @param dataParameter 请求的参数
     * @return 执行的结果，0为成功，-1为失败，-2为url为空，-3为参数为空
     */
    @Override
    public int executeNonQuery(String url, String restfulPath, CommandType cmdType, DataParameter... dataParameter) {
        // Parameters are checked before the URL. A call with no varargs passes an empty array, not
        // null, so it does not return REQUEST_PARAMATER_EMPTY.
        if (dataParameter == null) {
            return REQUEST_PARAMATER_EMPTY;
        }

        if (url == null) {
            return REQUEST_URL_EMPTY;
        }

        String restfulUrl = getRestfulUrl(url, restfulPath);
        HttpCall response = null;

        DataParameter pOnly = null;
        // Only GETJSON uses this. With zero parameters or two or more, it stays null and the
        // GET-JSON request is sent without a body.
        if (dataParameter.length == 1) {
            pOnly = dataParameter[0];
        }

        // 从SharePreferrence中获取SessionToken
        String sessionToken = mSP.getString("SP_CONFIG_SESSION_TOKEN", "");
        Map<String, String> sessionParams = null;
        // The "token" header is added only when a non-empty token is stored; otherwise the map
        // starts empty.
        if (sessionToken != null && !sessionToken.isEmpty()) {
            sessionParams = new HashMap<String, String>();
            // 将SessionToken放入头文件
            sessionParams.put("token", sessionToken);
        }

        if (sessionParams == null) {
            sessionParams = new HashMap<String, String>();
        }

        // Most do* methods recompute and replace this value; doGet, doPost, doPostJson, doUpload
        // and doDownload produce the same result because they sign the same parameters.
        String signResult = encryptParams(null, dataParameter);
        sessionParams.put("signature", signResult);

        // A command type with no case here leaves the response null, which is reported as
        // REQUEST_FAIL.
        switch (cmdType) {
            case POST:
                response = doPost(restfulUrl, sessionParams, dataParameter);
                break;
            case POSTJSON:
                response = doPostJson(restfulUrl, sessionParams, dataParameter);
                break;
            case GET:
                response = doGet(restfulUrl, sessionParams, dataParameter);
                break;
            case GETJSON:
                response = doGetJson(restfulUrl, sessionParams, pOnly);
                break;
            case DOWNLOAD:
                response = doDownload(restfulUrl, sessionParams, dataParameter);
                break;
            case UPLOAD:
                response = doUpload(restfulUrl, sessionParams, dataParameter);
                break;
            case POSTFILE:
                response = doPostFile(restfulUrl, sessionParams, null, dataParameter);
                break;
            default: // 暂时不支持
                break;
        }
        // A transport failure and a reply marked as failed both give REQUEST_FAIL; the response
        // body is not returned.
        return response != null && response.success ? REQUEST_OK : REQUEST_FAIL;
    }

    /**
     * 执行查询数据库指令
     *
     * @param url           访问的url
     * @param restfulPath   访问的path
     * @param cmdType       访问的类型
     * @param dataParameter 访问的参数
     * @return 返回终端返回的json，"" 表示执行不成功
     */
    @Override
    public String executeData(String url, String restfulPath, CommandType cmdType, DataParameter... dataParameter) {
        if (url == null) {
            return "";
        }

        String restfulUrl = getRestfulUrl(url, restfulPath);

        HttpCall response = null;
        DataParameter pOnly = null;
        // Same single-parameter selection as in executeNonQuery; only GETJSON uses it.
        if (dataParameter.length == 1) {
            pOnly = dataParameter[0];
        }

        // 从SharePreferrence中获取SessionToken
        String sessionToken = mSP.getString("SP_CONFIG_SESSION_TOKEN", "");
        Map<String, String> sessionParams = null;
        if (sessionToken != null && !sessionToken.isEmpty()) {
            sessionParams = new HashMap<String, String>();
            // 将SessionToken放入头文件
            sessionParams.put("token", sessionToken);
        }

        if (sessionParams == null) {
            sessionParams = new HashMap<String, String>();
        }

        String signResult = encryptParams(null, dataParameter);
        sessionParams.put("signature", signResult);

        switch (cmdType) {
            case POST:
                response = doPost(restfulUrl, sessionParams, dataParameter);
                break;
            case POSTJSON:
                response = doPostJson(restfulUrl, sessionParams, dataParameter);
                break;
            case GET:
                response = doGet(restfulUrl, sessionParams, dataParameter);
                break;
            case GETJSON:
                response = doGetJson(restfulUrl, sessionParams, pOnly);
                break;
            case DOWNLOAD:
                response = doDownload(restfulUrl, sessionParams, dataParameter);
                break;
            case UPLOAD:
                response = doUpload(restfulUrl, sessionParams, dataParameter);
                break;
            case POSTFILE:
                response = doPostFile(restfulUrl, sessionParams, null, dataParameter);
                break;
            default: // 暂时不支持
                break;
        }
        // Returns the raw response body on success; "" covers no response, a failed call and an
        // unsupported command type alike.
        return response != null && response.success ? response.response : "";
    }

    @Override
    public String executeData(String url, String restfulPath, CommandType cmdType, HashMap<String, String> formParams, DataParameter... dataParameter) {
        if (url == null) {
            return "";
        }

        String restfulUrl = getRestfulUrl(url, restfulPath);

        HttpCall response = null;
        Map<String, String> sessionParams = null;

        // 从SharePreferrence中获取SessionToken
        String sessionToken = mSP.getString("SP_CONFIG_SESSION_TOKEN", "");
        if (sessionToken != null && !sessionToken.isEmpty()) {
            sessionParams = new HashMap<String, String>();
            // 将SessionToken放入头文件
            sessionParams.put("token", sessionToken);
        }

        if (sessionParams == null) {
            sessionParams = new HashMap<String, String>();
        }

        String signResult = encryptParams(formParams, dataParameter);
        sessionParams.put("signature", signResult);

        switch (cmdType) {
            case POST:
                response = doPostFormMap(restfulUrl, sessionParams, formParams);
                break;
            case POSTFILE:
                response = doPostFile(restfulUrl, sessionParams, formParams, dataParameter);
                break;
            default: // 暂时不支持
                break;
        }
        return response != null && response.success ? response.response : "";
    }

    @Override
    public String executeDataChead(String url, String restfulPath, CommandType cmdType, HashMap<String, String> headers, HashMap<String, String> formParams, DataParameter... dataParameter) {
        if (url == null) {
            return "";
        }

        String restfulUrl = getRestfulUrl(url, restfulPath);

        HttpCall response = null;
        Map<String, String> sessionParams = headers;


        String sessionToken = mSP.getString("SP_CONFIG_SESSION_TOKEN", "");
        if (sessionToken != null && !sessionToken.isEmpty()) {
            if (sessionParams == null) {
                sessionParams = new HashMap<String, String>();
            }
            sessionParams.put("token", sessionToken);
        }

        if (sessionParams == null) {
            sessionParams = new HashMap<String, String>();
        }

        String signResult = encryptParams(formParams, dataParameter);
        sessionParams.put("signature", signResult);

        switch (cmdType) {
            case POST:
                response = doPostFormMap(restfulUrl, sessionParams, formParams);
                break;
            case POSTFILE:
                response = doPostFile(restfulUrl, sessionParams, formParams, dataParameter);
                break;
            default: // 暂时不支持
                break;
        }

        return response != null && response.success ? response.response : "";
    }


    /**
     * Any command type other than POST sends nothing and returns "".
     */
    public String executeData(String url, String restfulPath, CommandType cmdType, HashMap<String, String> formParams) {
        if (url == null) {
            return "";
        }

        String restfulUrl = getRestfulUrl(url, restfulPath);

        HttpCall response = null;
        Map<String, String> sessionParams = null;


        String sessionToken = mSP.getString("SP_CONFIG_SESSION_TOKEN", "");
        if (sessionToken != null && !sessionToken.isEmpty()) {
            sessionParams = new HashMap<String, String>();
            sessionParams.put("token", sessionToken);
        }

        if (sessionParams == null) {
            sessionParams = new HashMap<String, String>();
        }

        String signResult = encryptParams(formParams);
        sessionParams.put("signature", signResult);

        if (cmdType == CommandType.POST) {
            response = doPostFormMap(restfulUrl, sessionParams, formParams);
        }

        return response != null && response.success ? response.response : "";
    }

    /**
     * 加密参数
     *
     * @param formParams 表单参数.
     * @param dataParams data参数.
     * @return
     */
    private String encryptParams(HashMap<String, String> formParams, DataParameter... dataParams) {
        // Collects only values, never names: non-empty form values that are not the text "null"
        // (any case) and String DataParameter values. For example, form {a:"b2", c:"null"} plus
        // data values "x1" and 5 give ["b2","x1"]; the fixed string is added, the list is sorted
        // to ["b2","wxgc","x1"], and MD5 is taken of "b2wxgcx1".
        List<String> list = new ArrayList<String>();

        if (formParams != null && !formParams.isEmpty()) {
            for (HashMap.Entry<String, String> entry : formParams.entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue()) && !entry.getValue().equalsIgnoreCase("null")) {
                    list.add(entry.getValue());
                }
            }
        }

        if (dataParams != null && dataParams.length > 0) {
            for (DataParameter data : dataParams) {
                if (data.getValue() != null && data.getValue() instanceof String) {
                    list.add((String) data.getValue());
                }
            }
        }

        // Always added, so even a call with no usable values gets a signature over this one
        // string.
        list.add("wxgc");

        if (!list.isEmpty()) {
            // Sorting makes the result independent of HashMap iteration order and of parameter
            // order.
            Collections.sort(list);
        }

        StringBuffer sbu = new StringBuffer();
        for (String str : list) {
            sbu.append(str);
        }

        return MD5.getMD5(sbu.toString());
    }

    /**
     * 执行查询数据列表指令
     *
     * @param url           访问的url
     * @param restfulPath   访问的path
     * @param cmdType       访问的类型
     * @param dataParameter 访问的参数
     * @return 未实现，始终返回null
     */
    @Override
    public String executeDataList(String url, String restfulPath, CommandType cmdType, DataParameter... dataParameter) {
        // Sends no request and returns null.
        return null;
    }

    /**
     * 执行分页查询数据列表
     *
     * @param url         访问的url
     * @param restfulPath 访问的path
     * @param sortField   排序字段
     * @param sortOrder   排序方式
     * @param filter      过滤字段和值
     * @param pageIndex   当前页序号
     * @param pageSize    每页大小
     * @param serverCount 总记录数
     * @return 未实现，始终返回null
     */
    @Override
    public String executePagedDataList(String url, String restfulPath, String sortField, String sortOrder, String filter, long pageIndex, long pageSize, long serverCount, String edataArr) {
        // Sends no request and returns null.
        return null;
    }

    @Override
    public Object executeScalar(String url, String restfulPath, CommandType cmdType, DataParameter... dataParameter) {
        // Sends no request and returns null for every command type.
        return null;
    }
}
