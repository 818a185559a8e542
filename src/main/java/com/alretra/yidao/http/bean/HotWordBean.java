/*
 * One hot search term: its text, an int sort value and an int id, each with a plain accessor.
 */
package com.alretra.yidao.http.bean;

/**
 *    热门搜索
 */
public class HotWordBean {

    private String hotWordName;
    /**
     * Stored only; this class does no ordering, so callers must sort by it themselves.
     */
    private int sort;
    private int hotWordId;

    public String getHotWordName() {
        return hotWordName;
    }

    public void setHotWordName(String hotWordName) {
        this.hotWordName = hotWordName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getHotWordId() {
        return hotWordId;
    }

    public void setHotWordId(int hotWordId) {
        this.hotWordId = hotWordId;
    }
}
