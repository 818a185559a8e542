/*
 * Holds one complaint text with a selection flag. The flag starts false until setSelected is
 * called.
 */
package com.alretra.yidao.model;

public class ComplainModel {

    private String complain;

    private boolean isSelected;

    public String getComplain() {
        return complain;
    }

    public void setComplain(String complain) {
        this.complain = complain;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
