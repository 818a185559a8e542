/*
 * Binds a message row (a LinearLayout root, an ImageView and two TextViews) to a
 * SystemCouponModel. setData sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads
 * the info text, the drawable and the type, chooses the title string by whether the type is
 * SYSTEM_NOTIFY, and pushes all three values to the views through the standard binding adapters.
 * There are no observed fields, so later changes inside the model only appear after another
 * setData or invalidateAll.
 */
package com.alretra.yidao.databinding;

import android.view.View;

public class ItemSystemCouponBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all four views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout boundView0;
    private final android.widget.ImageView boundView1;
    public final android.widget.TextView info;
    public final android.widget.TextView tvTitle;
    // variables
    private com.alretra.yidao.model.SystemCouponModel mData;
    private long mDirtyFlags = -1L;

    public ItemSystemCouponBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observed local fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        // Indices: 0 the root, 1 the image, 2 the title, 3 the info text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.info = (android.widget.TextView) bindings[3];
        this.info.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.ImageView) bindings[1];
        this.boundView1.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag from the mapping below and passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * With no child bindings, only this binding's bits decide the result.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 7 (data) is accepted; other ids return false, and a wrong-typed value fails the
     * cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
        case 7 :
            setData((com.alretra.yidao.model.SystemCouponModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass re-read all three model values.
     */
    public void setData(com.alretra.yidao.model.SystemCouponModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.alretra.yidao.model.SystemCouponModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing in this layout is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so a concurrent setData
        // schedules another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInfo = null;
        android.graphics.drawable.Drawable dataDrawable = null;
        java.lang.String dataTypeSystemNotifyCoupontvTitleAndroidStringCouponTvTitleResourcesGetStringR = null;
        com.alretra.yidao.model.SystemCouponModel data = mData;
        com.alretra.yidao.constant.MsgType dataType = null;
        boolean dataTypeSystemNotify = false;

        // 0x3 is data (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the info and drawable stay null and the type is null. The type
                // check is then false, so the title falls back to the coupon string.
                if (data != null) {
                    // read data.info
                    dataInfo = data.getInfo();
                    // read data.drawable
                    dataDrawable = data.getDrawable();
                    // read data.type
                    dataType = data.getType();
                }


                // read data.type == com.alretra.yidao.constant.MsgType.SYSTEM_NOTIFY
                dataTypeSystemNotify = dataType == com.alretra.yidao.constant.MsgType.SYSTEM_NOTIFY;
            // Bits 0x4 and 0x8 only record the branch in the local copy and are not read again
            // here. The title string is then looked up through tvTitle's resources.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTypeSystemNotify) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.type == com.alretra.yidao.constant.MsgType.SYSTEM_NOTIFY ? @string/system_info : @string/coupon
                dataTypeSystemNotifyCoupontvTitleAndroidStringCouponTvTitleResourcesGetStringR = ((dataTypeSystemNotify) ? (tvTitle.getResources().getString(com.alretra.yidao.R.string.system_info)) : (tvTitle.getResources().getString(com.alretra.yidao.R.string.coupon)));
        }
        // All three views are written together whenever data changed or everything was
        // invalidated; a null info or drawable is passed straight to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {

                // data.info
                android.databinding.adapters.TextViewBindingAdapter.setText(this.info, dataInfo);
                // data.drawable
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.boundView1, dataDrawable);
                // data.type == com.alretra.yidao.constant.MsgType.SYSTEM_NOTIFY ? @string/system_info : @string/coupon
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTypeSystemNotifyCoupontvTitleAndroidStringCouponTvTitleResourcesGetStringR);
        }
    }
    public static ItemSystemCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSystemCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_system_coupon through DataBindingUtil, which creates this binding for the
        // inflated root.
        return android.databinding.DataBindingUtil.<ItemSystemCouponBinding>inflate(inflater, com.alretra.yidao.R.layout.item_system_coupon, root, attachToRoot, bindingComponent);
    }
    public static ItemSystemCouponBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSystemCouponBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root's tag through bind.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.item_system_coupon, null, false), bindingComponent);
    }
    public static ItemSystemCouponBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSystemCouponBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this layout's root tag, including a null tag, makes bind
        // throw a RuntimeException.
        if (!"layout/item_system_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSystemCouponBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.type != com.alretra.yidao.constant.MsgType.SYSTEM_NOTIFY (@string/coupon)
        flag 3 (0x8L): data.type == com.alretra.yidao.constant.MsgType.SYSTEM_NOTIFY (@string/system_info)
    flag mapping end*/
}
