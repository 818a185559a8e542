/*
 * Declares click handlers, each receiving the tapped View, for coupon, call, member, refund and
 * pay.
 */
package com.alretra.yidao.activity.clickevent;

import android.view.View;

public interface OrderDetailEvent {

    void coupon(View v);

    void call(View v);

    void member(View v);

    void refund(View v);

    void pay(View v);

}
