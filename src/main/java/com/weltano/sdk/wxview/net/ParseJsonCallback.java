package com.weltano.sdk.wxview.net;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltano.sdk.wxview.common.ErrorCode;
import com.yunzhou.libcommon.net.http.HttpError;
import com.yunzhou.libcommon.net.http.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the server's reply {"code": 0, "msg": "...", "data": ...} and hands "data", converted to
 * the type argument T, to onSuccess with the HTTP status. A code other than ErrorCode.SUCCESS goes to onServerError,
 * which by default reports it to onFailed like a failed request. For T = String the data is
 * given as JSON text.
 */
public abstract class ParseJsonCallback<T> extends Callback {
    private static final String TAG = "ParseJsonCallback";
    protected Context mContext;

    public ParseJsonCallback(Context context) {
        this.mContext = context;
    }

    @Override
    protected void onResponse(long httpResultCode, String response) {
        JSONObject json;
        T data;
        try {
            json = JSON.parseObject(response);
            if (json == null) {
                onFailed(new HttpError(-1, "empty response"));
                return;
            }
            int code = json.getIntValue("code");
            if (code != ErrorCode.SUCCESS) {
                onServerError(code, json.getString("msg"));
                return;
            }
            data = parseData(json.get("data"));
        } catch (RuntimeException e) {
            Log.e(TAG, "解析失败: " + response, e);
            onFailed(new HttpError(-1, e.getMessage()));
            return;
        }
        onSuccess(httpResultCode, data);
    }

    @SuppressWarnings("unchecked")
    private T parseData(Object data) {
        if (data == null) {
            return null;
        }
        Type type = getDataType();
        if (type == String.class) {
            return (T) (data instanceof String ? data : JSON.toJSONString(data));
        }
        return JSON.parseObject(data instanceof String ? (String) data : JSON.toJSONString(data), type);
    }

    private Type getDataType() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    protected abstract void onSuccess(long code, T result);

    protected void onServerError(int code, String msg) {
        onFailed(new HttpError(code, msg));
    }

    @Override
    protected void onFailed(HttpError error) {
        Log.e(TAG, "请求失败: " + error.getCode() + " " + error.getMessage());
    }
}
