/*
 * Binds one fan list row to a fan model and a click-event handler. It fills the avatar, name, fan
 * count and divider visibility of six mapped views, and it forwards clicks on the avatar and the
 * attention text. Setters and invalidateAll set bits in mDirtyFlags under the object's lock and
 * then ask for a rebind. executeBindings later takes those bits, clears them, and updates only the
 * views whose inputs changed. Click callbacks read the current model and handler at click time.
 * Instances come from the static inflate and bind methods, which check the root view's layout tag
 * before constructing.
 */
package com.alretra.yidao.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

public class ItemFanBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra views that carry only
     * an id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView attention;
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final android.widget.TextView fan;
    /**
     * The root frame is kept only so that its binding tag can be cleared in the constructor.
     */
    private final android.widget.FrameLayout mboundView0;
    /**
     * This view's visibility follows the model's showLine flag.
     */
    private final android.view.View mboundView5;
    public final android.widget.TextView name;
    // variables
    private com.alretra.yidao.model.FanModel mFanModel;
    private com.alretra.yidao.adapter.clickevent.FanEvent mEvent;
    // listeners
    private final View.OnClickListener mCallback9;
    /**
     * Source id 2, attached to the attention text and handled by case 2.
     */
    private final View.OnClickListener mCallback10;

    public ItemFanBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the six tagged views into an array by index 0 to 5, and the casts below depend
        // on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.attention = (android.widget.TextView) bindings[4];
        // Each view's binding tag is cleared after mapping, and the root gets the binding itself
        // as its tag.
        this.attention.setTag(null);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.fan = (android.widget.TextView) bindings[3];
        this.fan.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x4 alone is enough because both the 0x4 listener
                // check and the 0x5 value check in executeBindings match it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 10 sets the event handler and id 11 sets the model, and any other id returns false. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setEvent((com.alretra.yidao.adapter.clickevent.FanEvent) variable);
        }
        else if (11 == variableId) {
            setFanModel((com.alretra.yidao.model.FanModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted: the next pass writes null texts and image and hides the divider.
     */
    public void setFanModel(com.alretra.yidao.model.FanModel FanModel) {
        this.mFanModel = FanModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public com.alretra.yidao.model.FanModel getFanModel() {
        return mFanModel;
    }
    /**
     * Bit 0x2 is not tested by any block in executeBindings, so no view changes; the click cases
     * read mEvent when the click happens.
     */
    public void setEvent(com.alretra.yidao.adapter.clickevent.FanEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public com.alretra.yidao.adapter.clickevent.FanEvent getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so outside changes to the model show only after a
        // setter or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and reset in one locked step, so a setter that runs during binding
            // marks fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fanModelAvatar = null;
        boolean fanModelShowLine = false;
        com.alretra.yidao.model.FanModel fanModel = mFanModel;
        java.lang.String stringValueOfFan = null;
        int boxingFanModelShowLine = 0;
        java.lang.String stringGetNameFanModel = null;

        // Mask 0x5 is model (0x1) or all (0x4). After only setFanModel the flags are 0x1, so this
        // block runs and the 0x4 listener block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no model, the locals keep null and false, so the divider becomes GONE.
                if (fanModel != null) {
                    // read fanModel.avatar
                    fanModelAvatar = fanModel.getAvatar();
                    // read fanModel.showLine
                    fanModelShowLine = fanModel.isShowLine();
                    // read fanModel.getName()
                    stringGetNameFanModel = fanModel.getName();
                    // read fanModel.getFanNum()
                    stringValueOfFan = fanModel.getFanNum();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(fanModelShowLine) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read fanModel.showLine ? View.VISIBLE : View.GONE
            boxingFanModelShowLine = ((fanModelShowLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidate, which in practice means the first pass
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.attention.setOnClickListener(mCallback10);
            this.avatar.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar string goes to the app's own image adapter, even when it is null.
            com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.avatar, fanModelAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fan, stringValueOfFan);
            this.mboundView5.setVisibility(boxingFanModelShowLine);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, stringGetNameFanModel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases copy mEvent and mFanModel into locals first. A click with no handler set does
        // nothing, and a null model is passed on unchanged.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // event
                com.alretra.yidao.adapter.clickevent.FanEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // fanModel
                com.alretra.yidao.model.FanModel fanModel = mFanModel;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onAtavar(fanModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // event
                com.alretra.yidao.adapter.clickevent.FanEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // fanModel
                com.alretra.yidao.model.FanModel fanModel = mFanModel;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.attention(fanModel);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component from DataBindingUtil.
     */
    public static ItemFanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemFanBinding)android.databinding.DataBindingUtil.<ItemFanBinding>inflate(inflater, com.alretra.yidao.R.layout.item_fan, root, attachToRoot, bindingComponent);
    }
    public static ItemFanBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFanBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.item_fan, null, false), bindingComponent);
    }
    public static ItemFanBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFanBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A null or different tag throws
        // RuntimeException.
        if (!"layout/item_fan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFanBinding(bindingComponent, view);
    }
    // flag bit usage
    private long mDirtyFlags = 0xffffffffffffffffL;
     // end flag bit usage
    /* flag mapping
        flag 0 (0x1L): fanModel
        flag 1 (0x2L): event
        flag 2 (0x4L): all (set by invalidateAll)
        flag 3 (0x8L): fanModel.showLine is false
        flag 4 (0x10L): fanModel.showLine is true
    flag mapping end*/
}
