/*
 * One label sent when changing labels.
 */
package com.alretra.yidao.http.request;

import com.alretra.yidao.http.bean.Lable;

/**
 * 修改标签时的一个标签
 */
public class LabelItemRequest extends Lable {

    public LabelItemRequest() {
        // Passes 0 and null to the Lable constructor, so this type gets a no-argument constructor.
        super(0, null);
    }
}
