/*
 * Holds a label's display name, numeric lableId and selection state as public mutable fields.
 */
package com.alretra.yidao.bean;

public class ShowType {
    public String name;
    public int lableId;
    public boolean isSelect;

    public ShowType(String name, int lableId, boolean isSelect) {
        this.name = name;
        this.lableId = lableId;
        this.isSelect = isSelect;
    }
}
