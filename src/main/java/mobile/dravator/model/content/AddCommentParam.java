/*
 * Request parameters for posting a comment on a content item, optionally as a reply. getMap turns
 * the fields into string pairs in the inherited map and then returns the base class's getMap
 * result.
 */
package mobile.dravator.model.content;

import android.text.TextUtils;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class AddCommentParam extends BaseParam {
	public String userId;
	public String contentId;
	public int Type;
	public String comment;
	public int isVerif;
	public String replyId;

	/**
	 * Leaves replyId null, so getMap leaves out the replyId key.
	 */
	public AddCommentParam(String userId, String contentId, int Type, String comment, int isVerif) {
		this.userId = userId;
		this.contentId = contentId;
		this.Type = Type;
		this.comment = comment;
		this.isVerif = isVerif;
	}

	public AddCommentParam(String userId, String contentId, int Type, String comment, int isVerif, String replyId) {
		this.userId = userId;
		this.contentId = contentId;
		this.Type = Type;
		this.comment = comment;
		this.isVerif = isVerif;
        this.replyId = replyId;
	}

    @Override
    public HashMap<String, String> getMap() {
        map.put("userId", this.userId);
        map.put("contentId", this.contentId);
        map.put("Type", Integer.toString(this.Type));
        map.put("comment", this.comment);
        map.put("isVerif", Integer.toString(this.isVerif));
        // TextUtils.isEmpty is true for both null and "", so neither case sends replyId.
        if (!TextUtils.isEmpty(replyId))
            map.put("replyId", this.replyId);
        return super.getMap();
    }
}
