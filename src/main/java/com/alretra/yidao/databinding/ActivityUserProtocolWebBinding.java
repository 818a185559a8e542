/*
 * Binds the activity_user_protocol_web layout, exposing its included toolbar_back_icon binding, a
 * ProgressBar and a WebView as fields. It takes no variables, so its own binding pass only
 * forwards to the included toolbar binding. Its dirty bits record either a full refresh or a
 * change reported by the toolbar. The static inflate and bind methods check the root tag and build
 * the binding over the layout.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityUserProtocolWebBinding extends ViewDataBinding {
    /**
     * Four binding slots; the view in slot 0 includes toolbar_back_icon, whose binding goes in
     * slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_back_icon"},
            new int[] {1},
            new int[] {com.alretra.yidao.R.layout.toolbar_back_icon});
        // progress and userProtocolWebView are looked up by id into slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alretra.yidao.R.id.progress, 2);
        sViewsWithIds.put(com.alretra.yidao.R.id.userProtocolWebView, 3);
    }
    // views
    public final com.alretra.yidao.databinding.ToolbarBackIconBinding llToolBar;
    public final android.widget.ProgressBar progress;
    public final android.webkit.WebView userProtocolWebView;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bits: 0x1 toolbar changed, 0x2 full refresh; invalidateAll in the constructor overwrites the
     * -1 start.
     */
    private long mDirtyFlags = -1;

    public ActivityUserProtocolWebBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, which is the included llToolBar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llToolBar = (com.alretra.yidao.databinding.ToolbarBackIconBinding) bindings[1];
        // Marks llToolBar as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.llToolBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[2];
        this.userProtocolWebView = (android.webkit.WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 and also invalidates the toolbar, so both bind on the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        llToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts here because executeBindings runs it.
        if (llToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout declares no variables, so every id is refused.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding.
                return onChangeLlToolBar((com.alretra.yidao.databinding.ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolBar(com.alretra.yidao.databinding.ToolbarBackIconBinding LlToolBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; other ids return false.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Clearing under the lock lets hasPendingBindings report no own work once this pass
            // has begun.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar is bound on every pass.
        executeBindingsOn(llToolBar);
}
    /* flag mapping
        flag 0 (0x1L): llToolBar
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivityUserProtocolWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserProtocolWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this class from the inflated activity_user_protocol_web layout.
        return (ActivityUserProtocolWebBinding)DataBindingUtil.inflate(inflater, com.alretra.yidao.R.layout.activity_user_protocol_web, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserProtocolWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserProtocolWebBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.activity_user_protocol_web, null, false), bindingComponent);
    }
    public static ActivityUserProtocolWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserProtocolWebBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name activity_user_protocol_web; any other view throws before any
        // field is mapped.
        if (!"layout/activity_user_protocol_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserProtocolWebBinding(bindingComponent, view);
    }
}
