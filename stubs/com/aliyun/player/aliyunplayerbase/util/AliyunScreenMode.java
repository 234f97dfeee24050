// Stand-in for the Aliyun player SDK (not served): small or full-screen player.
package com.aliyun.player.aliyunplayerbase.util;

public enum AliyunScreenMode {
    Small,
    Full
}
