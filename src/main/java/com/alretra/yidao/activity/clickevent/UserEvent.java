/*
 * Declares nineteen click handlers, each taking the tapped View. An implementing class must supply
 * every one of them, even for entries it leaves without behaviour.
 */
package com.alretra.yidao.activity.clickevent;

import android.view.View;

public interface UserEvent {
    void vInfo(View v);

    void member(View v);

    void coupon(View v);

    void integral(View v);

    void activity(View v);

    void zan(View v);

    void msg(View v);

    void order(View v);

    void course(View v);

    void work(View v);

    void send(View v);

    void applyPartner(View v);

    void attention(View v);

    void fans(View v);

    void comment(View v);

    void collect(View v);

    void config(View v);


    void history(View v);

    void earnings(View v);
}
