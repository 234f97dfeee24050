/*
 * Base for presenters that talk to a background data service over Android Messengers. The
 * constructor makes a reply Messenger and starts a bind. Subclasses pack each request into a
 * Bundle and pass it to requestData. requestData sends at once when connected; otherwise it caches
 * the request and binds again, and the cache is flushed in order on connect. Replies reach
 * MessengerHandler, which routes data replies to the subclass's handleReply and upload or download
 * progress to hooks that do nothing unless overridden.
 */
package net.dravator.mobile.presenter.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import net.dravator.mobile.presenter.BuildConfig;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePresenter {

    protected Context context;
    /**
     * True only from onServiceConnected until a disconnect or onStop; requestData checks it to
     * decide between sending now and caching.
     */
    private boolean serviceBinded = false;
    /**
     * Set only when bindService accepted the bind, so onStop unbinds only then; unbinding a
     * connection that was never bound makes unbindService throw IllegalArgumentException.
     */
    private boolean bindRequested = false;

    /**
     * clientMsger goes out as replyTo on every request so the service can answer; serviceMsger
     * stays null until the service connects.
     */
    private Messenger clientMsger,serviceMsger;
    /**
     * Requests made while not connected, kept in call order.
     */
    private List<Bundle> requestCache;

    protected BasePresenter(Context context){
        this.context = context;
        // The no-argument Handler takes the Looper of the constructing thread, so a presenter must
        // be built on a thread that has one, and replies are handled on that thread.
        clientMsger = new Messenger(new MessengerHandler());

        requestCache = new ArrayList<>();
        // Binding starts before the subclass constructor assigns its own fields; the connection
        // callback comes later on the main thread, not inside this call.
        onStart(context);
    }

    protected void onStart(Context context){
        try {
            // The service class is looked up by name; if it is missing, the stack trace is
            // printed, no bind happens and requests stay cached.
            Class clazz = Class.forName("mobile.dravator.datamanager.DataManagerService");
            Intent serviceIntent = new Intent(context,clazz);
            // BIND_AUTO_CREATE starts the service if it is not running; when bindService returns
            // false, bindRequested keeps its old value.
            if(context.bindService(serviceIntent,connection,Context.BIND_AUTO_CREATE)){
                bindRequested = true;
            }
            Log.d("BasePresenter", "onStart invoked !");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    protected void onStop(Context context){
        // Unbinding happens once a bind was requested. Requests still waiting in the cache stay
        // there and go out when the next bind connects.
        if(bindRequested){
            context.unbindService(connection);
            bindRequested = false;
            // Needed because unbindService does not call onServiceDisconnected; without this reset
            // requestData would keep sending through the old messenger.
            serviceBinded = false;

            Log.d("BasePresenter", "onStop invoked !");
        }
    }

    private class MessengerHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();

            switch (msg.what){
                // reply to a data request
                case BuildConfig.MSG_REPLY_FROM_SERVER:
                    if(bundle!=null){
                        handleReply(bundle);
                        requestCache.remove(bundle);
                    }
                    break;

                // OSS upload progress
                case BuildConfig.MSG_OSS_PROCESS:
                    if(bundle!=null){
                        // The class loader is set before any getter runs so the Bundle can
                        // unmarshal its contents with the app's classes.
                        bundle.setClassLoader(context.getClassLoader());
                        String objectKey = bundle.getString("objectKey");
                        long currentSize = bundle.getLong("currentSize");
                        long totalSize = bundle.getLong("totalSize");
                        handleOssProcess(objectKey,currentSize,totalSize);
                    }
                    break;

                // OSS upload failed
                case BuildConfig.MSG_OSS_FAIELD:
                    if(bundle!=null){
                        bundle.setClassLoader(context.getClassLoader());
                        String objectKey = bundle.getString("objectKey");
                        handleOssFailed(objectKey);
                    }
                    break;

                // OSS upload succeeded
                case BuildConfig.MSG_OSS_SUCCESS:
                    if(bundle!=null){
                        bundle.setClassLoader(context.getClassLoader());
                        String objectKey = bundle.getString("objectKey");
                        handleOssSuccess(objectKey);
                    }
                    break;

                // download progress
                case BuildConfig.MSG_DOWNLOAD_PROCESS:
                    if(bundle!=null){
                        bundle.setClassLoader(context.getClassLoader());
                        // Download messages use keys prefixed "download_", unlike the upload
                        // progress keys above.
                        String objectKey = bundle.getString("download_objectKey");
                        long currentSize = bundle.getLong("download_currentSize");
                        long totalSize = bundle.getLong("download_totalSize");
                        handlDownloadProcess(objectKey,currentSize,totalSize);
                    }
                    break;

                default:break;
            }
        }
    }

    protected abstract void handleReply(Bundle bundle);

    protected void handleOssProcess(String objectKey,long currentSize,long totalSize){}

    protected void handleOssFailed(String objectKey){}

    protected void handleOssSuccess(String objectKey){}

    protected void handlDownloadProcess(String objectKey,long currentSize,long totalSize){}

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serviceMsger = new Messenger(service);
            serviceBinded = true;
            Log.d("BasePresenter", "~~~~~~  connected!");

            // Cached requests go out in the order they were made; for example, two requestData
            // calls before connecting are sent first then second. The cache is then cleared so
            // none is sent twice.
            for(Bundle request:requestCache){
                sendRequest(request);
            }
            requestCache.clear();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Reached when the service process goes away; from then on requestData caches and
            // rebinds.
            serviceMsger = null;
            serviceBinded = false;
            Log.d("BasePresenter", "~~~~~~  disconnected!");
        }
    };

    /**
     * Needs serviceMsger to be non-null, which holds on both call paths. A RemoteException is
     * printed and that request is neither retried nor cached.
     */
    private void sendRequest(Bundle bundle){
        try {
            // 129: data request to the service
            Message msg = Message.obtain(null,BuildConfig.MSG_REQUEST_FROM_APP);
            msg.setData(bundle);
            msg.replyTo = clientMsger;
            serviceMsger.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * While unbound, every call both caches the bundle and calls onStart again, so each one issues
     * another bind request.
     */
    protected void requestData(Bundle bundle){
        if(serviceBinded){
            Log.d("wsf", "94");
            sendRequest(bundle);
        }else {
            Log.d("wsf", "97");
            Log.d("BasePresenter", "Service unBound!");
            requestCache.add(bundle);
            onStart(context);
        }
    }
}
