/*
 * Callbacks that each receive the FanModel of the entry acted on.
 */
package com.alretra.yidao.adapter.clickevent;

import com.alretra.yidao.model.FanModel;

public interface FanEvent {

    void attention(FanModel model);

    void onAtavar(FanModel model);
}
