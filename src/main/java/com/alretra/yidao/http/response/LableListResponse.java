/*
 * Holds a list of label beans, stored and returned as the same reference, and null when unset.
 */
package com.alretra.yidao.http.response;

import com.alretra.yidao.http.bean.LableBean;

import java.util.List;

public class LableListResponse {
    private List<LableBean> items;

    public List<LableBean> getItems() {
        return items;
    }

    public void setItems(List<LableBean> items) {
        this.items = items;
    }
}
