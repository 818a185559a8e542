/*
 * Describes one sub-level entry: a label id and name, a collection flag, an enabled marker and an
 * extras value, each behind a plain getter and setter. The sample block above shows the keys these
 * fields mirror.
 */
package com.alretra.yidao.http.bean;

/**
 * 下级管理实体
 */

public class ItemBean extends BaseBean{
    /**
     * name : null
     * labelName : 标签
     * collection : false
     * labelId : 142
     * extras : [{"enabled":"1"}]
     * enabled : 1
     */
    private boolean collection;
    /**
     * Primitive int, so a missing label id reads as 0.
     */
    private int labelId;
    /**
     * Held as a single String; nothing here parses its contents.
     */
    private String extras;
    /**
     * Text, as in the sample "1", not a boolean.
     */
    private String enabled;
    /**
     * May stay null, as the sample shows for name.
     */
    private String name;
    private String labelName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }
}
