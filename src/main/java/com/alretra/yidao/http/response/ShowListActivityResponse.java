/*
 * Holds a list of show list activity entries. It is null until set and returned as the same
 * reference.
 */
package com.alretra.yidao.http.response;

import com.alretra.yidao.http.bean.ShowListActivityBean;

import java.util.List;

public class ShowListActivityResponse {
    List<ShowListActivityBean> items;

    public List<ShowListActivityBean> getItems() {
        return items;
    }

    public void setItems(List<ShowListActivityBean> list) {
        this.items = list;
    }
}
