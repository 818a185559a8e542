/*
 * Binds one CouponMsgModel to the item_msg_coupon row by copying its info string into a single
 * text view. setData or setVariable(7) stores the model, raises dirty bit 0x1 and requests a
 * rebind. invalidateAll raises 0x2, which the constructor uses so the first pass always runs.
 * executeBindings takes and resets the flags under the lock, then sets the text. The static
 * inflate and bind methods create instances only for views tagged as item_msg_coupon.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.model.CouponMsgModel;

public class ItemMsgCouponBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView info;
    private final LinearLayout mboundView0;
    /**
     * The model is read afresh on each pass. Setting it to null clears the info text.
     */
    private CouponMsgModel mData;
    // Dirty flag value array
    private long mDirtyFlags = -1;

    public ItemMsgCouponBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        // Two slots: the root LinearLayout at index 0 and info at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.info = (TextView) bindings[1];
        this.info.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial pass so info is set, even to null, before any model arrives.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough, since executeBindings treats 0x1 and 0x2 the same through
            // the 0x3 mask.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Reports true between any flag-raising call and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 is the only recognised variable, and any other id returns false. A wrong object type
     * for id 7 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setData((CouponMsgModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(CouponMsgModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the property change for id 7 before the rebind is queued.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public CouponMsgModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear runs under the same lock that setData uses, so no raised bit is
        // lost between reading and resetting.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String dataInfo = null;
        CouponMsgModel Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves dataInfo null, and the text view is then emptied.
                if (Data != null) {
                    // read Data.info
                    dataInfo = Data.getInfo();
                }
        }
        // Either bit, 0x1 from setData or 0x2 from invalidateAll, rewrites the text. Example:
        // dirty 0x2 & 0x3 = 2, so the view is written.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.info, dataInfo);
        }
    }

    public static ItemMsgCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMsgCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_msg_coupon into root and returns its binding.
        return (ItemMsgCouponBinding)DataBindingUtil.<ItemMsgCouponBinding>inflate(inflater, R.layout.item_msg_coupon, root, attachToRoot, bindingComponent);
    }

    public static ItemMsgCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMsgCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_msg_coupon, null, false), bindingComponent);
    }

    public static ItemMsgCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMsgCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views whose tag is not the item_msg_coupon root tag throw a RuntimeException that
        // includes the tag found.
        if (!"layout/item_msg_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMsgCouponBinding(bindingComponent, view);
    }
}
