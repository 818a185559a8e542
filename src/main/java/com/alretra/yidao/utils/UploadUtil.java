/*
 * Uploads to Qiniu storage in two steps. upload asks the backend, through HttpUtil's upload
 * service, for a token for the given kind (IMG or VID); on success put sends the file with
 * UploadManager to a fixed zone whose host comes from a system property. The caller's completion
 * handler is called on both paths, with a failed ResponseInfo when the token request fails or with
 * Qiniu's own result, so completion must not be null.
 */
package com.alretra.yidao.utils;

import com.alretra.yidao.http.BaseCallBack;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.response.UploadTokenResponse;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONObject;

import java.util.UUID;

import teach.sudao.com.httplibrary.ErrorResult;

/**
 * 上传到七牛: 先向后台要上传凭证, 再上传文件。图片的 key 含 IMG, 音视频的含 VID。
 * 上传主机取自设置 yidao.upload.host。
 */
public class UploadUtil {

    public static final String UPLOAD_HOST = "yidao.upload.host";

    public interface UploadCompletionHandler {
        void complete(String key, ResponseInfo rinfo, JSONObject response);
    }

    public interface UploadProgressHandler {
        void progress(int progress);
    }

    public static void uploadImage(String path, UploadCompletionHandler completion) {
        uploadImage(path, completion, null);
    }

    public static void uploadImage(String path, UploadCompletionHandler completion, UploadProgressHandler progress) {
        upload("IMG", path, completion, progress);
    }

    public static void uploadFile(String path, UploadCompletionHandler completion, UploadProgressHandler progress) {
        upload("VID", path, completion, progress);
    }

    private static void upload(final String bucket, final String path, final UploadCompletionHandler completion,
                               final UploadProgressHandler progress) {
        HttpUtil.getUploadService().getUploadToken(bucket).enqueue(new BaseCallBack<UploadTokenResponse>() {
            @Override
            public void onSuccess(UploadTokenResponse result) {
                put(bucket, path, result.getToken(), completion, progress);
            }

            @Override
            public void onFail(ErrorResult error) {
                ToastUtil.showToast(error.getMessage());
                // invalidToken wraps the backend's message in a failed ResponseInfo, so callers
                // can test info.isOK() the same way for both kinds of failure; the key is null
                // because nothing was stored.
                completion.complete(null, ResponseInfo.invalidToken(error.getMessage()), null);
            }
        });
    }

    private static void put(String bucket, String path, String token, final UploadCompletionHandler completion,
                            final UploadProgressHandler progress) {
        // A new configuration is built for each upload, so the host property is read every time;
        // when the property is missing, the built-in fallback host is used, over plain HTTP.
        Configuration config = new Configuration.Builder()
                .zone(new FixedZone(new String[]{System.getProperty(UPLOAD_HOST, "127.0.0.1:8086")}))
                .useHttps(false)
                .build();
        // The extension counts only when the last dot comes after the last slash: "/a/b.jpg" gives
        // ".jpg", while "/a.b/file" gives no extension.
        String ext = path.lastIndexOf('.') > path.lastIndexOf('/') ? path.substring(path.lastIndexOf('.')) : "";
        // Key example: bucket IMG and a path ending in .jpg give IMG_<current millis>_<first 8
        // chars of a random UUID>.jpg; the time plus the random part make collisions unlikely.
        String key = bucket + "_" + System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8) + ext;
        UpProgressHandler progressHandler = progress == null ? null : new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                // Qiniu reports a fraction from 0 to 1, and the cast truncates, so 0.456 becomes
                // 45.
                progress.progress((int) (percent * 100));
            }
        };
        new UploadManager(config).put(path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // A failure is logged and shown as a toast here, but the caller still receives the
                // result and decides what else to do.
                if (!info.isOK()) {
                    LogUtil.e("UploadUtil", "upload failed: " + info);
                    ToastUtil.showToast("上传失败");
                }
                completion.complete(key, info, response);
            }
        }, new UploadOptions(null, null, false, progressHandler, null));
    }
}
