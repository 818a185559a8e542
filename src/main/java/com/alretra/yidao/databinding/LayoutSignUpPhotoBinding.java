/*
 * Shows a PhotoModel's image URL and user name in one row. The image goes to the ImageView through
 * DisplayBindingAdapter.displayImage, and the name to the TextView through
 * TextViewBindingAdapter.setText. setPhotoModel stores the model and raises bit 0x1; invalidateAll
 * raises bit 0x2. executeBindings clears the flags and, if either bit was set, reads both getters
 * and pushes their values. onFieldChange returns false, so changes made inside the model reach the
 * views only after another setPhotoModel or invalidateAll call.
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
import com.alretra.yidao.api.DisplayBindingAdapter;
import com.alretra.yidao.model.PhotoModel;

/**
 * Binds layout_sign_up_photo to a PhotoModel: the photo and the user's name. Bit 0x1 marks the
 * model as changed, 0x2 a full rebind.
 */
public class LayoutSignUpPhotoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is used: all three views are found by their binding tags, and the root is also
     * the public llPhotoItem.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout llPhotoItem;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private PhotoModel mPhotoModel;
    private long mDirtyFlags = -1L;

    public LayoutSignUpPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llPhotoItem = (LinearLayout) bindings[0];
        // Each mapped view has its binding tag cleared after it is found; for the root, this also
        // makes a second bind fail.
        this.llPhotoItem.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs with no model set, so both adapters receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit, kept apart from bit 0x1, which setPhotoModel raises.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 15 is the id that setPhotoModel passes to notifyPropertyChanged; a value that is
            // not a PhotoModel throws ClassCastException.
            case 15 :
                setPhotoModel((PhotoModel) variable);
                break;
            default :
                variableSet = false;
        }
        // Any other id returns false, because this layout declares no other variable.
        return variableSet;
    }

    public void setPhotoModel(PhotoModel PhotoModel) {
        // Setting the same model again still raises 0x1 and re-reads both getters, which is how
        // updated values inside a model reach the views.
        this.mPhotoModel = PhotoModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 15 are notified before the rebind is scheduled; several calls made
        // before the pass merge into one pass that uses the latest model.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public PhotoModel getPhotoModel() {
        return mPhotoModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // A setPhotoModel that arrives during this pass raises 0x1 again and gets its own
            // pass.
            mDirtyFlags = 0;
        }
        PhotoModel photoModel = mPhotoModel;
        // Both values start as null, so a null model sends null to both adapters instead of
        // leaving the old image and name in place.
        String photoModelImageUrl = null;
        String photoModelUserName = null;

        // The mask 0x3 catches both bits. For example, invalidateAll alone gives 0x2 & 0x3 = 0x2,
        // which is nonzero, so both views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (photoModel != null) {
                photoModelImageUrl = photoModel.getImageUrl();
                photoModelUserName = photoModel.getUserName();
            }
            // There is no separate flag for each getter, so any change reloads the image and
            // resets the name together.
            DisplayBindingAdapter.displayImage(this.mboundView1, photoModelImageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, photoModelUserName);
        }
    }

    public static LayoutSignUpPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSignUpPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutSignUpPhotoBinding>inflate(inflater, R.layout.layout_sign_up_photo, root, attachToRoot, bindingComponent);
    }

    public static LayoutSignUpPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSignUpPhotoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The row is inflated with no parent and not attached, then validated by bind.
        return bind(inflater.inflate(R.layout.layout_sign_up_photo, null, false), bindingComponent);
    }

    public static LayoutSignUpPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSignUpPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; any other view throws before a binding is
        // created.
        if (!"layout/layout_sign_up_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSignUpPhotoBinding(bindingComponent, view);
    }
}
