/*
 * Holds view references for the coupon web layout, which has no variables of its own. The
 * constructor maps four views, registers the included toolbar as a child binding and invalidates
 * everything. Every binding pass only clears the flags and rebinds that toolbar, so the WebView
 * and ProgressBar are exposed for callers to drive directly.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.alretra.yidao.R;

public class ActivityCouponWebBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final WebView couponWebView;
    public final ToolbarBackIconBinding llToolBar;
    private final LinearLayout mboundView0;
    public final ProgressBar progress;
    private long mDirtyFlags = -1;

    public ActivityCouponWebBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots are 0 root, 1 toolbar include, 2 progress and 3 web view, matching the static
        // include and id tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The web view and progress bar are found through sViewsWithIds by resource id, so unlike
        // mboundView0 they have no binding tag to clear.
        this.couponWebView = (WebView) bindings[3];
        this.llToolBar = (ToolbarBackIconBinding) bindings[1];
        setContainedBinding(this.llToolBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress = (ProgressBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the flag-1 slot; any non-zero value makes hasPendingBindings report true
            // until the next pass clears it.
            mDirtyFlags = 0x2L;
        }
        llToolBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlToolBar((ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlToolBar(ToolbarBackIconBinding LlToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 records a toolbar change; executeBindings does not branch on it and
                    // only clears it.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Whatever bits were set, each pass ends by rebinding the toolbar child.
        executeBindingsOn(llToolBar);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under the root view (index 0) and its binding takes slot 1.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_back_icon"},
                new int[]{1},
                new int[]{R.layout.toolbar_back_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.couponWebView, 3);
    }

    public static ActivityCouponWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCouponWebBinding) DataBindingUtil.<ActivityCouponWebBinding>inflate(inflater, R.layout.activity_coupon_web, root, attachToRoot, bindingComponent);
    }

    public static ActivityCouponWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponWebBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_coupon_web, null, false), bindingComponent);
    }

    public static ActivityCouponWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponWebBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_coupon_web_0"; otherwise a RuntimeException
        // naming the tag found is thrown.
        if (!"layout/activity_coupon_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponWebBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): llToolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
