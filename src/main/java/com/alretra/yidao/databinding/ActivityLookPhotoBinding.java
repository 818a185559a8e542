/*
 * Binds the photo viewer's views, a ViewPager and a page label, into typed fields, with no
 * include, variable or observed field. The constructor maps three slots and requests one rebind
 * pass, which only clears the dirty bits.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alretra.yidao.R;

/**
 * Binding for activity_look_photo: the photo pager and its "current/total" label.
 */
public class ActivityLookPhotoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1;

    private final RelativeLayout mboundView0;
    public final TextView tvPager;
    public final ViewPager viewPager;

    static {
        // No include, so nothing is adopted as a child binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots by id: pager 1, label 2; the root is 0.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.tvPager, 2);
    }

    public ActivityLookPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, matching onFieldChange refusing every change.
        super(bindingComponent, root, 0);
        // Three slots; a layout whose ids hold other view types fails the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind checked, so binding the same root again throws.
        this.mboundView0.setTag(null);
        this.tvPager = (TextView) bindings[2];
        this.viewPager = (ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is no child binding to ask, so only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables; every id returns false.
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
            dirtyFlags = mDirtyFlags;
            // Clearing is all the pass does; the pager and label get no values here.
            mDirtyFlags = 0;
        }
    }

    public static ActivityLookPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLookPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLookPhotoBinding) DataBindingUtil.<ActivityLookPhotoBinding>inflate(inflater, R.layout.activity_look_photo, root, attachToRoot, bindingComponent);
    }

    public static ActivityLookPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLookPhotoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflation skips the root's layout_ attributes before the tag check.
        return bind(inflater.inflate(R.layout.activity_look_photo, null, false), bindingComponent);
    }

    public static ActivityLookPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLookPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted.
        if (!"layout/activity_look_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLookPhotoBinding(bindingComponent, view);
    }
}
