/*
 * Feeds one AudioModel into view_audio_detail and exposes its action and bg images as fields for
 * the caller. setData, or setVariable with id 7, stores the model, raises bit 0x1 and asks for a
 * rebind; executeBindings then reads the avatar, or uses null with no model, and hands it to
 * DisplayBindingAdapter for the round image. The model's fields are not observed, so a later
 * change to its avatar appears only after another setData or invalidateAll. inflate and bind
 * produce instances, and bind checks the root's layout tag first.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alretra.yidao.R;
import com.alretra.yidao.api.DisplayBindingAdapter;
import com.alretra.yidao.model.AudioModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for view_audio_detail: the data variable's avatar shows in the round image; the blurred
 * background and the play button are set by AudioDetailView. Bit 0x1 is data, 0x2 a full rebind.
 */
public class ViewAudioDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only action and bg are found by id, at slots 2 and 3; slots 0 and 1 are taken by tagged
     * views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action, 2);
        sViewsWithIds.put(R.id.bg, 3);
    }
    // views
    public final ImageView action;
    public final ImageView bg;
    private final FrameLayout mboundView0;
    private final CircleImageView mboundView1;
    // variables
    private AudioModel mData;
    /**
     * -1 until the constructor's invalidateAll sets 0x2, which makes the first pass load the
     * avatar even with no model set.
     */
    private long mDirtyFlags = -1;

    public ViewAudioDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slot 1 the avatar, by their tags; 2 and 3 by their ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.action = (ImageView) bindings[2];
        this.bg = (ImageView) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Tags on the root and the avatar are cleared once mapped; action and bg, found by id, are
        // left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 7 is the id of "data" in DataBinderMapper's table.
            case 7 :
                // Null is accepted and clears the model; any other type throws ClassCastException.
                setData((AudioModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(AudioModel Data) {
        // Written outside the lock; only the flag update is guarded.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change under id 7 before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public AudioModel getData() {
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
            // Taking and zeroing in one locked step keeps a setData arriving after it from being
            // lost: its bit is drawn on the next pass.
            mDirtyFlags = 0;
        }
        AudioModel data = mData;
        String dataAvatar = null;

        // 0x3 covers both bits: after setData(m) the flags are 0x1, 0x1 & 0x3 is 1 and m's avatar
        // is read; after invalidateAll they are 0x2 and the same happens.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when the model is null, passing null as the avatar.
            DisplayBindingAdapter.displayImage(this.mboundView1, dataAvatar);
        }
    }

    public static ViewAudioDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewAudioDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewAudioDetailBinding>inflate(inflater, R.layout.view_audio_detail, root, attachToRoot, bindingComponent);
    }
    public static ViewAudioDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewAudioDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_audio_detail, null, false), bindingComponent);
    }
    public static ViewAudioDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewAudioDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag, or one inflated from another layout, throws here.
        if (!"layout/view_audio_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewAudioDetailBinding(bindingComponent, view);
    }
}
