/*
 * Tab screen in scrolling mode that reads a Type.TabType from the "type" extra to pick the toolbar
 * title; only the collect case sets one.
 */
package com.alretra.yidao.activity;

import com.alretra.yidao.base.BaseTabActivity;
import com.alretra.yidao.base.BaseTabFragment;
import com.alretra.yidao.constant.Type;
import com.alretra.yidao.fragment.MyCollectListFragment;

/**
 * 滚动模式的TabActivity
 */

public class ScrollTabActivity extends BaseTabActivity{
    private Type.TabType type;
    @Override
    public void initView() {
        super.initView();
        type = (Type.TabType) getIntent().getSerializableExtra("type");
        switch (type){
            case collect:
                binding.toolBarb.tvToolBarCenter.setText("我的收藏");
                break;
        }

    }

    @Override
    protected BaseTabFragment getTabFragment() {
        // Returns a new MyCollectListFragment on every call, whatever type was passed in.
        BaseTabFragment baseTabFragment = MyCollectListFragment.newInstance();
        return baseTabFragment;
    }


    @Override
    public void initData() {

    }
}
