/*
 * String constants in three groups: a key for an information id, fixed network request parameters
 * (key, client type, request and channel ids), and the field names code and result under JSResp.
 */
package com.weltano.sdk.cinema.common;

/**
 * 常量
 */
public class Constants {
    public static final String KEY_INFORMATION_ID = "information_id";

    public static class NetWork {
        public static final String KEY = "YOUR_API_KEY";

        public static final String CLIENT_TYPE = "1";
        public static final String REQUEST_ID = "YOUR_REQUEST_ID";
        public static final String CHANNEL_ID = "YOUR_CHANNEL_ID";
    }

    public static class JSResp {
        public static final String CODE = "code";
        public static final String RESULT = "result";
    }


}
