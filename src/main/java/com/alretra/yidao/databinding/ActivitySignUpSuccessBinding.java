/*
 * Wraps the inflated sign-up success screen and exposes its order-detail button, status view,
 * success text and included back-icon toolbar as fields. Callers get an instance from bind or
 * inflate, which check the root tag and then run the constructor, where mapBindings fills a slot
 * array from the static include and id tables. The instance and its toolbar binding share
 * invalidation: invalidateAll, hasPendingBindings and executeBindings all reach into the toolbar
 * binding. mDirtyFlags is a bit set in which 1L marks a toolbar change and 2L marks a full
 * invalidation.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.widget.CustomStatusView;

public class ActivitySignUpSuccessBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	public final Button btnOrderDetail;
	public final ToolbarBackIconBinding llToolBar;
	private final LinearLayout mboundView0;
	private long mDirtyFlags;
	public final CustomStatusView statusView;
	public final TextView tvSuccess;

	static {
		// The array has five slots: 0 is the root LinearLayout, 1 is the included toolbar and 2 to
		// 4 are the id-mapped views below. The include is declared as a child of slot 0.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[] { "toolbar_back_icon" },
				new int[] { 1 }, new int[] { R.layout.toolbar_back_icon });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.statusView, 2);
		sViewsWithIds.put(R.id.tvSuccess, 3);
		sViewsWithIds.put(R.id.btnOrderDetail, 4);
	}

	public ActivitySignUpSuccessBinding(DataBindingComponent bindingComponent,
			View view) {
		// The 1 is the count of observed fields, and onFieldChange handles that one field as index
		// 0.
		super(bindingComponent, view, 1);
		this.mDirtyFlags = -1;
		Object[] bindings = mapBindings(bindingComponent, view, 5,
				sIncludes, sViewsWithIds);
		this.btnOrderDetail = ((Button) bindings[4]);
		this.llToolBar = ((ToolbarBackIconBinding) bindings[1]);
		// Registers this binding as the toolbar binding's container, so rebind requests from the
		// toolbar go through this binding.
		setContainedBinding(this.llToolBar);
		this.mboundView0 = ((LinearLayout) bindings[0]);
		this.mboundView0.setTag(null);
		this.statusView = ((CustomStatusView) bindings[2]);
		this.tvSuccess = ((TextView) bindings[3]);
		setRootTag(view);
		// Sets the full-invalidation bit and schedules the first rebind, so the toolbar gets bound
		// even if nothing changes later.
		invalidateAll();
	}

	public static ActivitySignUpSuccessBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivitySignUpSuccessBinding bind(View view,
			DataBindingComponent bindingComponent) {
		// A view with no tag also fails this check, because equals(null) is false, and the message
		// then ends in "null".
		if (!"layout/activity_sign_up_success_0".equals(view.getTag()))
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		return new ActivitySignUpSuccessBinding(bindingComponent, view);
	}

	public static ActivitySignUpSuccessBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivitySignUpSuccessBinding inflate(LayoutInflater layoutInflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent, so the root gets no layout params from a container and is not
		// attached anywhere.
		return bind(layoutInflater.inflate(R.layout.activity_sign_up_success, null, false), bindingComponent);
	}
	
	public static ActivitySignUpSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
		return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivitySignUpSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ActivitySignUpSuccessBinding)DataBindingUtil.<ActivitySignUpSuccessBinding>inflate(layoutInflater, R.layout.activity_sign_up_success, viewGroup, attachToRoot, bindingComponent);
	}

	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Reading and clearing the flags under the lock means that a change reported during
			// the rebind sets fresh bits for the next pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		executeBindingsOn(this.llToolBar);
	}

	public boolean hasPendingBindings() {
		boolean pending = true;
		synchronized (this) {
			// A non-zero set of this binding's own bits decides the answer. Only when they are
			// zero does the result depend on the toolbar binding.
			if (this.mDirtyFlags != 0L)
				return pending;
		}
		if (!this.llToolBar.hasPendingBindings())
			pending = false;
		return pending;
	}

	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2L;
		}
		this.llToolBar.invalidateAll();
		requestRebind();
	}

	protected boolean onFieldChange(int field, Object object, int fieldId) {
		switch (field) {
		case 0:
			return onChangeLlToolBar((ToolbarBackIconBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeLlToolBar(ToolbarBackIconBinding toolbar, int field) {
		boolean changed = true;
		switch (field) {
		// Only change id 0 ORs in bit 1L and returns true, which requests a rebind. Any other id
		// returns false and is ignored.
		case 0:
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return changed;
		}
		return false;
	}

	public boolean setVariable(int field, Object object) {
		// There are no layout variables, so every variable id gets false.
		return false;
	}
}
