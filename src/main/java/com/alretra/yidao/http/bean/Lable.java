/*
 * A label made in code from its id and name; both can be changed through setters, but only the id
 * has a getter.
 */
package com.alretra.yidao.http.bean;

/**
 * 标签
 */
public class Lable {
    private int labelId;
    private String labelName;

    public Lable(int labelId, String labelName) {
        this.labelId = labelId;
        this.labelName = labelName;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
