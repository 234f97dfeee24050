/*
 * Empty type with no members; its class alone is the signal.
 */
package com.weltano.sdk.wxview.event;

public class UserUpdate {
}
