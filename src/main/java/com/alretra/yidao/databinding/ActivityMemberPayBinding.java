/*
 * Binds the views of the activity_member_pay layout into typed fields and keeps its two included
 * layouts, a toolbar_back_text bar and an include_pay_select block, in step with it. The static
 * tables tell mapBindings which of 20 slots each view or included binding lands in, and the
 * constructor copies those slots into fields. invalidateAll, onFieldChange and executeBindings
 * share mDirtyFlags under the binding's own lock: change callbacks set bits, and executeBindings
 * takes and clears them before running the children's bindings. Instances come from the inflate or
 * bind factories, which accept only a root view carrying this layout's tag.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.view.OrderDetailItemView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityMemberPayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox integralCB;
    @NonNull
    public final LinearLayout integralLayout;
    @NonNull
    public final View integralLine;
    @NonNull
    public final TextView integralMoney;
    @NonNull
    public final TextView integrationRule;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView memberDescription;
    @NonNull
    public final TextView memberPrice;
    @NonNull
    public final TextView memberTime;
    @NonNull
    public final TextView memberemberCardName;
    @NonNull
    public final IncludePaySelectBinding paySelection;
    @NonNull
    public final LinearLayout referrer;
    @NonNull
    public final CircleImageView referrerImg;
    @NonNull
    public final TextView referrerName;
    @NonNull
    public final ToolbarBackTextBinding toolBarb;
    @NonNull
    public final TextView total;
    @NonNull
    public final OrderDetailItemView totalPracticalPrice;
    @NonNull
    public final OrderDetailItemView totalPrice;
    @NonNull
    public final TextView tvPay;
    /**
     * Bit 0x1 records a toolbar change, 0x2 a pay-selection change, and 0x4 a full rebind; it
     * starts as -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot plan for included layouts: root slot 0 hosts toolbar_back_text at slot 2, and the
        // LinearLayout in slot 1 hosts include_pay_select at slot 3, out of 20 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"include_pay_select"}, new int[]{3}, new int[]{R.layout.include_pay_select});
        sIncludes.setIncludes(0, new String[]{"toolbar_back_text"}, new int[]{2}, new int[]{R.layout.toolbar_back_text});
        // Views found by resource id rather than by a binding tag fill slots 4 to 19, so each put
        // below fixes the array index the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memberemberCardName, 4);
        sViewsWithIds.put(R.id.member_description, 5);
        sViewsWithIds.put(R.id.member_price, 6);
        sViewsWithIds.put(R.id.member_time, 7);
        sViewsWithIds.put(R.id.totalPrice, 8);
        sViewsWithIds.put(R.id.integralLayout, 9);
        sViewsWithIds.put(R.id.integration_rule, 10);
        sViewsWithIds.put(R.id.integralMoney, 11);
        sViewsWithIds.put(R.id.integralCB, 12);
        sViewsWithIds.put(R.id.integralLine, 13);
        sViewsWithIds.put(R.id.totalPracticalPrice, 14);
        sViewsWithIds.put(R.id.referrer, 15);
        sViewsWithIds.put(R.id.referrerImg, 16);
        sViewsWithIds.put(R.id.referrerName, 17);
        sViewsWithIds.put(R.id.total, 18);
        sViewsWithIds.put(R.id.tvPay, 19);
    }

    public ActivityMemberPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields, matching onFieldChange's ids 0 and 1 for
        // the two included bindings.
        super(bindingComponent, root, 2);
        // mapBindings walks the inflated tree once and returns an array indexed by slot; for
        // example, index 12 holds the CheckBox whose id is integralCB.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.integralCB = (CheckBox) bindings[12];
        this.integralLayout = (LinearLayout) bindings[9];
        this.integralLine = (View) bindings[13];
        this.integralMoney = (TextView) bindings[11];
        this.integrationRule = (TextView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag is left empty once
        // the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.memberDescription = (TextView) bindings[5];
        this.memberPrice = (TextView) bindings[6];
        this.memberTime = (TextView) bindings[7];
        this.memberemberCardName = (TextView) bindings[4];
        this.paySelection = (IncludePaySelectBinding) bindings[3];
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.paySelection);
        this.referrer = (LinearLayout) bindings[15];
        this.referrerImg = (CircleImageView) bindings[16];
        this.referrerName = (TextView) bindings[17];
        this.toolBarb = (ToolbarBackTextBinding) bindings[2];
        setContainedBinding(this.toolBarb);
        this.total = (TextView) bindings[18];
        this.totalPracticalPrice = (OrderDetailItemView) bindings[14];
        this.totalPrice = (OrderDetailItemView) bindings[8];
        this.tvPay = (TextView) bindings[19];
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls into toolBarb and
        // paySelection.
        invalidateAll();
    }

    /**
     * Marks this binding with 0x4 and each child as fully dirty, then asks for a rebind; the
     * children are invalidated before the request so the scheduled pass finds them dirty too.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolBarb.invalidateAll();
        paySelection.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are checked under the lock first; the children are asked only after that lock is
     * released, and any nonzero source means a pass is pending.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarb.hasPendingBindings()) {
            return true;
        }
        if (paySelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for every id, so this layout accepts no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * localFieldId 0 is the toolbar and 1 the pay selection; any other id returns false and leaves
     * the flags unchanged.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeToolBarb((ToolbarBackTextBinding) object, fieldId);
            case 1 :
                return onChangePaySelection((IncludePaySelectBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit and reports a change; for example, with mDirtyFlags at 0x4 a
     * toolbar change makes it 0x5.
     */
    private boolean onChangeToolBarb(ToolbarBackTextBinding ToolBarb, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePaySelection(IncludePaySelectBinding PaySelection, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving while the
        // children bind sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, then the pay selection's.
        executeBindingsOn(toolBarb);
        executeBindingsOn(paySelection);
    }
    /**
     * Uses the app-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivityMemberPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_member_pay into root, attaching it only when attachToRoot
     * is true, and builds this binding from the result.
     */
    @NonNull
    public static ActivityMemberPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMemberPayBinding) DataBindingUtil.<ActivityMemberPayBinding>inflate(inflater, R.layout.activity_member_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMemberPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then goes through bind's tag check.
     */
    @NonNull
    public static ActivityMemberPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_member_pay, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMemberPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view carries the tag the binding compiler gives this
     * layout's root; a view from another layout, or one whose tag is null, fails here before any
     * mapping.
     */
    @NonNull
    public static ActivityMemberPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_member_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberPayBinding(bindingComponent, view);
    }
}
