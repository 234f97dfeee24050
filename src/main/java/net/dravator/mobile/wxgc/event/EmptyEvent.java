package net.dravator.mobile.wxgc.event;

/**
 * 空事件
 */

public class EmptyEvent { //定义一个空事件类

}
