package com.alretra.yidao.http.bean;

/**
 * 服务端实体的公共父类
 */
public class BaseBean {
}
