/*
 * Reads topic data: a topic's info, a channel's content and two content listings for a topic. Each
 * method constructs a DAC from the inherited mConfig, posts a param object's map under a command
 * name and parses the JSON reply with GsonUtils. On any exception it prints the stack trace and
 * returns null.
 */
package mobile.dravator.dao;

import android.content.Context;

import mobile.xinhuamm.dac.DAC;
import mobile.xinhuamm.dac.GsonUtils;
import mobile.xinhuamm.dac.IDacConfig;
import mobile.dravator.dac.common.CommandType;
import mobile.dravator.model.topic.GetTopicChannelConetentParam;
import mobile.dravator.model.topic.GetTopicChannelContentResult;
import mobile.dravator.model.topic.GetTopicContentListParam;
import mobile.dravator.model.topic.GetTopicContentListResult;
import mobile.dravator.model.topic.GetTopicContentsParam;
import mobile.dravator.model.topic.GetTopicContentsResult;
import mobile.dravator.model.topic.GetTopicInfoParam;
import mobile.dravator.model.topic.GetTopicInfoResult;

public class TopicDao extends BaseDao {

	public TopicDao(Context mContext, IDacConfig config) {
		super(mContext, config);
		this.mContext = mContext;
	}

	/**
	 * No page size is sent; GetTopicInfoParam receives only topicId, userId, title and page.
	 */
	public GetTopicInfoResult getTopicInfo(String topicId, String userId,
			String title, int page) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/mtopic", mConfig);

			GetTopicInfoParam param = new GetTopicInfoParam(topicId,
					userId, title, page);
			String json = dac.executeData(
					"getTopicInfo",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(json,
					GetTopicInfoResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Only channelId and page are sent, with no page size. The command string is sent exactly as
	 * written, so renaming the method or the param class leaves the request unchanged, but editing
	 * the string changes it.
	 */
	public GetTopicChannelContentResult getTopicChannelConetent(String channelId, int page) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/mtopic", mConfig);

			GetTopicChannelConetentParam param = new GetTopicChannelConetentParam(channelId,
					page);
			String json = dac.executeData(
					"getTopicChannelConetent",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(json,
					GetTopicChannelContentResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Sends topicId and page with a fixed size of 10 to getTopicContents. The next method differs
	 * by also sending userId and using another command.
	 */
	public GetTopicContentsResult getTopicContents(String topicId,
			int page) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/mtopic", mConfig);

			GetTopicContentsParam param = new GetTopicContentsParam(topicId, page, 10);
			String json = dac.executeData(
					"getTopicContents",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(json,
					GetTopicContentsResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Uses the same fixed page size of 10 as getTopicContents, adds the userId, and posts under
	 * the getTopicContentList command.
	 */
	public GetTopicContentListResult getTopicContentList(String topicId,
			String userId, int page) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/mtopic", mConfig);

			GetTopicContentListParam param = new GetTopicContentListParam(
					topicId, userId, page, 10);
			String json = dac.executeData(
					"getTopicContentList",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(
					json, GetTopicContentListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
