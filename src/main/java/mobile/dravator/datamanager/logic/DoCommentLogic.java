/*
 * Posts a comment on a content item: the constructor copies the request fields out of the Bundle,
 * and invokeLogic wraps a LogicDataManager.addComment call in a RequestAction bound to
 * defaultCallBack and passes it to fireConcurrenceTask. Whether a replyId is present decides
 * between the reply overload and the plain overload.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.text.TextUtils;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.content.AddCommentResult;

public class DoCommentLogic extends BaseLogic {

	private String userId;

	private String contentId;

	private int type;

	private String comment;

	private int isVerif;

	private String replyId;

	public DoCommentLogic(Context context, Messenger messenger, Bundle parameter) {
		super(context, messenger, parameter);
		userId = parameter.getString("userId");
		contentId = parameter.getString("contentId");
		type = parameter.getInt("type");
		comment = parameter.getString("comment");
		isVerif = parameter.getInt("isVerif");
		replyId = parameter.getString("replyId");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<AddCommentResult>(defaultCallBack) {

			@Override
			public AddCommentResult call() {
				// TextUtils.isEmpty treats both null and an empty string as absent, so a replyId
				// of "" also takes the plain branch.
				if (!TextUtils.isEmpty(replyId)) {
					return LogicDataManager.getInstance(context).addComment(userId, contentId, type, comment, isVerif,
							replyId);
				} else {
					return LogicDataManager.getInstance(context).addComment(userId, contentId, type, comment, isVerif);
				}

			}

		});
	}

}
