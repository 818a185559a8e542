/*
 * Wraps one row of item_list_play_audio_video. Its only mapped view is the root LinearLayout,
 * which is exposed as llPlayList. The constructor asks mapBindings for a single slot and finds the
 * root by its layout tag, without an id table. There are no variables, so setVariable refuses
 * every id and executeBindings only clears the pending flag.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alretra.yidao.R;

/**
 * Binding for item_list_play_audio_video: a play list row; it binds no data.
 */
public class ItemListPlayAudioVideoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is used because the root is the only view mapped.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout llPlayList;
    private long mDirtyFlags = -1L;

    public ItemListPlayAudioVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A count of 1 covers only slot 0, the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.llPlayList = (LinearLayout) bindings[0];
        // llPlayList is both the root and the only field; once its tag is cleared, a second bind
        // on the same view fails.
        this.llPlayList.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which clears the flags without touching the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the lock; nothing is applied because there are no
            // expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemListPlayAudioVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListPlayAudioVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemListPlayAudioVideoBinding>inflate(inflater, R.layout.item_list_play_audio_video, root, attachToRoot, bindingComponent);
    }

    public static ItemListPlayAudioVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListPlayAudioVideoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The row is inflated with no parent and not attached, then validated by bind.
        return bind(inflater.inflate(R.layout.item_list_play_audio_video, null, false), bindingComponent);
    }

    public static ItemListPlayAudioVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListPlayAudioVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view other than this layout's root throws here before a binding is built.
        if (!"layout/item_list_play_audio_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListPlayAudioVideoBinding(bindingComponent, view);
    }
}
