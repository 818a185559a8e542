/*
 * Binds one TypeAllModel to the item_master row: an image loaded through DisplayBindingAdapter, a
 * collection icon that is shown or hidden, and four text views for title, time, place and price.
 * setData or setVariable stores the model, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2 instead. executeBindings later takes and clears those bits under the lock and
 * pushes the model's values to the views. The static inflate and bind methods create an instance
 * over an item_master view, and bind refuses a view whose tag does not match that layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.api.DisplayBindingAdapter;
import com.alretra.yidao.model.TypeAllModel;

public class ItemMasterBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView iv;
    public final ImageView ivCollection;
    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private TypeAllModel mData;
    // Dirty flag value array
    private long mDirtyFlags = -1;

    public ItemMasterBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        // Views are looked up by binding index 0 to 6, which is why seven slots are requested.
        // Clearing each tag afterwards leaves the views with no binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[1];
        this.iv.setTag(null);
        this.ivCollection = (ImageView) bindings[2];
        this.ivCollection.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Without this call nothing would be drawn until the first setData.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. That is harmless because
            // the 0x3 mask in executeBindings covers 0x2 as well.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Stays true from any setData or invalidateAll until executeBindings clears the flags to 0.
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
     * Only id 7 maps to a variable here. Other ids return false and change nothing. A value for id
     * 7 that is not a TypeAllModel fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setData((TypeAllModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(TypeAllModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that variable 7 changed before the rebind is queued.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public TypeAllModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setData arriving during this pass sets its
        // bit again and causes a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String dataTime = null;
        String dataTitle = null;
        String dataPlace = null;
        boolean dataCollection = false;
        int dataCollectionViewVISIBLEViewGONE = 0;
        String dataImg = null;
        // Reading mData once keeps every value in this pass from the same model, even if setData
        // runs concurrently.
        TypeAllModel Data = mData;
        String dataPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay in place. The texts and image get null and
                // the collection icon becomes GONE.
                if (Data != null) {
                    // read Data.time
                    dataTime = Data.getTime();
                    // read Data.title
                    dataTitle = Data.getTitle();
                    // read Data.place
                    dataPlace = Data.getPlace();
                    // read Data.collection
                    dataCollection = Data.isCollection();
                    // read Data.img
                    dataImg = Data.getImg();
                    // read Data.price
                    dataPrice = Data.getPrice();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCollection) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read Data.collection ? View.VISIBLE : View.GONE
                dataCollectionViewVISIBLEViewGONE = ((dataCollection) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Image loading is handed to DisplayBindingAdapter.displayImage with the model's
                // img value, which is null when there is no model.
                DisplayBindingAdapter.displayImage(this.iv, dataImg);
            this.ivCollection.setVisibility(dataCollectionViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView4, dataTime);
            TextViewBindingAdapter.setText(this.mboundView5, dataPlace);
            TextViewBindingAdapter.setText(this.mboundView6, dataPrice);
        }
    }

    public static ItemMasterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMasterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_master into root, attaching it only when attachToRoot is
        // true, and returns the matching binding.
        return (ItemMasterBinding)DataBindingUtil.<ItemMasterBinding>inflate(inflater, R.layout.item_master, root, attachToRoot, bindingComponent);
    }

    public static ItemMasterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMasterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view has no layout params from a container.
        return bind(inflater.inflate(R.layout.item_master, null, false), bindingComponent);
    }

    public static ItemMasterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMasterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must match this layout. Any other view or tag, including null,
        // throws a RuntimeException that shows the tag found.
        if (!"layout/item_master_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMasterBinding(bindingComponent, view);
    }
}
