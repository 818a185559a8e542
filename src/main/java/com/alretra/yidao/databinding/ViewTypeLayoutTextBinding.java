/*
 * Binds the text row layout to a ViewTypeModel: a root LinearLayout and one TextView that shows
 * the model's viewType label. setViewTypeModel sets bit 0x1 and invalidateAll sets bit 0x2 of
 * mDirtyFlags, and each then requests a rebind. executeBindings takes and clears the bits under
 * the object lock and, if any was set, hands the label to TextViewBindingAdapter.setText. Since
 * the label is read only in that pass, changes made inside a model that is already set stay
 * invisible until the model is set again or the bindings are invalidated.
 */
package com.alretra.yidao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ViewTypeLayoutTextBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private com.alretra.yidao.demo.ViewTypeModel mViewTypeModel;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true from construction until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1;
    
    public ViewTypeLayoutTextBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // The two-element array holds the root at index 0 and the TextView at index 1. Clearing
        // their tags and tagging the root with this binding come before invalidateAll, which
        // queues the first bind.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit, which loses nothing because 0x2
                // alone passes the 0x3 test.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Shares id 17 with the image row binding, which lets ViewTypeActivity feed both rows
            // through one setVariable call. Unknown ids return false.
            case 17 :
                setViewTypeModel((com.alretra.yidao.demo.ViewTypeModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewTypeModel(@Nullable com.alretra.yidao.demo.ViewTypeModel ViewTypeModel) {
        this.mViewTypeModel = ViewTypeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public com.alretra.yidao.demo.ViewTypeModel getViewTypeModel() {
        return mViewTypeModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the 0 given to super), so this reports that nothing
        // changed.
        return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and resetting them together under the lock ensures that a model set
            // during this pass leaves new bits and is bound on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alretra.yidao.demo.ViewTypeModel viewTypeModel = mViewTypeModel;
        java.lang.String viewTypeModelViewType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the label null, and the TextView then ends up with no text.
                if (viewTypeModel != null) {
                    // read viewTypeModel.viewType
                    viewTypeModelViewType = viewTypeModel.getViewType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewTypeModelViewType);
        }
    }
    // Binding Methods
    @NonNull
    public static com.alretra.yidao.databinding.ViewTypeLayoutTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.alretra.yidao.databinding.ViewTypeLayoutTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.alretra.yidao.databinding.ViewTypeLayoutTextBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.alretra.yidao.R.layout.view_type_layout_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.alretra.yidao.databinding.ViewTypeLayoutTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.alretra.yidao.databinding.ViewTypeLayoutTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and must pass the tag check in bind.
        // The variants that take a parent go through DataBindingUtil instead.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.view_type_layout_text, null, false), bindingComponent);
    }
    @NonNull
    public static com.alretra.yidao.databinding.ViewTypeLayoutTextBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.alretra.yidao.databinding.ViewTypeLayoutTextBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag marks the text row layout, so a view from the image row layout is rejected here
        // with its actual tag in the message.
        if (!"layout/view_type_layout_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.alretra.yidao.databinding.ViewTypeLayoutTextBinding(bindingComponent, view);
    }
}
