// Stand-in for Tencent's IM SDK (needs its native library): a sent message, its sender and content.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String mSender;
    private final String mText;
    private final byte[] mCustomData;

    V2TIMMessage(String sender, String text, byte[] customData) {
        mSender = sender;
        mText = text;
        mCustomData = customData;
    }
}
