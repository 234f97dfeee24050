/*
 * Each method wraps its arguments in a param class, posts its map to the wechat endpoint under a
 * command name, and parses the reply into the matching result class. Any exception is printed and
 * becomes a null return. The methods share no state beyond the config, so they can be called in
 * any order.
 */
package mobile.dravator.dao;

import android.content.Context;

import mobile.xinhuamm.dac.DAC;
import mobile.xinhuamm.dac.GsonUtils;
import mobile.xinhuamm.dac.IDacConfig;
import mobile.dravator.dac.common.CommandType;
import mobile.dravator.model.wechat.DoWxSubscribeParam;
import mobile.dravator.model.wechat.DoWxSubscribeResult;
import mobile.dravator.model.wechat.GetRecomListParam;
import mobile.dravator.model.wechat.GetRecomListResult;
import mobile.dravator.model.wechat.GetWechatInfoParam;
import mobile.dravator.model.wechat.GetWechatInfoResult;
import mobile.dravator.model.wechat.GetWechatListParam;
import mobile.dravator.model.wechat.GetWechatListResult;
import mobile.dravator.model.wechat.GetWxClassListParam;
import mobile.dravator.model.wechat.GetWxClassListResult;
import mobile.dravator.model.wechat.WxContentListParam;
import mobile.dravator.model.wechat.WxContentListResult;
import mobile.dravator.model.wechat.WxSubContentListParam;
import mobile.dravator.model.wechat.WxSubContentListResult;

/**
 * 无锡号：推荐、分类、号列表、号详情、订阅和文章列表
 */
public class WechatDao extends BaseDao {

	public WechatDao(Context context, IDacConfig config) {
		super(context, config);
	}

	/**
	 * 推荐的号
	 */
	public GetRecomListResult getRecomList(String siteId) {
		try {
			// A new DAC is built on each call from the shared config.
			DAC dac = new DAC("http://wap.news.example/api/wechat", mConfig);
			String result = dac.executeData("getRecomList", CommandType.POST,
					new GetRecomListParam(siteId).getMap());
			return GsonUtils.getObjectFromJson(result, GetRecomListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 号的分类
	 */
	public GetWxClassListResult getWxClassList(String siteId, String appid, String userId) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/wechat", mConfig);
			// Sends appid and userId along with siteId, unlike getRecomList, which sends only
			// siteId.
			String result = dac.executeData("getWxClassList", CommandType.POST,
					new GetWxClassListParam(siteId, appid, userId).getMap());
			return GsonUtils.getObjectFromJson(result, GetWxClassListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 号列表，可按关键字和分类筛选
	 */
	public GetWechatListResult getWechatList(String siteId, String appid, String userId, String keyword,
			String codeId) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/wechat", mConfig);
			// keyword and codeId are passed through as given. Whether a null or empty value means
			// no filter is left to GetWechatListParam and the server.
			String result = dac.executeData("getWechatList", CommandType.POST,
					new GetWechatListParam(siteId, appid, userId, keyword, codeId).getMap());
			return GsonUtils.getObjectFromJson(result, GetWechatListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 号详情
	 */
	public GetWechatInfoResult getWechatInfo(String id, String userId, String appid, String siteId) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/wechat", mConfig);
			// The parameter order here is id, userId, appid, siteId, not siteId first as in the
			// other methods; the values are forwarded in this method's order.
			String result = dac.executeData("getWechatInfo", CommandType.POST,
					new GetWechatInfoParam(id, userId, appid, siteId).getMap());
			return GsonUtils.getObjectFromJson(result, GetWechatInfoResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 订阅或取消订阅
	 */
	public DoWxSubscribeResult doWxSubscibe(String siteId, String appid, String wechatId, int type,
			String userId) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/wechat", mConfig);
			// type is passed through unchanged; this class does not check it, so any int reaches
			// the server.
			String result = dac.executeData("doWxSubscribe", CommandType.POST,
					new DoWxSubscribeParam(siteId, appid, wechatId, type, userId).getMap());
			return GsonUtils.getObjectFromJson(result, DoWxSubscribeResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 号的文章列表
	 */
	public WxContentListResult getWxContentList(String siteId, String wechatId, int pageNum, int pageSize) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/wechat", mConfig);
			// Both the page number and the page size come from the caller, unlike the fixed 10 of
			// the user lists; pageNum 2 and pageSize 20 are sent as 2 and 20.
			String result = dac.executeData("getWxContentList", CommandType.POST,
					new WxContentListParam(siteId, wechatId, pageNum, pageSize).getMap());
			return GsonUtils.getObjectFromJson(result, WxContentListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 订阅的号的文章列表
	 */
	public WxSubContentListResult getSubContentList(String siteId, String appid, String userId, int pageNum,
			int pageSize) {
		try {
			DAC dac = new DAC("http://wap.news.example/api/wechat", mConfig);
			// userId and appid are sent along with the paging values, because this list is built
			// from the user's subscriptions.
			String result = dac.executeData("getSubContentList", CommandType.POST,
					new WxSubContentListParam(siteId, appid, userId, pageNum, pageSize).getMap());
			return GsonUtils.getObjectFromJson(result, WxSubContentListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
