/*
 * Holds the views of the course graphic screen: a WebView and a ProgressBar found by id, plus an
 * included toolbar_back_icon layout, with no variables of its own to bind. The included
 * ToolbarBackIconBinding is registered both as a contained binding and as observable field 0, so
 * invalidation, pending checks and execution all pass through to it. The static inflate and bind
 * methods create instances from the activity_course_graphic layout.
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

public class ActivityCourseGraphicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root LinearLayout at 0, the included toolbar at 1, and the two id-mapped
        // views at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar_back_icon"}, new int[] {1}, new int[] {R.layout.toolbar_back_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.courseWebView, 3);
    }
    public final WebView courseWebView;
    public final ToolbarBackIconBinding llToolBar;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final ProgressBar progress;

    public ActivityCourseGraphicBinding(DataBindingComponent bindingComponent, View root) {
        // Declares one observable field, the included toolbar binding, which onFieldChange handles
        // as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.courseWebView = (WebView) bindings[3];
        this.llToolBar = (ToolbarBackIconBinding) bindings[1];
        // Registering the toolbar as contained lets this binding run its bindings through
        // executeBindingsOn.
        setContainedBinding(this.llToolBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress = (ProgressBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The included binding is invalidated as well, so the toolbar rebinds together with the
        // outer layout.
        llToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the toolbar also counts, even when this binding's own flags are
        // clear.
        if (llToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is reported as unknown.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlToolBar((ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolBar(ToolbarBackIconBinding LlToolBar, int fieldId) {
        // Field id 0 sets dirty bit 0x1 and returns true to report that the change was handled;
        // any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock; with no expressions of its own, the only work here
        // is running the toolbar's pending bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolBar);
    }
    public static ActivityCourseGraphicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseGraphicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCourseGraphicBinding)DataBindingUtil.<ActivityCourseGraphicBinding>inflate(inflater, R.layout.activity_course_graphic, root, attachToRoot, bindingComponent);
    }
    public static ActivityCourseGraphicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseGraphicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_course_graphic, null, false), bindingComponent);
    }
    public static ActivityCourseGraphicBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseGraphicBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_course_graphic_0; any other view is rejected
        // with a RuntimeException.
        if (!"layout/activity_course_graphic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseGraphicBinding(bindingComponent, view);
    }
}
