/*
 * Binds one list row, a LinearLayout root holding three included sub-layouts (a fan header, a
 * video panel and an audio panel), to a ShowHomeItemModel. setData stores the model and sets a
 * dirty bit, and invalidateAll sets a full-refresh bit and cascades to the three children.
 * executeBindings then takes and clears the bits under the lock. It reads the model's fan, media
 * and event parts null-safely, shows only the panel whose media type matches, and hands each child
 * its values before running the children's own pending bindings. The children report their changes
 * back through onFieldChange, which only marks their bits.
 */
package com.alretra.yidao.databinding;

import android.view.View;

public class ItemShowHomeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots cover the root plus three includes; setIncludes hangs them under the root
        // (index 0) and places item_fan, item_video and item_audio at binding indices 1, 2 and 3,
        // the same indices the constructor reads back.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_fan", "item_video", "item_audio"},
            new int[] {1, 2, 3},
            new int[] {com.alretra.yidao.R.layout.item_fan, com.alretra.yidao.R.layout.item_video, com.alretra.yidao.R.layout.item_audio});
        sViewsWithIds = null;
    }
    // views
    public final com.alretra.yidao.databinding.ItemAudioBinding itemAudio;
    public final com.alretra.yidao.databinding.ItemVideoBinding itemVideo;
    private final android.widget.LinearLayout boundView0;
    public final com.alretra.yidao.databinding.ItemFanBinding showUser;
    // variables
    private com.alretra.yidao.model.ShowHomeItemModel mData;
    private long mDirtyFlags = -1L;

    public ItemShowHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields, one per child binding, matching
        // localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Returns 4 slots: 0 the root LinearLayout, 1 the fan binding, 2 the video binding, 3 the
        // audio binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemAudio = (com.alretra.yidao.databinding.ItemAudioBinding) bindings[3];
        setContainedBinding(this.itemAudio);
        this.itemVideo = (com.alretra.yidao.databinding.ItemVideoBinding) bindings[2];
        setContainedBinding(this.itemVideo);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.showUser = (com.alretra.yidao.databinding.ItemFanBinding) bindings[1];
        setContainedBinding(this.showUser);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets both panels' visibility even
        // if setData is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the null flag in the mapping below, which the 0x18 mask in
                // executeBindings accepts. Assigning rather than OR-ing replaces any bits already
                // pending.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their own views refresh on the same rebind.
        showUser.invalidateAll();
        itemVideo.invalidateAll();
        itemAudio.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits under the lock first, then each child in turn, and stops at the
     * first one with pending work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (showUser.hasPendingBindings()) {
            return true;
        }
        if (itemVideo.hasPendingBindings()) {
            return true;
        }
        if (itemAudio.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 7 (data) is handled; any other id returns false so the caller knows this
     * layout does not declare it. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
        case 7 :
            setData((com.alretra.yidao.model.ShowHomeItemModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * The model is assigned outside the lock, and only the flag update is synchronized. Bit 0x8
     * makes the next executeBindings re-read every part of the model.
     */
    public void setData(com.alretra.yidao.model.ShowHomeItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.alretra.yidao.model.ShowHomeItemModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowUser((com.alretra.yidao.databinding.ItemFanBinding) object, fieldId);
            case 1 :
                return onChangeItemVideo((com.alretra.yidao.databinding.ItemVideoBinding) object, fieldId);
            case 2 :
                return onChangeItemAudio((com.alretra.yidao.databinding.ItemAudioBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole child, sets bit 0x1; other field ids are ignored. Bits
     * 0x1 to 0x4 fall outside the 0x18 mask, so they only lead to a pass whose work is the
     * executeBindingsOn calls at the end.
     */
    private boolean onChangeShowUser(com.alretra.yidao.databinding.ItemFanBinding ShowUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemVideo(com.alretra.yidao.databinding.ItemVideoBinding ItemVideo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemAudio(com.alretra.yidao.databinding.ItemAudioBinding ItemAudio, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setData arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataTypeAudioInt0 = 0;
        com.alretra.yidao.adapter.clickevent.MediaEvent dataEventMediaEvent = null;
        com.alretra.yidao.adapter.clickevent.FanEvent dataEventFanEvent = null;
        com.alretra.yidao.model.FanModel dataFanModel = null;
        com.alretra.yidao.model.ShowHomeItemModel data = mData;
        com.alretra.yidao.model.TypeAllModel dataTypeAllModel = null;
        com.alretra.yidao.constant.MediaType dataTypeAllModelType = null;
        boolean dataTypeAudio = false;
        com.alretra.yidao.adapter.clickevent.ShowHomeEvent dataEvent = null;
        boolean dataTypeVideo = false;
        int dataTypeVideoViewGONEViewVISIBLE2 = 0;

        // 0x18 is data (0x8) or a full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {



                // With null data every part stays null and the type is null, so both type checks
                // are false, both panels become GONE and the children receive nulls.
                if (data != null) {
                    // read data.fanModel
                    dataFanModel = data.getFanModel();
                    // read data.typeAllModel
                    dataTypeAllModel = data.getTypeAllModel();
                    // read data.event
                    dataEvent = data.getEvent();
                }


                if (dataTypeAllModel != null) {
                    // read data.typeAllModel.type
                    dataTypeAllModelType = dataTypeAllModel.getType();
                }
                if (dataEvent != null) {
                    // read data.event.mediaEvent
                    dataEventMediaEvent = dataEvent.getMediaEvent();
                    // read data.event.fanEvent
                    dataEventFanEvent = dataEvent.getFanEvent();
                }


                // read (data.typeAllModel.type) == (com.alretra.yidao.constant.MediaType.AUDIO)
                dataTypeAudio = (dataTypeAllModelType) == (com.alretra.yidao.constant.MediaType.AUDIO);
                // read (data.typeAllModel.type) == (com.alretra.yidao.constant.MediaType.VIDEO)
                dataTypeVideo = (dataTypeAllModelType) == (com.alretra.yidao.constant.MediaType.VIDEO);
            // Bits 0x20 to 0x100 only record which branch was taken in the local copy; nothing
            // later in this method reads them.
            if((dirtyFlags & 0x18L) != 0) {
                if(dataTypeAudio) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(dataTypeVideo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.typeAllModel.type == com.alretra.yidao.constant.MediaType.AUDIO ? View.VISIBLE : View.GONE
                dataTypeAudioInt0 = ((dataTypeAudio) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.typeAllModel.type == com.alretra.yidao.constant.MediaType.VIDEO ? View.VISIBLE : View.GONE
                dataTypeVideoViewGONEViewVISIBLE2 = ((dataTypeVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: type AUDIO gives the audio root VISIBLE and the video root GONE. A type that is
        // neither AUDIO nor VIDEO hides both panels.
        if ((dirtyFlags & 0x18L) != 0) {

                // item_audio.visibility = data.typeAllModel.type == com.alretra.yidao.constant.MediaType.AUDIO ? View.VISIBLE : View.GONE
                this.itemAudio.getRoot().setVisibility(dataTypeAudioInt0);
                // Both panels receive the same typeAllModel and media event whichever is visible;
                // only visibility chooses which panel the user sees.
                itemAudio.setData(dataTypeAllModel);
                itemAudio.setEvent(dataEventMediaEvent);
                // item_video.visibility = data.typeAllModel.type == com.alretra.yidao.constant.MediaType.VIDEO ? View.VISIBLE : View.GONE
                this.itemVideo.getRoot().setVisibility(dataTypeVideoViewGONEViewVISIBLE2);
                itemVideo.setData(dataTypeAllModel);
                itemVideo.setEvent(dataEventMediaEvent);
                showUser.setEvent(dataEventFanEvent);
                showUser.setFanModel(dataFanModel);
        }
        // Runs after the children have received their values, so those values reach the child
        // views in this same pass.
        executeBindingsOn(showUser);
        executeBindingsOn(itemVideo);
        executeBindingsOn(itemAudio);
    }
    public static ItemShowHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemShowHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_show_home through DataBindingUtil, which creates this binding for the
        // inflated root.
        return android.databinding.DataBindingUtil.<ItemShowHomeBinding>inflate(inflater, com.alretra.yidao.R.layout.item_show_home, root, attachToRoot, bindingComponent);
    }
    public static ItemShowHomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemShowHomeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root's tag is
        // checked.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.item_show_home, null, false), bindingComponent);
    }
    public static ItemShowHomeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemShowHomeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The literal's equals handles a null tag; any view not inflated from this layout's tagged
        // root makes bind throw.
        if (!"layout/item_show_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShowHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): showUser
        flag 1 (0x2L): itemVideo
        flag 2 (0x4L): itemAudio
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): data.typeAllModel.type != com.alretra.yidao.constant.MediaType.VIDEO
        flag 6 (0x40L): data.typeAllModel.type == com.alretra.yidao.constant.MediaType.VIDEO
        flag 7 (0x80L): data.typeAllModel.type != com.alretra.yidao.constant.MediaType.AUDIO
        flag 8 (0x100L): data.typeAllModel.type == com.alretra.yidao.constant.MediaType.AUDIO
    flag mapping end*/
}
