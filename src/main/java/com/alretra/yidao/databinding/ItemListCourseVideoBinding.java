/*
 * Fills one video course row from a CourseDetailAVModel: cover image, name, time text, and a free
 * label whose visibility follows the model's free flag. Callers obtain the binding through inflate
 * or bind, and the constructor maps the five views and requests a first bind. Later changes go
 * through setAvModel or invalidateAll. Both only mark mDirtyFlags and request a rebind. The actual
 * view writes happen in executeBindings, which consumes the marked bits.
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
import com.alretra.yidao.model.CourseDetailAVModel;

public class ItemListCourseVideoBinding extends ViewDataBinding {
    private final LinearLayout mboundView0;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView ivCourseVideo;
    private final TextView nameView;
    private final TextView freeView;
    private final TextView timeView;
    // variables
    private CourseDetailAVModel mAvModel;
    // dirty flag
    private long mDirtyFlags = -1l;

    public ItemListCourseVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Gathers the five tagged views by index, with the root LinearLayout at 0 and timeView at
        // 4; each cast below relies on that position.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivCourseVideo = (ImageView) bindings[1];
        // Removing the binding tag once the view is found lets the tag be used for other purposes
        // afterwards.
        this.ivCourseVideo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.freeView = (TextView) bindings[3];
        this.freeView.setTag(null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag(null);
        setRootTag(root);
        // Requests the initial pass so the name, time, cover and free label reflect the current
        // model state, even when it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 0x2, which executeBindings treats the same as a
            // model change because both fall in the 0x3 mask.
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
            // Only variable id 3 is handled, and it matches the id announced in setAvModel. Other
            // ids are reported back as not set, and a non-CourseDetailAVModel value fails the
            // cast.
            case 3:
                setAvModel((CourseDetailAVModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAvModel(CourseDetailAVModel avModel) {
        // Only the reference is stored here; the UI is updated later by executeBindings. Several
        // calls before that pass therefore show only the last model.
        this.mAvModel = avModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public CourseDetailAVModel getAvModel() {
        return mAvModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 is passed to super), so this always declines the
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset atomically, so a model set while views are being written
        // marks new bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avModelTime = null;
        java.lang.String avModelCover = null;
        java.lang.String avModelName = null;
        boolean avModelFree = false;
        com.alretra.yidao.model.CourseDetailAVModel avModel = mAvModel;
        int freeViewAndroidVisibilityInt1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, time, cover and name stay null and free stays false, so freeView
            // is hidden and the text views receive null.
            if (avModel != null) {
                // read avModel.time
                avModelTime = avModel.getTime();
                // read avModel.cover
                avModelCover = avModel.getCover();
                // read avModel.name
                avModelName = avModel.getName();
                // read avModel.free
                avModelFree = avModel.isFree();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(avModelFree) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // freeView shows only for free models. GONE also drops its space, so the remaining row
            // items shift to fill the gap.
            if (avModelFree) {
                freeViewAndroidVisibilityInt1 = View.VISIBLE;
            } else {
                freeViewAndroidVisibilityInt1 = View.GONE;
            }
        }
        // Cover, name, free label and time are rewritten as a group whenever either dirty bit is
        // set, because changes are tracked per model and not per property.
        if ((dirtyFlags & 0x3L) != 0) {
            DisplayBindingAdapter.displayImage(this.ivCourseVideo, avModelCover);
            TextViewBindingAdapter.setText(this.nameView, avModelName);
            this.freeView.setVisibility(freeViewAndroidVisibilityInt1);
            TextViewBindingAdapter.setText(this.timeView, avModelTime);
        }
    }

    public static ItemListCourseVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListCourseVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing attachToRoot false gives the row layout params from root without adding it, the
        // form list adapters expect for their item views.
        return (ItemListCourseVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_list_course_video, root, attachToRoot, bindingComponent);
    }

    public static ItemListCourseVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListCourseVideoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the root's layout_ attributes are not applied against any container.
        // bind still validates the tag of the inflated view.
        return bind(inflater.inflate(R.layout.item_list_course_video, null, false), bindingComponent);
    }

    public static ItemListCourseVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListCourseVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding is refused unless the root view carries this layout's tag; for example, a view
        // from the album layout would throw here with its tag in the message.
        if (!"layout/item_list_course_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListCourseVideoBinding(bindingComponent, view);
    }
}
