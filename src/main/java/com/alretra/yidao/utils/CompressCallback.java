/*
 * Callback with one no-argument method signalling success.
 */
package com.alretra.yidao.utils;

public interface CompressCallback {
    void success();
}
