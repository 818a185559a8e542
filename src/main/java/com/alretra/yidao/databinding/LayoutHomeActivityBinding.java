/*
 * Binds one entry: a model's cover, introduction, price and address strings are pushed into an
 * ImageView and three TextViews. Callers inflate or bind it, then pass the model through setData
 * or setVariable. That raises a dirty bit and schedules a rebind. executeBindings later snapshots
 * the bits, reads the model's getters and writes the views. mDirtyFlags is shared between the
 * setters and the pass, and it is changed only while holding the instance lock.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.api.DisplayBindingAdapter;
import com.alretra.yidao.model.HomeActivityModel;

public class LayoutHomeActivityBinding extends ViewDataBinding {

    /**
     * Both tables are null, so every bound view, including the two private ones, is found by its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView ivHomeActivity;
    @NonNull
    public final LinearLayout llItemActive;
    @Nullable
    private HomeActivityModel mData;
    /**
     * These two TextViews are kept private, so only executeBindings writes them.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvActivityPrice;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation. The initial -1 makes a pass
     * pending from construction.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: slot 0 is the root LinearLayout, and slots 1 to 4 are the views below it,
        // numbered by their binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivHomeActivity = (ImageView) bindings[1];
        // Each binding tag is cleared after lookup, leaving the tag free.
        this.ivHomeActivity.setTag(null);
        this.llItemActive = (LinearLayout) bindings[0];
        this.llItemActive.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvActivityPrice = (TextView) bindings[3];
        this.tvActivityPrice.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the views are filled even when no model is set.
        invalidateAll();
    }

    @NonNull
    public static LayoutHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutHomeActivityBinding>inflate(inflater, com.alretra.yidao.R.layout.layout_home_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind check the root tag.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.layout_home_activity, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutHomeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeActivityBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so a wrong view fails here
        // instead of at a cast.
        if (!"layout/layout_home_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeActivityBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough because executeBindings rebinds when either bit of 0x3
            // is set.
            mDirtyFlags = 0x2L;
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
        // Only variable id 7 is recognised, and its value is cast to the model type; any other id
        // returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 7:
                setData((HomeActivityModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(@Nullable HomeActivityModel Data) {
        // The model is stored before the flag is raised, so the next pass reads it. Property 7 is
        // then announced and a rebind is requested.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public HomeActivityModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared together, so a setData during the pass schedules
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DataIntroduction = null;
        java.lang.String DataPrice = null;
        java.lang.String DataCover = null;
        java.lang.String DataAddress = null;
        HomeActivityModel Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves all four strings null, so the views are set with null text and a
            // null image source.
            if (Data != null) {
                // read Data.introduction
                DataIntroduction = Data.getIntroduction();
                // read Data.price
                DataPrice = Data.getPrice();
                // read Data.cover
                DataCover = Data.getCover();
                // read Data.address
                DataAddress = Data.getAddress();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All reads finish before any view is written, and every view is written whenever
            // either bit is set.
            DisplayBindingAdapter.displayImage(this.ivHomeActivity, DataCover);
            TextViewBindingAdapter.setText(this.mboundView2, DataIntroduction);
            TextViewBindingAdapter.setText(this.mboundView4, DataAddress);
            // Example: a price of "99" goes into tvActivityPrice as-is; no formatting is applied
            // here.
            TextViewBindingAdapter.setText(this.tvActivityPrice, DataPrice);
        }
    }
}
