/*
 * Bundles a list position, an order type code, an Order object and a remove flag into one value
 * set at construction, with a getter and setter for each.
 */
package com.weltano.sdk.wxview.event;

import com.weltano.sdk.wxview.bean.Order;

public class OrderItemUpdate {

    private int position;
    private int orderType;
    private Order order;
    private boolean remove;
    
    /**
     * No checks are made here, so position may be negative or out of range and order may be null;
     * readers must check these themselves.
     */
    public OrderItemUpdate(int position, int orderType, Order order, boolean remove) {
        this.position = position;
        this.orderType = orderType;
        this.order = order;
        this.remove = remove;
    }
    
    public Order getOrder() {
        return order;
    }
    
    public int getOrderType() {
        return orderType;
    }
    
    public int getPosition() {
        return position;
    }
    
    public boolean isRemove() {
        return remove;
    }
    
    public void setOrder(Order order) {
        this.order = order;
    }
    
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
    
    public void setPosition(int position) {
        this.position = position;
    }
    
    public void setRemove(boolean remove) {
        this.remove = remove;
    }
}
