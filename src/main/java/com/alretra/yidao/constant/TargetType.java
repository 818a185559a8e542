/*
 * Enumerates like targets; every ReviewType constant has a TargetType twin with a review_ prefix,
 * for example review_arts_audio for arts_audio.
 */
package com.alretra.yidao.constant;

/**
 * 点赞类型枚举
 */
public enum TargetType {
    online,//搜索类型
    master,//搜索类型
    activity,
    work,
    competition,//比赛
    show,
    course,
    review,//评论
    review_course,//评论回复
    review_show_audio,
    review_show_video,
    review_arts_audio,
    review_arts_video,
    arts_audio,
    arts_video,
    show_audio,
    show_video,
}
