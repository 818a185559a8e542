/*
 * Media callbacks: play receives the whole TypeAllModel, and delet receives only a numeric id.
 */
package com.alretra.yidao.adapter.clickevent;

import com.alretra.yidao.model.TypeAllModel;

public interface MediaEvent {

    void play(TypeAllModel model);

    void delet(long id);
}
