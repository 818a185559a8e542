package com.alretra.yidao.http.bean;

/**
 * 艺人空间的课程
 */
public class ArtistCourseBean extends CourseItemBean {
}
