package com.alretra.yidao.http.bean;

/**
 * 已购买的课程
 */
public class PayCourseBean extends CourseItemBean {
}
