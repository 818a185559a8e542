/*
 * Binds the talent show web screen: a RelativeLayout root with an included share toolbar, a
 * progress bar and a WebView. Construction goes through bind, which requires the root tag for this
 * layout, and mapBindings then places each view by slot index. Invalidation and pending-state
 * queries combine this binding's dirty bits with those of the share toolbar binding.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alretra.yidao.R;

public class ActivityTalentShowWebBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	/**
	 * The included toolbar is a ToolbarShareBinding, which onFieldChange must cast to the same
	 * type.
	 */
	public final ToolbarShareBinding llToolBar;
	private final RelativeLayout mboundView0;
	private long mDirtyFlags;
	public final ProgressBar progress;
	public final WebView spaceWebView;

	static {
		// The array has four slots: 0 is the RelativeLayout root, 1 is the share toolbar include,
		// 2 is progress and 3 is spaceWebView.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(0, new String[] { "toolbar_share" },
				new int[] { 1 }, new int[] { R.layout.toolbar_share });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.progress, 2);
		sViewsWithIds.put(R.id.spaceWebView, 3);
	}

	public ActivityTalentShowWebBinding(DataBindingComponent bindingComponent,
			View view) {
		// One observed field, matching the single case 0 in onFieldChange.
		super(bindingComponent, view, 1);
		this.mDirtyFlags = -1;
		Object[] bindings = mapBindings(bindingComponent, view, 4,
				sIncludes, sViewsWithIds);
		this.llToolBar = ((ToolbarShareBinding) bindings[1]);
		setContainedBinding(this.llToolBar);
		this.mboundView0 = ((RelativeLayout) bindings[0]);
		// Removes the plain marker tag once mapping is done, so the root holds only what
		// setRootTag stores.
		this.mboundView0.setTag(null);
		this.progress = ((ProgressBar) bindings[2]);
		this.spaceWebView = ((WebView) bindings[3]);
		setRootTag(view);
		// Marks everything dirty and requests the first rebind, so the share toolbar is bound on
		// first frame.
		invalidateAll();
	}

	public static ActivityTalentShowWebBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityTalentShowWebBinding bind(View view,
			DataBindingComponent component) {
		// The equals call is made on the literal, so a null tag gives false and throws rather than
		// causing a NullPointerException.
		if (!"layout/activity_talent_show_web_0".equals(view.getTag()))
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		return new ActivityTalentShowWebBinding(component, view);
	}

	public static ActivityTalentShowWebBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityTalentShowWebBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// The overloads without a parent inflate detached and then go through bind's tag check.
		return bind(inflater.inflate(R.layout.activity_talent_show_web, null, false), bindingComponent);
	}
	
	public static ActivityTalentShowWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityTalentShowWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		// DataBindingUtil creates the binding from the layout id, so this path does not call bind
		// here directly.
		return (ActivityTalentShowWebBinding)DataBindingUtil.<ActivityTalentShowWebBinding>inflate(inflater, R.layout.activity_talent_show_web, root, attachToRoot, bindingComponent);
	}
	
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// The flags copied above do not change what is run. Every pass forwards to the share
		// toolbar.
		executeBindingsOn(this.llToolBar);
	}
	
	public boolean hasPendingBindings() {
		boolean pending = true;
		synchronized (this) {
			if (this.mDirtyFlags != 0L)
				return pending;
		}
		// With clear local flags, the share toolbar's own pending state decides the result.
		if (!this.llToolBar.hasPendingBindings())
			pending = false;
		return pending;
	}
	
	public void invalidateAll() {
		synchronized (this) {
			// For example, flags of 1L after a toolbar change become 2L here, and the share
			// toolbar is invalidated too.
			this.mDirtyFlags = 2L;
		}
		this.llToolBar.invalidateAll();
		requestRebind();
	}

	protected boolean onFieldChange(int field, Object object, int fieldId) {
		switch (field) {
		case 0:
			return onChangeLlToolBar((ToolbarShareBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeLlToolBar(ToolbarShareBinding toolbar, int field) {
		boolean changed = true;
		switch (field) {
		// Change id 0 sets bit 1L and returns true. Any other id leaves the flags alone and
		// returns false.
		case 0:
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return changed;
		}
		return false;
	}

	public boolean setVariable(int field, Object object) {
		// Every variable id is rejected, because the layout binds none.
		return false;
	}
}
