/*
 * One selectable report reason, holding only its display text.
 */
package com.alretra.yidao.http.bean;

/**
 * 举报内容选项
 */
public class ComplainBean {
    private String value;

    public String getValue() {
        return value;
    }
}
