/*
 * Holds a list of show activities in the field items. That field is read and written only through
 * getList and setList.
 */
package com.alretra.yidao.http.response;

import com.alretra.yidao.http.bean.ShowActivityBean;

import java.util.List;

public class EditShowActivityResponse {
    List<ShowActivityBean> items;

    public List<ShowActivityBean> getList() {
        return items;
    }

    public void setList(List<ShowActivityBean> list) {
        this.items = list;
    }
}
