/*
 * Binds one audio entry in a course list: a cover image, the name, the time and a free badge that
 * is visible only when the model is marked free. setAvModel stores the model, sets dirty bit 0x1
 * under the object lock and requests a rebind, while invalidateAll sets bit 0x2 for a full rebind.
 * executeBindings takes and clears the mask and, if either bit was set, reads the model and
 * updates all four bound views together. The rlAudio layout has no binding; it is only exposed by
 * id for outside code. The static inflate and bind factories build instances after checking the
 * root view's tag.
 */
package com.alretra.yidao.databinding;

import android.view.View;

import com.alretra.yidao.R;

public class ItemListCourseAudioBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The map sends the rlAudio view id to index 5 of the bindings array. That view carries no
     * binding tag, so it can only be found by its id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlAudio, 5);
    }
    // views
    public final android.widget.ImageView ivAudio;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView nameView;
    private final android.widget.TextView freeView;
    private final android.widget.TextView timeView;
    public final android.widget.RelativeLayout rlAudio;
    // variables
    private com.alretra.yidao.model.CourseDetailAVModel mAvModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemListCourseAudioBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Indices 0 to 4 hold the tagged views and index 5 the view found by id, for 6 entries in
        // all.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivAudio = (android.widget.ImageView) bindings[1];
        this.ivAudio.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.freeView = (android.widget.TextView) bindings[3];
        this.freeView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        // No tag is cleared here, since this view was found by id rather than by a binding tag.
        this.rlAudio = (android.widget.RelativeLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits; 0x2 alone passes the 0x3 mask, so every
                // bound view is rewritten.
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
        // Only id 3 is accepted, and a value that is not a CourseDetailAVModel fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 3 :
                setAvModel((com.alretra.yidao.model.CourseDetailAVModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Views change only once the requested rebind runs. Edits inside an already-set model are not
     * observed (onFieldChange returns false), so the model has to be set again to show them.
     */
    public void setAvModel(com.alretra.yidao.model.CourseDetailAVModel AvModel) {
        this.mAvModel = AvModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.alretra.yidao.model.CourseDetailAVModel getAvModel() {
        return mAvModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock keeps setter calls made during this pass
        // pending for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alretra.yidao.model.CourseDetailAVModel avModel = mAvModel;
        java.lang.String avModelCover = null;
        java.lang.String avModelTime = null;
        boolean avModelFree = false;
        java.lang.String avModelName = null;
        int freeViewVISIBLEFreeViewGONE = 0;

        // With a null model every string stays null and free stays false, so the badge is GONE and
        // the texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (avModel != null) {
                // read avModel.cover
                avModelCover = avModel.getCover();
                // read avModel.time
                avModelTime = avModel.getTime();
                // read avModel.name
                avModelName = avModel.getName();
                // read avModel.free
                avModelFree = avModel.isFree();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if (avModelFree) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read avModel.free ? View.VISIBLE : View.GONE
            freeViewVISIBLEFreeViewGONE = ((avModelFree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A model with free true shows the badge as VISIBLE; one with free false gives GONE, which
        // removes the badge from the layout rather than only hiding it.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover URL is passed through as is, so a null cover reaches displayImage as null.
            com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.ivAudio, avModelCover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, avModelName);
            this.freeView.setVisibility(freeViewVISIBLEFreeViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, avModelTime);
        }
    }
    public static ItemListCourseAudioBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListCourseAudioBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemListCourseAudioBinding)android.databinding.DataBindingUtil.<ItemListCourseAudioBinding>inflate(inflater, com.alretra.yidao.R.layout.item_list_course_audio, root, attachToRoot, bindingComponent);
    }
    public static ItemListCourseAudioBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListCourseAudioBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then validates the tag through bind.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.item_list_course_audio, null, false), bindingComponent);
    }
    public static ItemListCourseAudioBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListCourseAudioBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of the item_list_course_audio layout carries this tag; any other view,
        // including one with no tag, throws RuntimeException.
        if (!"layout/item_list_course_audio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListCourseAudioBinding(bindingComponent, view);
    }
}
