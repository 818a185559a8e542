/*
 * Binds one payment-info row: a PayInfoModel's title, time and price are written into three text
 * views. setData sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the flags and, when either bit is set, rebuilds all three texts. No fields are observed, so
 * changes inside the model only show after setData or invalidateAll is called again.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.model.PayInfoModel;

public class ItemPayinfoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    // views
    private final RelativeLayout rootLayout;
    public final TextView price;
    public final TextView time;
    public final TextView title;
    // variables
    private PayInfoModel mData;

    // runtime flag
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the row dirty.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPayinfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, price at 1, title at 2 and time at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.price = (TextView) bindings[1];
        this.price.setTag(null);
        this.time = (TextView) bindings[3];
        this.time.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; the initial -1 flags are replaced here when the
                // constructor calls this method.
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
        boolean variableSet = true;
        // Only variable id 7, the data variable, is accepted; other ids return false.
        switch (variableId) {
            case 7 :
                setData((PayInfoModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(PayInfoModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public PayInfoModel getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setData that runs during binding is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.alretra.yidao.model.PayInfoModel data = mData;
        java.lang.String dataTime = null;
        java.lang.String dataTitle = null;
        java.lang.String timeToString = null;
        float dataPrice = 0f;
        java.lang.String reduceToString = null;

        // Both bits fall under mask 0x3, so either a new model or a full refresh recomputes every
        // text.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves title and time null and price at 0.
                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.price
                    dataPrice = data.getPrice();
                }


                // read @string/time + data.time
                timeToString = time.getResources().getString(R.string.time) + dataTime;


                // read @string/reduce + @string/rmb + data.price
                reduceToString = price.getResources().getString(R.string.reduce) + price.getResources().getString(R.string.rmb) + dataPrice;
        }
        // Time text is the time label plus the model's time, and a null time is appended as the
        // text "null" by string concatenation. The price text joins the reduce label, the rmb
        // label and the float price. For example, 12.5f ends in 12.5 and 10f ends in 10.0, since
        // float concatenation uses Float.toString.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.price, reduceToString);
            TextViewBindingAdapter.setText(this.time, timeToString);
            TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    /**
     * The overloads without a component use the default DataBindingComponent; the ViewGroup forms
     * inflate through DataBindingUtil, and the others inflate detached and go through bind.
     */
    public static ItemPayinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPayinfoBinding>inflate(inflater, R.layout.item_payinfo, root, attachToRoot, bindingComponent);
    }
    public static ItemPayinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_payinfo, null, false), bindingComponent);
    }
    public static ItemPayinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from item_payinfo, because the slot indices in the
        // constructor depend on that layout.
        if (!"layout/item_payinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayinfoBinding(bindingComponent, view);
    }
}
