/*
 * Callback that receives the CommentModel being praised.
 */
package com.alretra.yidao.adapter.clickevent;

import com.alretra.yidao.model.CommentModel;

public interface PraiseEvent {
    void praise(CommentModel model);
}
