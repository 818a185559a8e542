package com.alretra.yidao.http.bean;

/**
 * 合伙人申请资料
 */
public class PartnerBean {
}
