/*
 * Generic page wrapper shared by the list endpoints, and total lets callers decide when paging
 * ends.
 */
package com.alretra.yidao.http.response;

import java.util.List;

/**
 * 分页列表: 本页条目和总数
 */
public class ListResponse<T> {
    private List<T> items;
    private int total;

    public List<T> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }
}
