package com.fangxu.allangleexpandablebutton;

/**
 * Stand-in for the expandable button library's listener; index is the position in the button
 * data, 0 being the main button.
 */
public interface ButtonEventListener {
    void onButtonClicked(int index);

    void onExpand();

    void onCollapse();
}
