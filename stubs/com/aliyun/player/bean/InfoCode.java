// Stand-in for the Aliyun player SDK (not served): kinds of player information.
package com.aliyun.player.bean;

public enum InfoCode {
    /** The extra value is the play position in milliseconds. */
    CurrentPosition
}
