/*
 * Binds the discover search layout to typed fields: the root, the search input and its cancel
 * text, the keyword container with its flex box, and the swipe-to-load layout around its
 * RecyclerView. There is no include and no variable. The constructor maps 7 slots, stores the
 * binding on the root and marks a full rebind. invalidateAll then raises bit 0x1,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding for activity_discover_search: the search bar, the hot word area and the result list.
 * The activity finds the empty view by its id.
 */
public class ActivityDiscoverSearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, which counts as pending. The constructor's invalidateAll turns
     * this into 0x1.
     */
    private long mDirtyFlags = -1;

    public final FlexboxLayout flexBoxLayout;
    public final LinearLayout llSearchKey;
    private final LinearLayout mboundView0;
    public final TextView searchCancel;
    public final EditText searchEditText;
    public final SwipeToLoadLayout swipeLayout;
    public final RecyclerView swipeTarget;

    static {
        sIncludes = null;
        // The ids take slots 1 to 6 in the order of these put calls, and the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchEditText, 1);
        sViewsWithIds.put(R.id.searchCancel, 2);
        sViewsWithIds.put(R.id.llSearchKey, 3);
        sViewsWithIds.put(R.id.flexBoxLayout, 4);
        sViewsWithIds.put(R.id.swipeLayout, 5);
        // The swipe layout's target RecyclerView is found by the id swipe_target, and its field is
        // swipeTarget.
        sViewsWithIds.put(R.id.swipe_target, 6);
    }

    public ActivityDiscoverSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 7 is the root plus the six mapped ids. An id left out of sViewsWithIds would leave
        // its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flexBoxLayout = (FlexboxLayout) bindings[4];
        this.llSearchKey = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.searchCancel = (TextView) bindings[2];
        this.searchEditText = (EditText) bindings[1];
        this.swipeLayout = (SwipeToLoadLayout) bindings[5];
        this.swipeTarget = (RecyclerView) bindings[6];
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind is the only state this layout tracks.
            mDirtyFlags = 0x1L;
        }
        // The rebind is posted rather than run at once. executeBindings performs it later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen under the lock, so an invalidateAll running at the
            // same time is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityDiscoverSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDiscoverSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating with a parent goes through DataBindingUtil, which picks the binding for the
        // layout id. The cast relies on that id.
        return (ActivityDiscoverSearchBinding) DataBindingUtil.<ActivityDiscoverSearchBinding>inflate(inflater, R.layout.activity_discover_search, root, attachToRoot, bindingComponent);
    }

    public static ActivityDiscoverSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDiscoverSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The inflated root is not attached, and bind validates it.
        return bind(inflater.inflate(R.layout.activity_discover_search, null, false), bindingComponent);
    }

    public static ActivityDiscoverSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDiscoverSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check makes bind fail fast when it is given a view from another layout.
        if (!"layout/activity_discover_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDiscoverSearchBinding(bindingComponent, view);
    }
}
