/*
 * Holds the tab list screen's views: a ConstraintLayout root, a LinearLayout wrapping the included
 * back-icon toolbar, and a FrameLayout container. bind validates the root view's tag before
 * construction, and every inflate overload ends in bind or DataBindingUtil. Dirty-flag bookkeeping
 * follows the same scheme as the other screen bindings, and every rebind or invalidation is
 * forwarded to toolBarb.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alretra.yidao.R;

public class ActivityTabListBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	public final FrameLayout container;
	private final ConstraintLayout mboundView0;
	private final LinearLayout mboundView1;
    public final ToolbarBackIconBinding toolBarb;
    private long mDirtyFlags;
	static {
		// The array has four slots: 0 is the root, 1 is the LinearLayout, 2 is the toolbar include
		// and 3 is the container. setIncludes(1, ...) places the include inside slot 1, not inside
		// the root.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(1, new String[] { "toolbar_back_icon" }, new int[] { 2 }, new int[] { R.layout.toolbar_back_icon });
		sViewsWithIds = new SparseIntArray();
		// container is the only view found by id, so it is the only non-include view in the array
		// besides the two layouts.
		sViewsWithIds.put(R.id.container, 3);
	}
	
	public ActivityTabListBinding(DataBindingComponent bindingComponent, View v) {
		super(bindingComponent, v, 1);
		this.mDirtyFlags = -1;
		Object[] bindings = mapBindings(bindingComponent, v, 4, sIncludes, sViewsWithIds);
		this.container = ((FrameLayout) bindings[3]);
		this.mboundView0 = ((ConstraintLayout) bindings[0]);
		// Both layouts have their plain tags cleared after mapping. setRootTag then stores the
		// binding on the root view.
		this.mboundView0.setTag(null);
		this.mboundView1 = ((LinearLayout) bindings[1]);
		this.mboundView1.setTag(null);
		this.toolBarb = ((ToolbarBackIconBinding) bindings[2]);
		setContainedBinding(this.toolBarb);
		setRootTag(v);
		// After invalidateAll the flags are 2L, not -1, until executeBindings clears them.
		invalidateAll();
	}

	public static ActivityTabListBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityTabListBinding bind(View view,
			DataBindingComponent bindingComponent) {
		// A view inflated from another layout carries a different tag, so passing it here throws
		// instead of mis-casting slots.
		if (!"layout/activity_tab_list_0".equals(view.getTag()))
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		return new ActivityTabListBinding(bindingComponent, view);
	}

	public static ActivityTabListBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityTabListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Passing null as the parent with attachToRoot false returns a detached root. The caller
		// must add it to a hierarchy.
		return bind(inflater.inflate(R.layout.activity_tab_list, null, false), bindingComponent);
	}
	
	public static ActivityTabListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityTabListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ActivityTabListBinding)DataBindingUtil.<ActivityTabListBinding>inflate(inflater, R.layout.activity_tab_list, root, attachToRoot, bindingComponent);
	}
	
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// Nothing in this layout reads a variable, so the rebind only runs the toolbar's pending
		// bindings.
		executeBindingsOn(this.toolBarb);
	}
	
	public boolean hasPendingBindings() {
		boolean pending = true;
		synchronized (this) {
			if (this.mDirtyFlags != 0L)
				return pending;
		}
		// This is reached only when the local flags are 0. For example, flags 0 with a toolbar
		// that is still dirty gives true.
		if (!this.toolBarb.hasPendingBindings())
			pending = false;
		return pending;
	}
	
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 2L rather than ORing drops any pending 1L bit, since a full rebind covers
			// it.
			this.mDirtyFlags = 2L;
		}
		this.toolBarb.invalidateAll();
		requestRebind();
	}
	
	protected boolean onFieldChange(int field, Object object, int fieldId) {
		switch (field) {
		case 0:
			return onChangeToolBarb((ToolbarBackIconBinding) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeToolBarb(ToolbarBackIconBinding toolBarb, int field) {
		boolean ret = true;
		switch (field) {
		case 0:
			synchronized (this) {
				// The lock keeps this OR from racing with executeBindings reading and zeroing the
				// flags.
				this.mDirtyFlags |= 1L;
			}
			return ret;
		}
		return false;
	}
	
	public boolean setVariable(int field, Object object) {
		// No variables are declared, so every variable id is refused.
		return false;
	}
}
