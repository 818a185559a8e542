package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the short video library's transcoder: the encoder is not rebuilt, so a transcode
 * copies the source to the target as it is and reports the target.
 */
public class PLShortVideoTranscoder {

    private final String srcPath;
    private final String dstPath;

    public PLShortVideoTranscoder(Context context, String srcPath, String dstPath) {
        this.srcPath = srcPath;
        this.dstPath = dstPath;
    }

    /**
     * Size, bitrate and reverse are taken but not applied.
     */
    public boolean transcode(int width, int height, int bitrate, boolean reverse, PLVideoSaveListener listener) {
        File src = new File(srcPath);
        File dst = new File(dstPath);
        if (src.getAbsolutePath().equals(dst.getAbsolutePath())) {
            listener.onSaveVideoFailed(14);
            return false;
        }
        if (!src.isFile()) {
            listener.onSaveVideoFailed(13);
            return false;
        }
        if (dst.getParentFile() != null) {
            dst.getParentFile().mkdirs();
        }
        // Copies and calls back on the calling thread before returning; the library transcodes in
        // the background.
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            listener.onSaveVideoFailed(15);
            return false;
        }
        listener.onProgressUpdate(1f);
        listener.onSaveVideoSuccess(dst.getPath());
        return true;
    }
}
