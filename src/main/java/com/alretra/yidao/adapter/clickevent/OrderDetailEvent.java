/*
 * Callback for opening the detail of the given order.
 */
package com.alretra.yidao.adapter.clickevent;

import com.alretra.yidao.model.OrderModel;

public interface OrderDetailEvent {

    void gotoOrderDetail(OrderModel model);
}
