/*
 * Defines an empty initData, so this list fragment loads and binds nothing.
 */
package com.alretra.yidao.fragment;

import com.alretra.yidao.base.BaseListFragment;

public class TypeForAllListFragment extends BaseListFragment {
    @Override
    public void initData() {
    }
}
