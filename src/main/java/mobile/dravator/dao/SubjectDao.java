/*
 * Client for subject operations: collections (list, add, remove, check), the user's own subjects,
 * search and index listings, creating a subject, read counts, editor calls, and a subject's scene
 * and info. Every method follows one pattern: build a new DAC from the inherited mConfig, wrap the
 * arguments in a param object, post its map under a command name and parse the JSON reply with
 * GsonUtils. The methods keep no state of their own, so no call order is required. Each method
 * prints any exception and returns null.
 */
package mobile.dravator.dao;

import android.content.Context;

import mobile.xinhuamm.dac.DAC;
import mobile.xinhuamm.dac.GsonUtils;
import mobile.xinhuamm.dac.IDacConfig;
import mobile.dravator.dac.common.CommandType;
import mobile.dravator.model.subject.AddSubjectParam;
import mobile.dravator.model.subject.AddSubjectReadCountParam;
import mobile.dravator.model.subject.AddSubjectReadCountResult;
import mobile.dravator.model.subject.AddSubjectResult;
import mobile.dravator.model.subject.CallEditorParam;
import mobile.dravator.model.subject.CallEditorResult;
import mobile.dravator.model.subject.CollectSubjectParam;
import mobile.dravator.model.subject.CollectSubjectResult;
import mobile.dravator.model.subject.GetSubjectInfoParam;
import mobile.dravator.model.subject.GetSubjectInfoResult;
import mobile.dravator.model.subject.GetSubjectSceneParam;
import mobile.dravator.model.subject.GetSubjectSceneResult;
import mobile.dravator.model.subject.MySubjectListParam;
import mobile.dravator.model.subject.MySubjectListResult;
import mobile.dravator.model.subject.MySubjectTopParam;
import mobile.dravator.model.subject.MySubjectTopResult;
import mobile.dravator.model.subject.SearchSubjectParam;
import mobile.dravator.model.subject.SearchSubjectResult;
import mobile.dravator.model.subject.SubjectCollectionListParam;
import mobile.dravator.model.subject.SubjectCollectionListResult;
import mobile.dravator.model.subject.SubjectIndexParam;
import mobile.dravator.model.subject.SubjectIndexResult;
import mobile.dravator.model.subject.SubjectIsCollectParam;
import mobile.dravator.model.subject.SubjectIsCollectResult;
import mobile.dravator.model.user.DelSubjectCollectionParam;
import mobile.dravator.model.user.DelSubjectCollectionResult;

public class SubjectDao extends BaseDao {

	public SubjectDao(Context context, IDacConfig config) {
		super(context, config);
	}

	/**
	 * Lists the user's collected subjects through the myCollect command, sending title along with
	 * userId and a fixed page size of 10.
	 */
	public SubjectCollectionListResult getSubjectCollectionList(String userId,
			String title, int page) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/subject", mConfig);

			SubjectCollectionListParam param = new SubjectCollectionListParam(
					userId, title, page, 10);
			String json = dac.executeData(
					"myCollect", CommandType.POST,
					param.getMap());
			return GsonUtils.getObjectFromJson(
					json, SubjectCollectionListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Removes an entry by its collectionId rather than by subject id. The param and result types
	 * come from the user model package, not the subject one.
	 */
	public DelSubjectCollectionResult removeSubjectCollection(String userId,
			String collectionId) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/subject", mConfig);

			DelSubjectCollectionParam param = new DelSubjectCollectionParam(
					userId, collectionId);
			String json = dac.executeData(
					"removeCollect",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(
					json, DelSubjectCollectionResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Collects a subject for the user. It pairs with removeSubjectCollection and subjectIsCollect,
	 * which post removeCollect and isCollect through the same base url.
	 */
	public CollectSubjectResult collectSubject(String userId,
			String subjectId) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/subject", mConfig);

			CollectSubjectParam param = new CollectSubjectParam(
					userId, subjectId);
			String json = dac.executeData(
					"collect",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(
					json, CollectSubjectResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Posts mySubject with a fixed page size of 10; type is passed through as given.
	 */
	public MySubjectListResult getMySubjectList(String userId, String type,
			int page) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/subject", mConfig);

			MySubjectListParam param = new MySubjectListParam(userId, type, page, 10);
			String json = dac.executeData(
					"mySubject", CommandType.POST,
					param.getMap());
			return GsonUtils.getObjectFromJson(
					json, MySubjectListResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	
	/**
	 * Search uses the list command with name, area and date filters and 10 results per page.
	 */
	public SearchSubjectResult searchSubject(String name, String area,
			String date, int page) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/subject", mConfig);

			SearchSubjectParam param = new SearchSubjectParam(name, area, date,
					page, 10);
			String json = dac.executeData("list",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(json,
					SearchSubjectResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Creates a subject from six text fields posted as the insert command. No user id is sent with
	 * it.
	 */
	public AddSubjectResult addSubject(String subjectName, String content, String area,
			String address, String linkman, String linktel) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/subject", mConfig);

			AddSubjectParam param = new AddSubjectParam(subjectName, content,
					area, address, linkman, linktel);
			String json = dac.executeData("insert",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(json,
					AddSubjectResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Sends only the subjectId as addReadCount. The reply is parsed into
	 * AddSubjectReadCountResult, or null on any failure.
	 */
	public AddSubjectReadCountResult addSubjectReadCountResult(String subjectId) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/subject", mConfig);

			AddSubjectReadCountParam param = new AddSubjectReadCountParam(
					subjectId);
			String json = dac.executeData(
					"addReadCount",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(json,
					AddSubjectReadCountResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Takes the same arguments and the same page size of 10 as searchSubject, but posts them to
	 * the indexList command, so the two can return different lists for identical input.
	 */
	public SubjectIndexResult subjectIndex(String name, String area,
			String date, int page) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/subject", mConfig);

			SubjectIndexParam param = new SubjectIndexParam(name, area,
					date, page, 10);
			String json = dac.executeData("indexList",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(json,
					SubjectIndexResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Asks whether userId has collected subjectId, using the isCollect command.
	 */
	public SubjectIsCollectResult subjectIsCollect(String userId, String subjectId) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/subject", mConfig);

			SubjectIsCollectParam param = new SubjectIsCollectParam(userId, subjectId);
			String json = dac.executeData("isCollect",
					CommandType.POST, param.getMap());
			return GsonUtils.getObjectFromJson(json,SubjectIsCollectResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Unlike getMySubjectList, no page size is sent: MySubjectTopParam receives only userId, type
	 * and page.
	 */
	public MySubjectTopResult getMySubjectTop(String userId, String type,
			int page) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/subject", mConfig);

			MySubjectTopParam param = new MySubjectTopParam(userId, type, page);
			String json = dac.executeData(
					"mySubjectTop", CommandType.POST,
					param.getMap());
			return GsonUtils.getObjectFromJson(
					json, MySubjectTopResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Posts the user's content text for one subject as the callEditor command.
	 */
	public CallEditorResult callEditor(String userId, String subjectId, String content) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/subject", mConfig);

			CallEditorParam param = new CallEditorParam(userId, subjectId, content);
			String json = dac.executeData(
					"callEditor", CommandType.POST,
					param.getMap());
			return GsonUtils.getObjectFromJson(
					json, CallEditorResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Takes subjectId before userId, the reverse of the collection calls. Swapping the two strings
	 * compiles but sends the wrong values.
	 */
	public GetSubjectSceneResult getSubjectScene(String subjectId, String userId) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/subject", mConfig);

			GetSubjectSceneParam param = new GetSubjectSceneParam(subjectId, userId);
			String json = dac.executeData(
					"getSubjectScene", CommandType.POST,
					param.getMap());
			return GsonUtils.getObjectFromJson(
					json, GetSubjectSceneResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * The user id here is named uid and, as in getSubjectScene, comes after subjectId.
	 */
	public GetSubjectInfoResult getSubjectInfo(String subjectId, String uid) {
		try {
			DAC dac = new DAC("http://wap.newsapp.example/api/subject", mConfig);

			GetSubjectInfoParam param = new GetSubjectInfoParam(subjectId, uid);
			String json = dac.executeData(
					"getSubjectInfo", CommandType.POST,
					param.getMap());
			return GsonUtils.getObjectFromJson(
					json, GetSubjectInfoResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
