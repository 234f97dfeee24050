/*
 * An empty class; instances carry no data beyond their type.
 */
package net.dravator.mobile.wxgc.event;

public class VerifyPhoneEventMessage {
}
