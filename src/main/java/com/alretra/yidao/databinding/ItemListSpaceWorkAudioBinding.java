/*
 * Binds one WorkInfoModel to a list item that shows a cover image, a collection icon, and name,
 * time, play-count and price texts. A caller gets an instance through inflate or bind, then hands
 * it a model with setWorkInfo, or with setVariable using id 18. The data binding runtime later
 * calls executeBindings, which reads the model and pushes its values into the views. The long
 * mDirtyFlags carries state between these steps: setters and invalidateAll set bits under a lock,
 * and executeBindings takes and clears them before writing anything.
 */
package com.alretra.yidao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.alretra.yidao.R;

public class ItemListSpaceWorkAudioBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only rlAudio is located through its view id, at index 7 of the array mapBindings returns;
     * the other views fill indexes 0 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlAudio, 7);
    }
    public final android.widget.ImageView ivCollection;
    public final android.widget.RelativeLayout llArtistAudio;
    public final android.widget.RelativeLayout rlAudio;
    private final android.widget.ImageView ivCover;
    private final android.widget.TextView tvName;
    private final android.widget.TextView tvPlayTimes;
    private final android.widget.TextView tvPrice;
    private final android.widget.TextView tvTime;
    /**
     * Model last passed to setWorkInfo; it may be null, and executeBindings reads it once per
     * pass.
     */
    private com.alretra.yidao.model.WorkInfoModel mWorkInfo;

    public ItemListSpaceWorkAudioBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight views are collected, and each view's position in the returned array is fixed, so
        // the indexes in the casts below must match it.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivCollection = (android.widget.ImageView) bindings[2];
        this.ivCollection.setTag(null);
        this.llArtistAudio = (android.widget.RelativeLayout) bindings[0];
        this.llArtistAudio.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvPlayTimes = (android.widget.TextView) bindings[5];
        this.tvPlayTimes.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[6];
        this.tvPrice.setTag(null);
        // rlAudio gets no setTag call because it is found through sViewsWithIds rather than a
        // binding tag.
        this.rlAudio = (android.widget.RelativeLayout) bindings[7];
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the views even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending 0x1 bit, because 0x2 alone
                // already makes executeBindings rewrite every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                case 18 :
                    setWorkInfo((com.alretra.yidao.model.WorkInfoModel) variable);
                    variableSet= true;
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * Stores the model before taking the lock, then sets bit 0x1, notifies listeners of property
     * 18 and asks for a rebind. Null is accepted and reaches the views as null values on the next
     * pass.
     */
    public void setWorkInfo(com.alretra.yidao.model.WorkInfoModel WorkInfo) {
        this.mWorkInfo = WorkInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public com.alretra.yidao.model.WorkInfoModel getWorkInfo() {
        return mWorkInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setter that runs while the
            // views are being written marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workInfoCover = null;
        int workInfoMyCollectionVisibility = 0;
        java.lang.String workInfoPrice = null;
        java.lang.String workInfoTime = null;
        java.lang.String workInfoPlayTimesTvPlayTimesAndroidStringPlayTimesWorkInfoPlayTimes = null;
        boolean workInfoMyCollection = false;
        java.lang.String workInfoName = null;
        com.alretra.yidao.model.WorkInfoModel workInfo = mWorkInfo;
        java.lang.String workInfoPlayTimes = null;

        // Mask 0x3 covers bit 0x1 from setWorkInfo and bit 0x2 from invalidateAll. Either bit
        // causes a full read; with no bits set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its default: null strings and false for
                // myCollection.
                if (workInfo != null) {
                    // read workInfo.cover
                    workInfoCover = workInfo.getCover();
                    // read workInfo.myCollection
                    workInfoMyCollection = workInfo.isMyCollection();
                    // read workInfo.playTimes
                    workInfoPlayTimes = workInfo.getPlayTimes();
                    workInfoPrice = workInfo.getPrice();
                    workInfoTime = workInfo.getTime();
                    workInfoName = workInfo.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(workInfoMyCollection) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read workInfo.myCollection ? VISIBLE : GONE
                workInfoMyCollectionVisibility = ((workInfoMyCollection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The play-count text is built from the play_times string resource with the raw play count
        // as its format argument, read through tvPlayTimes' resources.
        if ((dirtyFlags & 0x3L) != 0) {

                // read @string/play_times
                workInfoPlayTimesTvPlayTimesAndroidStringPlayTimesWorkInfoPlayTimes = tvPlayTimes.getResources().getString(R.string.play_times, workInfoPlayTimes);

                    // For example, isMyCollection() true gives VISIBLE; false, or a null model,
                    // gives GONE, so the icon also takes no layout space.
                    ivCollection.setVisibility(workInfoMyCollectionVisibility);
                    // The cover string goes through the app's DisplayBindingAdapter.displayImage
                    // instead of being set on the ImageView directly.
                    com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.ivCover, workInfoCover);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, workInfoName);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, workInfoTime);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTimes, workInfoPlayTimesTvPlayTimesAndroidStringPlayTimesWorkInfoPlayTimes);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, workInfoPrice);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Uses the default DataBindingComponent; the inflater attaches the view to root only when
     * attachToRoot is true.
     */
    public static ItemListSpaceWorkAudioBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListSpaceWorkAudioBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemListSpaceWorkAudioBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.alretra.yidao.R.layout.item_list_space_work_audio, root, attachToRoot, bindingComponent);
    }
    public static ItemListSpaceWorkAudioBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListSpaceWorkAudioBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.item_list_space_work_audio, null, false), bindingComponent);
    }
    public static ItemListSpaceWorkAudioBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListSpaceWorkAudioBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws RuntimeException naming the
        // tag it found.
        if (!"layout/item_list_space_work_audio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListSpaceWorkAudioBinding(bindingComponent, view);
    }
}
