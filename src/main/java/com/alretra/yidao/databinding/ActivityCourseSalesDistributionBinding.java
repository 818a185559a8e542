/*
 * Binds the course sales distribution layout: the root, a scroll view, nine tagged views and the
 * included back-icon toolbar, all reached through public fields. Construction maps the views,
 * makes this binding the container of the toolbar binding and marks a full rebind. The toolbar
 * shares the dirty state. invalidateAll and hasPendingBindings reach into it, a change the toolbar
 * reports sets bit 0x1, and executeBindings clears this binding's flags and then runs the
 * toolbar's pending work. No variables are bound.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_course_sales_distribution: the share poster of a course or activity in a
 * scroll view (sharer, cover, title, time, address, QR code) and the save/share button.
 */
public class ActivityCourseSalesDistributionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first, so the binding is pending until the first executeBindings. The
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public final TextView address;
    public final ImageView cover;
    public final CircleImageView headImage;
    public final ToolbarBackIconBinding llToolBar;
    private final LinearLayout mboundView0;
    public final TextView name;
    public final ImageView qrCode;
    public final NestedScrollView scrollView;
    public final TextView share;
    public final TextView time;
    public final TextView title;

    static {
        // The 11 matches the slot count given to mapBindings. The include sits under the root at
        // slot 0, takes slot 1 and is inflated from toolbar_back_icon.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar_back_icon"}, new int[]{1}, new int[]{R.layout.toolbar_back_icon});
        // The plain views take slots 2 to 10, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.headImage, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.cover, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.qrCode, 9);
        sViewsWithIds.put(R.id.share, 10);
    }

    public ActivityCourseSalesDistributionBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the
        // toolbar.
        super(bindingComponent, root, 1);
        // A slot whose view is missing from the inflated tree stays null, so a field below may be
        // null for an unexpected layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[8];
        this.cover = (ImageView) bindings[5];
        this.headImage = (CircleImageView) bindings[3];
        this.llToolBar = (ToolbarBackIconBinding) bindings[1];
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is run
        // through this binding.
        setContainedBinding(this.llToolBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once it has been read.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[4];
        this.qrCode = (ImageView) bindings[9];
        this.scrollView = (NestedScrollView) bindings[2];
        this.share = (TextView) bindings[10];
        this.time = (TextView) bindings[7];
        this.title = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, and 0x1 is kept for toolbar changes.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well means its own views are rebound in the same pass.
        llToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (llToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id is not observed and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLlToolBar((ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlToolBar(ToolbarBackIconBinding LlToolBar, int fieldId) {
        // Only field id 0 sets the toolbar bit. Returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings in the same pass, after this binding has cleared its own
        // flags.
        executeBindingsOn(llToolBar);
    }

    public static ActivityCourseSalesDistributionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseSalesDistributionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and chooses the binding class
        // for it, so the cast holds only for activity_course_sales_distribution.
        return (ActivityCourseSalesDistributionBinding) DataBindingUtil.<ActivityCourseSalesDistributionBinding>inflate(inflater, R.layout.activity_course_sales_distribution, root, attachToRoot, bindingComponent);
    }

    public static ActivityCourseSalesDistributionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseSalesDistributionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached. bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_course_sales_distribution, null, false), bindingComponent);
    }

    public static ActivityCourseSalesDistributionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseSalesDistributionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the root's tag is not the one this layout's root carries. The message
        // includes the tag actually found.
        if (!"layout/activity_course_sales_distribution_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseSalesDistributionBinding(bindingComponent, view);
    }
}
