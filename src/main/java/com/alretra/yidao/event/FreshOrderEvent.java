/*
 * Carries a single OrderType value, set only through the constructor and read by getType.
 */
package com.alretra.yidao.event;

import com.alretra.yidao.constant.OrderType;

public class FreshOrderEvent {
    private OrderType type;

    public FreshOrderEvent(OrderType type) {
        this.type = type;
    }

    public OrderType getType() {
        return type;
    }
}
