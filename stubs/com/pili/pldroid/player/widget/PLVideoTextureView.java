package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the player library's video surface: the player is a device and is not rebuilt,
 * so this is only the frame that the layout holds.
 */
public class PLVideoTextureView extends FrameLayout {

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
