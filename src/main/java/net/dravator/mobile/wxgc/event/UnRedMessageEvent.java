/*
 * Posted on EventBus by MyMessageFragment after marking a message read.
 */
package net.dravator.mobile.wxgc.event;

public class UnRedMessageEvent {
}
