/*
 * Pairs a numeric id with the text of one hot search word, both filled through setters.
 */
package com.alretra.yidao.model;

/**
 * Hot search word.
 */
public class SearchKeyModel {

    private int searchId;
    private String searchName;

    public void setSearchId(int searchId) {
        this.searchId = searchId;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
