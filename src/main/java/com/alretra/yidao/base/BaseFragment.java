/*
 * Base fragment that inflates a data-binding layout once, keeps it when the view is rebuilt, and
 * runs the subclass setup hooks only the first time its activity is created. onAttach caches the
 * host as an AppCompatActivity, and onCreate resets the font scale to the default.
 * onActivityCreated calls initView, initListener and initData in that order. It also holds a title
 * that callers can set in chained style.
 */
package com.alretra.yidao.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.yidao.api.PlaceHolderEvent;
import com.alretra.yidao.callback.ImpLayout;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment implements ImpLayout {

    protected ViewDataBinding mViewDataBinding;
    protected AppCompatActivity mActivity;
    private boolean isLoad;
    private String title;

    private ViewDataBinding getContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflates only once, so a rebuilt view reuses the same binding; a layout id of 0 leaves
        // the binding null.
        if (mViewDataBinding == null && getLayoutId() != 0) {
            mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        if (mViewDataBinding != null) {
            // A reused root may still be attached to its previous parent, and adding a view that
            // already has a parent throws, so it is detached first.
            ViewGroup viewGroup = (ViewGroup) mViewDataBinding.getRoot().getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mViewDataBinding.getRoot());
            }
        }
        return mViewDataBinding;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getContentView(inflater, container);
        return mViewDataBinding == null ? super.onCreateView(inflater, container, savedInstanceState) : mViewDataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs again when the view is rebuilt, and this flag keeps the setup
        // hooks from running a second time.
        if (!isLoad) {
            initView();
            initListener();
            initData();
        }
        isLoad = true;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every host must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        mActivity = (AppCompatActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDefaultFontSize();
    }

    private void initDefaultFontSize() {
        // Applies a default Configuration so the system font scale does not enlarge this app's
        // text.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * 订阅事件都可以在此实现
     */
    @Subscribe
    public void onMainThreadEvent(PlaceHolderEvent event) {

    }

    public String getTitle() {
        return title;
    }

    public BaseFragment setTitle(String title) {
        this.title = title;
        return this;
    }

}
