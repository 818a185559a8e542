/*
 * Reports a payment outcome as plain success or error, with no details.
 */
package com.alretra.yidao.callback;

public interface PayStatusCallBack {
    void onSuccess();
    void onError();
}
