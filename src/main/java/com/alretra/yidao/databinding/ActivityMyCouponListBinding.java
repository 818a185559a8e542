/*
 * Binds the views of the activity_my_coupon_list layout to typed fields and nests the binding of
 * an included toolbar_back_icon layout. The fields are an EditText, a TextView, an ImageView, a
 * header LinearLayout and an EmptyRecyclerView. The inflate and bind factories check the root's
 * layout tag, and then mapBindings fills an array whose indices match the tables built in the
 * static block. The layout has no variables, so the dirty flags only record that a rebind is
 * pending, and each pass is forwarded to the toolbar binding. mDirtyFlags is read and written only
 * under the instance lock.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerView;

public class ActivityMyCouponListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText code;
    public final TextView exchange;
    public final LinearLayout head;
    public final EmptyRecyclerView recyclerView;
    public final ImageView scaner;
    public final ToolbarBackIconBinding toolBarb;
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 0x2. Bit 0x1 marks a toolbar change.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyCouponListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Index 0 is the root, index 1 is the included toolbar binding, and indices 2 to 6 are the
        // id-only views registered in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.code = (EditText) bindings[3];
        this.exchange = (TextView) bindings[4];
        this.head = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root once mapping is done.
        this.rootLayout.setTag(null);
        this.recyclerView = (EmptyRecyclerView) bindings[6];
        this.scaner = (ImageView) bindings[5];
        this.toolBarb = (ToolbarBackIconBinding) bindings[1];
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar go through this one.
        setContainedBinding(this.toolBarb);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMyCouponListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyCouponListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent; bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_my_coupon_list, null, false), bindingComponent);
    }

    public static ActivityMyCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout resource, which is why the
        // result is cast.
        return (ActivityMyCouponListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_coupon_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyCouponListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyCouponListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root carries this marker. Any other view, including one whose tag is
        // null, throws with the tag in the message.
        if (!"layout/activity_my_coupon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCouponListBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; either value keeps the
            // binding pending.
            mDirtyFlags = 2;
        }
        this.toolBarb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // zero.
        if (this.toolBarb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is refused by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing to do.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the single observed field declared by super(..., 1), and it holds the toolbar
        // binding.
        switch (localFieldId) {
            case 0:
                return onChangeToolBarb((ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarb(ToolbarBackIconBinding ToolBarb, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true to ask for a rebind. Every other id is
            // ignored.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here has an expression, so the pass only runs the toolbar's pending bindings.
        executeBindingsOn(this.toolBarb);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root, slot 0, holds one include: the toolbar_back_icon layout, stored at binding
        // index 1.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_back_icon"},
                new int[]{1},
                new int[]{R.layout.toolbar_back_icon});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions; each maps to its fixed index in the bindings
        // array.
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.code, 3);
        sViewsWithIds.put(R.id.exchange, 4);
        sViewsWithIds.put(R.id.scaner, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
}
