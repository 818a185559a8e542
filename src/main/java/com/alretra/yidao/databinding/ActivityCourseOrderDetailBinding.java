/*
 * Holds the views of the course order detail screen: six views found by id, two untagged
 * containers, and an included toolbar_back_icon layout. No variables are bound, and the included
 * ToolbarBackIconBinding is the only observed field, so invalidation, pending checks and execution
 * all pass through to it. mDirtyFlags is written only in the constructor or inside synchronized
 * blocks. The static inflate and bind methods create instances from the
 * activity_course_order_detail layout.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alretra.yidao.R;

public class ActivityCourseOrderDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root RelativeLayout at 0, an inner LinearLayout at 1, the included
        // toolbar at 2, and six id-mapped views at 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"toolbar_back_icon"}, new int[] {2}, new int[] {R.layout.toolbar_back_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseThumb, 3);
        sViewsWithIds.put(R.id.ivWeiXin, 4);
        sViewsWithIds.put(R.id.ivAliPay, 5);
        sViewsWithIds.put(R.id.llPay, 6);
        sViewsWithIds.put(R.id.tvAmount, 7);
        sViewsWithIds.put(R.id.tvPayNow, 8);
    }
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    private final LinearLayout mboundView1;

    public final Button ivAliPay;

    public final ImageView ivCourseThumb;

    public final Button ivWeiXin;

    public final LinearLayout llPay;

    public final ToolbarBackIconBinding llToolBar;

    public final TextView tvAmount;

    public final TextView tvPayNow;

    public ActivityCourseOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Declares one observable field, the included toolbar binding, handled in onFieldChange as
        // local field 0.
        super(bindingComponent, root, 1);
        // Sets every bit so the binding counts as pending from creation; invalidateAll at the end
        // of the constructor replaces it with 2.
        this.mDirtyFlags = -1;
        // Each cast below must match the view type at its slot, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivAliPay = (Button) bindings[5];
        this.ivCourseThumb = (ImageView) bindings[3];
        this.ivWeiXin = (Button) bindings[4];
        this.llPay = (LinearLayout) bindings[6];
        this.llToolBar = (ToolbarBackIconBinding) bindings[2];
        // Registering the toolbar as contained lets executeBindings drive it through
        // executeBindingsOn.
        setContainedBinding(this.llToolBar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Tags are cleared only on the views at slots 0 and 1; the id-mapped views keep theirs.
        this.mboundView1.setTag(null);
        this.tvAmount = (TextView) bindings[7];
        this.tvPayNow = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The included binding is invalidated as well, so the toolbar rebinds together with this
        // layout.
        llToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the toolbar also counts, even when this binding's own flags are
        // clear.
        if (llToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is reported as unknown.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlToolBar((ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolBar(ToolbarBackIconBinding LlToolBar, int fieldId) {
        // Field id 0 sets dirty bit 0x1 and returns true; any other field id is ignored and
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock; the only remaining work is running the toolbar's
        // pending bindings.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(llToolBar);
    }
    public static ActivityCourseOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCourseOrderDetailBinding)DataBindingUtil.<ActivityCourseOrderDetailBinding>inflate(inflater, R.layout.activity_course_order_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityCourseOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result, so the new root is attached to no
        // ViewGroup.
        return bind(inflater.inflate(R.layout.activity_course_order_detail, null, false), bindingComponent);
    }
    public static ActivityCourseOrderDetailBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseOrderDetailBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_course_order_detail_0; any other view,
        // including one with no tag, is rejected with a RuntimeException.
        if (!"layout/activity_course_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseOrderDetailBinding(bindingComponent, view);
    }
}
