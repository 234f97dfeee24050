package mobile.dravator.httpfacade;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求建造器
 * <p>
 *     用于构建请求时使用
 * </p>
 */
public abstract class RequestBuilder {

    /**
     * 请求地址
     */
    private String mUrl;

    /**
     * 请求的ContentEncoding，默认为UTF-8
     */
    private String mContentEncoding = "UTF-8";

    /**
     * 请求的HTTP头（默认无，有用的时候再有用）
     */
    private Map<String, String> mHeaders = new HashMap<String, String>();

    /**
     * 读取的超时时间
     */
    private long mReadTimeout;

    /**
     * 写入的超时时间
     */
    private long mWriteTimeout;

    /**
     * 获取地址
     *
     * @return String 地址
     */
    public String url() {
        return mUrl;
    }

    /**
     * 写入数据的时候，使用的ContentEncoding
     *
     * @return String 指定的ContentEncoding
     */
    public String contentEncoding() {
        return mContentEncoding;
    }

    /**
     * 请求的HTTP头（不可更改）
     * @return Map<String, String>
     */
    public Map<String, String> getHeaders() {
        // This is a read-only view; use head or headers to change it.
        return Collections.unmodifiableMap(mHeaders);
    }

    /**
     * 获取读取的超时时间
     * @return long
     */
    public long readTimeout() {
        // Stays zero unless set, and no unit is fixed here.
        return mReadTimeout;
    }

    /**
     * 获取写入的超时时间
     * @return long
     */
    public long writeTimeout() {
        return mWriteTimeout;
    }

    /**
     * 指定URL
     *
     * @param url 地址
     */
    protected RequestBuilder url(String url) {
        // Protected so that only subclasses set the URL, through their constructors or to().
        mUrl = url;
        return this;
    }

    /**
     * 写入数据的时候，使用的ContentEncoding，不指定默认为UTF-8
     *
     * @param contentEncoding 指定的ContentEncoding
     */
    public RequestBuilder contentEncoding(String contentEncoding) {
        // Null is stored as given; UTF-8 is only the initial value.
        mContentEncoding = contentEncoding;
        return this;
    }

    /**
     * 添加一个Header信息
     * @param headKey 要添加的头名称
     * @param headValue 要添加的头的值
     * @param <T> 头的值类型
     * @return RequestBuilder
     */
    public <T> RequestBuilder head(String headKey, T headValue) {
        // Empty keys and null values are dropped, and a later value for the same key replaces the
        // earlier one.
        if(headKey != null && !headKey.isEmpty() && headValue != null)
            mHeaders.put(headKey, String.valueOf(headValue));
        return this;
    }

    /**
     * 设置读取数据的超时时间
     * @param timeout 超时时间
     */
    public RequestBuilder readTimeout(long timeout) {
        mReadTimeout = timeout;
        return this;
    }

    /**
     * 设置写入数据的超时时间
     * @param timeout 超时时间
     */
    public RequestBuilder writeTimeout(long timeout) {
        mWriteTimeout = timeout;
        return this;
    }

    /**
     * 设置超时时间
     * @param readTimeout 读取数据的超时时间
     * @param writeTimeout 写入数据的超时时间
     */
    public RequestBuilder timeouts(long readTimeout, long writeTimeout) {
        readTimeout(readTimeout);
        writeTimeout(writeTimeout);
        return this;
    }

    /**
     * 添加多个Header信息
     * @param headers 要添加的头
     * @return RequestBuilder
     */
    public RequestBuilder headers(Map<String, String> headers) {
        // Entries are copied without head's checks, so a null value becomes the string "null".
        if(headers != null && !headers.isEmpty()) {
            for(Map.Entry<String, ?> pair : headers.entrySet())
                mHeaders.put(pair.getKey(), String.valueOf(pair.getValue()));
        }
        return this;
    }

    /**
     * 在HttpClient上执行这个请求
     * @param client HttpClient
     * @return ResponseBuilder
     */
    public final ResponseBuilder executeOn(HttpClient client) {
        // Each call builds a new ResponseBuilder; nothing is sent until response() is called.
        return new ResponseBuilder(client, this);
    }

}
