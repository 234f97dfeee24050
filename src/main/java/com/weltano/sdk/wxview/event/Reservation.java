/*
 * Holds no data; the explicit empty constructor is the only member.
 */
package com.weltano.sdk.wxview.event;

public class Reservation {

    public Reservation() {
    }
}
