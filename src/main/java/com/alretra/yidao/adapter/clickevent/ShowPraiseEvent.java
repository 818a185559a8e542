/*
 * Callback that receives the TypeAllModel whose praise is to be shown.
 */
package com.alretra.yidao.adapter.clickevent;

import com.alretra.yidao.model.TypeAllModel;

public interface ShowPraiseEvent {

    void showPraise(TypeAllModel model);
}
