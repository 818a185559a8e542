/*
 * Binds a FrameLayout item holding one TextView to a TestModel and shows the model's method
 * string. setData stores the model, sets dirty bit 1 and requests a rebind, and invalidateAll sets
 * bit 2. executeBindings takes and clears the flags under a lock, then writes getMethod() into tv
 * when either bit is set.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.demo.TestModel;

public class ItemApiTestBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView tv;
    private final FrameLayout rootLayout;
    private TestModel mData;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets 2L.
     */
    private long mDirtyFlags = -1L;

    public ItemApiTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root FrameLayout and index 1 is tv.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tv = (TextView) bindings[1];
        this.tv.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the full-rebind bit and is covered by the 0x3 mask in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, until executeBindings clears them.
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
     * Only ID 7 is known here; any other ID returns false, and a non-TestModel value throws at the
     * cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7:
                setData((TestModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(TestModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 1 marks a new model; together with bit 2 it makes up the 0x3 mask.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public TestModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so updates made during the pass are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestModel data = mData;
        java.lang.String dataMethod = null;

        // With a null model dataMethod stays null, so tv is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.method
                dataMethod = data.getMethod();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when bit 1 or bit 2 was set, so a pass with no dirty bits leaves tv
            // untouched.
            TextViewBindingAdapter.setText(this.tv, dataMethod);
        }
    }

    public static ItemApiTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemApiTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemApiTestBinding>inflate(inflater, R.layout.item_api_test, root, attachToRoot, bindingComponent);
    }

    public static ItemApiTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemApiTestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.item_api_test, null, false), bindingComponent);
    }

    public static ItemApiTestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemApiTestBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not "layout/item_api_test_0", null included, throws
        // RuntimeException.
        if (!"layout/item_api_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemApiTestBinding(bindingComponent, view);
    }
}
