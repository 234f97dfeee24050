// Stand-in for the yunzhou libcommon library (not served): a failed request, with the HTTP status
// (-1 when no answer came) and a message.
package com.yunzhou.libcommon.net.http;

public class HttpError {
    private final int mCode;
    private final String mMessage;

    public HttpError(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
