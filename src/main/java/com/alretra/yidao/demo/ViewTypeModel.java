/*
 * Plain holder of a label, an image URL and an int. It sends no change notices, so the row
 * bindings pick up edits only when the model is set on them again.
 */
package com.alretra.yidao.demo;

public class ViewTypeModel {
    private int i;

    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }

    private String viewType;

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getViewTypeUrl() {
        return viewTypeUrl;
    }

    public void setViewTypeUrl(String viewTypeUrl) {
        this.viewTypeUrl = viewTypeUrl;
    }

    private String viewTypeUrl;
}
