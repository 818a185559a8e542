/*
 * Loads images into ImageViews through Glide. Each public method starts a request from the given
 * Context, uses a flat #EEEEEE colour as the placeholder, error and fallback drawable, and
 * attaches the one shared listener. The URL methods take a String model, while the resource and
 * local methods take a drawable resource ID or a Drawable. Two of the methods add a blur
 * transformation. loadImageWithBlur also starts bitmap loads outside the view request, and blocks
 * on one of them only when called off the main thread.
 */
package com.alretra.yidao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alretra.yidao.api.GlideApp;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Glide 加载图片辅助工具类
 */

public class GlideImageHelper {
    /**
     * Shared by every request here. Returning true from onLoadFailed tells Glide the failure is
     * handled, so the target is not notified. Returning false from onResourceReady lets Glide hand
     * the loaded resource to the ImageView as usual.
     */
    private static RequestListener listener = new RequestListener() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
            return true;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    };

    /**
     * 加载基础图片 color #EEEEEE
     */
    public static void loadImage(Context context, String url, ImageView iv) {
        // A null Context skips the load and leaves the ImageView unchanged; the other methods pass
        // the Context to Glide without this check.
        if (context != null) {
            GlideApp.with(context)
                    .load(url)
                    .placeholder(new ColorDrawable(Color.parseColor("#EEEEEE")))
                    .error(new ColorDrawable(Color.parseColor("#EEEEEE")))
                    .fallback(new ColorDrawable(Color.parseColor("#EEEEEE")))
                    .listener(listener)
                    .into(iv);
        }
    }

    /**
     * 加载基础图片带有模糊背景 color #EEEEEE
     */
    public static void loadImageWithBlur(Context context, String url, ImageView iv) {
        // Same request as loadImage plus BlurTransformation with radius 14 and sampling 3, so the
        // image is downscaled by a factor of 3 before blurring.
        GlideApp.with(context)
                .load(url)
                .placeholder(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .error(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .fallback(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .transform(new BlurTransformation(14, 3))
                .listener(listener)
                .into(iv);

        //异步后台加载
        Glide.with(context)
                .asBitmap()
                .load("yourUrl")
                .submit();

        //同步后台加载
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // FutureTarget.get blocks until the bitmap is ready, so this path runs only when the
            // current Looper is not the main one; for example, a plain worker thread has a null
            // Looper and takes this branch.
            FutureTarget<Bitmap> futureTarget = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit();

            // Failures of the blocking load, such as interruption or a failed decode, are printed
            // and swallowed, so the caller gets no signal.
            try {
                final Bitmap bitmap = futureTarget.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 图片资源ID加载图片带有模糊背景
     */
    public static void loadImageResource(Context context, int resource, ImageView iv) {
        // Resource IDs get the same blurred treatment as loadImageWithBlur; loadImageLocal is the
        // unblurred variant.
        GlideApp.with(context)
                .load(resource)
                .placeholder(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .error(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .fallback(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .transform(new BlurTransformation(14, 3))
                .listener(listener)
                .into(iv);
    }

    /**
     * 本地资源图片
     */
    public static void loadImageLocal(Context context, int resource, ImageView iv) {
        GlideApp.with(context)
                .load(resource)
                .placeholder(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .error(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .fallback(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .listener(listener)
                .into(iv);
    }

    /**
     * 本地资源图片
     */
    public static void loadImageLocal(Context context, Drawable drawable, ImageView imageView) {
        GlideApp.with(context)
                .load(drawable)
                .placeholder(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .error(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .fallback(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .listener(listener)
                .into(imageView);
    }
}
