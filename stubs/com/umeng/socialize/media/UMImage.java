package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the share SDK's image: the address of a shared picture.
 */
public class UMImage {

    final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
