/*
 * Static entry points that each create a differently typed request builder, preset with a URL,
 * file or data parameters. Every builder is a RequestBuilder, and most inherit string parameter
 * handling from ParamRequestBuilder. Nothing here sends a request. The caller passes a builder to
 * executeOn, and HttpClient picks a provider by the builder's exact runtime class. Each builder
 * kind therefore needs its own provider registration.
 */
package mobile.dravator.httpfacade;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobile.dravator.dac.common.DataParameter;

/**
 * 这个类提供了完全通用的网络访问API
 */
public class Http {

    /**
     * 上传请求建造器
     * @param data 上传的数据
     * @return PostFileRequestBuilder
     */
    public static PostFileRequestBuilder postFile(DataParameter... data) {
        // The varargs are copied into the builder's list. The target URL stays null until to is
        // called.
        return new PostFileRequestBuilder(data);
    }

    /**
     * POST请求建造器
     * @param url 请求URL
     * @return PostRequestBuilder
     */
    public static PostRequestBuilder post(String url) {
        // The returned object's runtime class is PostRequestBuilder. That exact class is the key
        // HttpClient uses to find a provider.
        return new PostRequestBuilder(url);
    }

    /**
     * POST请求建造器
     * @param url 请求URL
     * @return PostJsonRequestBuilder
     */
    public static PostJsonRequestBuilder postJson(String url) {
        // The JSON body starts empty and is set later through Json.
        return new PostJsonRequestBuilder(url);
    }

    /**
     * GET请求建造器
     * @param url 请求URL
     * @return GetRequestBuilder
     */
    public static GetRequestBuilder get(String url) {
        // A GetRequestBuilder runs only if a provider is registered under GetRequestBuilder.class
        // with the response type passed to response.
        return new GetRequestBuilder(url);
    }

    /**
     * GET请求Json字符串
     * @param url 请求URL
     * @return GetJsonRequestBuilder
     */
    public static GetJsonRequestBuilder getJson(String url) {
        return new GetJsonRequestBuilder(url);
    }

    /**
     * 上传文件建造器
     * @param file 待上传的文件
     * @return UploadRequestBuilder
     */
    public static UploadRequestBuilder upload(File file) {
        // Only the file is set here. The destination URL comes from to and stays null until then.
        return new UploadRequestBuilder(file);
    }

    /**
     * 文件下载建造器
     * @param url 请求URL
     * @return DownloadRequestBuilder
     */
    public static DownloadRequestBuilder download(String url) {
        // The save target and progress callback stay null until to and onCallback are called.
        return new DownloadRequestBuilder(url);
    }

    /**
     * 带参数的请求建造器
     */
    public static abstract class ParamRequestBuilder extends RequestBuilder {
        /**
         * Values are stored already converted to strings. Putting a name again replaces its
         * earlier value.
         */
        protected final Map<String, String> mParams = new HashMap<String, String>();

        public ParamRequestBuilder() {
            super();
        }

        public Map<String, String> params() {
            // Read-only view backed by mParams, so later param calls show through it.
            return Collections.unmodifiableMap(mParams);
        }

        /**
         * 添加一个Parameter数据
         * @param name  Parameter名称
         * @param value Parameter值
         * @return ParamRequestBuilder
         */
        public <T> ParamRequestBuilder param(String name, T value) {
            // Null or empty names and null values are skipped, so param("page", null) adds
            // nothing. Other values go through String.valueOf, so param("page", 2) stores "2".
            if(name != null && !name.isEmpty() && value != null)
                mParams.put(name, String.valueOf(value));
            return this;
        }

        /**
         * 添加多个Parameter数据
         * @param params Parameter建值对
         * @return ParamRequestBuilder
         */
        public <T> ParamRequestBuilder param(Map<String, String> params) {
            // Entries are not filtered: a null value is stored as the string "null", and a null
            // key is kept because HashMap allows one.
            if(params != null && !params.isEmpty())
                for(Map.Entry<String, ?> pair : params.entrySet())
                    mParams.put(pair.getKey(), String.valueOf(pair.getValue()));
            return this;
        }

        /**
         * 添加一个Parameter数据（根据条件）
         * @param name  Parameter名称
         * @param value Parameter值
         * @return ParamRequestBuilder
         */
        public <T> ParamRequestBuilder paramIf(String name, T value, boolean condition) {
            // Same filtering as param, plus nothing is added when condition is false.
            if(condition && name != null && !name.isEmpty() && value != null)
                mParams.put(name, String.valueOf(value));
            return this;
        }

    }

    /**
     * POST请求建造器
     */
    public final static class PostRequestBuilder
            extends ParamRequestBuilder {

        protected PostRequestBuilder(String url) {
            super();
            // url is protected in RequestBuilder, so subclasses set it in their constructors.
            url(url);
        }

    }

    /**
     * POST请求建造器（POST JSON数据）
     */
    public final static class PostJsonRequestBuilder
            extends ParamRequestBuilder {
        /**
         * Starts empty, and Json ignores null, so getJson on this builder never returns null.
         */
        protected String mJsonContent = "";

        public PostJsonRequestBuilder(String url) {
            super();
            url(url);
        }


        public String getJson() {
            return mJsonContent;
        }

        public PostJsonRequestBuilder Json(String json) {
            // A null argument leaves the previous content unchanged.
            if(json != null)
                mJsonContent = json;
            return this;
        }
    }

    /**
     * GET请求建造器（JSON数据）
     */
    public final static class GetJsonRequestBuilder
            extends ParamRequestBuilder {
        protected String mJsonContent = "";

        public GetJsonRequestBuilder(String url) {
            super();
            url(url);
        }


        public String getJson() {
            return mJsonContent;
        }

        public GetJsonRequestBuilder Json(String json) {
            // There is no null check, so after Json(null) getJson returns null.
            mJsonContent = json;
            return this;
        }
    }


    /**
     * GET请求建造器
     */
    public final static class GetRequestBuilder
            extends ParamRequestBuilder {

        protected GetRequestBuilder(String url) {
            super();
            url(url);
        }

    }

    /**
     * 文件上传请求建造器
     */
    public final static class UploadRequestBuilder
            extends ParamRequestBuilder {

        /**
         * mFile is fixed by the constructor. mContentType stays null until contentType is called.
         */
        private File mFile;
        private String mContentType;

        protected UploadRequestBuilder(File file) {
            super();
            mFile = file;
        }

        public File file() {
            return mFile;
        }

        public String contentType() {
            return mContentType;
        }

        /**
         * 指定上传到的地址
         *
         * @param url 指定的URL
         * @return UploadRequestBuilder
         */
        public UploadRequestBuilder to(String url) {
            // Returns this typed as UploadRequestBuilder, rather than the RequestBuilder that url
            // returns, so chained calls can still reach contentType.
            url(url);
            return this;
        }

        /**
         * 指定上传的Content-Type
         *
         * @param contentType Content-Type
         * @return UploadRequestBuilder
         */
        public UploadRequestBuilder contentType(String contentType) {
            mContentType = contentType;
            return this;
        }

    }

    public final static class PostFileRequestBuilder
            extends ParamRequestBuilder {


        /**
         * Parameters are kept in the order they were passed.
         */
        private List<DataParameter> mParameterList = new ArrayList<DataParameter>();

        protected PostFileRequestBuilder(DataParameter... data) {
            super();
            // A null array leaves the list empty. Null elements inside the array are still added.
            if(data != null) {
                for(DataParameter param : data)
                    mParameterList.add(param);
            }
        }

        public List<DataParameter> parameters() {
            // Returns the live list, so changes made by the caller alter what the builder holds.
            return mParameterList;
        }

        /**
         * 指定上传到的地址
         *
         * @param url 指定的URL
         * @return PostFileRequestBuilder
         */
        public PostFileRequestBuilder to(String url) {
            url(url);
            return this;
        }

    }

    /**
     * Download target and progress callback are optional. Both stay null until set.
     */
    public final static class DownloadRequestBuilder
            extends ParamRequestBuilder {

        private File mFile;
        private ProcessCallback mProcess;

        protected DownloadRequestBuilder(String url) {
            super();
            url(url);
        }

        public File file() {
            return mFile;
        }

        public ProcessCallback callback() {
            return mProcess;
        }

        /**
         * 指定下载后保存的文件
         *
         * @param file  File
         * @return DownloadRequestBuilder
         */
        public DownloadRequestBuilder to(File file) {
            mFile = file;
            return this;
        }

        /**
         * 指定下载过程回调接口
         *
         * @param process  process回调接口
         * @return DownloadRequestBuilder
         */
        public DownloadRequestBuilder onCallback(ProcessCallback process) {
            mProcess = process;
            return this;
        }

        public interface ProcessCallback {
            void process(long totalSize, long receivedSize);
        }

    }

}
