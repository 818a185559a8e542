/*
 * Gives callers typed fields for the camera test layout's root LinearLayout, its text view and its
 * image view, so they need no id lookups. The static bind and inflate methods check the root tag
 * and build the instance. The constructor maps the tagged views, stores itself on the root and
 * marks everything dirty. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear the dirty flag.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;

/**
 * Binding for activity_camera_test: a text to tap and the image that shows the picked photo.
 */
public class ActivityCameraTestBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with every bit set, so the binding reads as pending until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;

    public final ImageView ivCamera;
    private final LinearLayout mboundView0;
    public final TextView tvCamera;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCamera, 1);
        sViewsWithIds.put(R.id.ivCamera, 2);
    }

    public ActivityCameraTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once and fills 3 slots: 0 for the root, and 1 and 2 for the
        // ids in sViewsWithIds; the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivCamera = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag, which leaves the plain view tag free once binding is
        // done.
        this.mboundView0.setTag(null);
        this.tvCamera = (TextView) bindings[1];
        // Keeps this binding on the root view, so a later lookup for that root returns this
        // instance instead of binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout has, and it stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them under the lock, so a change marked while this runs
            // asks for a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityCameraTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCameraTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCameraTestBinding) DataBindingUtil.<ActivityCameraTestBinding>inflate(inflater, R.layout.activity_camera_test, root, attachToRoot, bindingComponent);
    }

    public static ActivityCameraTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCameraTestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a parent.
        return bind(inflater.inflate(R.layout.activity_camera_test, null, false), bindingComponent);
    }

    public static ActivityCameraTestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCameraTestBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or a missing one, throws
        // with that tag in the message.
        if (!"layout/activity_camera_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCameraTestBinding(bindingComponent, view);
    }
}
