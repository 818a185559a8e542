package com.alretra.yidao.constant;

/**
 * Which kind of content opened the audio or video player.
 */
public enum AVPlayEnterType {
    COURSE,//课程
    TALENTSHOW,//才艺秀
    ARTIST//艺术家
}
