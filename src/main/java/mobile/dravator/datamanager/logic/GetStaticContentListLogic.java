/*
 * Fetches a static content list from a URL taken from the Bundle, handing it to
 * LogicDataManager.getStaticContentList inside a RequestAction passed to fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.content.GetStaticContentListResult;

public class GetStaticContentListLogic extends BaseLogic {

    /**
     * Public, so code outside this class can reassign it, and call() uses whatever value the field
     * holds when it runs; a missing key leaves it null.
     */
    public String url;

    public GetStaticContentListLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
        url = bundle.getString("url");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetStaticContentListResult>(defaultCallBack) {

            @Override
            public GetStaticContentListResult call() {
                return LogicDataManager.getInstance(context).getStaticContentList(url);
            }
        });
    }

}
