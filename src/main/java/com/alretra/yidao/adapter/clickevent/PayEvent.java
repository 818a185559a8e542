/*
 * Callback given the order to pay; UnderLineOrderAdater's implementation requires an
 * UnderLineOrderModel.
 */
package com.alretra.yidao.adapter.clickevent;

import com.alretra.yidao.model.OrderModel;

public interface PayEvent {
    void pay(OrderModel model);
}
