/*
 * Declares click handlers, each receiving the tapped View, for logout, profile, phone, password,
 * feedback, pay-account and help actions.
 */
package com.alretra.yidao.activity.clickevent;

import android.view.View;

public interface ConfigEvent {
    void logout(View v);

    void userInfo(View v);

    void modifyTel(View v);

    void modifyPassword(View v);

    void feedback(View v);

    void editPayAccount(View v);

    void help(View v);
}
