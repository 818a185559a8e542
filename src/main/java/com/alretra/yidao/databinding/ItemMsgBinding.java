/*
 * Binds one MsgModel to the item_msg row. The name text view gets the model's name plus a left
 * drawable, and a point view is shown or hidden by the model's red flag. setMsgModel or
 * setVariable(13) stores the model, sets dirty bit 0x1 and queues a rebind. invalidateAll sets bit
 * 0x2, and executeBindings applies pending changes by clearing those bits under the lock and
 * writing to the views. The inflate and bind factories create instances for the item_msg layout
 * only.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.model.MsgModel;

public class ItemMsgBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView name;
    public final TextView point;
    private final LinearLayout mboundView0;
    /**
     * Holds the model for the next pass. It is null until setMsgModel is called, and views then
     * show empty values.
     */
    private MsgModel mMsgModel;
    // Dirty flag value array
    private long mDirtyFlags = -1;

    public ItemMsgBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        // Three slots cover the root layout at index 0, name at 1 and point at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.point = (TextView) bindings[2];
        this.point.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites instead of ORing. Any pending model bit is subsumed because both
            // bits fall inside the 0x3 mask.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 13 is accepted, and the return value tells callers whether the id belonged
     * here.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 13 :
                setMsgModel((MsgModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setMsgModel(MsgModel MsgModel) {
        this.mMsgModel = MsgModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public MsgModel getMsgModel() {
        return mMsgModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags atomically lets a concurrent setMsgModel schedule another
        // pass rather than being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean msgModelRed = false;
        int MsgModelRedViewVISIBLEViewINVISIBLE = 0;
        Drawable msgModelDrawable = null;
        MsgModel msgModel = mMsgModel;
        String msgModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves red false, drawable null and name null. The name is then
                // cleared without an icon and the point is INVISIBLE.
                if (msgModel != null) {
                    // read msgModel.red
                    msgModelRed = msgModel.isRed();
                    // read msgModel.drawable
                    msgModelDrawable = msgModel.getDrawable();
                    // read msgModel.name
                    msgModelName = msgModel.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(msgModelRed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read msgModel.red ? View.VISIBLE : View.INVISIBLE
                MsgModelRedViewVISIBLEViewINVISIBLE = ((msgModelRed) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The drawable is applied before the text. Both go to the same name view, with the
                // drawable on its left.
                TextViewBindingAdapter.setDrawableLeft(this.name, msgModelDrawable);
            TextViewBindingAdapter.setText(this.name, msgModelName);
            this.point.setVisibility(MsgModelRedViewVISIBLEViewINVISIBLE);
        }
    }

    public static ItemMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Returns the binding created while DataBindingUtil inflates item_msg.
        return (ItemMsgBinding)DataBindingUtil.<ItemMsgBinding>inflate(inflater, R.layout.item_msg, root, attachToRoot, bindingComponent);
    }

    public static ItemMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMsgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_msg, null, false), bindingComponent);
    }

    public static ItemMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root view not tagged for item_msg, including one with a null tag, throws a
        // RuntimeException naming the tag it found.
        if (!"layout/item_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMsgBinding(bindingComponent, view);
    }
}
