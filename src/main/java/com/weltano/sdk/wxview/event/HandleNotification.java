/*
 * Empty marker class with no fields or methods; only its type matters.
 */
package com.weltano.sdk.wxview.event;

public class HandleNotification {
}
