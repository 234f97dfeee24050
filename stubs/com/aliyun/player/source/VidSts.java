// Stand-in for the Aliyun player SDK (not served): a media source given by video id and STS token.
package com.aliyun.player.source;

public class VidSts {
    private String mVid;

    public void setVid(String vid) {
        mVid = vid;
    }

    public String getVid() {
        return mVid;
    }
}
