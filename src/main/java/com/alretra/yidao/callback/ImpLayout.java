/*
 * Contract for screens supplying a layout resource id plus view, listener and data setup hooks.
 */
package com.alretra.yidao.callback;

public interface ImpLayout {
    //每个继承的activity或者fragment需要设置Layout文件
    int getLayoutId();
    void initView();
    void initListener();
    void initData();
}
