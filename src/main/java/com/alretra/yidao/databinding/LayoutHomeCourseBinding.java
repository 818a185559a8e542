/*
 * Binds a HomeCourseModel to a cover image, a play-count text and a name text inside a root
 * RelativeLayout. setData, or setVariable with id 7, records the change in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the flags and reads the name, play number
 * and cover. It builds the play-count text by appending the R.string.times resource, then writes
 * all three views. invalidateAll, hasPendingBindings, setData and executeBindings share
 * mDirtyFlags under a lock on this.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.model.HomeCourseModel;

public class LayoutHomeCourseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout rlCourse;
    private final ImageView ivCover;
    private final TextView tvPlayNumber;
    private final TextView tvName;

    private HomeCourseModel mData;

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full refresh. The initial -1 sets every bit, so
     * hasPendingBindings reports true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeCourseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots are mapped: 0 is the root layout, 1 the cover, 2 the play count and 3 the
        // name. Each view's tag is cleared once it has been captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivCover = (ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvPlayNumber = (TextView) bindings[2];
        this.tvPlayNumber.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.rlCourse = (RelativeLayout) bindings[0];
        this.rlCourse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of ORing drops a pending 0x1, but 0x2 still satisfies the 0x3
            // mask, so the next pass rewrites every view.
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
        // Any id other than 7 returns false, which tells the caller that this layout has no such
        // variable. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setData((HomeCourseModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(HomeCourseModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public HomeCourseModel getData() {
        return mData;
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
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        // The model is read once into a local, so all three values come from the same instance
        // even if setData runs on another thread meanwhile.
        com.alretra.yidao.model.HomeCourseModel data = mData;
        java.lang.String dataPlayNumber = null;
        java.lang.String dataCover = null;
        java.lang.String tvPlayNumberJavaLangStringDataPlayNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // The play-count text is built after this block even when data is null. Java
            // concatenation then yields the text "null" followed by the times resource, while the
            // name and cover receive null. Example: a play number of "12" gives "12" followed by
            // the resource text.
            if (data != null) {
                // read data.name
                dataName = data.getName();
                // read data.playNumber
                dataPlayNumber = data.getPlayNumber();
                // read data.cover
                dataCover = data.getCover();
            }


                // read (data.playNumber) + (@string/times)
                tvPlayNumberJavaLangStringDataPlayNumber = (dataPlayNumber) + (tvPlayNumber.getResources().getString(R.string.times));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.ivCover, dataCover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayNumber, tvPlayNumberJavaLangStringDataPlayNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
    public static LayoutHomeCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHomeCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutHomeCourseBinding) DataBindingUtil.inflate(inflater, R.layout.layout_home_course, root, attachToRoot, bindingComponent);
    }
    public static LayoutHomeCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHomeCourseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check applies to
        // this path too.
        return com.alretra.yidao.databinding.LayoutHomeCourseBinding.bind(inflater.inflate(R.layout.layout_home_course, null, false), bindingComponent);
    }
    public static LayoutHomeCourseBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHomeCourseBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root view must carry the layout_home_course marker tag. Any other view, including
        // one with a null tag, is rejected with a RuntimeException that shows the tag actually
        // found.
        if (!"layout/layout_home_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeCourseBinding(bindingComponent, view);
    }

}
