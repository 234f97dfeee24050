/*
 * Groups four int order counts, each set through the constructor and each with its own getter and
 * setter. The class does no checking, so the counts need not add up or be non-negative.
 */
package com.weltano.sdk.wxview.event;

public class OrderCountEvent {
    
    private int orderAll;
    private int orderObligation;
    private int orderProcess;
    private int orderFinished;
    
    /**
     * Argument order is all, obligation, process, finished. Swapping two of these ints still
     * compiles, so callers must keep this exact order.
     */
    public OrderCountEvent(int orderAll, int orderObligation, int orderProcess, int orderFinished) {
        this.orderAll = orderAll;
        this.orderObligation = orderObligation;
        this.orderProcess = orderProcess;
        this.orderFinished = orderFinished;
    }
    
    public int getOrderAll() {
        return orderAll;
    }
    
    public int getOrderFinished() {
        return orderFinished;
    }
    
    public int getOrderObligation() {
        return orderObligation;
    }
    
    public int getOrderProcess() {
        return orderProcess;
    }
    
    public void setOrderAll(int orderAll) {
        this.orderAll = orderAll;
    }
    
    public void setOrderFinished(int orderFinished) {
        this.orderFinished = orderFinished;
    }
    
    public void setOrderObligation(int orderObligation) {
        this.orderObligation = orderObligation;
    }
    
    public void setOrderProcess(int orderProcess) {
        this.orderProcess = orderProcess;
    }
}
