/*
 * Holds no fields, so an instance conveys nothing beyond its type.
 */
package net.dravator.mobile.wxgc.event;

public class ModifyPwdEvent {
}
