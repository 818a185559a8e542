package com.alretra.yidao.http.bean;

/**
 * 提交评论的结果
 */
public class CommentResponseBean {
}
