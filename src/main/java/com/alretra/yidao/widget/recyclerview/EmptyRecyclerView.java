/*
 * Wraps a RecyclerView in a pull-to-refresh layout, together with a header slot, a load-more
 * footer and an empty-state view. setAdapter registers an observer whose onChanged calls
 * showEmptyView, which switches between the list and the empty view by item count. Loading runs in
 * a cycle: refresh or loadMore notifies the EmptyRecyclerCallback, and the caller ends the cycle
 * with setPullLoadMoreCompleted. That call clears the isRefresh and isLoadMore flags, hides the
 * spinner and footer, and rechecks emptiness. While either flag is true, touches on the list are
 * swallowed.
 */
package com.alretra.yidao.widget.recyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.databinding.EmptyRecyclerViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：这是一个带空白视图显示的RecyclerView控件<br>
 * 1、在需要使用的RecyclerView控件的xml中设置宽，高，装饰,如颜色等.<br>
 * 2、设置资源:setAdapter(adapter)，setEmptyView()<br>
 * 3、可单独设置适配器:recyclerView.rv.setAdapter(adapter)<br>
 * 4、设置EmptyRecyclerCallback，加载后调用setPullLoadMoreCompleted()
 */


public class EmptyRecyclerView extends LinearLayout {

    private EmptyRecyclerViewBinding binding;
    /**
     * Public alias of binding.rv; an adapter set directly on it bypasses the empty-view observer.
     */
    public RecyclerView rv;
    /**
     * Holds the single child that setEmptyView puts in; showEmptyView does nothing while it has no
     * children.
     */
    private FrameLayout emptyView;
    private LinearLayout footView;
    /**
     * Created lazily in setAdapter and reused across adapter swaps.
     */
    private EmptyAdapterDataObserver mEmptyDataObserver;
    private EmptyRecyclerCallback emptyRecyclerCallback;
    // 没有更多的数据时，禁用加载更多
    private boolean hasMore = true;
    /* 是否下拉刷新中 */
    private boolean isRefresh = false;
    /* 是否加载更多中 */
    private boolean isLoadMore = false;

    // 是否允许下拉刷新,默认允许
    private boolean pullRefreshEnable = true;
    // 是否允许加载更多,默认允许
    private boolean pushRefreshEnable = true;
    //添加装饰进行集合
    private List<RecyclerView.ItemDecoration> decorations;

    public EmptyRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public EmptyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化layout视图
     */
    private void init() {
        decorations = new ArrayList<>();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the list, header, footer and empty view become children of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.empty_recycler_view,
                this, true);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        binding.swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_green_dark, android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayoutOnRefresh(this));

        binding.rv.setVerticalScrollBarEnabled(true);
        // Tells RecyclerView that item changes never alter its own size, so adapter updates do not
        // make it request a layout of itself.
        binding.rv.setHasFixedSize(true);// 使用固定的尺寸
        binding.rv.setItemAnimator(new DefaultItemAnimator());
        binding.rv.addOnScrollListener(new RecyclerViewOnScroll(this));
        // Consumes touches while loading; see onTouchRecyclerView.
        binding.rv.setOnTouchListener(new onTouchRecyclerView());
        rv = binding.rv;
        emptyView = (FrameLayout) binding.emptyView.getRoot();
        footView = (LinearLayout) binding.footerView.getRoot();

        // Both start hidden: the footer appears only through loadMore, and the empty view only
        // after showEmptyView finds zero items.
        footView.setVisibility(GONE);

        emptyView.setVisibility(GONE);
    }

    /**
     * 设置为线性管理册
     */
    public void setLinearLayout(){
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
    }

    /**
     * 设置为网格管理器
     */
    public void setGridManager(int colums){
        // Replaces the current layout manager; colums is the span count of each row.
        binding.rv.setLayoutManager(new GridLayoutManager(getContext(),colums,LinearLayoutManager.VERTICAL,false));
    }

    /**
     * 设置这个为瀑布流布局
     * @param spanCount
     */
    public void setStaggeredGridLayout(int spanCount) {
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));

    }

    /**
     * 获取布局管理
     */
    public RecyclerView.LayoutManager getLayoutManager(){
        return binding.rv.getLayoutManager();
    }

    /**
     * 设置条目动画
     * @param animator
     */
    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        binding.rv.setItemAnimator(animator);
    }

    /**
     *
     * @param decor   装饰
     * @param position  位置
     */
    public void addItemDecoration(RecyclerView.ItemDecoration decor, int position){
        // Recorded so clearDecoration can remove it later; position is its index in RecyclerView's
        // decoration order.
        decorations.add(decor);
        binding.rv.addItemDecoration(decor,position);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor){
        decorations.add(decor);
        binding.rv.addItemDecoration(decor);
    }

    public void addDecoration(RecyclerView.ItemDecoration decoration){
        decorations.add(decoration);
        binding.rv.addItemDecoration(decoration);
    }

    public void clearDecoration(){
        // Removes each recorded decoration from the list view. Decorations added straight through
        // rv are not recorded and stay, and the recorded list itself is not emptied.
        for(RecyclerView.ItemDecoration decoration : decorations){
            binding.rv.removeItemDecoration(decoration);
        }
    }

    /**
     * 滚动到顶部
     */
    public void scrollToTop() {
        binding.rv.scrollToPosition(0);
    }

    /**
     * 设置空视图
     *
     * @param emptyView 空视图
     */
    public void setEmptyView(View emptyView) {
        // Keeps at most one empty view; INVISIBLE hides it until showEmptyView checks the item
        // count.
        this.emptyView.removeAllViews();
        this.emptyView.addView(emptyView);
        this.emptyView.setVisibility(View.INVISIBLE);
    }


    public void setAdapter(BaseBindingAdapter adapter) {
        // One observer serves every adapter, so it can be detached from the old adapter before it
        // is attached to the new one.
        if(mEmptyDataObserver == null)
        {
            mEmptyDataObserver = new EmptyAdapterDataObserver();
        }

        final RecyclerView.Adapter oldAdapter = binding.rv.getAdapter();
        if (oldAdapter != null)
        {
            try
            {
                // Observable throws IllegalStateException for an observer that was never
                // registered, for example when the old adapter was set straight on rv; the catch
                // absorbs it.
                oldAdapter.unregisterAdapterDataObserver(mEmptyDataObserver);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        // A null adapter only detaches the observer from the old adapter; rv keeps that old
        // adapter.
        if(adapter != null)
        {
            binding.rv.setAdapter(adapter);
            adapter.registerAdapterDataObserver(mEmptyDataObserver);
        }
    }

    /**
     * Only the whole-data-set change is overridden, so notifyDataSetChanged re-runs the empty
     * check but ranged notifications such as notifyItemInserted do not.
     */
    private class EmptyAdapterDataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            showEmptyView();
        }

    }

    /**
     * 当数据为空时显示空视图,并隐藏加载更多
     */
    public void showEmptyView() {
        RecyclerView.Adapter adapter = binding.rv.getAdapter();
        // Does nothing without an adapter or an empty view. Example: 0 items hides the footer and
        // shows the empty view; 3 items set the empty view GONE and leave the footer alone.
        if (adapter != null && emptyView.getChildCount() != 0) {
            if (adapter.getItemCount() == 0) {
                footView.setVisibility(GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(GONE);
            }
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        final RecyclerView.Adapter adapter = binding.rv.getAdapter();
        if (adapter != null)
        {
            try
            {
                // If no adapter ever went through setAdapter, mEmptyDataObserver is null and
                // unregistering throws; the catch keeps detaching from failing.
                adapter.unregisterAdapterDataObserver(mEmptyDataObserver);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取下拉刷新是否可用
     *
     * @return 是否可用
     */
    public boolean getPullRefreshEnable() {
        return pullRefreshEnable;
    }

    /**
     * 设置是否允许下拉刷新
     *
     * @param pullRefreshEnable 是否允许
     */
    public void setPullRefreshEnable(boolean pullRefreshEnable) {
        // Stores the flag that setRefreshing checks, and enables or disables the swipe gesture to
        // match.
        this.pullRefreshEnable = pullRefreshEnable;
        // false则禁用下拉刷新
        setSwipeRefreshEnable(pullRefreshEnable);
    }

    /**
     * 获取下拉刷新是否可用
     *
     * @return 是否可用
     */
    public boolean getSwipeRefreshEnable() {
        return binding.swipeRefreshLayout.isEnabled();
    }

    /**
     * 设置是否禁用下拉刷新
     *
     * @param enable 是否可用
     */
    public void setSwipeRefreshEnable(boolean enable) {
        // Toggles only the gesture; pullRefreshEnable is unchanged, so setRefreshing still follows
        // that flag.
        binding.swipeRefreshLayout.setEnabled(enable);
    }


    /**
     * 设置颜色样式
     *
     * @param colorResIds 样式
     */
    public void setColorSchemeResources(@ColorRes int... colorResIds) {
        binding.swipeRefreshLayout.setColorSchemeResources(colorResIds);
    }

    /**
     * 获取下拉刷新控件
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.swipeRefreshLayout;
    }

    /**
     * 设置下拉刷新是否在刷新状态
     *
     * @param isRefreshing 是否在刷新
     */
    public void setRefreshing(final boolean isRefreshing) {
        // Posted to the layout's message queue, so it runs after pending work on the UI thread; it
        // is skipped while pullRefreshEnable is false.
        binding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (pullRefreshEnable) {
                    binding.swipeRefreshLayout.setRefreshing(isRefreshing);
                }
            }
        });
    }

    /**
     * 添加头部视图
     *
     * @param view 头部视图
     */
    public void addHeadView(View view) {
        // Keeps at most one header: the previous one is removed first.
        binding.vHead.removeAllViews();
        binding.vHead.addView(view);
    }

    public boolean getPushRefreshEnable() {
        return pushRefreshEnable;
    }

    public void setPushRefreshEnable(boolean pushRefreshEnable) {
        this.pushRefreshEnable = pushRefreshEnable;
    }

    /**
     * 获取加载更多视图布局
     *
     * @return 加载更多布局
     */
    public LinearLayout getFooterViewLayout() {
        return footView;
    }

    /**
     * 设置加载更多的布局背景颜色
     *
     * @param color 颜色
     */
    public void setFooterViewBackgroundColor(int color) {
        // color is a color resource id resolved through ContextCompat, not a raw ARGB value.
        binding.footerView.loadMoreLayout.setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * 设置加载更多文字视图
     */
    public void setFooterViewText(CharSequence text) {
        binding.footerView.loadMoreText.setText(text);
    }

    /**
     * 设置加载更多文字视图
     */
    public void setFooterViewText(@StringRes int resid) {
        binding.footerView.loadMoreText.setText(resid);
    }

    /**
     * 设置加载更多文字视图颜色
     */
    public void setFooterViewTextColor(@ColorRes int color) {
        binding.footerView.loadMoreText.setTextColor(ContextCompat.getColor(getContext(), color));
    }


    /**
     * 启动下拉刷新
     */
    public void refresh() {
        // Only notifies the callback; it neither sets isRefresh nor shows the spinner.
        if (emptyRecyclerCallback != null) {
            emptyRecyclerCallback.onStart();
        }

    }

    /**
     * 启动上拉刷新
     */
    public void loadMore() {
        // A no-op when hasMore is false. isLoadMore is not set here, so the touch block applies
        // only after setIsLoadMore(true).
        if (emptyRecyclerCallback != null && hasMore) {
            // The footer slides to translationY 0 over 300 ms and becomes visible when the
            // animation starts, not at once.
            footView.animate().translationY(0).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            footView.setVisibility(VISIBLE);
                        }
                    }).start();

            invalidate();
            // Called right after the animation starts, without waiting for it to end.
            emptyRecyclerCallback.onLoadMore();
        }
    }

    /**
     * 数据加载完成之后的回调
     */
    public void setPullLoadMoreCompleted() {
        // The flags are reset first, so touches reach the list again; the spinner and footer are
        // then hidden.
        isRefresh = false;
        setRefreshing(false);
        isLoadMore = false;
        footView.setVisibility(GONE);
        if(emptyRecyclerCallback != null){
            emptyRecyclerCallback.onComplate();
        }
        // Runs after onComplate, so the empty check sees whatever items exist once the callback
        // returns.
        showEmptyView();
    }

    /**
     * 设置监听事件
     *
     * @param listener 回调
     */
    public void setEmptyRecyclerCallback(EmptyRecyclerCallback listener) {
        emptyRecyclerCallback = listener;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setIsLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        // Once false, loadMore does nothing until it is set true again.
        this.hasMore = hasMore;
    }


    /**
     * 刷新或加载更多中时拦截触摸事件
     */
    public class onTouchRecyclerView implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning true consumes the event, so the list cannot be scrolled or tapped while a
            // refresh or load is in progress.
            return isRefresh || isLoadMore;
        }
    }
}
