/*
 * Pairs a PayEvent handler with an OrderDetailEvent handler. UnderLineOrderAdater makes one of
 * these for every bound row, passes itself as both handlers, and sets it on the row binding. The
 * fields are package-private, so code in this package can reach them without the accessors.
 */
package com.alretra.yidao.adapter.clickevent;

public class UnderLineEvent {
    PayEvent payEvent;
    OrderDetailEvent orderDetailEvent;

    public UnderLineEvent(PayEvent payEvent, OrderDetailEvent orderDetailEvent) {
        this.payEvent = payEvent;
        this.orderDetailEvent = orderDetailEvent;
    }

    public PayEvent getPayEvent() {
        return payEvent;
    }

    public void setPayEvent(PayEvent payEvent) {
        this.payEvent = payEvent;
    }

    public OrderDetailEvent getOrderDetailEvent() {
        return orderDetailEvent;
    }

    public void setOrderDetailEvent(OrderDetailEvent orderDetailEvent) {
        this.orderDetailEvent = orderDetailEvent;
    }
}
