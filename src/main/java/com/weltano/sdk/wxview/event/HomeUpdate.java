/*
 * Fieldless marker type; creating one needs no arguments and holds no data.
 */
package com.weltano.sdk.wxview.event;

public class HomeUpdate {
}
