package com.alretra.yidao.bean;

/**
 * 选择充值项目
 */
public enum MemberItemType {
    //会员首页
    HOEM,
    //会员中心 度币充值
    MY,

    //精选课程
    SELECT,
    //优惠活动
    GIVE,
    //在线课程
    COURSE
}
