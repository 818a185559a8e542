package com.alretra.yidao.http.bean;

/**
 * 投诉类型
 */
public class TipOffTypeBean {
}
