/*
 * Binds the views of the activity_member_sales_distribution layout into typed fields and keeps its
 * included toolbar_back_icon layout in step with it. The static tables assign each view or
 * included binding one of 14 slots; mapBindings fills those slots from the inflated tree and the
 * constructor copies them into fields. invalidateAll, onChangeLlToolBar and executeBindings share
 * mDirtyFlags under the binding's lock: the toolbar's change callback sets a bit, and
 * executeBindings takes and clears the flags before running the toolbar's bindings. Instances come
 * from the inflate or bind factories, which check the root view's tag first.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ActivityMemberSalesDistributionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView headImage;
    @NonNull
    public final ToolbarBackIconBinding llToolBar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView oneText;
    @NonNull
    public final LinearLayout oneTextLayout;
    @NonNull
    public final ImageView qrCode;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView threeText;
    @NonNull
    public final LinearLayout threeTextLayout;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView twoText;
    @NonNull
    public final LinearLayout twoTextLayout;
    /**
     * Bit 0x1 records a toolbar change and 0x2 a full rebind; it starts as -1 until the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Root slot 0 hosts the toolbar_back_icon include at slot 1, out of 14 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"toolbar_back_icon"}, new int[]{1}, new int[]{R.layout.toolbar_back_icon});
        // Views located by resource id fill slots 2 to 13; for example, qrCode ends up at index 13
        // of the array the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.headImage, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.oneTextLayout, 7);
        sViewsWithIds.put(R.id.oneText, 8);
        sViewsWithIds.put(R.id.twoTextLayout, 9);
        sViewsWithIds.put(R.id.twoText, 10);
        sViewsWithIds.put(R.id.threeTextLayout, 11);
        sViewsWithIds.put(R.id.threeText, 12);
        sViewsWithIds.put(R.id.qrCode, 13);
    }

    public ActivityMemberSalesDistributionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the toolbar binding is local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.headImage = (CircleImageView) bindings[4];
        this.llToolBar = (ToolbarBackIconBinding) bindings[1];
        // Makes the toolbar a child binding, so its rebind requests pass through this binding and
        // executeBindings drives it.
        setContainedBinding(this.llToolBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapping relied on, leaving the root LinearLayout with no tag.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[3];
        this.oneText = (TextView) bindings[8];
        this.oneTextLayout = (LinearLayout) bindings[7];
        this.qrCode = (ImageView) bindings[13];
        this.scrollView = (NestedScrollView) bindings[2];
        this.threeText = (TextView) bindings[12];
        this.threeTextLayout = (LinearLayout) bindings[11];
        this.time = (TextView) bindings[6];
        this.title = (TextView) bindings[5];
        this.twoText = (TextView) bindings[10];
        this.twoTextLayout = (LinearLayout) bindings[9];
        // Stores this binding on the root view so DataBindingUtil.getBinding can retrieve it.
        setRootTag(root);
        // Must follow the field assignments, since invalidateAll calls llToolBar.invalidateAll.
        invalidateAll();
    }

    /**
     * Sets the full-rebind bit 0x2, marks the toolbar dirty, then schedules a pass, so the next
     * executeBindings also rebinds the toolbar.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        llToolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's flags are nonzero or the toolbar has work; the toolbar is asked
     * outside the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every variable id is rejected with false; this layout declares none.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * Only localFieldId 0, the toolbar, is observed; any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeLlToolBar((ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: it ORs in 0x1, turning 0x2 into 0x3 for example, and
     * returns true; other field ids leave the flags alone.
     */
    private boolean onChangeLlToolBar(ToolbarBackIconBinding LlToolBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change made while the toolbar binds
        // is kept for the next pass rather than cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolBar);
    }
    @NonNull
    public static ActivityMemberSalesDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into root, attaching only when attachToRoot is true, and
     * builds the binding from it.
     */
    @NonNull
    public static ActivityMemberSalesDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMemberSalesDistributionBinding) DataBindingUtil.<ActivityMemberSalesDistributionBinding>inflate(inflater, R.layout.activity_member_sales_distribution, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMemberSalesDistributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attach, then runs bind's tag check.
     */
    @NonNull
    public static ActivityMemberSalesDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_member_sales_distribution, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMemberSalesDistributionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the view's tag is not this layout's root tag, including when
     * the tag is null, so a view from another layout is never mapped.
     */
    @NonNull
    public static ActivityMemberSalesDistributionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_member_sales_distribution_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberSalesDistributionBinding(bindingComponent, view);
    }
}
