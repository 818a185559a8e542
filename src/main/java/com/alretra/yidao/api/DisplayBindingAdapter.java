/*
 * Lets data-binding layouts give an ImageView's android:src a URL string, which GlideImageHelper
 * then loads into that view.
 */
package com.alretra.yidao.api;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.alretra.yidao.utils.GlideImageHelper;

public class DisplayBindingAdapter {

    @BindingAdapter("android:src")
    public static void displayImage(ImageView iv, String url) {
        GlideImageHelper.loadImage(iv.getContext(), url, iv);
    }
}
