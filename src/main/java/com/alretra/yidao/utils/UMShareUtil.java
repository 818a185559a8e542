/*
 * Shares one web page card (link, title, description and thumbnail) through the UMeng share SDK;
 * each public method only fixes the SHARE_MEDIA target and passes everything else to share
 * unchanged.
 */
package com.alretra.yidao.utils;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享: a web link with title, description and picture to one platform.
 */

public class UMShareUtil {

    public static void shareWeChat(Activity activity, String link, String title, String description, String image) {
        share(activity, SHARE_MEDIA.WEIXIN, link, title, description, image);
    }

    public static void shareWeChatCircle(Activity activity, String link, String title, String description, String image) {
        share(activity, SHARE_MEDIA.WEIXIN_CIRCLE, link, title, description, image);
    }

    public static void shareQQ(Activity activity, String link, String title, String description, String image) {
        share(activity, SHARE_MEDIA.QQ, link, title, description, image);
    }

    public static void shareQZone(Activity activity, String link, String title, String description, String image) {
        share(activity, SHARE_MEDIA.QZONE, link, title, description, image);
    }

    public static void shareSina(Activity activity, String link, String title, String description, String image) {
        share(activity, SHARE_MEDIA.SINA, link, title, description, image);
    }

    private static void share(final Activity activity, SHARE_MEDIA platform, String link, String title, String description, String image) {
        UMWeb web = new UMWeb(link);
        web.setTitle(title);
        web.setDescription(description);
        // UMImage's string constructor takes the image as a URL and uses the activity as its
        // context.
        web.setThumb(new UMImage(activity, image));
        // share() starts the SDK flow. The listener holds the activity so it can show a toast for
        // the outcome; only success and error are handled here, and the error toast includes the
        // Throwable's message.
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Toast.makeText(activity, "分享失败：" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }).share();
    }
}
