/*
 * Binds the activity_member_card_details layout, which has twenty slots. They hold the root
 * LinearLayout, an included toolbar_back_text binding, and eighteen views found by id: a
 * CoordinatorLayout, an AppBarLayout, a TabLayout, a FrameLayout, an ImageView, three more
 * LinearLayouts and a set of TextViews. The constructor casts each slot into a field, so callers
 * fill the views directly; no variables are declared. Dirty flags track toolbar changes and full
 * invalidation, and executeBindings only runs the toolbar's pending bindings.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;

public class ActivityMemberCardDetailsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty slots: 0 is the root, 1 the included toolbar, and 2 to 19 the views found by id.
        sIncludes = new IncludedLayouts(20);
        // The toolbar_back_text layout is included in the root and its binding is stored at slot
        // 1.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_back_text"},
                new int[]{1},
                new int[]{R.layout.toolbar_back_text});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to one slot, and the constructor reads the same index. Adding a view needs
        // an entry here and a matching cast, and the counts given to IncludedLayouts and
        // mapBindings must stay above the highest index.
        sViewsWithIds.put(R.id.behavior_demo_coordinatorLayout, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.memberemberCardName, 4);
        sViewsWithIds.put(R.id.member_description, 5);
        sViewsWithIds.put(R.id.member_price, 6);
        sViewsWithIds.put(R.id.member_time, 7);
        sViewsWithIds.put(R.id.member_store, 8);
        sViewsWithIds.put(R.id.memberAccessory, 9);
        sViewsWithIds.put(R.id.integralLay, 10);
        sViewsWithIds.put(R.id.integral, 11);
        sViewsWithIds.put(R.id.returnIntegral, 12);
        sViewsWithIds.put(R.id.returnGainLayout, 13);
        sViewsWithIds.put(R.id.returnGain, 14);
        sViewsWithIds.put(R.id.isMemberRight, 15);
        sViewsWithIds.put(R.id.tabLayout, 16);
        sViewsWithIds.put(R.id.frameLayout, 17);
        sViewsWithIds.put(R.id.pay_price, 18);
        sViewsWithIds.put(R.id.gotoPay, 19);
    }

    public final AppBarLayout appbar;
    public final CoordinatorLayout behaviorDemoCoordinatorLayout;
    public final FrameLayout frameLayout;
    public final TextView gotoPay;
    public final LinearLayout integral;
    public final LinearLayout integralLay;
    public final TextView isMemberRight;
    /**
     * The root is the only view kept private; all others are public for callers to fill.
     */
    private final LinearLayout linearLayout;
    public final TextView memberAccessory;
    public final TextView memberDescription;
    public final TextView memberPrice;
    public final ImageView memberStore;
    public final TextView memberTime;
    public final TextView memberemberCardName;
    public final TextView payPrice;
    public final TextView returnGain;
    public final LinearLayout returnGainLayout;
    public final TextView returnIntegral;
    public final TabLayout tabLayout;
    /**
     * Uses the toolbar_back_text binding rather than the toolbar_back_icon one.
     */
    public final ToolbarBackTextBinding toolBarb;
    /**
     * Bit 1 marks a toolbar change and 2 a full invalidation; it is set to -1 before mapping.
     */
    private long mDirtyFlags;

    public ActivityMemberCardDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Local field id 0 is the toolbar binding handled by onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 20 matches the slot count set up in sIncludes.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[3];
        this.behaviorDemoCoordinatorLayout = (CoordinatorLayout) bindings[2];
        this.frameLayout = (FrameLayout) bindings[17];
        this.gotoPay = (TextView) bindings[19];
        // integral is a LinearLayout, while returnIntegral and returnGain are TextViews. Each cast
        // must match the view type in the layout or construction throws ClassCastException.
        this.integral = (LinearLayout) bindings[11];
        this.integralLay = (LinearLayout) bindings[10];
        this.isMemberRight = (TextView) bindings[15];
        this.linearLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; every other view was found by id.
        this.linearLayout.setTag(null);
        this.memberAccessory = (TextView) bindings[9];
        this.memberDescription = (TextView) bindings[5];
        this.memberPrice = (TextView) bindings[6];
        // memberStore is cast to ImageView, unlike the TextViews around it.
        this.memberStore = (ImageView) bindings[8];
        this.memberTime = (TextView) bindings[7];
        this.memberemberCardName = (TextView) bindings[4];
        this.payPrice = (TextView) bindings[18];
        this.returnGain = (TextView) bindings[14];
        this.returnGainLayout = (LinearLayout) bindings[13];
        this.returnIntegral = (TextView) bindings[12];
        this.tabLayout = (TabLayout) bindings[16];
        this.toolBarb = (ToolbarBackTextBinding) bindings[1];
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolBarb);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation assigns 2, absorbing any pending toolbar bit.
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated as well, so it rebinds with this binding.
        this.toolBarb.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work keeps this binding pending too.
        if (this.toolBarb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is cast to ToolbarBackTextBinding; a binding of another type would
                // throw.
                return onChangeToolBarb((ToolbarBackTextBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBarb(ToolbarBackTextBinding toolBarb, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 sets bit 1 and returns true so a rebind is requested; other field
                    // ids return false.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are cleared under the lock before the child runs, so a change made
            // meanwhile survives for the next pass.
            this.mDirtyFlags = 0;
        }
        // The only binding work is the toolbar's own pending bindings.
        executeBindingsOn(this.toolBarb);
    }

    public static ActivityMemberCardDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberCardDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_member_card_details into root through DataBindingUtil.
        return (ActivityMemberCardDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_member_card_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityMemberCardDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberCardDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_member_card_details, null, false), bindingComponent);
    }

    public static ActivityMemberCardDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberCardDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag falls through to the exception, and the message shows the tag
        // actually found.
        if ("layout/activity_member_card_details_0".equals(view.getTag())) {
            return new ActivityMemberCardDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
