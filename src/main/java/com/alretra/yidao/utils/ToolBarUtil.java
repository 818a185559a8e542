/*
 * Installs a layout Toolbar as the activity's support ActionBar at three levels, each built on the
 * one before it: plain, with an up arrow, and drawn under a transparent status bar.
 */
package com.alretra.yidao.utils;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

import com.alretra.yidao.base.DefaultBaseActivity;

/**
 * 把布局里的Toolbar设为ActionBar；标题由布局里的TextView显示
 */
public class ToolBarUtil {

    /**
     * 不带返回键
     */
    public static void setToolbarNoBack(AppCompatActivity activity, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * 带返回键，点击时同返回键（DefaultBaseActivity.onOptionsItemSelected）
     */
    public static void setToolBarBackIcon(AppCompatActivity activity, Toolbar toolbar) {
        setToolbarNoBack(activity, toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 沉浸式：状态栏透明，Toolbar下移一个状态栏的高度，带返回键
     */
    public static void setToolBarTransparent(AppCompatActivity activity, Toolbar toolbar) {
        setToolBarBackIcon(activity, toolbar);
        // Color 0 is fully transparent ARGB; only DefaultBaseActivity has this method, so any
        // other activity keeps its status bar color.
        if (activity instanceof DefaultBaseActivity) {
            ((DefaultBaseActivity) activity).changeStatusBackgroundColor(0);
        }
        int statusBar = APPHelper.getStatusBarHeight();
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        // Only a fixed positive height grows, because MATCH_PARENT and WRAP_CONTENT are negative
        // constants and are left as they are. E.g. 168 px plus a 72 px status bar becomes 240 px.
        if (params != null && params.height > 0) {
            params.height += statusBar;
            toolbar.setLayoutParams(params);
        }
        // The extra top padding keeps the toolbar's content below the status bar whether or not
        // the height grew.
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusBar,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }
}
