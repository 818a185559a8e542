/*
 * A single callback that hands the implementer the View that was clicked.
 */
package com.alretra.yidao.adapter.clickevent;

import android.view.View;

public interface ImageEvent {

    void onImageClick(View view);
}
