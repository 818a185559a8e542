/*
 * Gives typed access to a layout with two ImageViews and three TextViews under a RelativeLayout
 * root, each looked up once by id in the constructor. No variables are declared, so setVariable
 * always returns false and executeBindings does nothing but reset the dirty flag. Callers inflate
 * or bind it, then set the views through the public fields.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LayoutAudioBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 are assigned by view id. Slot 0 is the root, which is why mapBindings is asked
     * for 6 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alretra.yidao.R.id.ivAudioBlur, 1);
        sViewsWithIds.put(com.alretra.yidao.R.id.ivAudioThumb, 2);
        sViewsWithIds.put(com.alretra.yidao.R.id.tvAudioName, 3);
        sViewsWithIds.put(com.alretra.yidao.R.id.tvAudioTime, 4);
        sViewsWithIds.put(com.alretra.yidao.R.id.tvAudioPlayNumber, 5);
    }

    /**
     * A slot stays null if no view with that id is found, so these fields are nullable while the
     * root is not.
     */
    @Nullable
    public final ImageView ivAudioBlur;
    @Nullable
    public final ImageView ivAudioThumb;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    public final TextView tvAudioName;
    @Nullable
    public final TextView tvAudioPlayNumber;
    @Nullable
    public final TextView tvAudioTime;
    private long mDirtyFlags = -1L;

    public LayoutAudioBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the widget type the layout uses for that id, or construction
        // fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivAudioBlur = (ImageView) bindings[1];
        this.ivAudioThumb = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAudioName = (TextView) bindings[3];
        this.tvAudioPlayNumber = (TextView) bindings[5];
        this.tvAudioTime = (TextView) bindings[4];
        setRootTag(root);
        // Records the binding on the root and queues a pass that only clears the flag.
        invalidateAll();
    }

    @NonNull
    public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutAudioBinding>inflate(inflater, com.alretra.yidao.R.layout.layout_audio, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root-tag check applies.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.layout_audio, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAudioBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view throws rather
        // than being cast to the wrong types.
        if (!"layout/layout_audio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAudioBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to distinguish.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, since none are declared.
        boolean variableSet = false;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is all the pass does, so hasPendingBindings
        // turns false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
