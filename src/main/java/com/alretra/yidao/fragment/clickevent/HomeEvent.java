/*
 * Click handlers for the home screen, one per entry (hot sections and the main section entries),
 * each receiving the clicked View.
 */
package com.alretra.yidao.fragment.clickevent;

import android.view.View;

public interface HomeEvent {

    void hotactive(View view);

    void hotcourse(View view);

    void hotshow(View view);

    void hotmatch(View view);

    void hotartist(View view);

    void member(View view);

    void course(View view);

    void match(View view);

    void active(View view);

    void artist(View view);
}
