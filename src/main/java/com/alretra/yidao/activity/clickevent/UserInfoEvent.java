/*
 * Declares one click handler, avatar, which receives the tapped View.
 */
package com.alretra.yidao.activity.clickevent;

import android.view.View;

public interface UserInfoEvent {
    void avatar(View view);
}
