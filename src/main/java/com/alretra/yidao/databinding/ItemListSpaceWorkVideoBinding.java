/*
 * Binds one WorkInfoModel to a list item with a LinearLayout root that shows a cover image, a
 * collection icon, and name, time, play-count and price texts. A caller obtains an instance
 * through inflate or bind, then supplies a model with setWorkInfo or with setVariable using id 18.
 * The data binding runtime then runs executeBindings, which reads the model and writes its values
 * into the views. mDirtyFlags links these calls: setters and invalidateAll set bits under a lock,
 * and executeBindings takes and clears them first.
 */
package com.alretra.yidao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.alretra.yidao.R;

public class ItemListSpaceWorkVideoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id; all seven come from their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageView ivCollection;
    public final android.widget.ImageView ivWorkCover;
    public final android.widget.LinearLayout llArtistVideo;
    private final android.widget.TextView tvName;
    private final android.widget.TextView tvPlayTimes;
    private final android.widget.TextView tvPrice;
    private final android.widget.TextView tvTime;
    /**
     * Model last passed to setWorkInfo; it may be null, and each pass reads it once into a local.
     */
    private com.alretra.yidao.model.WorkInfoModel mWorkInfo;

    public ItemListSpaceWorkVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the LinearLayout root, 1 the cover, 2 the collection icon, and 3 to 6 the
        // name, time, play-count and price texts. The casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivCollection = (android.widget.ImageView) bindings[2];
        this.ivCollection.setTag(null);
        this.ivWorkCover = (android.widget.ImageView) bindings[1];
        this.ivWorkCover.setTag(null);
        this.llArtistVideo = (android.widget.LinearLayout) bindings[0];
        this.llArtistVideo.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvPlayTimes = (android.widget.TextView) bindings[5];
        this.tvPlayTimes.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[6];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the views before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping a pending 0x1 bit, because 0x2 alone
                // already triggers a full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, that is, between a setter or invalidateAll call and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 18 is handled, with a cast that throws ClassCastException for a
            // non-WorkInfoModel value; other ids return false.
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

    public void setWorkInfo(com.alretra.yidao.model.WorkInfoModel WorkInfo) {
        // Sets the model before locking, then sets bit 0x1, notifies property 18 and requests a
        // rebind. A null model is allowed.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps a bit set by a concurrent
            // setter for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String workInfoTime = null;
        java.lang.String workInfoPrice = null;
        int workInfoMyCollectionVisibility = 0;
        java.lang.String tvPlayTimesResourcesGetStringR_stringPlay_timesWorkInfoPlayTimes = null;
        java.lang.String workInfoCover = null;
        java.lang.String workInfoPlayTimes = null;
        com.alretra.yidao.model.WorkInfoModel workInfo = mWorkInfo;
        boolean workInfoMyCollection = false;
        java.lang.String workInfoName = null;

        // Mask 0x3 joins bit 0x1 from setWorkInfo and bit 0x2 from invalidateAll; with neither
        // set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the locals keep their defaults: null strings and false for
                // myCollection.
                if (workInfo != null) {
                    // read workInfo.time
                    workInfoTime = workInfo.getTime();
                    // read workInfo.price
                    workInfoPrice = workInfo.getPrice();
                    // read workInfo.myCollection
                    workInfoMyCollection = workInfo.isMyCollection();
                    // read workInfo.cover
                    workInfoCover = workInfo.getCover();
                    // read workInfo.playTimes
                    workInfoPlayTimes = workInfo.getPlayTimes();
                    // read workInfo.name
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

        if ((dirtyFlags & 0x3L) != 0) {

                    // For example, isMyCollection() true shows the icon with VISIBLE; false or a
                    // null model gives GONE, which removes it from layout.
                    ivCollection.setVisibility(workInfoMyCollectionVisibility);
                    // The cover string is handed to the app's DisplayBindingAdapter.displayImage
                    // rather than set on the ImageView directly.
                    com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.ivWorkCover, workInfoCover);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, workInfoName);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, workInfoTime);
                    // read @string/play_times
                    tvPlayTimesResourcesGetStringR_stringPlay_timesWorkInfoPlayTimes = tvPlayTimes.getResources().getString(R.string.play_times, workInfoPlayTimes);

                    // The play count is first formatted into the play_times resource string, read
                    // through tvPlayTimes' resources, and only then set as text.
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTimes, tvPlayTimesResourcesGetStringR_stringPlay_timesWorkInfoPlayTimes);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, workInfoPrice);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ItemListSpaceWorkVideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListSpaceWorkVideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given component and casts the binding it returns
        // for this layout.
        return (ItemListSpaceWorkVideoBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.alretra.yidao.R.layout.item_list_space_work_video, root, attachToRoot, bindingComponent);
    }
    public static ItemListSpaceWorkVideoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListSpaceWorkVideoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then lets bind check the root tag.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.item_list_space_work_video, null, false), bindingComponent);
    }
    public static ItemListSpaceWorkVideoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListSpaceWorkVideoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws RuntimeException that
        // includes the tag found.
        if (!"layout/item_list_space_work_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListSpaceWorkVideoBinding(bindingComponent, view);
    }
}
