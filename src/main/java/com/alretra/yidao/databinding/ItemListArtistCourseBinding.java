/*
 * Binds one artist course list row to an ArtistCourseModel. It shows the cover image, name, price
 * and play count. setCourseModel and invalidateAll set bits in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings swaps those bits out and rewrites all four values whenever
 * the model or all bit is present. The static inflate and bind methods produce instances only for
 * a root view that carries this layout's tag. The row attaches no click listeners.
 */
package com.alretra.yidao.databinding;

import android.view.View;

public class ItemListArtistCourseBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView ivCourseCover;
    /**
     * The root layout, price view and play-count view are public. The name view is kept private as
     * mboundView2.
     */
    public final android.widget.RelativeLayout rlCourseItem;
    public final android.widget.TextView tvCoursePrice;
    public final android.widget.TextView tvPlayTimes;
    // variables
    private com.alretra.yidao.model.ArtistCourseModel mCourseModel;
    private final android.widget.TextView mboundView2;

    public ItemListArtistCourseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five views are mapped, with index 0 the root and 1 to 4 the children cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivCourseCover = (android.widget.ImageView) bindings[1];
        this.ivCourseCover.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlCourseItem = (android.widget.RelativeLayout) bindings[0];
        this.rlCourseItem.setTag(null);
        this.tvCoursePrice = (android.widget.TextView) bindings[4];
        this.tvCoursePrice.setTag(null);
        this.tvPlayTimes = (android.widget.TextView) bindings[3];
        this.tvPlayTimes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks all views dirty, so the first pass fills them all.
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
        // Only id 6 maps to the course model, and any other id returns false without storing
        // anything.
        if (6 == variableId) {
            setCourseModel((com.alretra.yidao.model.ArtistCourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null course model is allowed and leads to null values for every view on the next pass.
     */
    public void setCourseModel(com.alretra.yidao.model.ArtistCourseModel CourseModel) {
        this.mCourseModel = CourseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.alretra.yidao.model.ArtistCourseModel getCourseModel() {
        return mCourseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes inside the model need another setCourseModel or
        // invalidateAll call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under one lock keeps any change made during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alretra.yidao.model.ArtistCourseModel courseModel = mCourseModel;
        java.lang.String courseModelPlayTimes = null;
        java.lang.String courseModelCover = null;
        java.lang.String courseModelName = null;
        java.lang.String courseModelPrice = null;

        // Mask 0x3 covers the model bit 0x1 and the all bit 0x2. Either one triggers a full
        // rewrite of the four values.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model, every local stays null.
                if (courseModel != null) {
                    // read courseModel.playTimes
                    courseModelPlayTimes = courseModel.getPlayTimes();
                    // read courseModel.cover
                    courseModelCover = courseModel.getCover();
                    // read courseModel.name
                    courseModelName = courseModel.getName();
                    // read courseModel.price
                    courseModelPrice = courseModel.getPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.ivCourseCover, courseModelCover);
            // The name is set with a plain TextView.setText call, while price and play times go
            // through TextViewBindingAdapter.
            this.mboundView2.setText(courseModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoursePrice, courseModelPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTimes, courseModelPlayTimes);
        }
    }
    public static ItemListArtistCourseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListArtistCourseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_list_artist_course with the given component through DataBindingUtil.
        return (ItemListArtistCourseBinding)android.databinding.DataBindingUtil.<ItemListArtistCourseBinding>inflate(inflater, com.alretra.yidao.R.layout.item_list_artist_course, root, attachToRoot, bindingComponent);
    }
    public static ItemListArtistCourseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListArtistCourseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the tag check still guards construction.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.item_list_artist_course, null, false), bindingComponent);
    }
    public static ItemListArtistCourseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListArtistCourseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws RuntimeException, and the message includes the tag it
        // found.
        if (!"layout/item_list_artist_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListArtistCourseBinding(bindingComponent, view);
    }
    // flag bit usage
    private long mDirtyFlags = 0xffffffffffffffffL;
     // end flag bit usage
    /* flag mapping
        flag 0 (0x1L): courseModel
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
