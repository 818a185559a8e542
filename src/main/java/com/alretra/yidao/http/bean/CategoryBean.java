/*
 * A category built in code from its id, display name and sort value; only the id and name can be
 * read back.
 */
package com.alretra.yidao.http.bean;

/**
 * 分类
 */
public class CategoryBean {
    private int categoryId;
    private String categoryName;
    private int sort;

    public CategoryBean(int categoryId, String categoryName, int sort) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.sort = sort;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
