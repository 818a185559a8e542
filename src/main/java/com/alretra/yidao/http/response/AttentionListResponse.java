/*
 * Holds a list of attention entries. The getter returns the stored list itself, or null if it was
 * never set.
 */
package com.alretra.yidao.http.response;

import com.alretra.yidao.http.bean.AttentionBean;

import java.util.List;

public class AttentionListResponse {
    private List<AttentionBean> items;

    public List<AttentionBean> getItems() {
        return items;
    }

    public void setItems(List<AttentionBean> items) {
        this.items = items;
    }
}
