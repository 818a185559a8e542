/*
 * Used by poster saving to get its folder; returns a path under the app's own files directory
 * rather than a shared one.
 */
package com.alretra.yidao.utils;

import android.os.Environment;

import com.alretra.yidao.base.BaseApplication;

import java.io.File;

public class FileUtil {

    /**
     * 应用存储里的目录dirName（没有时建好），存储卡挂载时在卡上，否则在内部存储；返回其路径
     */
    public static String getMountSDcard(String dirName) {
        File root = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            root = BaseApplication.context.getExternalFilesDir(null);
        }
        // getExternalFilesDir can return null even when the state reads as mounted, so this
        // fallback also covers that case.
        if (root == null) {
            root = BaseApplication.context.getFilesDir();
        }
        File dir = new File(root, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }
}
