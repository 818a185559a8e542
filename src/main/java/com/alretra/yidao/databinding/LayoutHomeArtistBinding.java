/*
 * Binds a HomeArtistModel to a cover image and an artist-name text inside a root RelativeLayout. A
 * caller gets an instance from inflate or bind, then passes a model to setData, or to setVariable
 * with id 7. Each setter sets a dirty bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads the model's getters and writes the values into the views. mDirtyFlags is the only
 * state the setters share with executeBindings, and every access to it synchronizes on this.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.model.HomeArtistModel;

public class LayoutHomeArtistBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout rlArtist;
    private final ImageView ivCover;
    private final TextView tvArtistName;

    private HomeArtistModel mData;

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full refresh. Starting at -1 sets every
     * bit, so nothing counts as clean until the first pass has run.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeArtistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills three slots: 0 is the root layout, 1 the cover and 2 the name. Each
        // captured view then has its tag set to null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivCover = (ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvArtistName = (TextView) bindings[2];
        this.tvArtistName.setTag(null);
        this.rlArtist = (RelativeLayout) bindings[0];
        this.rlArtist.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 alone still
            // passes the 0x3 mask in executeBindings, so every view is rewritten anyway.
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
                setData((HomeArtistModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: on a fresh binding whose first pass has not yet run, the flags are 0x2, and this
     * call makes them 0x3. Either bit alone is enough for executeBindings to rewrite both views.
     */
    public void setData(HomeArtistModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public HomeArtistModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setData from another thread after
        // this point sets 0x1 again and requests a new pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataArtistName = null;
        com.alretra.yidao.model.HomeArtistModel data = mData;
        java.lang.String dataCover = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null model both strings stay null, and null is what reaches the image adapter
            // and the text view.
            if (data != null) {
                // read data.artistName
                dataArtistName = data.getArtistName();
                // read data.cover
                dataCover = data.getCover();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.ivCover, dataCover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtistName, dataArtistName);
        }
    }
    public static LayoutHomeArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHomeArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutHomeArtistBinding) DataBindingUtil.inflate(inflater, R.layout.layout_home_artist, root, attachToRoot, bindingComponent);
    }
    public static LayoutHomeArtistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHomeArtistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return com.alretra.yidao.databinding.LayoutHomeArtistBinding.bind(inflater.inflate(R.layout.layout_home_artist, null, false), bindingComponent);
    }
    public static LayoutHomeArtistBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHomeArtistBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_home_artist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeArtistBinding(bindingComponent, view);
    }

}
