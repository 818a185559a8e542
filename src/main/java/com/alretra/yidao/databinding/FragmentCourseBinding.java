/*
 * Holds typed references to the views of the fragment_course layout: the tool bar, search bar,
 * sort and category icons, and the frame container. Callers can use these views without looking
 * them up by id. A binding comes from one of the inflate overloads or from bind, which checks the
 * root's marker tag before the constructor maps the views by index and marks the binding dirty. No
 * variables are bound, so a rebind only resets the dirty flag.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alretra.yidao.R;

public class FragmentCourseBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; the root takes slot 0, so the id-bound views
     * fill slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView category;
    public final ImageView ivSort;
    public final LinearLayout llToolBar;
    private final LinearLayout mboundView0;
    public final FrameLayout root;
    public final RelativeLayout searchBar;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llToolBar, 1);
        viewsWithIds.put(R.id.searchBar, 2);
        viewsWithIds.put(R.id.ivSort, 3);
        viewsWithIds.put(R.id.category, 4);
        viewsWithIds.put(R.id.root, 5);
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    public FragmentCourseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects six views, with the root in slot 0 and slots 1 to 5 from the id table. Each
        // cast must match the view's type in the layout, or a ClassCastException is thrown.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.category = (ImageView)bindings[4];
        this.ivSort = (ImageView)bindings[3];
        this.llToolBar = (LinearLayout)bindings[1];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the marker tag that bind checked; setRootTag below then stores this binding on
        // the root view.
        this.mboundView0.setTag((Object)null);
        this.root = (FrameLayout)bindings[5];
        this.searchBar = (RelativeLayout)bindings[2];
        this.setRootTag(root);
        // Marks the binding dirty and schedules a rebind; with no expressions, that pass only
        // resets the flags.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value means a rebind is pending.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The super call registers no observable fields, so no field change is ever reported.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and zeroes the flags under the instance lock so hasPendingBindings turns
            // false; there is nothing else to apply.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static FragmentCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout into root and returns the binding; attachToRoot decides
     * whether the view is added to root.
     */
    public static FragmentCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCourseBinding)DataBindingUtil.<FragmentCourseBinding>inflate(inflater, R.layout.fragment_course, root, attachToRoot, bindingComponent);
    }

    public static FragmentCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCourseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        View view = inflater.inflate(R.layout.fragment_course, (ViewGroup)null, false);
        return bind(view, bindingComponent);
    }

    public static FragmentCourseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCourseBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; a different or null tag throws
        // RuntimeException with the tag that was found.
        if (!"layout/fragment_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentCourseBinding(bindingComponent, view);
        }
    }
}
