/*
 * Empty class with no state; an instance means nothing beyond its type.
 */
package com.weltano.sdk.wxview.event;

public class HomeBack {
}
