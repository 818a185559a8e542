/*
 * Wraps the view tree inflated from fragment_tab_list: a LinearLayout root holding a TabLayout and
 * a ViewPager, exposed as tabs and vp. A static id map gives each of the two views its slot. The
 * constructor casts them, records the binding on the root and schedules a first pass. The shared
 * state is only the dirty flag, read and written under the instance lock. Since no variables
 * exist, a pass just clears it, and nothing in this class links tabs to vp.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alretra.yidao.R;

/**
 * Binding for fragment_tab_list: tabs over a ViewPager. No variables.
 */
public class FragmentTabListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.tabs to slot 1 and R.id.vp to slot 2; slot 0 is always the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.vp, 2);
    }

    public final TabLayout tabs;
    public final ViewPager vp;
    private final LinearLayout mboundView0;
    /**
     * -1 marks every bit dirty, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentTabListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Holds three slots, the root and the two mapped ids. tabs must be a TabLayout and vp a
        // ViewPager in the layout, or the casts throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears only the root's layout tag; the TabLayout and ViewPager are located by id.
        this.mboundView0.setTag(null);
        this.tabs = (TabLayout) bindings[1];
        this.vp = (ViewPager) bindings[2];
        setRootTag(root);
        // Sets the flag to 0x1 and requests the pass that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variable id is accepted, because the layout defines none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so false is returned for any change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step keeps a concurrent invalidateAll from being
            // lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentTabListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and
        // returns the binding for the new view.
        return DataBindingUtil.<FragmentTabListBinding>inflate(inflater, R.layout.fragment_tab_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentTabListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The parent is null, so the view comes back detached and is checked by bind.
        return bind(inflater.inflate(R.layout.fragment_tab_list, null, false), bindingComponent);
    }

    public static FragmentTabListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, including null on an already-bound root, throws with
        // the tag in the message.
        if (!"layout/fragment_tab_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabListBinding(bindingComponent, view);
    }
}
