/*
 * An empty event type whose class alone serves as the signal.
 */
package net.dravator.mobile.wxgc.event;

public class InviteCodeEvent {
}
