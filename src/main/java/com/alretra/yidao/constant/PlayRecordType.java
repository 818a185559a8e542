package com.alretra.yidao.constant;

/**
 * 播放记录 播放类型
 */
public enum PlayRecordType {
    /**
     * Lowercase names; name() is used as the play record type.
     */
    work_video, course_video, show_video,//视频
    work_audio, course_audio, show_audio//音频
}
