/*
 * Static steps that a caller chains: draw a scrolling view into a bitmap, optionally shrink its
 * JPEG size, then save it and trigger a media scan. A separate method downloads a network image
 * into a Bitmap.
 */
package com.alretra.yidao.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 生成海报：截取整个滚动页面，压缩，存到相册目录
 */
public class CreatePosterUtil {

    private static final int MAX_KB = 500;

    /**
     * 滚动view的全部内容画成一张图（白底）
     */
    public static Bitmap getBitmapByView(ViewGroup scrollView) {
        int height = 0;
        // The height is the sum of the children's heights, so content scrolled out of sight is
        // included; the width is the view's own.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        // Both sizes are at least 1 because createBitmap throws on a zero width or height, for
        // example before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(scrollView.getWidth(), 1), Math.max(height, 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 降低JPEG质量直到不超过500KB
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Sizes are counted in whole KB: 520000 bytes is 507 KB, so quality drops to 90 and the
        // image is compressed again. The loop stops at quality 10 even if the result is still over
        // 500 KB.
        while (out.size() / 1024 > MAX_KB && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // Returns a new bitmap decoded from the final JPEG bytes; the input bitmap itself is not
        // changed.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
    }

    /**
     * 下载网络图片，须在子线程调用；失败返回null
     */
    public static Bitmap getBitMBitmap(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 存为JPEG并通知相册，返回文件路径；bitmap为空或保存失败返回null
     */
    public static String savePic(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(FileUtil.getMountSDcard("poster"));
        File file = new File(dir, "poster_" + System.currentTimeMillis() + ".jpg");
        String path = BitmapUtils.bitmapToPath(context, bitmap, file);
        if (path != null) {
            // The scan broadcast is sent only after a successful save, so a failed write announces
            // no file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return path;
    }
}
