/*
 * Binds one edit_show_item_activity row to an EditShowActivityModel. setData stores the model and
 * marks it dirty. executeBindings then copies its name into activityName and, based on isSelected,
 * picks either the ic_circle_selected or the ic_circle_normal drawable for ivCircle. There are no
 * included layouts or id-mapped views, so all three views are found through their tags. A null
 * model yields null text and the normal circle.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.yidao.R;

public class EditShowItemActivityBinding extends ViewDataBinding {
    /**
     * Null: no included layouts and no views looked up by id; the three views are found by their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView activityName;
    public final android.widget.ImageView ivCircle;
    // variables
    private com.alretra.yidao.model.EditShowActivityModel mData;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bits: 0x1 data set, 0x2 full refresh; 0x4 and 0x8 are only ever set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public EditShowItemActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so changes inside the model do not trigger a rebind; only
        // setData or invalidateAll do.
        super(bindingComponent, root, 0);
        // Three slots: the root layout at 0, activityName at 1, ivCircle at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activityName = (android.widget.TextView) bindings[1];
        this.activityName.setTag(null);
        this.ivCircle = (android.widget.ImageView) bindings[2];
        this.ivCircle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; executeBindings treats it like a newly set model.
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
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 7 is the data variable id, the same id announced in setData.
            case 7 :
                setData((com.alretra.yidao.model.EditShowActivityModel) variable);
                return true;
        }
        return false;
    }

    public void setData(com.alretra.yidao.model.EditShowActivityModel Data) {
        // Later changes to fields inside the same model are not shown until setData or
        // invalidateAll runs again, since no field is observed.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.alretra.yidao.model.EditShowActivityModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every notice returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared under the lock, so changes during this pass start
            // another one.
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        android.graphics.drawable.Drawable ivCircleAndroidDrawableIcCircleSelectedIvCircleAndroidDrawableIcCircleNormal = null;
        boolean dataIsSelected = false;
        com.alretra.yidao.model.EditShowActivityModel data = mData;

        // Mask 0x3 is data (0x1) or full refresh (0x2); with neither bit set, the views are left
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null and isSelected false, which selects the normal
                // circle.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.isSelected()
                    dataIsSelected = data.isSelected();
                }


                // This test repeats the enclosing one, so it always holds here; the branch bits
                // (0x8 selected, 0x4 normal) stay on the local copy only.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read data.isSelected() ? @drawable/ic_circle_selected : @drawable/ic_circle_normal
                ivCircleAndroidDrawableIcCircleSelectedIvCircleAndroidDrawableIcCircleNormal = dataIsSelected ? getDrawableFromResource(ivCircle, R.drawable.ic_circle_selected) : getDrawableFromResource(ivCircle, R.drawable.ic_circle_normal);
        }
        // Example: setData with a model whose isSelected is true sets 0x1; 0x1 & 0x3 is nonzero,
        // so the name text and ic_circle_selected are applied.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.activityName, dataName);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCircle, ivCircleAndroidDrawableIcCircleSelectedIvCircleAndroidDrawableIcCircleNormal);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isSelected() ? @drawable/ic_circle_selected : @drawable/ic_circle_normal
        flag 3 (0x8L): data.isSelected() ? @drawable/ic_circle_selected : @drawable/ic_circle_normal
    flag mapping end*/
    public static EditShowItemActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EditShowItemActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this class from the inflated edit_show_item_activity layout.
        return (EditShowItemActivityBinding)DataBindingUtil.inflate(inflater, com.alretra.yidao.R.layout.edit_show_item_activity, root, attachToRoot, bindingComponent);
    }
    public static EditShowItemActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EditShowItemActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.edit_show_item_activity, null, false), bindingComponent);
    }
    public static EditShowItemActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EditShowItemActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name edit_show_item_activity; any other view throws before any field
        // is mapped.
        if (!"layout/edit_show_item_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditShowItemActivityBinding(bindingComponent, view);
    }
}
