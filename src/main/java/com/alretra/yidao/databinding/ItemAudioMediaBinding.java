/*
 * Binds the item_audio_media layout, a FrameLayout holding one TextView, to a Media object and
 * shows its name field. setData sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the lock and, when either bit is set, writes the name into the text view.
 * Instances come from the inflate and bind methods, which check the layout tag first.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.yidao.R;

public class ItemAudioMediaBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * May be null, and the text view then gets null text.
     */
    private com.alretra.yidao.utils.media.Media mData;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemAudioMediaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two tagged views: index 0 is the FrameLayout root and index 1 is the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first executeBindings runs even before any data is set.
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
     * Only id 7 is accepted; other ids return false, and a wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setData((com.alretra.yidao.utils.media.Media) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(com.alretra.yidao.utils.media.Media Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records the new model; the view changes on the scheduled rebind, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.alretra.yidao.utils.media.Media getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the setters' lock, so a change made during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.alretra.yidao.utils.media.Media data = mData;
        // 0x3 covers both a data change and a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



            // name is read as a public field, not through a getter.
            if (data != null) {
                // read data.name
                dataName = data.name;
            }


            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }

    public static ItemAudioMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAudioMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemAudioMediaBinding) DataBindingUtil.inflate(inflater, R.layout.item_audio_media, root, attachToRoot, bindingComponent);
    }

    public static ItemAudioMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then goes through the tag check in bind.
     */
    public static ItemAudioMediaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_audio_media, null, false), bindingComponent);
    }

    public static ItemAudioMediaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAudioMediaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view's tag is exactly layout/item_audio_media_0.
        if (!"layout/item_audio_media_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAudioMediaBinding(bindingComponent, view);
    }
}
