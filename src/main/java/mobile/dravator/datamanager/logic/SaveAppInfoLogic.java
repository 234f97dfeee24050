/*
 * Submits client information (app id, phone type, phone model and version) by copying the four
 * strings from the Bundle in the constructor and queuing a RequestAction that sends them to
 * saveAppInfo in that order.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.app.SaveAppInfoResult;

/**
 * 客户端信息提交
 */
public class SaveAppInfoLogic extends BaseLogic {

    /**
     * All four are read with getString, so a missing key is sent as null rather than as an empty
     * string.
     */
    private String appid, phonetype, phonemodel, version;

    public SaveAppInfoLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        appid = parseParams.getString("appid");
        phonetype = parseParams.getString("phonetype");
        phonemodel = parseParams.getString("phonemodel");
        version = parseParams.getString("version");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<SaveAppInfoResult>(defaultCallBack) {
            @Override
            public SaveAppInfoResult call() {
                return LogicDataManager.getInstance(context).saveAppInfo(appid, phonetype, phonemodel, version);
            }
        });
    }
}
