/*
 * Describes one live stream entry in a live list response and makes it Parcelable. The seven
 * strings go into the Parcel first, then the playback address list, then the two ints. That order
 * differs from the field declarations, so the Parcel constructor follows the write order, not the
 * declaration order. getliveCoverImg chooses which cover image field to use.
 */
package mobile.dravator.model.scene;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class LiveData implements Parcelable {
    public int liveType;//	0，无人直播，同时未设置直播预告1，无人直播，同时已设置直播预告2，有人直播 3，有人直播并有往期直播4,往期直播
    public int clientPalyingTag;//	0:未在播放1:正在播放
    public String appid;//	直播appid
    public String begintime;//	直播开始时间(直播预约时间)
    public String content;//	直播标题
    public String liveAddress;//	直播地址
    public String liveCode;//	直播code
    public String liveCoverImg;
    public String liveCoverImg_s;
    public List<String> livePlaybackAddressList;// 直播回看地址

    public LiveData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appid);
        dest.writeString(begintime);
        dest.writeString(content);
        dest.writeString(liveAddress);
        dest.writeString(liveCode);
        dest.writeString(liveCoverImg);
        dest.writeString(liveCoverImg_s);
        dest.writeStringList(livePlaybackAddressList);
        dest.writeInt(liveType);
        dest.writeInt(clientPalyingTag);

    }

    protected LiveData(Parcel in) {
        appid = in.readString();
        begintime = in.readString();
        content = in.readString();
        liveAddress = in.readString();
        liveCode = in.readString();
        liveCoverImg = in.readString();
        liveCoverImg_s = in.readString();
        // A list that was null when written by writeStringList is read back as null.
        livePlaybackAddressList = in.createStringArrayList();
        liveType = in.readInt();
        clientPalyingTag = in.readInt();
    }

    /**
     * Returns liveCoverImg_s unless it is null or empty, in which case it falls back to
     * liveCoverImg. For example, liveCoverImg_s "" with liveCoverImg "a.jpg" gives "a.jpg".
     */
    public String getliveCoverImg() {
        return TextUtils.isEmpty(liveCoverImg_s) ? liveCoverImg : liveCoverImg_s;
    }

    public static final Creator<LiveData> CREATOR = new Creator<LiveData>() {
        @Override
        public LiveData createFromParcel(Parcel in) {
            return new LiveData(in);
        }

        @Override
        public LiveData[] newArray(int size) {
            return new LiveData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
