/*
 * Wraps a list of carousel beans under a data field, read through getData.
 */
package com.alretra.yidao.http.test;

import com.alretra.yidao.http.bean.SwipperBean;

import java.util.List;

/**
 * 测试接口: 轮播图
 */
public class TestResponse {
    private List<SwipperBean> data;

    public List<SwipperBean> getData() {
        return data;
    }
}
