// Stand-in for the yunzhou libcommon library (not served): receives the answer of an Http request
// on the main thread.
package com.yunzhou.libcommon.net.http.callback;

import com.yunzhou.libcommon.net.http.HttpError;

public abstract class Callback {
    /** A 2xx answer with its body. */
    protected abstract void onResponse(long httpResultCode, String body);

    /** No answer, or one that is not 2xx. */
    protected void onFailed(HttpError error) {
    }

    public final void handleResponse(long httpResultCode, String body) {
        onResponse(httpResultCode, body);
    }

    public final void handleFailure(HttpError error) {
        onFailed(error);
    }
}
