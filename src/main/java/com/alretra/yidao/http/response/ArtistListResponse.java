/*
 * Holds a list of artist entries. It is null until set and returned as the same list reference.
 */
package com.alretra.yidao.http.response;

import com.alretra.yidao.http.bean.ArtistBean;

import java.util.List;

public class ArtistListResponse {
    private List<ArtistBean> items;

    public List<ArtistBean> getItems() {
        return items;
    }

    public void setItems(List<ArtistBean> items) {
        this.items = items;
    }
}
