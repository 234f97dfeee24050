/*
 * Integer codes for a live event's state: waiting, live, ended.
 */
package net.dravator.mobile.wxgc.comm;

public class LiveScenceStateEnum {
    //等待中
    public static final int WAITTING = 1;
    //进行中
    public static final int LIVING = 2;
    //已结束
    public static final int END = 3;
}
