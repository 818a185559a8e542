/*
 * Carries a list of Lable objects, kept and returned as the same reference passed in.
 */
package com.alretra.yidao.event;

import com.alretra.yidao.http.bean.Lable;

import java.util.List;

public class AddShowEvent {
    private List<Lable> list;

    public AddShowEvent(List<Lable> list) {
        this.list = list;
    }

    public List<Lable> getList() {
        return list;
    }
}
