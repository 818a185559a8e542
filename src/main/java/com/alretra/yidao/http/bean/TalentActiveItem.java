package com.alretra.yidao.http.bean;

/**
 * 艺人点亮可关联的活动
 */
public class TalentActiveItem extends ShowActivityBean {
}
