/*
 * Turns a failed request's throwable into a log entry and a user-readable error text. It logs the
 * message, then picks a localized string by exception type, and for HTTP errors delegates to
 * convertStatusCode to map the status code. Unknown host, connection refusal, timeout, HTTP status
 * and JSON parse failures each get their own resource string.
 */
package me.jessyan.armscomponent.commonsdk.core;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.armscomponent.commonsdk.R;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ResponseErrorListenerImpl implements ResponseErrorListener {

    /**
     * The instanceof checks run in order and stop at the first match. An UnknownHostException, for
     * example, gets the connectexception text, while a plain IOException matches none of the
     * branches.
     */
    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Logging happens before any classification, so every error reaches the Catch-Error tag at
        // warn level whatever its type.
        Timber.tag("Catch-Error").w(t.getMessage());//这里不光只能打印错误,还可以根据不同的错误做一些操作
        //这里可以先客户端一步拦截掉连接错误的因为这同样是每个接口都要判断的
        String title = context.getResources().getString(R.string.sdk_error_unknow);
        String message;
        if (t instanceof UnknownHostException)
            message = context.getResources().getString(R.string.sdk_error_connectexception);
        else if (t instanceof ConnectException)
            message = context.getResources().getString(R.string.sdk_error_connectnointernet);
        else if (t instanceof SocketTimeoutException)
            message = context.getResources().getString(R.string.sdk_error_connecttimeout);
        else if (t instanceof HttpException) {
            message = convertStatusCode(context, (HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            // Parse failures from Gson, org.json and android.net all share the single data-format
            // message.
            message = context.getResources().getString(R.string.sdk_error_datajson);
        }
    }

    /**
     * Maps five status codes to fixed strings: 500, 404, 403, 401 and 307. Any other code, such as
     * 502, falls through to message(), the reason phrase Retrofit took from the HTTP response.
     * That text is not localized and may be empty.
     */
    private String convertStatusCode(Context context, HttpException httpException) {
        if (httpException.code() == 500) {
            return context.getResources().getString(R.string.sdk_error_serviceunknow);
        } else if (httpException.code() == 404) {
            return context.getResources().getString(R.string.sdk_error_unknowurl);
        } else if (httpException.code() == 403) {
            return context.getResources().getString(R.string.sdk_error_refuse);
        } else if (httpException.code() == 401) {
            return context.getResources().getString(R.string.sdk_error_unauthorization);
        } else if (httpException.code() == 307) {
            return context.getResources().getString(R.string.sdk_error_redirect);
        }
        return httpException.message();
    }
}
