package com.alretra.yidao.http.bean;

/**
 * 标签列表项
 */
public class LableBean extends ItemBean {
}
