package com.qiniu.pili.droid.shortvideo;

/**
 * Stand-in for the short video library's save listener.
 */
public interface PLVideoSaveListener {
    void onSaveVideoSuccess(String filepath);

    /** 13: the source has no video; 14: source and target are the same; 15: the target can't be written. */
    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();

    void onProgressUpdate(float percentage);
}
