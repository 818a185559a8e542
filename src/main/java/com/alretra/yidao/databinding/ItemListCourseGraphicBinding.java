/*
 * Binds one course list row to a CourseDetailAVModel: the model's cover goes to ivCourseGraphic
 * through DisplayBindingAdapter, its name to a text view, and its free flag decides whether tvTry
 * is shown. setAvModel and invalidateAll only set bits in mDirtyFlags and ask the base class for a
 * rebind. executeBindings later takes and clears those bits and writes the views. Every static
 * inflate and bind path ends in the constructor, which maps the row's four views and schedules the
 * first bind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.api.DisplayBindingAdapter;
import com.alretra.yidao.model.CourseDetailAVModel;

public class ItemListCourseGraphicBinding extends ViewDataBinding {
    private final RelativeLayout mboundView0;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView ivCourseGraphic;
    private final TextView nameView;
    public final TextView tvTry;
    // variables
    private CourseDetailAVModel mAvModel;
    // dirty flag
    private long mDirtyFlags = -1l;

    public ItemListCourseGraphicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the row's four tagged views into an array indexed from the root layout at 0 to
        // tvTry at 3; the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivCourseGraphic = (ImageView) bindings[1];
        // Clearing each tag removes the marker that mapBindings used to find the view, which
        // leaves the tag free for other code.
        this.ivCourseGraphic.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.tvTry = (TextView) bindings[3];
        this.tvTry.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the row reflects the model, or the null-model defaults, even
        // if setAvModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing; 0x2 alone still falls inside the 0x3 mask that
            // executeBindings tests, so every view is rewritten on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 3 is the only variable this row accepts, and setAvModel sends the same id to
            // notifyPropertyChanged. Any other id returns false so the caller knows nothing was
            // set. A value of the wrong type throws ClassCastException at the cast.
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
        // The views are not touched here; the dirty bit and rebind request defer the work to
        // executeBindings, so repeated calls before that pass runs end in one update using the
        // last model.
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
        // The constructor passes 0 observed fields to super, so no field change can arrive and
        // nothing is rebound from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setAvModel arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avModelCover = null;
        java.lang.String avModelName = null;
        boolean avModelFree = false;
        com.alretra.yidao.model.CourseDetailAVModel avModel = mAvModel;
        int tvTryAndroidVisibilityInt1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves cover and name null and free false, so the row is filled with
            // nulls and tvTry is hidden.
            if (avModel != null) {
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
            // Free models show tvTry; other models use GONE rather than INVISIBLE, so the label
            // also gives up its space in the layout.
            if (avModelFree) {
                tvTryAndroidVisibilityInt1 = View.VISIBLE;
            } else {
                tvTryAndroidVisibilityInt1 = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The three views are written together whenever either dirty bit is set, because only
            // the whole model is tracked and not its single fields.
            DisplayBindingAdapter.displayImage(this.ivCourseGraphic, avModelCover);
            TextViewBindingAdapter.setText(this.nameView, avModelName);
            this.tvTry.setVisibility(tvTryAndroidVisibilityInt1);
        }
    }

    public static ItemListCourseGraphicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListCourseGraphicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false the row takes its layout params from root but is not added to
        // it, which is how list adapters need their item views.
        return (ItemListCourseGraphicBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_list_course_graphic, root, attachToRoot, bindingComponent);
    }

    public static ItemListCourseGraphicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListCourseGraphicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes have nothing to resolve against. The
        // inflated view still goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_list_course_graphic, null, false), bindingComponent);
    }

    public static ItemListCourseGraphicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListCourseGraphicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose root tag names this layout can be bound; a view from any other layout
        // fails here, and its actual tag is included in the message.
        if (!"layout/item_list_course_graphic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListCourseGraphicBinding(bindingComponent, view);
    }
}
