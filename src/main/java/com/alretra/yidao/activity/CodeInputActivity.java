/*
 * Supplies only the code input layout to the base activity; view and data setup do nothing.
 */
package com.alretra.yidao.activity;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;

public class CodeInputActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_code_input;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
