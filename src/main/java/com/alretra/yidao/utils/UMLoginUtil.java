package com.alretra.yidao.utils;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 第三方登录
 */

public class UMLoginUtil {

    /**
     * Static, so the listener set on a short-lived instance still gets the answer of a later
     * login call.
     */
    private static UMLoginSuccessListener mListener;

    /**
     * An instance method that sets a static field. The last listener set applies to every login,
     * and it is not cleared here.
     */
    public void setUMLoginSuccessListener(UMLoginSuccessListener listener) {
        mListener = listener;
    }

    /**
     * Set the listener before calling, or a successful login goes unreported.
     */
    public static void WeiXinLogin(Activity activity) {
        login(activity, SHARE_MEDIA.WEIXIN);
    }

    public static void QQLogin(Activity activity) {
        login(activity, SHARE_MEDIA.QQ);
    }

    public static void WeiBoLogin(Activity activity) {
        login(activity, SHARE_MEDIA.SINA);
    }

    /**
     * The platform's user info (openid, accessToken) goes to the listener; a failure only shows a
     * toast.
     */
    private static void login(final Activity activity, SHARE_MEDIA platform) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (mListener != null) {
                    mListener.UMLoginSuccess(platform, action, data);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Errors reach only this toast, never the listener. A null message shows as "null"
                // in the text.
                Toast.makeText(activity, "登录失败：" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public interface UMLoginSuccessListener {
        void UMLoginSuccess(SHARE_MEDIA share_media, int code, Map<String, String> map);
    }
}
