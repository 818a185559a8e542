/*
 * Shows one ShowActivityModel in show_item_activity: its thumb goes to the image view through
 * DisplayBindingAdapter and its name to the text view. setData, reached directly or through
 * setVariable, stores the model, sets a dirty bit and requests a rebind; executeBindings later
 * takes the bits under the lock and pushes both values whenever either bit is set. Fields of the
 * model are not observed, so changing them after setData shows nothing until the next setData or
 * invalidateAll. Instances come from the inflate overloads or from bind on a view tagged for this
 * layout.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.api.DisplayBindingAdapter;
import com.alretra.yidao.model.ShowActivityModel;

/**
 * Binds show_item_activity to a ShowActivityModel: the cover and the name. Bit 0x1 marks the data
 * as changed, 0x2 a full rebind.
 */
public class ShowItemActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout rlShowActivity;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private ShowActivityModel mData;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x2, so the
     * first pass draws both views even before any model is set.
     */
    private long mDirtyFlags = -1L;

    public ShowItemActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots filled by binding tags, as there is no id table: 0 the root, 1 the image, 2
        // the text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlShowActivity = (RelativeLayout) bindings[0];
        this.rlShowActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                // Null passes the cast and clears the model; a value of another type throws
                // ClassCastException.
                setData((ShowActivityModel) variable);
                break;
            default :
                // Any other id returns false, so the caller can tell the value was not applied.
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(ShowActivityModel Data) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 7 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public ShowActivityModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together means a setData that lands after this point raises the
            // bit again and is drawn on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowActivityModel data = mData;
        String dataThumb = null;
        String dataName = null;

        // After setData(m) the flags are 0x1 and 0x1 & 0x3 is 1, so both views update from m;
        // after invalidateAll they are 0x2 and the same path runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a model both views are still set, each receiving null.
            if (data != null) {
                dataThumb = data.getThumb();
                dataName = data.getName();
            }
            DisplayBindingAdapter.displayImage(this.mboundView1, dataThumb);
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }

    public static ShowItemActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShowItemActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShowItemActivityBinding>inflate(inflater, R.layout.show_item_activity, root, attachToRoot, bindingComponent);
    }

    public static ShowItemActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShowItemActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.show_item_activity, null, false), bindingComponent);
    }

    public static ShowItemActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShowItemActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/show_item_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShowItemActivityBinding(bindingComponent, view);
    }
}
