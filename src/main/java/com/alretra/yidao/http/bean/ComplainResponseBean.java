package com.alretra.yidao.http.bean;

/**
 * 提交举报(反馈)的结果
 */
public class ComplainResponseBean {
}
