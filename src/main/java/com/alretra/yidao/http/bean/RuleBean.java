/*
 * Wraps one rule text given as HTML, so it must be rendered as HTML, not shown as plain text.
 */
package com.alretra.yidao.http.bean;

/**
 * 规则说明(html)
 */
public class RuleBean {
    private String content;

    public String getContent() {
        return content;
    }
}
