/*
 * Saves Bitmaps to files; the File overload only converts its argument to a path and calls the
 * String version.
 */
package com.alretra.yidao.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * 把bitmap存到path，扩展名为.png时存PNG，否则存JPEG；成功时返回path，失败返回null
     */
    public static String bitmapToPath(Context context, Bitmap bitmap, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        // Missing parent directories are created first; otherwise opening the FileOutputStream
        // would throw and the method would return null.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The check ignores case: "shot.PNG" is written as PNG, while "shot.webp" or a name with
        // no extension is written as JPEG at quality 90, a value PNG ignores.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
            out.flush();
            return path;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String bitmapToPath(Context context, Bitmap bitmap, File file) {
        return bitmapToPath(context, bitmap, file.getPath());
    }
}
