/*
 * A field-less marker class; its type alone carries the meaning.
 */
package net.dravator.mobile.wxgc.event;

public class LogoutEvent {
}
