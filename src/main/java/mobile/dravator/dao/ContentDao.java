/*
 * Wraps content operations on one mcontent endpoint. These cover carousel, content, hot, related,
 * collection and child-column lists; article, picture, scene, vote, leader and entry details; and
 * comments, collecting, praise and read counts. Each method creates a new DAC client from the
 * inherited config and wraps its arguments in a parameter class. It posts the map under a remote
 * method name and parses the JSON reply with GsonUtils. Exceptions are printed and reported as
 * null, so every result must be null-checked. Paging differs by method: some fix the size at 10,
 * some replace a non-positive size with 10, and getCollectionList passes it through.
 */
package mobile.dravator.dao;

import android.content.Context;

import mobile.xinhuamm.dac.DAC;
import mobile.xinhuamm.dac.GsonUtils;
import mobile.xinhuamm.dac.IDacConfig;
import mobile.dravator.dac.common.CommandType;
import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.app.AddReadCountParam;
import mobile.dravator.model.content.AddCommentParam;
import mobile.dravator.model.content.AddCommentResult;
import mobile.dravator.model.content.AddReadResult;
import mobile.dravator.model.content.DelCollectionParam;
import mobile.dravator.model.content.DoCollectParam;
import mobile.dravator.model.content.GetArticleDetailsParam;
import mobile.dravator.model.content.GetArticleDetailsResult;
import mobile.dravator.model.content.GetCarouselListParam;
import mobile.dravator.model.content.GetCarouselListResult;
import mobile.dravator.model.content.GetCollectionListParam;
import mobile.dravator.model.content.GetCollectionListResult;
import mobile.dravator.model.content.GetCommentListParam;
import mobile.dravator.model.content.GetCommentListResult;
import mobile.dravator.model.content.GetContentListParam;
import mobile.dravator.model.content.GetContentListResult;
import mobile.dravator.model.content.GetEntryDetailParam;
import mobile.dravator.model.content.GetEntryDetailResult;
import mobile.dravator.model.content.GetHotContentListParam;
import mobile.dravator.model.content.GetHotContentListResult;
import mobile.dravator.model.content.GetListConChildParam;
import mobile.dravator.model.content.GetListConChildResult;
import mobile.dravator.model.content.GetPicDetailsParam;
import mobile.dravator.model.content.GetPicDetailsResult;
import mobile.dravator.model.content.GetReadCountParam;
import mobile.dravator.model.content.GetReadCountResult;
import mobile.dravator.model.content.GetRelatedParam;
import mobile.dravator.model.content.GetRelatedResult;
import mobile.dravator.model.content.GetSceneDetailParam;
import mobile.dravator.model.content.GetSceneDetailResult;
import mobile.dravator.model.content.GetVoteDetailParam;
import mobile.dravator.model.content.GetVoteDetailResult;
import mobile.dravator.model.content.PraiseParam;
import mobile.dravator.model.content.PraiseResult;
import mobile.dravator.model.leader.LeaderContentParam;
import mobile.dravator.model.leader.LeaderContentResult;

public class ContentDao extends BaseDao {

	/**
	 * Besides calling the base constructor, it also assigns the inherited mContext field from the
	 * argument.
	 */
	public ContentDao(Context mContext, IDacConfig config) {
		super(mContext, config);
		this.mContext = mContext;
	}

	/**
	 * 获取轮播图列表信息
	 * 
	 * @param siteId
	 * @param code
	 * @return
	 */
	public GetCarouselListResult getCarouseList(String siteId, String code) {
		// The Java method is named getCarouseList, but the remote method sent is
		// "getCarouselList"; callers use the first name, while the server sees the second.
		String methodName = "getCarouselList";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			String result = dac.executeData(methodName, CommandType.POST,
					new GetCarouselListParam(siteId, code).getMap());
			return GsonUtils.getObjectFromJson(result,
					GetCarouselListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 栏目下内容信息
	 * 
	 * @param siteId
	 * @param code
	 * @return
	 */
	public GetContentListResult getContentList(String siteId, String code,
			int page, int showPosition, int pageSize) {
		String methodName = "getContentList";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			// A size of zero or less falls back to 10. For example, page 2 with pageSize 0
			// requests page 2 with size 10, while pageSize 15 passes through unchanged.
			int mPagesize = pageSize <= 0 ? 10 : pageSize;
			// showPosition is the caller's fourth argument, but it is the last value given to
			// GetContentListParam, after the adjusted page size.
			String result = dac.executeData(methodName, CommandType.POST,
					new GetContentListParam(siteId, code, page, mPagesize,
							showPosition).getMap());
			return GsonUtils.getObjectFromJson(result,
					GetContentListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 根据栏目编号获取下的热推
	 * 
	 * @param siteId
	 * @param code
	 * @return
	 */
	public GetHotContentListResult getHotContentList(String siteId, String code,
			int page, int showPosition) {
		String methodName = "getHotContentList";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			// Hot content always asks for 10 items per page, and showPosition again goes last.
			String result = dac.executeData(methodName, CommandType.POST,
					new GetHotContentListParam(siteId, code, page,
							10, showPosition).getMap());
			return GsonUtils.getObjectFromJson(result,
					GetHotContentListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取文章详情
	 * 
	 * @param siteId
	 * @param id
	 * @param userId
	 * @return
	 */
	public GetArticleDetailsResult getArticleDetails(String siteId, String id,
			String userId) {
		String methodName = "getArticleDetails";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			// userId is sent with siteId and id; the server receives all three in one request.
			String result = dac.executeData(methodName, CommandType.POST,
					new GetArticleDetailsParam(siteId, id, userId).getMap());
			return GsonUtils.getObjectFromJson(result,
					GetArticleDetailsResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 获取相关推荐
	 * 
	 * @param userId
	 * @param page
	 * @return
	 */
	public GetRelatedResult getRelatedContent(String userId, int page) {
		String methodName = "getRelated";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			// GetRelatedParam receives the fixed size 10 before page, the reverse of the caller's
			// order, and no site id is sent.
			String result = dac.executeData(methodName, CommandType.POST,
					new GetRelatedParam(userId, 10, page)
							.getMap());
			return GsonUtils.getObjectFromJson(result, GetRelatedResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 评论或回复
	 * 
	 * @param siteId
	 * @param userId
	 * @param type
	 * @param id
	 * @param flag
	 * @param content
	 * @return
	 */
	public AddCommentResult addComment(String siteId, String userId, int type,
			String id, int flag, String content) {
		// This form carries the comment text; the overload below sends the same fields without
		// content.
		String methodName = "doComment";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			String result = dac.executeData(methodName, CommandType.POST,
					new AddCommentParam(siteId, userId, type, id, flag, content)
							.getMap());
			return GsonUtils
					.getObjectFromJson(result, AddCommentResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 评论或回复
	 * 
	 * @param siteId
	 * @param userId
	 * @param type
	 * @param id
	 * @param flag
	 * @return
	 */
	public AddCommentResult addComment(String siteId, String userId, int type,
			String id, int flag) {
		// Uses the five-argument AddCommentParam constructor with no content value. Both overloads
		// share the remote method doComment and the result type.
		String methodName = "doComment";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			String result = dac.executeData(methodName, CommandType.POST,
					new AddCommentParam(siteId, userId, type, id, flag)
							.getMap());
			return GsonUtils
					.getObjectFromJson(result, AddCommentResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 获取评论列表
	 * 
	 * @param id
	 * @param page
	 * @return
	 */
	public GetCommentListResult getCommetList(String id, int page) {
		String methodName = "getCommentList";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			// Only the target id, the page and a fixed size of 10 are sent, with no site or user
			// id.
			String result = dac.executeData(methodName, CommandType.POST,
					new GetCommentListParam(id, page, 10)
							.getMap());
			return GsonUtils.getObjectFromJson(result,
					GetCommentListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 获取图片详情
	 * 
	 * @param siteId
	 * @param id
	 * @param userId
	 * @return
	 */
	public GetPicDetailsResult getPicDetails(String siteId, String id,
			String userId) {
		String methodName = "getPicDetails";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			String result = dac.executeData(methodName, CommandType.POST,
					new GetPicDetailsParam(siteId, id, userId).getMap());
			return GsonUtils
					.getObjectFromJson(result, GetPicDetailsResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 内容收藏
	 * 
	 * @param siteId
	 * @param id
	 * @param userId
	 * @param type
	 * @return
	 */
	public BaseResponse collectNews(String siteId, String id, String userId,
			int type) {
		// The reply is parsed into the generic BaseResponse rather than a dedicated result type,
		// as delCollection also does.
		String methodName = "doCollect";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			String result = dac.executeData(methodName, CommandType.POST,
					new DoCollectParam(siteId, id, userId, type).getMap());
			return GsonUtils.getObjectFromJson(result, BaseResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 内容赞或踩
	 * 
	 * @param siteId
	 * @param id
	 * @param userId
	 * @param type
	 * @return
	 */
	public PraiseResult praiseGesture(String siteId, String id, String userId,
			int type) {
		String methodName = "doPraise";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			// type is forwarded as given; this method neither checks nor maps its value.
			String result = dac.executeData(methodName, CommandType.POST,
					new PraiseParam(siteId, id, userId, type).getMap());
			return GsonUtils.getObjectFromJson(result, PraiseResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 阅读数量增加
	 * 
	 * @param id
	 * @return
	 */
	public AddReadResult addReadCount(String id) {
		String methodName = "addReadCount";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			// Only the id is sent. AddReadCountParam comes from the app model package, unlike
			// GetReadCountParam in the content package.
			String result = dac.executeData(methodName, CommandType.POST,
					new AddReadCountParam(id).getMap());
			return GsonUtils.getObjectFromJson(result, AddReadResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 获取收藏列表
	 * 
	 * @param siteId
	 * @param userId
	 * @param type
	 * @param page
	 * @param pageSize
	 * @return
	 */
	public GetCollectionListResult getCollectionList(String siteId,
			String userId, String type, int page, int pageSize) {
		String methodName = "getCollectList";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			// The values go to GetCollectionListParam as a literal 10, then pageSize, then page.
			// pageSize is not defaulted here, so a zero or negative value is sent unchanged.
			String result = dac.executeData(methodName, CommandType.POST,
					new GetCollectionListParam(siteId, userId, type,
							10, pageSize, page).getMap());
			return GsonUtils.getObjectFromJson(result,
					GetCollectionListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Removes a collected item for the user and returns the generic BaseResponse, or null if the
	 * call throws.
	 */
	public BaseResponse delCollection(String siteId, String id, String userId) {
		String methodName = "delCollect";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			String result = dac.executeData(methodName, CommandType.POST,
					new DelCollectionParam(siteId, id, userId).getMap());
			return GsonUtils.getObjectFromJson(result, BaseResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 获取微视 详情
	 * 
	 * @param siteId
	 * @param id
	 * @param userId
	 * @return
	 */
	public GetSceneDetailResult getSceneDetail(String siteId, String id,
			String userId) {
		String methodName = "getSceneDetail";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			// Same three-argument shape as getArticleDetails, with a different remote method and
			// result type.
			String result = dac.executeData(methodName, CommandType.POST,
					new GetSceneDetailParam(siteId, id, userId).getMap());
			return GsonUtils.getObjectFromJson(result,
					GetSceneDetailResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 获取阅读数量
	 * 
	 * @param id
	 * @return
	 */
	public GetReadCountResult getReadCount(String id) {
		String methodName = "getReadCount";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			// The read count is looked up by id alone, without a site or user id.
			String result = dac.executeData(methodName, CommandType.POST,
					new GetReadCountParam(id).getMap());
			return GsonUtils
					.getObjectFromJson(result, GetReadCountResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 获取子栏目下的所有文章
	 * 
	 * @param siteId
	 * @param code
	 * @param page
	 * @param type
	 * @param id
	 * @param pageSize
	 * @param flag
	 * @return
	 */
	public GetListConChildResult getListConChild(String siteId, String code,
			int page, int type, String id, int pageSize, int flag) {
		String methodName = "getListConChild";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			// Non-positive page sizes become 10 before sending: 0 gives 10, and 30 stays 30. type,
			// id and flag pass through unchecked.
			int mPagesize = pageSize <= 0 ? 10 : pageSize;
			String result = dac.executeData(methodName, CommandType.POST,
					new GetListConChildParam(siteId, code, page, type, id,
							mPagesize, flag).getMap());
			return GsonUtils.getObjectFromJson(result,
					GetListConChildResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 获取领导首页信息
	 * 
	 * @param siteId
	 * @param code
	 * @return
	 */
	public LeaderContentResult getLeaderContent(String siteId, String code,
			int page, int pageSize) {
		String methodName = "leaderContent";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			// Same fallback as getContentList: a pageSize of -1 sends 10.
			int mPagesize = pageSize <= 0 ? 10 : pageSize;
			String result = dac.executeData(methodName, CommandType.POST,
					new LeaderContentParam(siteId, code, page, mPagesize)
							.getMap());
			// The result type comes from the leader model package, even though the request goes to
			// the content endpoint.
			return GsonUtils.getObjectFromJson(result,
					LeaderContentResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 获取投票信息
	 * 
	 * @param siteId
	 * @param id
	 * @param userId
	 * @return
	 */
	public GetVoteDetailResult getVoteDetail(String siteId, String id,
			String userId) {
		String methodName = "getVoteDetail";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			// Same shape as the other detail calls, with siteId, id and userId sent under
			// getVoteDetail.
			String result = dac.executeData(methodName, CommandType.POST,
					new GetVoteDetailParam(siteId, id, userId).getMap());
			return GsonUtils.getObjectFromJson(result,
					GetVoteDetailResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 获取条目信息
	 * 
	 * @param siteId
	 * @param id
	 * @param userId
	 * @param code   202：点赞  206：旧址/重大事件  208：视频直播
	 * @return
	 */
	public GetEntryDetailResult getEntryDetail(String siteId, String id,
			String userId, String code) {
		String methodName = "getEntryDetail";

		try {
			DAC dac = new DAC("http://wap.news.example/api/mcontent", mConfig);
			// code is a String here, not an int, and it is forwarded unchanged after the other
			// three values.
			String result = dac.executeData(methodName, CommandType.POST,
					new GetEntryDetailParam(siteId, id, userId, code).getMap());
			return GsonUtils.getObjectFromJson(result,
					GetEntryDetailResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Returns null on any exception, like every other method in this class.
		return null;
	}
}
