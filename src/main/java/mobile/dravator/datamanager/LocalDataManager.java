/*
 * Saves API result objects to a local ACache store and reads them back, with one get/cache pair
 * per result type. Each method builds a string key from a fixed type prefix and the request
 * parameters. A cache method marshals the result to bytes and stores them under that key. The
 * matching get method loads the bytes, rebuilds a Parcel and recreates the object through the
 * type's CREATOR. Both halves of a pair must build the same key, and every method catches all
 * exceptions, so a get returns null on a miss and on any failure alike.
 */
package mobile.dravator.datamanager;

import android.content.Context;
import android.os.Parcel;

import com.dravator.xinhuasdk.ACache;
import mobile.dravator.model.app.UpdateVersionResult;
import mobile.dravator.model.block.BlockListResult;
import mobile.dravator.model.channel.GetAllChannelByCodeResult;
import mobile.dravator.model.channel.GetAllChannelResult;
import mobile.dravator.model.channel.GetChannelListResult;
import mobile.dravator.model.channel.GetChildChannelByCodeResult;
import mobile.dravator.model.channel.GetDetailByCodeResult;
import mobile.dravator.model.content.GetCarouselListResult;
import mobile.dravator.model.content.GetContentListResult;
import mobile.dravator.model.content.GetStaticContentListResult;
import mobile.dravator.model.leader.LeaderContentResult;
import mobile.dravator.model.leader.LeaderListResult;
import mobile.dravator.model.service.ServiceListResult;
import mobile.dravator.model.subject.SearchSubjectResult;
import mobile.dravator.model.subject.SubjectIndexResult;
import mobile.dravator.model.wechat.GetRecomListResult;
import mobile.dravator.model.wechat.GetWxClassListResult;
import mobile.dravator.model.wechat.WxContentListResult;
import mobile.dravator.model.wechat.WxSubContentListResult;

public class LocalDataManager extends BaseDataManager{
	/**
	 * Shared by all methods and assigned only in the constructor; no method reassigns it.
	 */
	private ACache aCache;
	
	public LocalDataManager(Context mContext) {
		super(mContext);
		
		try{
			// If ACache.get throws, the error is only printed and aCache stays null; later each
			// method fails inside its own try block, so gets return null and caches store nothing.
			aCache=ACache.get(mContext);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取新闻列表(本地)
	 */
	public GetContentListResult getContentList(String code, int typecode,
			int pageIndex, int pageSize) {
		GetContentListResult result = null;
		try{
			// The parts are joined with "_", and the key must match cacheContentList
			// character for character. For example, code "news", typecode 1, pageIndex 1 and
			// pageSize 20 give "GetContentListResult:news_1_1_20". A null code is written as the text
			// "null".
			String key = "GetContentListResult:" + code+"_"+typecode+"_"+pageIndex+"_"+pageSize;
			// getAsBinary gives null when the key has no entry, which leaves result at null; the
			// caller cannot tell this from an exception caught below.
			byte[] value = aCache.getAsBinary(key);
			if(value != null){
				// The bytes are turned back into a Parcel and read by this class's CREATOR, so
				// they must have been written by cacheContentList for the same type.
				Parcel parcel = aCache.unmarshall(value);
				result = GetContentListResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 新闻栏目(本地)
	 */
	public void cacheContentList(String code, int typecode,
			int pageIndex, int pageSize,GetContentListResult result) {
		try{
			String key = "GetContentListResult:" + code+"_"+typecode+"_"+pageIndex+"_"+pageSize;
			// The object is flattened to bytes with marshall; when that yields null nothing is
			// written, and an older entry under the same key stays in place.
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(key, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取专题列表(本地)
	 */
	public BlockListResult getBlockList(String channelCode) {
		BlockListResult result = null;
		try{
			// The key is the prefix plus channelCode alone, so each channel keeps a single block
			// list that cacheBlockList overwrites.
			String key = "BlockListResult:" + channelCode;
			byte[] value = aCache.getAsBinary(key);
			if(value != null){
				Parcel parcel = aCache.unmarshall(value);
				result = BlockListResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 专题列表(本地)
	 */
	public void cacheBlockList(String channelCode,BlockListResult result) {
		try{
			String key = "BlockListResult:" + channelCode;
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(key, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 获取专题首页列表(本地)
	 */
	public SubjectIndexResult getSubjectIndex(String channelCode,String categoryId,int pageIndex) {
		SubjectIndexResult result = null;
		try{
			// categoryId is appended right after channelCode. For example, "c1", "2" and pageIndex
			// 3 give "SubjectIndexResult:c12_3".
			String key = "SubjectIndexResult:" + channelCode+categoryId+"_"+pageIndex;
			byte[] value = aCache.getAsBinary(key);
			if(value != null){
				Parcel parcel = aCache.unmarshall(value);
				result = SubjectIndexResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 专题首页列表(本地)
	 */
	public void cacheSubjectIndex(String channelCode, String categoryId,int pageIndex,SubjectIndexResult result) {
		try{
			// Must build exactly the key of getSubjectIndex; with no separator between channelCode
			// and categoryId, "c1" with "2" and "c" with "12" land on the same entry.
			String key = "SubjectIndexResult:" + channelCode+categoryId+"_"+pageIndex;
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(key, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	/**
	 * 搜索专题列表(本地)
	 */
	public SearchSubjectResult searchSubject(String channelCode, String key,int pageIndex) {
		SearchSubjectResult result = null;
		try{
			// The name keyStr is used because the parameter key holds the search text; channelCode
			// "c", text "ab" and pageIndex 1 give "SearchSubjectResult:cab_1", the same as "ca"
			// with "b".
			String keyStr = "SearchSubjectResult:" + channelCode+key+"_"+pageIndex;
			byte[] value = aCache.getAsBinary(keyStr);
			if(value != null){
				Parcel parcel = aCache.unmarshall(value);
				result = SearchSubjectResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 搜索专题首页列表(本地)
	 */
	public void cacheSearchSubject(String channelCode, String key,int pageIndex,SearchSubjectResult result) {
		try{
			// Same key as searchSubject, so a result cached here is only found by the same
			// channel, search text and page.
			String keyStr = "SearchSubjectResult:" + channelCode+key+"_"+pageIndex;
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(keyStr, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 根据专题栏目取新闻列表(本地)
	 */
	public GetChannelListResult getChannelList(String topicCode) {
		GetChannelListResult result = null;
		try{
			// Keyed by topicCode only, so one list per topic code is kept.
			String key = "GetChannelListResult:" + topicCode;
			byte[] value = aCache.getAsBinary(key);
			if(value !=null){
				Parcel parcel = aCache.unmarshall(value);
				result = GetChannelListResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 根据专题栏目取新闻列表(本地)
	 */
	public void cacheChannelList(String topicCode, GetChannelListResult result) {
		try{
			String key = "GetChannelListResult:" + topicCode;
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(key, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取频道列表(本地)
	 */
	public GetAllChannelResult getAllChannel() {
		GetAllChannelResult result = null;
		try{
			// No parameters go into the key, so the full channel list lives under one fixed entry
			// that each cacheAllChannel call replaces.
			String key = "GetAllChannelResult:";
			byte[] value = aCache.getAsBinary(key);
			if(value !=null){
				Parcel parcel = aCache.unmarshall(value);
				result = GetAllChannelResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 频道列表(本地)
	 */
	public void cacheAllChannel(GetAllChannelResult result) {

		try{
			// Must stay identical to the key in getAllChannel.
			String key = "GetAllChannelResult:";
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(key, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 根据频道编号获取频道列表(本地)
	 */
	public void cacheAllChannelByCode(GetAllChannelByCodeResult result,
			String code) {
		try{
			// Takes the result before the code, as cacheChildChannelByCode does; the key must
			// match getAllChannelByCode.
			String key = "GetAllChannelByCodeResult:" + code;
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(key, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}

	/**
	 * 根据栏目编号获取子栏目(本地)
	 */
	public void cacheChildChannelByCode(GetChildChannelByCodeResult result,
			String code) {
		try{
			// Prefix plus code, the same string getChildChannelByCode reads.
			String key = "GetChildChannelByCodeResult:" + code;
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(key, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 频道列表(本地)
	 */
	public GetAllChannelByCodeResult getAllChannelByCode(String code) {
		// Reads the entry written by cacheAllChannelByCode for the same code, or returns null on a
		// miss or error.
		GetAllChannelByCodeResult result = null;
		try{
			String key = "GetAllChannelByCodeResult:" + code;
			byte[] value = aCache.getAsBinary(key);
			if(value !=null){
				Parcel parcel = aCache.unmarshall(value);
				result = GetAllChannelByCodeResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 根据栏目编号获取子栏目(本地)
	 */
	public GetChildChannelByCodeResult getChildChannelByCode(String code) {
		GetChildChannelByCodeResult result = null;
		try{
			// Matches the key built in cacheChildChannelByCode.
			String key = "GetChildChannelByCodeResult:" + code;
			byte[] value = aCache.getAsBinary(key);
			if(value != null){
				Parcel parcel = aCache.unmarshall(value);
				result = GetChildChannelByCodeResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return result;
	}

	/**
	 * 获取轮播图列表(本地)
	 */
	public GetCarouselListResult getCarouselList(String channelCode) {
		GetCarouselListResult result = null;
		try{
			// One carousel list per channel code, shared with cacheCarouselList.
			String key = "GetCarouselListResult:" + channelCode;
			byte[] value = aCache.getAsBinary(key);
			if(value != null){
				Parcel parcel = aCache.unmarshall(value);
				result = GetCarouselListResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return result;
		
	}

	/**
	 * 轮播图列表(本地)
	 */
	public void cacheCarouselList(String channelCode,
			GetCarouselListResult result) {
		try{
			String key = "GetCarouselListResult:" + channelCode;
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(key, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Returns the static content list stored by cacheStaticContentList for this channel code, or
	 * null on a miss or error.
	 */
	public GetStaticContentListResult getStaticContentList(String channelCode) {
		GetStaticContentListResult result = null;
		try{
			String key = "GetStaticContentListResult:" + channelCode;
			byte[] value = aCache.getAsBinary(key);
			if(value != null){
				Parcel parcel = aCache.unmarshall(value);
				result = GetStaticContentListResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Stores under the same prefix and channel code that getStaticContentList reads, replacing any
	 * earlier list for that code.
	 */
	public void cacheStaticContentList(String channelCode,
			GetStaticContentListResult result) {
		try{
			String key = "GetStaticContentListResult:" + channelCode;
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(key, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}

	/**
	 * Returns the detail cached by cacheGetDetailByCode for this code, or null on a miss or error.
	 */
	public GetDetailByCodeResult getDetailByCode(String code) {
		GetDetailByCodeResult result = null;
		try{
			String key = "GetDetailByCodeResult:" + code;
			byte[] value = aCache.getAsBinary(key);
			if(value != null){
				Parcel parcel = aCache.unmarshall(value);
				result = GetDetailByCodeResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * The key is the prefix plus code, matching getDetailByCode.
	 */
	public void cacheGetDetailByCode(String code,
			GetDetailByCodeResult result) {
		try{
			String key = "GetDetailByCodeResult:" + code;
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(key, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}

	public UpdateVersionResult checkUpdate(String type,int versionCode) {
		UpdateVersionResult result = null;
		try{
			// versionCode's decimal digits are appended straight to type, so "a" with 12 gives
			// "UpdateVersionResult:a12", as does "a1" with 2.
			String key = "UpdateVersionResult:" + type+versionCode;
			byte[] value = aCache.getAsBinary(key);
			if(value != null){
				Parcel parcel = aCache.unmarshall(value);
				result = UpdateVersionResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * The code parameter fills the same key position as checkUpdate's type, so the same value must
	 * be passed for the entry to be found.
	 */
	public void cacheUpdateVersion(String code,int versionCode,
			UpdateVersionResult result) {
		try{
			String key = "UpdateVersionResult:" + code+versionCode;
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(key, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * A single fixed key holds the recommended list, so each call replaces the previous one.
	 */
	public  void cacheGetRecomList(GetRecomListResult result) {
		try{
			String key = "GetRecomListResult:";
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(key, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Reads the one entry written by cacheGetRecomList, or returns null on a miss or error.
	 */
	public GetRecomListResult getRecomList() {
		GetRecomListResult result = null;
		try{
			String key = "GetRecomListResult:";
			byte[] value = aCache.getAsBinary(key);
			if(value !=null){
				Parcel parcel = aCache.unmarshall(value);
				result = GetRecomListResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	public void cacheWxClassList(String wxCode, String classCode, GetWxClassListResult result) {
		try{
			// wxCode and classCode are joined with no separator; for example "w1" and "c" give
			// "GetWxClassListResult:w1c".
			String key = "GetWxClassListResult:" + wxCode+classCode;
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(key, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}

	public GetWxClassListResult getWxClassList(String wxCode, String classCode) {
		GetWxClassListResult result = null;
		try{
			// Must equal the key in cacheWxClassList.
			String key = "GetWxClassListResult:" + wxCode+classCode;
			byte[] value = aCache.getAsBinary(key);
			if(value != null){
				Parcel parcel = aCache.unmarshall(value);
				result = GetWxClassListResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Like the recommended list, the service list is kept under one fixed key and overwritten on
	 * each call.
	 */
	public void cacheServiceList(ServiceListResult result) {
		try{
			String key = "ServiceListResult:";
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(key, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Returns the single cached service list, or null on a miss or error.
	 */
	public ServiceListResult getServiceList(){
		ServiceListResult result = null;
		try{
			String key = "ServiceListResult:";
			byte[] value = aCache.getAsBinary(key);
			if(value !=null){
				Parcel parcel = aCache.unmarshall(value);
				result = ServiceListResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	public void cacheLeaderList(int pageIndex,int pageSize,LeaderListResult result) {
		try{
			// For example, pageIndex 1 and pageSize 20 give "LeaderListResult:1_20". getLeaderList
			// must build the same string.
			String key = "LeaderListResult:" + pageIndex+"_"+pageSize;
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(key, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
		
	}

	/**
	 * Only an exact pageIndex and pageSize match finds the entry; the same page requested with a
	 * different size is a separate entry.
	 */
	public LeaderListResult getLeaderList(int pageIndex,int pageSize) {
		LeaderListResult result = null;
		try{
			String key = "LeaderListResult:" + pageIndex+"_"+pageSize;
			byte[] value = aCache.getAsBinary(key);
			if(value != null){
				Parcel parcel = aCache.unmarshall(value);
				result = LeaderListResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
	
	public LeaderContentResult getLeaderContent(String channelCode,int pageIndex,int pageSize) {
		LeaderContentResult result = null;
		try{
			// For example, channelCode "c", pageIndex 2 and pageSize 10 give
			// "LeaderContentResult:c_2_10". This must match cacheLeaderContent.
			String key = "LeaderContentResult:" + channelCode+"_"+pageIndex+"_"+pageSize;
			byte[] value = aCache.getAsBinary(key);
			if(value != null){
				Parcel parcel = aCache.unmarshall(value);
				result = LeaderContentResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Writes under the key getLeaderContent builds, so channel, page and size must all match for a
	 * later read.
	 */
	public void cacheLeaderContent(String channelCode,
			int pageIndex,int pageSize,LeaderContentResult result) {
		try{
			String key = "LeaderContentResult:" + channelCode+"_"+pageIndex+"_"+pageSize;
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(key, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	public WxContentListResult getWxContentList(String channelCode,int pageIndex,int pageSize) {
		WxContentListResult result = null;
		try{
			// For example channelCode "wx", pageIndex 1 and pageSize 20 give
			// "WxContentListResult:wx_1_20"; cacheWxContentList builds the same string.
			String key = "WxContentListResult:" + channelCode+"_"+pageIndex+"_"+pageSize;
			byte[] value = aCache.getAsBinary(key);
			if(value != null){
				Parcel parcel = aCache.unmarshall(value);
				result = WxContentListResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	public void cacheWxContentList(String channelCode,
			int pageIndex,int pageSize,WxContentListResult result) {
		try{
			// Must match getWxContentList character for character, or the stored page is never
			// read back.
			String key = "WxContentListResult:" + channelCode+"_"+pageIndex+"_"+pageSize;
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(key, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	public WxSubContentListResult getSubContentList(String wxCode, String classCode,
			int pageIndex, int pageSize) {
		WxSubContentListResult result = null;
		try{
			// For example, wxCode "a", classCode "b", pageIndex 1 and pageSize 10 give
			// "WxSubContentListResult:ab_1_10". This must match cacheSubContentList.
			String key = "WxSubContentListResult:" + wxCode+classCode+"_"+pageIndex+"_"+pageSize;
			byte[] value = aCache.getAsBinary(key);
			if(value != null){
				Parcel parcel = aCache.unmarshall(value);
				result = WxSubContentListResult.CREATOR.createFromParcel(parcel);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	public void cacheSubContentList(String wxCode,String classCode,
			int pageIndex,int pageSize,WxSubContentListResult result) {
		try{
			// Same key as getSubContentList; wxCode and classCode run together before the first
			// underscore.
			String key = "WxSubContentListResult:" + wxCode+classCode+"_"+pageIndex+"_"+pageSize;
			byte[] value = aCache.marshall(result);
			if(value!=null){
				aCache.put(key, value);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	
}
