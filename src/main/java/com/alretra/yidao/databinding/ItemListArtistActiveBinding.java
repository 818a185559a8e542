/*
 * Binds one artist activity list row to an ArtistActiveModel. It shows the model's cover image and
 * its name, time, location and price in four text views. setActiveModel and invalidateAll set bits
 * in mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and
 * clears those bits in one locked step and writes all five views whenever the model or all bit is
 * set. Rows are created through the static inflate and bind methods, which reject a root view
 * without the expected layout tag. No listeners are attached, and changes inside the model are not
 * observed.
 */
package com.alretra.yidao.databinding;

import android.view.View;

public class ItemListArtistActiveBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView ivActiveCover;
    /**
     * The root layout is public, unlike the four text views, so callers can reach it directly.
     */
    public final android.widget.LinearLayout llArtistActive;
    // variables
    private com.alretra.yidao.model.ArtistActiveModel mActiveModel;
    /**
     * Indexes 2 to 5 receive name, time, location and price in that order during executeBindings.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;

    public ItemListArtistActiveBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six views are mapped by index, from 0 for the root through 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivActiveCover = (android.widget.ImageView) bindings[1];
        this.ivActiveCover.setTag(null);
        this.llArtistActive = (android.widget.LinearLayout) bindings[0];
        this.llArtistActive.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks everything dirty, so the first pass after the constructor
                // fills all views.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is known here, and any other id returns false.
        if (1 == variableId) {
            setActiveModel((com.alretra.yidao.model.ArtistActiveModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x1 alone is enough, because executeBindings tests the 0x3 mask. A null model is
     * accepted.
     */
    public void setActiveModel(com.alretra.yidao.model.ArtistActiveModel ActiveModel) {
        this.mActiveModel = ActiveModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.alretra.yidao.model.ArtistActiveModel getActiveModel() {
        return mActiveModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means nothing inside the model is observed, so edits to it show only
        // after calling setActiveModel again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are swapped out under the lock, so a concurrent setter leaves fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alretra.yidao.model.ArtistActiveModel activeModel = mActiveModel;
        java.lang.String activeModelLocation = null;
        java.lang.String activeModelTime = null;
        java.lang.String activeModelPrice = null;
        java.lang.String activeModelCover = null;
        java.lang.String activeModelName = null;

        // Mask 0x3 is model (0x1) or all (0x2). For example, flags 0x1 give 0x1 & 0x3 = 1, so
        // every view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals stay null, and those nulls are passed to the image
                // and text adapters below.
                if (activeModel != null) {
                    // read activeModel.location
                    activeModelLocation = activeModel.getLocation();
                    // read activeModel.time
                    activeModelTime = activeModel.getTime();
                    // read activeModel.price
                    activeModelPrice = activeModel.getPrice();
                    // read activeModel.cover
                    activeModelCover = activeModel.getCover();
                    // read activeModel.name
                    activeModelName = activeModel.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover string is handed to the app's display adapter, and the four texts are set
            // after it.
            com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.ivActiveCover, activeModelCover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activeModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activeModelTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, activeModelLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, activeModelPrice);
        }
    }
    public static ItemListArtistActiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListArtistActiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the item_list_artist_active layout through DataBindingUtil with the given
        // component.
        return (ItemListArtistActiveBinding)android.databinding.DataBindingUtil.<ItemListArtistActiveBinding>inflate(inflater, com.alretra.yidao.R.layout.item_list_artist_active, root, attachToRoot, bindingComponent);
    }
    public static ItemListArtistActiveBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListArtistActiveBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the tag.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.item_list_artist_active, null, false), bindingComponent);
    }
    public static ItemListArtistActiveBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListArtistActiveBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag on the root throws RuntimeException before any field is
        // mapped.
        if (!"layout/item_list_artist_active_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListArtistActiveBinding(bindingComponent, view);
    }
    // flag bit usage
    private long mDirtyFlags = 0xffffffffffffffffL;
     // end flag bit usage
    /* flag mapping
        flag 0 (0x1L): activeModel
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
