package com.alretra.yidao.constant;

public enum TextType {
    /**
     * Chooses what the shared text-input screen edits.
     */
    Feedback,//反馈
    Name, //真实姓名
}
