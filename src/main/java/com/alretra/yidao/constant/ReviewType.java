/*
 * Five comment categories whose lower-case names each match a TargetType constant.
 */
package com.alretra.yidao.constant;

/**
 * 评论类型
 */
public enum ReviewType {
    arts_video, arts_audio, course, show_video, show_audio
}
