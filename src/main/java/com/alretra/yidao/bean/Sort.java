/*
 * Pairs a display name with a type string, both public and mutable.
 */
package com.alretra.yidao.bean;

public class Sort {
    public String name;
    public String type;

    public Sort(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
