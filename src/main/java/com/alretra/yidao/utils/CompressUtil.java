/*
 * Compresses images and videos into a cache folder on external storage and records each
 * original-to-compressed pair with DBUtil. A later call for the same original reuses the cached
 * file while it exists, and drops the record when the file is gone. Images are handled
 * synchronously by rewriting the fields of the Media passed in. Videos report through one
 * PLVideoSaveListener held by the singleton, which must be set through setCompressCallback before
 * any video call. Cached or already compressed video input is reported at once; other input is
 * handed to the transcoder.
 */
package com.alretra.yidao.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.alretra.yidao.base.BaseApplication;
import com.alretra.yidao.bean.FileBean;
import com.alretra.yidao.utils.media.Media;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片、视频压缩
 * 单例
 */

public class CompressUtil {

    /**
     * Built once when the singleton is created; compressed images go directly in this folder and
     * transcoded videos in its videoTemp subfolder.
     */
    private String cacheRoot = Environment.getExternalStorageDirectory() + "/Android/data/com.alretra.yidao/cache/";//项目缓存根目录
    private String videoCachePath = cacheRoot + "videoTemp/";//视频缓存地址
    private String demoPath = cacheRoot + "newhelp/";//demo地址

    private static final CompressUtil ourInstance = new CompressUtil();

    public static CompressUtil getInstance() {
        return ourInstance;
    }


    private CompressUtil() {
    }

    public static void deleteDir(String pPath) {
        File dir = new File(pPath);
        deleteDirWihtFile(dir);
    }

    /**
     * Deletes files, recurses into subfolders, then removes the emptied folder itself; a null,
     * missing or non-directory argument is ignored.
     */
    public static void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete();
            else if (file.isDirectory())
                deleteDirWihtFile(file);
        }
        dir.delete();
    }


    public void synCompressImg(Media media) {
        // ori is set before any check, so it holds the input path even when the method returns
        // without changes. That happens for paths starting with compress and for files that do not
        // exist.
        media.ori = media.path;
        if (!media.path.startsWith("compress")) {
            if (new File(media.path).exists()) {
                BitmapFactory.Options op = new BitmapFactory.Options();
                op.inJustDecodeBounds = true;

                // Cache hit: switch media to the recorded compressed file and refresh its time,
                // size, name and decoded bounds; a record whose file is gone is deleted and the
                // image is compressed again.
                FileBean fileByUri = DBUtil.getFileBeanByUri(media.path);
                if (fileByUri != null) {
                    String filePath = fileByUri.getFilePath();
                    File img = new File(filePath);
                    if (img.exists()) {
                        media.path = filePath;
                        media.time = img.lastModified();
                        media.size = img.length();
                        media.name = img.getName();
                        BitmapFactory.decodeFile(media.path, op);
                        media.height = op.outHeight;
                        media.width = op.outWidth;
                        return;
                    } else {
                        DBUtil.deletFileBean(fileByUri);
                    }
                }

                // The sample size comes from media.height and media.width as given on entry; no
                // bounds are decoded from the file before this point.
                int scaleSize = 1;
                int temp = 1;
                // Height is checked first; width counts only when height is 1080 or less. Integer
                // division means temp is never strictly between 1 and 2, so e.g. 2160/1080 = 2
                // gives scaleSize 2 and 3240/1080 = 3 gives 4.
                if (media.height > 1080) {
                    temp = media.height / 1080;
                } else if (media.width > 720) {
                    temp = media.width / 720;
                }

                if (temp > 1 && temp <= 2) {
                    scaleSize = 2;
                } else if (temp > 2) {
                    scaleSize = 4;
                }

                op.inJustDecodeBounds = false;
                // inSampleSize 2 decodes half the width and height, 4 a quarter.
                op.inSampleSize = scaleSize;

                Bitmap bitmap = BitmapFactory.decodeFile(media.path, op);
                // If decoding fails the media keeps its original path and nothing is recorded.
                if (bitmap == null) return;

                File f = new File(cacheRoot);

                if (!f.exists()) f.mkdirs();

                FileOutputStream fos = null;
                File file = new File(f, "compress" + System.currentTimeMillis() + ".jpg");

                try {
                    fos = new FileOutputStream(file);
                    // JPEG quality falls with the sample size: 100, 50 or 25.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100 / scaleSize, fos);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                bitmap.recycle();

                media.path = file.getPath();
                media.time = file.lastModified();
                media.size = file.length();
                media.name = file.getName();

                // Bounds are read again from the written file so width and height describe the
                // compressed image.
                op.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(media.path, op);
                media.height = op.outHeight;
                media.width = op.outWidth;
                op.inJustDecodeBounds = false;

                File oriFile = new File(media.ori);
                FileBean fileBean = new FileBean();
                fileBean.setFilePath(media.path);
                fileBean.setUri(media.ori);
                // The record stores the original file's length, not the compressed one's.
                fileBean.setFileSize(oriFile.length());
                DBUtil.saveFileBean(fileBean);
            }
        }
    }

    //压缩统一处理回调
    private PLVideoSaveListener compressCallback;

    //视频
    public enum VelocityType {
        ultrafast, superfast, veryfast
    }

    /**
     * Takes one of three routes. A path starting with compress is reported at once as progress 1.0
     * and success, with the path unchanged. A recorded .mp4 that still exists fills media from its
     * metadata and cover and is reported the same way. Otherwise the video is transcoded. Every
     * route uses compressCallback, so it must be set first.
     */
    public void synCompressVideo(Media media) {
        media.ori = media.path;
        if (media.path.startsWith("compress")) {
            compressCallback.onProgressUpdate(1.0f);
            compressCallback.onSaveVideoSuccess(media.path);
        } else {
            FileBean fileByUri = DBUtil.getFileBeanByUri(media.path);
            if (fileByUri != null && fileByUri.getFilePath().endsWith(".mp4")) {
                String filePath = fileByUri.getFilePath();
                File video = new File(filePath);
                if (video.exists()) {
                    media.path = filePath;
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(filePath);
                    media.width = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    media.height = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    media.bitrate = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    media.mimeType = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                    media.duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    media.time = video.lastModified();
                    media.size = video.length();
                    media.name = video.getName();

                    // The cover sits beside the cached video with .mp4 replaced by .jpg. If that
                    // file is absent, a frame at 200 microseconds is passed to
                    // BitmapUtils.bitmapToPath with that path; cover stays unset when no frame is
                    // returned.
                    String replace = filePath.replace(".mp4", ".jpg");
                    File img = new File(replace);
                    if (img.exists()) {
                        media.cover = replace;
                    } else {
                        Bitmap frameAtTime = mmr.getFrameAtTime(200);
                        if (frameAtTime != null) {
                            BitmapUtils.bitmapToPath(BaseApplication.getInstance(), frameAtTime, img.getPath());
                            media.cover = img.getPath();
                        }
                    }

                    compressCallback.onProgressUpdate(1.0f);
                    compressCallback.onSaveVideoSuccess(media.path);
                    return;
                } else {
                    // Stale record: its file is gone, so it is removed and the video falls through
                    // to transcoding.
                    DBUtil.deletFileBean(fileByUri);
                }
            }

            //没有可用的缓存，转码压缩视频
            compressVideoResouce(media);
        }
    }

    public void compressVideoResouce(Media media) {

        // The output name uses the current time in milliseconds, so each call writes a new file.
        File file = new File(getInstance().getVideoCachePath(), "compress_" + System.currentTimeMillis() + ".mp4");

        //创建转码实例并设置转码后的视频相关参数
        PLShortVideoTranscoder mShortVideoTranscoder = new PLShortVideoTranscoder(BaseApplication.context, media.path, file.getPath());

        //获取当前视频参数
        PLMediaFile plMediaFile = new PLMediaFile(media.path);
        int videoHeight = plMediaFile.getVideoHeight();
        int videoWidth = plMediaFile.getVideoWidth();
        // Height is scaled so that width becomes 1080, then made even. Example: a 720x1280 source
        // gives 1280*1080/720 = 1920, so the output is 1080x1920. A 1920x1080 source gives 607,
        // rounded up to 608, which is below 1080, so the output stays 1920x1080.
        int h = (videoHeight * 1080) / videoWidth;
        // Bitrate is the smaller of 1,400,000 and the source's bitrate.
        int bit = 1400 * 1000;
        if (bit > plMediaFile.getVideoBitrate()) {
            bit = plMediaFile.getVideoBitrate();
        }

        if (h % 2 > 0) h += 1;

        // The output height is never smaller than the source height; a source wider than 1080
        // then keeps its own width too, so its aspect ratio stays.
        int w = h < videoHeight ? videoWidth : 1080;
        if (h < videoHeight) h = videoHeight;

        try {
            mShortVideoTranscoder.transcode(w, h, bit, false, compressCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getEncodingBitrateLevel(int position) {
        // Valid positions are 0 to 8; anything else throws ArrayIndexOutOfBoundsException.
        return ENCODING_BITRATE_LEVEL_ARRAY[position];
    }

    /**
     * Nine ascending bitrate levels from 500,000 to 8,000,000, in the same units as the bit value
     * passed to transcode.
     */
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = {
            500 * 1000,
            800 * 1000,
            1000 * 1000,
            1200 * 1000,
            1600 * 1000,
            2000 * 1000,
            2500 * 1000,
            4000 * 1000,
            8000 * 1000
    };

    public void saveInDB(Media media, File oriFile) {
        // Writes the same kind of record as synCompressImg, so media.path and media.ori must
        // already hold the compressed and original paths; the size stored is oriFile's length.
        FileBean fileBean = new FileBean();
        fileBean.setFilePath(media.path);
        fileBean.setUri(media.ori);
        fileBean.setFileSize(oriFile.length());
        DBUtil.saveFileBean(fileBean);
    }

    public String getCacheRoot() {
        return cacheRoot;
    }

    public String getVideoCachePath() {
        return videoCachePath;
    }

    public String getDemoPath() {
        return demoPath;
    }


    /**
     * Since the class is a singleton, the listener set here is used by every later video call
     * until it is replaced.
     */
    public void setCompressCallback(PLVideoSaveListener compressCallback) {
        this.compressCallback = compressCallback;
    }

}
