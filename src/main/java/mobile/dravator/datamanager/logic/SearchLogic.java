/*
 * Searches content by keyword within a channel, one page at a time, by queuing a RequestAction
 * that passes the three Bundle values to LogicDataManager.search.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.app.SearchResult;

/**
 * 内容查询
 */
public class SearchLogic extends BaseLogic {

    private String keyword;
    private int pageNum;
    private String channelId;

    public SearchLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        keyword = parseParams.getString("keyword");
        pageNum = parseParams.getInt("pageNum");
        channelId = parseParams.getString("channelId");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<SearchResult>(defaultCallBack) {
            @Override
            public SearchResult call() {
                // Passes channelId before pageNum, unlike the read order in the constructor; for
                // example keyword "a", channelId "3" and pageNum 2 become search("a", "3", 2).
                return LogicDataManager.getInstance(context).search(keyword, channelId, pageNum);
            }
        });
    }
}
