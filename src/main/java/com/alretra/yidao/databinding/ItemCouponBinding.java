/*
 * Fills the item_coupon layout from a CouponModel. It shows the price, the use type name, the
 * detail and the name, plus a deadline line built from the deadLine string resource and the end
 * time. setData sets bit 0x1 and schedules a rebind, and invalidateAll sets 0x2 so the first pass
 * runs. executeBindings snapshots and clears the flags under the lock, reads the model's getters
 * once and writes all five texts. The root LinearLayout is exposed as the public field root, next
 * to the cut, time and title views.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.yidao.R;

public class ItemCouponBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final android.widget.TextView cut;
    public final android.widget.LinearLayout root;
    public final android.widget.TextView time;
    public final android.widget.TextView title;
    /**
     * May be null; every text then becomes null except time, which still shows the deadline
     * string.
     */
    private com.alretra.yidao.model.CouponModel mData;
    /**
     * Views at indexes 2 and 4, not exposed, that show the use type name and the detail.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemCouponBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six tagged views, indexes 0 to 5; index 0 is the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cut = (android.widget.TextView) bindings[1];
        this.cut.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.time = (android.widget.TextView) bindings[5];
        this.time.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        // Here root is the constructor's View parameter, which shadows the field of the same name.
        setRootTag(root);
        // Sets 0x2 so the first executeBindings runs even with no data set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 7 sets data; other ids return false, and a wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setData((com.alretra.yidao.model.CouponModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(com.alretra.yidao.model.CouponModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 marks the model as changed; invalidateAll uses 0x2 for a full refresh, and
            // executeBindings tests both through 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.alretra.yidao.model.CouponModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the setters' lock, so a setter that runs during
            // binding triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDetail = null;
        java.lang.String dataName = null;
        com.alretra.yidao.model.CouponModel data = mData;
        java.lang.String dataUseTypeName = null;
        java.lang.String dataEndTime = null;
        java.lang.String dataPrice = null;
        java.lang.String deadLineDataEndTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all five strings stay null.
                if (data != null) {
                    // read data.detail
                    dataDetail = data.getDetail();
                    // read data.name
                    dataName = data.getName();
                    // read data.useTypeName
                    dataUseTypeName = data.getUseTypeName();
                    // read data.endTime
                    dataEndTime = data.getEndTime();
                    // read data.price
                    dataPrice = data.getPrice();
                }


                // read @string/deadLine + data.endTime
                deadLineDataEndTime = (time.getResources().getString(R.string.deadLine)) + (dataEndTime);
        }
        // time always gets the deadLine string followed by the end time. Java concatenation turns
        // a null end time into the text null, so with no data, time shows that string followed by
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The price goes into the view named cut.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cut, dataPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUseTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, deadLineDataEndTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataName);
        }
    }

    public static ItemCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCouponBinding) DataBindingUtil.inflate(inflater, R.layout.item_coupon, root, attachToRoot, bindingComponent);
    }

    public static ItemCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then checks the layout tag through bind.
     */
    public static ItemCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_coupon, null, false), bindingComponent);
    }

    public static ItemCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view's tag is exactly layout/item_coupon_0.
        if (!"layout/item_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponBinding(bindingComponent, view);
    }
}
