// Stand-in for Tencent's IM SDK (needs its native library): the sender of a group message.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
}
