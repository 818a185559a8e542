/*
 * Binds the text input screen: a LinearLayout root with an included back-icon toolbar and an input
 * TextView. bind checks the layout tag, then the constructor maps three slots and registers
 * toolBarb as a contained binding. The rest tracks pending work in mDirtyFlags and forwards
 * invalidation and execution to toolBarb.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;

public class ActivityTextInputBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Starts at -1 in its initializer. invalidateAll in the constructor then sets it to 2L.
	 */
	private long mDirtyFlags = -1;
    public final TextView input;
	private final LinearLayout mboundView0;
    public final ToolbarBackIconBinding toolBarb;
	static {
		// The array has three slots: 0 is the root, 1 is the toolbar include placed inside slot 0,
		// and 2 is input.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, new String[] {"toolbar_back_icon"}, new int[] {1}, new int[] {R.layout.toolbar_back_icon});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.input, 2);
		
	}
	
	public ActivityTextInputBinding(DataBindingComponent bindingComponent, View v) {
		// The 1 is the single observed field, which onFieldChange reports as index 0.
		super(bindingComponent, v, 1);
		Object[] bindings = mapBindings(bindingComponent, v, 3, sIncludes, sViewsWithIds);
		this.input = ((TextView) bindings[2]);
		this.mboundView0 = ((LinearLayout) bindings[0]);
		this.mboundView0.setTag(null);
		this.toolBarb = ((ToolbarBackIconBinding) bindings[1]);
		// Makes rebind requests from the toolbar binding route through this binding.
		setContainedBinding(this.toolBarb);
		setRootTag(v);
		// Requests the first rebind after every field is assigned, so toolBarb is not null when
		// invalidateAll uses it.
		invalidateAll();
	}
	
	public static ActivityTextInputBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityTextInputBinding bind(View view, DataBindingComponent bindingComponent) {
		// A missing or foreign tag throws a RuntimeException that names the tag it found.
		if (!"layout/activity_text_input_0".equals(view.getTag()))
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		return new ActivityTextInputBinding(bindingComponent, view);
	}
	
	public static ActivityTextInputBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityTextInputBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates detached, with no parent, before the tag check in bind.
		return bind(inflater.inflate(R.layout.activity_text_input, null, false), bindingComponent);
	}
	
	public static ActivityTextInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityTextInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		// Inflation and binding creation are done by DataBindingUtil for the given parent and
		// attach choice.
		return (ActivityTextInputBinding)DataBindingUtil.<ActivityTextInputBinding>inflate(inflater, R.layout.activity_text_input, root, attachToRoot, bindingComponent);
	}
	
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// Each rebind, including the first, runs the toolbar's bindings.
		executeBindingsOn(this.toolBarb);
	}
	
	public boolean hasPendingBindings() {
		boolean pending = true;
		synchronized (this) {
			if (this.mDirtyFlags != 0L)
				return pending;
		}
		// Local bits are checked first. For example, with 2L set this returns true without asking
		// toolBarb.
		if (!this.toolBarb.hasPendingBindings())
			pending = false;
		return pending;
	}
	
	public void invalidateAll() {
		synchronized (this) {
			// A full invalidation replaces any toolbar bit, then invalidates toolBarb and
			// schedules a rebind.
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
				// Marks a toolbar change. Returning true lets the caller request a rebind, while
				// any other id returns false.
				this.mDirtyFlags |= 1L;
			}
			return ret;
		}
		return false;
	}
	
	public boolean setVariable(int field, Object object) {
		// The layout has no variables, so every variable id is refused.
		return false;
	}
}
