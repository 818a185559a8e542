/*
 * Pairs a FanModel with a TypeAllModel for one home item. It also carries an optional
 * ShowHomeEvent click handler that the constructor does not set.
 */
package com.alretra.yidao.model;

import com.alretra.yidao.adapter.clickevent.ShowHomeEvent;

public class ShowHomeItemModel {

    private FanModel fanModel;

    private TypeAllModel typeAllModel;

    /**
     * Stays null until setEvent is called.
     */
    private ShowHomeEvent event;

    public ShowHomeItemModel(FanModel fanModel, TypeAllModel typeAllModel) {
        this.fanModel = fanModel;
        this.typeAllModel = typeAllModel;
    }

    public FanModel getFanModel() {
        return fanModel;
    }

    public void setFanModel(FanModel fanModel) {
        this.fanModel = fanModel;
    }

    public TypeAllModel getTypeAllModel() {
        return typeAllModel;
    }

    public void setTypeAllModel(TypeAllModel typeAllModel) {
        this.typeAllModel = typeAllModel;
    }

    public ShowHomeEvent getEvent() {
        return event;
    }

    public void setEvent(ShowHomeEvent event) {
        this.event = event;
    }
}
