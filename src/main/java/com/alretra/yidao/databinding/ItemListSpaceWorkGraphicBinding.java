/*
 * Binds one WorkInfoModel to a list item that shows only a cover image and a name. Instances come
 * from inflate or bind and receive a model through setWorkInfo, or through setVariable with id 18.
 * The data binding runtime then calls executeBindings to copy the model's name and cover into the
 * views. mDirtyFlags is shared by these calls: setWorkInfo sets bit 0x1, invalidateAll sets 0x2,
 * and executeBindings takes and clears them before writing.
 */
package com.alretra.yidao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemListSpaceWorkGraphicBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; all three come from their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageView ivWorkCover;
    public final android.widget.RelativeLayout rlArtistGraphic;
    public final android.widget.TextView tvWorkName;
    private com.alretra.yidao.model.WorkInfoModel mWorkInfo;

    public ItemListSpaceWorkGraphicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views are collected: the root at index 0, the cover at 1 and the name at 2. Those
        // indexes must match the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivWorkCover = (android.widget.ImageView) bindings[1];
        this.ivWorkCover.setTag(null);
        this.rlArtistGraphic = (android.widget.RelativeLayout) bindings[0];
        this.rlArtistGraphic.setTag(null);
        this.tvWorkName = (android.widget.TextView) bindings[2];
        this.tvWorkName.setTag(null);
        setRootTag(root);
        // Marks the item dirty so the first pass writes the views even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 bit, since 0x2 already forces
                // both views to be rewritten.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                case 18 :
                    setWorkInfo((com.alretra.yidao.model.WorkInfoModel) variable);
                    variableSet= true;
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then passes a null cover and a null name to the views.
     */
    public void setWorkInfo(com.alretra.yidao.model.WorkInfoModel WorkInfo) {
        this.mWorkInfo = WorkInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public com.alretra.yidao.model.WorkInfoModel getWorkInfo() {
        return mWorkInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together under the lock, so a concurrent setter's bit is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alretra.yidao.model.WorkInfoModel workInfo = mWorkInfo;
        java.lang.String workInfoName = null;
        java.lang.String workInfoCover = null;

        // Mask 0x3 is the union of 0x1 and 0x2, so either a new model or a full invalidation makes
        // the model be read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (workInfo != null) {
                    // read workInfo.name
                    workInfoName = workInfo.getName();
                    // read workInfo.cover
                    workInfoCover = workInfo.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both writes sit under the same mask, so the cover and the name are always refreshed
            // together, even when only one of them changed.
            com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.ivWorkCover, workInfoCover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkName, workInfoName);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ItemListSpaceWorkGraphicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListSpaceWorkGraphicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns the binding for this layout; the result
        // is cast to this class.
        return (ItemListSpaceWorkGraphicBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.alretra.yidao.R.layout.item_list_space_work_graphic, root, attachToRoot, bindingComponent);
    }
    public static ItemListSpaceWorkGraphicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListSpaceWorkGraphicBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alretra.yidao.R.layout.item_list_space_work_graphic, null, false), bindingComponent);
    }
    public static ItemListSpaceWorkGraphicBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListSpaceWorkGraphicBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws RuntimeException
        // showing the tag found.
        if (!"layout/item_list_space_work_graphic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListSpaceWorkGraphicBinding(bindingComponent, view);
    }
}
