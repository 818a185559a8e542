/*
 * Binds the item_video_media layout to a Media object by loading its cover into the image view.
 * setData marks bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits under
 * the lock, reads the cover only when the data is non-null and passes it to
 * DisplayBindingAdapter.displayImage. The name view is looked up by id and never written here. The
 * static inflate and bind factories check the root tag before construction.
 */
package com.alretra.yidao.databinding;

import android.view.View;

import com.alretra.yidao.R;

public class ItemVideoMediaBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.name to slot 2 so mapBindings finds that view by id; it carries no binding
        // tag, so the constructor does not clear its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView iv;
    public final android.widget.TextView name;
    // variables
    private com.alretra.yidao.utils.media.Media mData;
    // status bit map
    private long mDirtyFlags = -1L;

    public ItemVideoMediaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root FrameLayout, 1 the image view and 2 the name view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iv = (android.widget.ImageView) bindings[1];
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        setRootTag(root);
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
     * Only id 7 is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setData((com.alretra.yidao.utils.media.Media) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(com.alretra.yidao.utils.media.Media Data) {
        this.mData = Data;
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCover = null;
        com.alretra.yidao.utils.media.Media data = mData;
        // Mask 0x3 covers both new data and a full refresh. With null data, displayImage receives
        // a null cover.
        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.cover
                    dataCover = data.cover;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.iv, dataCover);
        }
    }

    public static ItemVideoMediaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVideoMediaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemVideoMediaBinding)android.databinding.DataBindingUtil.<ItemVideoMediaBinding>inflate(inflater, R.layout.item_video_media, root, attachToRoot, bindingComponent);
    }
    public static ItemVideoMediaBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVideoMediaBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.item_video_media, null, false), bindingComponent);
    }
    public static ItemVideoMediaBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVideoMediaBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_video_media_0" is accepted; any other view throws
        // RuntimeException naming the tag it found.
        if (!"layout/item_video_media_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoMediaBinding(bindingComponent, view);
    }
}
