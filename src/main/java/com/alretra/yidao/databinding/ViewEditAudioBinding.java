/*
 * Holds direct references to the action label, cover image and name text of the view_edit_audio
 * layout, and to its LinearLayout root, all found in one ViewDataBinding.mapBindings pass instead
 * of findViewById calls. Each static inflate and bind method ends in the constructor, either
 * through DataBindingUtil or through bind, which first checks the root's layout tag. The layout
 * declares no variables, so the dirty flags only record that a rebind was asked for, and
 * executeBindings leaves the views to the code that holds this binding.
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
 * Binding for view_edit_audio: the cover, its action label and the name of an audio being edited.
 * It has no variables.
 */
public class ViewEditAudioBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the ids take slots 1 to 3 and the constructor's count of 4 must stay one more than
     * the highest slot; adding a view means a new entry here and a count of 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action, 1);
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.name, 3);
    }
    // views
    public final TextView action;
    public final ImageView cover;
    public final TextView name;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings zeroes it, which is the value hasPendingBindings tests.
     */
    private long mDirtyFlags = -1;

    public ViewEditAudioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, found by its layout tag; the others by their ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.action = (TextView) bindings[1];
        this.cover = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: the screens set these views themselves.
    }

    public static ViewEditAudioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewEditAudioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewEditAudioBinding>inflate(inflater, R.layout.view_edit_audio, root, attachToRoot, bindingComponent);
    }
    public static ViewEditAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewEditAudioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_edit_audio, null, false), bindingComponent);
    }
    public static ViewEditAudioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewEditAudioBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root inflated from view_edit_audio carries this tag, so passing one of its
        // children, a view from another layout or a view with no tag throws, with the tag that was
        // found in the message.
        if (!"layout/view_edit_audio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewEditAudioBinding(bindingComponent, view);
    }
}
