/*
 * Click callback receiving the tapped message model and its list position.
 */
package com.alretra.yidao.callback;

import com.alretra.yidao.model.MsgModel;

public interface MessageClickInterface {
    void OnClick(MsgModel msgModel, int position);
}
