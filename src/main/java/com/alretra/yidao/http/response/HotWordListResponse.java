/*
 * Holds a list of hot words. The list is null until set and returned without copying.
 */
package com.alretra.yidao.http.response;

import com.alretra.yidao.http.bean.HotWordBean;

import java.util.List;

public class HotWordListResponse {
    private List<HotWordBean> items;

    public List<HotWordBean> getItems() {
        return items;
    }

    public void setItems(List<HotWordBean> items) {
        this.items = items;
    }
}
