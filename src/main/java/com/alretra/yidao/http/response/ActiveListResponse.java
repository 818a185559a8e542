/*
 * Holds a list of talent activity items. It stays null until set and is returned by reference, not
 * copied.
 */
package com.alretra.yidao.http.response;

import com.alretra.yidao.http.bean.TalentActiveItem;

import java.util.List;

public class ActiveListResponse {
    private List<TalentActiveItem> items;

    public List<TalentActiveItem> getItems() {
        return items;
    }

    public void setItems(List<TalentActiveItem> items) {
        this.items = items;
    }
}
