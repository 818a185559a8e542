/*
 * Callback pair signalling the start and the completion of a loading operation.
 */
package com.alretra.yidao.callback;

public interface LoadingCallback {
    public void onStart();
    public void onComplate();
}
