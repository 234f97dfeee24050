/*
 * Sends analytics events for videos, live streams, image-text live, topics and shares to the
 * server through a TrackEventService taken from the app component's repository manager.
 * generateRequestBody assembles a common body from the stored user, the visitor UUID, device and
 * screen data and the current time. Each event method then subscribes on the IO scheduler,
 * observes on the main thread and only logs the outcome. All requests share one mDisposable, which
 * release disposes.
 */
package com.raltetix.news.wuxirb.app;

import android.content.Context;
import android.util.Log;

import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.mvp.model.api.service.TrackEventService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.TrackEventBody;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

public class TrackEvent {

    /**
     * volatile is needed for the double-checked locking in instance(), so that another thread
     * never sees a half-built object.
     */
    private static volatile TrackEvent sInstance;
    private Context context;
    /**
     * Each onSubscribe overwrites this field, so it holds only the Disposable of the most recently
     * started request.
     */
    private Disposable mDisposable;

    /**
     * The value string is what is sent as the event type. Enum constants exist once per process,
     * so setValue changes the value for every later request that uses that constant.
     */
    public enum Event{
        PLAY("PLAY"),
        COMPLETE("COMPLETE"),
        VIEW("VIEW");

        private String value;

        Event(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public TrackEvent(Context context){
        this.context = context;
    }

    /**
     * Lazy singleton with double-checked locking. The context from the first call is kept, and
     * every later call returns that same instance whatever context it passes.
     */
    public static TrackEvent instance(Context context){
        if(sInstance == null){
            synchronized (TrackEvent.class){
                if(sInstance==null){
                    sInstance = new TrackEvent(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds the body from the visitor UUID in preferences, the event value, a fresh random UUID
     * per request, the stored user's id or "" with no user, and the current time in whole seconds.
     * For example, 1700000000123 ms becomes 1700000000. The Device object is serialized to a JSON
     * string and sent as a single field.
     */
    private TrackEventBody generateRequestBody(Event event, String contentId, String accessToken, String brokeragedContentId, String referrerInfo){
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        TrackEventBody.Device device = new TrackEventBody.Device("android");
        device.setScreen_width(ScreenUtils.getScreenWidth());
        device.setScreen_height(ScreenUtils.getScreenHeight());
        device.setDevice_info(App.devicetokenUmeng);
        TrackEventBody body = new TrackEventBody(
                SharePreferenceUtils.getString(ShareKey.UUID),
                event.value,
                UUID.randomUUID().toString(),
                userBean==null? "" : userBean.getUserId(),
                contentId,
                "YOUR_APP_ID",
                accessToken,
                new Gson().toJson(device),
                System.currentTimeMillis()/1000,
                "7.0.0",
                brokeragedContentId,
                referrerInfo);
        return body;
    }

    /**
     * This is the only sender whose caller chooses the event and the brokeraged content id. The
     * referrer info is always sent empty.
     */
    public void eventVideo(Event event, String contentId, String accessToken, String brokeragedContentId){
        TrackEventBody body = generateRequestBody(event, contentId, accessToken, brokeragedContentId, "");
        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(TrackEventService.class)
                .eventVideo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Only the code "000000" counts as success. Any other code in a delivered
                        // response logs the failure message, while network or parsing errors
                        // arrive in onError instead.
                        if("000000".equals(response.getCode())){
                            Log.e("EVENT-LOG","视频埋点日志上传成功");
                        }else {
                            Log.e("EVENT-LOG","视频埋点日志上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("EVENT-LOG","视频埋点日志上传失败");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Always sends a VIEW event, with the brokeraged id and referrer left empty.
     */
    public void eventLive(String contentId, String accessToken){
        TrackEventBody body = generateRequestBody(Event.VIEW, contentId, accessToken, "", "");
        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(TrackEventService.class)
                .eventLive(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if("000000".equals(response.getCode())){
                            Log.e("EVENT-LOG","直播埋点日志上传成功");
                        }else {
                            Log.e("EVENT-LOG","直播埋点日志上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("EVENT-LOG","直播埋点日志上传失败");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * This method builds the same body as eventLive and differs only in the service endpoint it
     * posts to.
     */
    public void eventImageTextLive(String contentId, String accessToken){
        TrackEventBody body = generateRequestBody(Event.VIEW, contentId, accessToken, "", "");
        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(TrackEventService.class)
                .eventImageTextLive(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if("000000".equals(response.getCode())){
                            Log.e("EVENT-LOG","直播埋点日志上传成功");
                        }else {
                            Log.e("EVENT-LOG","直播埋点日志上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("EVENT-LOG","直播埋点日志上传失败");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a VIEW event with no access token, brokeraged id or referrer.
     */
    public void eventTopic(String contentId){
        TrackEventBody body = generateRequestBody(Event.VIEW, contentId, "", "", "");
        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(TrackEventService.class)
                .eventTopic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if("000000".equals(response.getCode())){
                            Log.e("EVENT-LOG","直播埋点日志上传成功");
                        }else {
                            Log.e("EVENT-LOG","直播埋点日志上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("EVENT-LOG","直播埋点日志上传失败");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Does not use generateRequestBody. It passes only the content id, the stored user's id (or ""
     * when none is stored) and the visitor UUID as separate arguments.
     */
    public void eventShareContent(String contentId) {
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        String uuId = SharePreferenceUtils.getString(ShareKey.UUID);
        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(TrackEventService.class)
                .eventShareContent(
                        contentId,
                        userBean == null ? "" : userBean.getUserId(),
                        uuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if("000000".equals(response.getCode())){
                            Log.e("EVENT-LOG","分享埋点日志上传成功");
                        }else {
                            Log.e("EVENT-LOG","分享埋点日志上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("EVENT-LOG","分享埋点日志上传失败");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Disposes only the last subscribed request, so any earlier requests still in flight are not
     * cancelled. Setting the field to null makes repeated calls do nothing.
     */
    public void release(){
        if(mDisposable!=null){
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
