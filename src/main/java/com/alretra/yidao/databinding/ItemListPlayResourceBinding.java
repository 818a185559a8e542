/*
 * Presents one entry of a play list from an AVPlayDetailModel: the play icon is shown only while
 * the entry is playing, a type label is chosen from the model's type string, and tvAVName shows
 * its name. setAvModel and invalidateAll record dirty bits and request a rebind. executeBindings
 * then reads the model once, derives the visibility and the label, and writes the three views. All
 * static inflate and bind entry points finish in the constructor, which maps the four views and
 * schedules the first bind.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.model.AVPlayDetailModel;

public class ItemListPlayResourceBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView ivPlay;
    public final LinearLayout llPlayList;
    public final TextView tvAV;
    public final TextView tvAVName;
    // variables
    private AVPlayDetailModel mAvModel;
    // dirty flag
    private long mDirtyFlags = -1l;

    public ItemListPlayResourceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps the four tagged views by index: llPlayList at 0, ivPlay at 1, tvAV at 2 and
        // tvAVName at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivPlay = (ImageView) bindings[1];
        // The tag used to locate each view is cleared afterwards, so later code can reuse it.
        this.ivPlay.setTag(null);
        this.llPlayList = (LinearLayout) bindings[0];
        this.llPlayList.setTag(null);
        this.tvAV = (TextView) bindings[2];
        this.tvAV.setTag(null);
        this.tvAVName = (TextView) bindings[3];
        this.tvAVName.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so a row with no model yet shows the null-model state: icon
        // hidden and the second type label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment of 0x2 still lies in the 0x3 mask, so the next pass rewrites every
            // view regardless of earlier bits.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 3 is the single accepted variable, mirrored in the notifyPropertyChanged call of
            // setAvModel. Any other id yields false, and a wrong object type throws at the cast.
            case 3:
                setAvModel((AVPlayDetailModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAvModel(AVPlayDetailModel avModel) {
        // Storing the model only marks it dirty; view updates wait for executeBindings. So
        // toggling the playing state requires calling setAvModel again or invalidateAll, since no
        // model field is observed.
        this.mAvModel = avModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public AVPlayDetailModel getAvModel() {
        return mAvModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing under the lock ensures a model set during this pass marks
        // new bits and is rebound on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean avModelPlaying = false;
        java.lang.String tvAVAndroidStringType = null;
        java.lang.String avModelType = null;
        java.lang.String avModelName = null;
        com.alretra.yidao.model.AVPlayDetailModel avModel = mAvModel;
        int ivPlayAndroidVisibilityInt1 = 0;
        boolean avModelTypeVIDEO = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves playing false and type and name null, which hides ivPlay,
            // selects the second label and passes null to tvAVName.
            if (avModel != null) {
                // read avModel.playing
                avModelPlaying = avModel.isPlaying();
                // read avModel.type
                avModelType = avModel.getType();
                // read avModel.name
                avModelName = avModel.getName();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(avModelPlaying) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // ivPlay is VISIBLE only for the entry currently playing; GONE on the others also
            // removes its space from the row.
            if (avModelPlaying) {
                ivPlayAndroidVisibilityInt1 = View.VISIBLE;
            } else {
                ivPlayAndroidVisibilityInt1 = View.GONE;
            }

            // The null check guards the equals call. The comparison is exact and case-sensitive,
            // so "VIDEO" selects the first label while "video", "AUDIO", an empty string or null
            // all select the second.
            if (avModelType != null) {
                avModelTypeVIDEO = avModelType.equals("VIDEO");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(avModelTypeVIDEO) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Exactly two labels exist, and every non-"VIDEO" type falls into the second one.
            if (avModelTypeVIDEO) {
                tvAVAndroidStringType = "视频";
            } else {
                tvAVAndroidStringType = "音频";
            }
        }
        // Icon visibility, type label and name are written together whenever either dirty bit is
        // set, since only the whole model is tracked.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivPlay.setVisibility(ivPlayAndroidVisibilityInt1);
            TextViewBindingAdapter.setText(this.tvAV, tvAVAndroidStringType);
            TextViewBindingAdapter.setText(this.tvAVName, avModelName);
        }
    }

    public static ItemListPlayResourceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListPlayResourceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot false gives the row layout params from root without adding it, as adapter
        // item views require.
        return (ItemListPlayResourceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_list_play_resource, root, attachToRoot, bindingComponent);
    }

    public static ItemListPlayResourceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListPlayResourceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_ attributes are not resolved against a
        // container. The view is still routed through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.item_list_play_resource, null, false), bindingComponent);
    }

    public static ItemListPlayResourceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListPlayResourceBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag does not name this layout is rejected with a RuntimeException that
        // shows the tag it actually has.
        if (!"layout/item_list_play_resource_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListPlayResourceBinding(bindingComponent, view);
    }
}
