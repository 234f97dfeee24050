/*
 * Lazily builds one OkClient on the first getHttpClient call and returns that same object
 * afterwards. Double-checked locking on the volatile field stops two concurrent first calls from
 * each creating a client.
 */
package mobile.xinhuamm.dac;

import android.content.Context;

import mobile.dravator.httpfacade.HttpClient;
import mobile.dravator.okhttp.OkClient;

public class BaseHttpDataSource {
    private volatile HttpClient mClient;
    /**
     * 返回HttpClient实例
     *
     * @return HttpClient实例
     */
    protected HttpClient getHttpClient(Context context) {
        if (mClient == null) {
            synchronized (BaseHttpDataSource.class) {
                if (mClient == null) {
                    mClient = new OkClient(context);
                }
            }
        }
        return mClient;
    }
}
