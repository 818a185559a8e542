/*
 * Eager singleton that sends both the Alipay and the WeChat payment through the same
 * PayProvider.pay call and maps its boolean answer onto the caller's PayStatusCallBack.
 */
package com.alretra.yidao.utils;

import android.app.Activity;

import com.alretra.yidao.callback.PayStatusCallBack;

import billing.PayProvider;

/**
 * 支付: hands the order's pay credential from the server to the pay app and reports its answer.
 */

public class PayUtil {

    private static final PayUtil ourInstance = new PayUtil();

    public static PayUtil get() {
        return ourInstance;
    }

    private PayUtil() {
    }

    public void aliPay(Activity activity, Object credential, PayStatusCallBack callBack) {
        pay(activity, credential, callBack);
    }

    public void weChatPay(Activity activity, Object credential, PayStatusCallBack callBack) {
        pay(activity, credential, callBack);
    }

    /**
     * The channel is not chosen here: only the credential goes to PayProvider. callBack must be
     * non-null, because both branches call it without a check.
     */
    private void pay(Activity activity, Object credential, final PayStatusCallBack callBack) {
        PayProvider.pay(activity, credential, new PayProvider.Result() {
            @Override
            public void onResult(boolean paid) {
                if (paid) {
                    callBack.onSuccess();
                } else {
                    callBack.onError();
                }
            }
        });
    }
}
