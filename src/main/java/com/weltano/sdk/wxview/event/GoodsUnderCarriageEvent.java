/*
 * Marker class with no fields; its no-argument constructor does nothing.
 */
package com.weltano.sdk.wxview.event;

/**
 * 商品下架事件
 */
public class GoodsUnderCarriageEvent {

    public GoodsUnderCarriageEvent() {
    }
    
}
