/*
 * Uploads a file for a user through LogicDataManager.uploadFile. The file it sends is path when
 * that is non-empty and srcPath otherwise. The returned result's path field is then set to srcPath
 * before it reaches defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.text.TextUtils;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.UploadFileResult;

public class UploadFileLogic extends BaseLogic {
	private String srcPath;
	private String path;
	private String userId;
	private int type;

	public UploadFileLogic(Context context, Messenger messenger, Bundle args) {
		super(context, messenger, args);
		srcPath = args.getString("srcPath");
		path = args.getString("path");
		userId = args.getString("userId");
		type = args.getInt("type");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<UploadFileResult>(defaultCallBack) {

			@Override
			public UploadFileResult call() {
				String uploadFile = path;

				// TextUtils.isEmpty covers both null and "". For example, path "" and srcPath
				// "/a.jpg" upload "/a.jpg".
				if (TextUtils.isEmpty(uploadFile)) {
					uploadFile = srcPath;
				}
				UploadFileResult fileResult = LogicDataManager
						.getInstance(context).uploadFile(uploadFile, userId,
								type, "YOUR_UPLOAD_KEY");
				// The result always carries srcPath, even when the separate path was the file
				// sent, so the callback can match the result to the caller's original file.
				fileResult.path = srcPath;
				return fileResult;
			}

		});
	}
}
