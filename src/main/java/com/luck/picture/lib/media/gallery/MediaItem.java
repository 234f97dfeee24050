/*
 * Holds the path of a local media file together with message and gallery details such as
 * thumbnails, duration, sizes, sender and receiver addresses, bucket name and date. Items compare
 * and hash by local path, so collections treat two items with the same path as the same item. The
 * class is Serializable so that it can travel in intents and bundles.
 */
package com.luck.picture.lib.media.gallery;

import android.graphics.Bitmap;

import java.io.Serializable;

public class MediaItem implements Serializable {
	/**
	 * Fixed at 1, so the stream id stays the same when fields are added or removed.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Values for mMediaType; neither the constructor nor setMediaType checks that a value is one
	 * of these.
	 */
	public static final int MEDIA_TYPE_IMAGE = 0;
	public static final int MEDIA_TYPE_VIDEO = 1;
	public static final int MEDIA_TYPE_TAKE_IMAGE = 2;
	public static final int MEDIA_TYPE_TAKE_VIDEO = 3;
	public static final int MEDIA_TYPE_TAKE_ALBUM = 4;
	
	/**
	 * Key names declared for other code to use; nothing in this class reads them.
	 */
	public static final String KEY_MESSAGE_TYPE = "key_message_type";
	public static final String KEY_EXT_FILE_NAME = "key_ext_file_name";
	public static final String KEY_EXT_FILE_SIZE = "key_ext_file_size";
	public static final String KEY_EXT_DOWN_SIZE = "key_ext_down_size";
	public static final String KEY_MEDIA_TYPE = "key_media_type";

	private boolean selected = false;
	private String mLocalPath;
	private String mMicroThumbPath;
	private String mOriginalPath;
	private int mMediaType;
	private String mThumbPath;
	private long mDuration;
	private String mMsgId;
	private int mMessageType;
	private String mFileName;
	private long mFileLength;
	private long mDownSize;
	private int mLocked = 0;
	private String mTag;
	// 彩信
	private String mThreadId;
	private String mAddress;
	private String mSendAddress;
	private boolean isOriginal;
	private int mID;
	
	// 图库
	private int status;
	private String bucketDisplayName;
	private int boxType;
	private long date;
	/**
	 * Bitmap does not implement Serializable, so an item can be written with Java serialization
	 * only while this field is null.
	 */
	private Bitmap bitmap;

	public int getMessageType() {
		return mMessageType;
	}
	
	public void setMessageType(int mMessageType) {
		this.mMessageType = mMessageType;
	}

	public String getFileName() {
		return mFileName;
	}

	public void setFileName(String mFileName) {
		this.mFileName = mFileName;
	}
	
	public long getDownSize() {
		return mDownSize;
	}

	public void setDownSize(long mDownSize) {
		this.mDownSize = mDownSize;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public String getMsgId() {
		return mMsgId;
	}

	public void setMsgId(String mMsgId) {
		this.mMsgId = mMsgId;
	}

	public String getBucketDisplayName() {
		return bucketDisplayName;
	}

	public void setBucketDisplayName(String bucketDisplayName) {
		this.bucketDisplayName = bucketDisplayName;
	}

	public int getBoxType() {
		return boxType;
	}

	public void setBoxType(int boxType) {
		this.boxType = boxType;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}
	
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
	
	public String getMicroThumbPath() {
		return mMicroThumbPath;
	}

	public void setMicroThumbPath(String mMicroThumbPath) {
		this.mMicroThumbPath = mMicroThumbPath;
	}
	
	public void setOriginalPath(String mOriginalPath) {
		this.mOriginalPath = mOriginalPath;
	}
	
	public String getOriginalPath() {
		return mOriginalPath;
	}

	public String getThreadId() {
		return mThreadId;
	}

	public void setThreadId(String mThreadId) {
		this.mThreadId = mThreadId;
	}

	public String getThumbPath() {
		return mThumbPath;
	}

	public void setThumbPath(String mThumbPath) {
		this.mThumbPath = mThumbPath;
	}

	public long getDuration() {
		return mDuration;
	}

	public void setDuration(long mDuration) {
		this.mDuration = mDuration;
	}

	public long getFileLength() {
		return mFileLength;
	}

	public void setFileLength(long mFileLength) {
		this.mFileLength = mFileLength;
	}

	/**
	 * Sets only the path and media type; selected defaults to false, mLocked to 0, and every other
	 * field to its Java default.
	 */
	public MediaItem(String filePath, int mediaType){
		mMediaType = mediaType;
		mLocalPath = filePath;
	}
	
	public boolean isSelected(){
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	public String getTag(){
		return mTag;
	}
	
	public void setTag(String tag){
		mTag = tag;
	}
	
	public int getLocked() {
		return mLocked;
	}
	
	public void setLocked(int locked){
		mLocked = locked;
	}
	
	public String getLocalPath(){
		return mLocalPath;
	}
	
	public void setLocalPath(String path) {
		mLocalPath = path;
	}
	
	public int getMediaType() {
		return mMediaType;
	}
	
	public void setMediaType(int mediaType) {
		mMediaType = mediaType;
	}
	
	/**
	 * Items are equal when their local path strings are equal. An item whose path is null equals
	 * only itself.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MediaItem) || mLocalPath == null) {
			return false;
		}
		return this.mLocalPath.equals(((MediaItem)o).mLocalPath);
	}
	
	/**
	 * Hashes by path to match equals; with a null path it falls back to the identity hash, which
	 * matches equals, since such an item equals only itself. Changing the path of an item held in
	 * a HashSet or used as a map key leaves it filed under its old hash.
	 */
	@Override
	public int hashCode() {
    	if (mLocalPath != null) {
    		return mLocalPath.hashCode();
    	}
		return super.hashCode();
	}
	
	public void setID(int id) {
		mID = id;
	}
	
	public int getID() {
		return mID;
	}

	public void setAddress(String address) {
		mAddress = address;
	}
	
	public String getAddress() {
		return mAddress;
	}
	
	public boolean isOriginal() {
		return isOriginal;
	}

	public void setOriginal(boolean isOriginal) {
		this.isOriginal = isOriginal;
	}

	public String getSendAddress() {
		return mSendAddress;
	}

	public void setSendAddress(String mSendAddress) {
		this.mSendAddress = mSendAddress;
	}
}
