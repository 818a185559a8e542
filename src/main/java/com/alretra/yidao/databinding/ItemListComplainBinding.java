/*
 * Binds one complaint option item, showing the complaint text and a circle icon whose selected or
 * normal drawable follows the model's selected flag. setComplainModel stores the model, sets dirty
 * bit 0x1 under the object lock and requests a rebind. invalidateAll instead sets bit 0x2 to force
 * a full rebind. executeBindings takes and clears the mask and, when either bit is set, reads the
 * model and pushes both values to the views. The static inflate and bind factories build instances
 * after checking the root view's tag.
 */
package com.alretra.yidao.databinding;

import android.view.View;

import com.alretra.yidao.R;

public class ItemListComplainBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView ivCircle;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvComplain;
    // variables
    private com.alretra.yidao.model.ComplainModel mComplainModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemListComplainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 3 tagged views in tag order: the root at index 0, the icon at 1
        // and the text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivCircle = (android.widget.ImageView) bindings[1];
        this.ivCircle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvComplain = (android.widget.TextView) bindings[2];
        this.tvComplain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, and 0x2 alone still passes the 0x3 mask,
                // so both views are rebound.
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
        // Only id 5 is accepted, and a value that is not a ComplainModel fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 5 :
                setComplainModel((com.alretra.yidao.model.ComplainModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The views update only when the requested rebind runs. Changing isSelected on a model that is
     * already set shows nothing, because onFieldChange observes no fields, so the model has to be
     * set again.
     */
    public void setComplainModel(com.alretra.yidao.model.ComplainModel ComplainModel) {
        this.mComplainModel = ComplainModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.alretra.yidao.model.ComplainModel getComplainModel() {
        return mComplainModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock keeps a setter call made during this pass
        // pending for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String complainModelComplain = null;
        com.alretra.yidao.model.ComplainModel complainModel = mComplainModel;
        boolean complainModelSelected = false;
        android.graphics.drawable.Drawable ivCircleDrawable = null;

        // With a null model the text is set to null and selected stays false, so the
        // ic_circle_normal drawable is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            if (complainModel != null) {
                // read complainModel.complain
                complainModelComplain = complainModel.getComplain();
                // read complainModel.selected
                complainModelSelected = complainModel.isSelected();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if (complainModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read complainModel.selected ? @drawable/ic_circle_selected : @drawable/ic_circle_normal
            ivCircleDrawable = ((complainModelSelected) ? (getDrawableFromResource(ivCircle, R.drawable.ic_circle_selected)) : (getDrawableFromResource(ivCircle, R.drawable.ic_circle_normal)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together whenever either bit is set, even if only the
            // selection changed.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCircle, ivCircleDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplain, complainModelComplain);
        }
    }
    public static ItemListComplainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListComplainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemListComplainBinding)android.databinding.DataBindingUtil.<ItemListComplainBinding>inflate(inflater, com.alretra.yidao.R.layout.item_list_complain, root, attachToRoot, bindingComponent);
    }
    public static ItemListComplainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListComplainBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then validates the tag through bind.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.item_list_complain, null, false), bindingComponent);
    }
    public static ItemListComplainBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListComplainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of the item_list_complain layout carries this tag; any other view throws
        // RuntimeException.
        if (!"layout/item_list_complain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListComplainBinding(bindingComponent, view);
    }
}
