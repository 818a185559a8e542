/*
 * Binds the activity_location layout. mapBindings fills five slots, and the constructor casts them
 * into a root LinearLayout, an included toolbar_back_icon binding, two TextViews and an
 * ExpandableListView. The layout declares no variables, so the only rebinding work is tracking
 * dirty flags and running the toolbar's pending bindings from executeBindings. Callers get an
 * instance through the inflate or bind factories, and bind rejects any view whose tag is not this
 * layout's root tag.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;

public class ActivityLocationBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the toolbar, and 2 to 4 the views found by id.
        sIncludes = new IncludedLayouts(5);
        // The include sits directly in the root at slot 0, and its binding is stored at slot 1.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_back_icon"},
                new int[]{1},
                new int[]{R.layout.toolbar_back_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCurrentCity, 2);
        sViewsWithIds.put(R.id.tvLocationCity, 3);
        sViewsWithIds.put(R.id.expandListView, 4);
    }

    public final ExpandableListView expandListView;
    public final ToolbarBackIconBinding llToolBar;
    private final LinearLayout linearLayout;
    public final TextView tvCurrentCity;
    public final TextView tvLocationCity;
    /**
     * Bit 1 records a toolbar change and 2 a full invalidation. It is set to -1, all bits, before
     * the mapping, until invalidateAll replaces it.
     */
    private long mDirtyFlags;

    public ActivityLocationBinding(DataBindingComponent bindingComponent, View root) {
        // Local field id 0 is reserved for the toolbar binding.
        super(bindingComponent, root, 1);
         this.mDirtyFlags = -1;
        // The count 5 covers every index read below; a higher index would not fit the array.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.expandListView = (ExpandableListView) bindings[4];
        this.llToolBar = (ToolbarBackIconBinding) bindings[1];
        setContainedBinding(this.llToolBar);
        this.linearLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the TextViews and the list were found by id.
        this.linearLayout.setTag(null);
        this.tvCurrentCity = (TextView) bindings[2];
        this.tvLocationCity = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
     public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending toolbar bit is absorbed into the full
            // rebind.
            this.mDirtyFlags = 2;
        }
        // Forwards the invalidation so the toolbar rebinds on the same request.
        this.llToolBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work keeps this binding pending too.
        if (this.llToolBar.hasPendingBindings()) {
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
                // Local field 0 is cast to ToolbarBackIconBinding, the type registered for it.
                return onChangeLlToolBar((ToolbarBackIconBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLlToolBar(ToolbarBackIconBinding llToolBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 sets bit 1 and returns true so a rebind follows; other ids report
                    // no change.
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
            // Flags are cleared under the lock before the child runs, so a change made meanwhile
            // is kept for the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.llToolBar);
    }

    public static ActivityLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_location into root through DataBindingUtil.
        return (ActivityLocationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_location, root, attachToRoot, bindingComponent);
    }

    public static ActivityLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLocationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_location, null, false), bindingComponent);
    }

    public static ActivityLocationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLocationBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag falls through to the exception.
        if ("layout/activity_location_0".equals(view.getTag())) {
            return new ActivityLocationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
