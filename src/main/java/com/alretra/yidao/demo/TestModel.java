package com.alretra.yidao.demo;

/**
 * Name of an Api method that the test list calls by reflection.
 */
public class TestModel {

    private String method;

    public TestModel(String method) {
        // No setter, so the method name is fixed once the item is made.
        this.method = method;
    }

    public String getMethod() {
        return method;
    }
}
