/*
 * Binds the feedback layout: a LinearLayout root holding the feedback EditText, the counter text
 * and an included back-text toolbar. The constructor maps 4 slots, makes this binding the
 * toolbar's container and requests a full rebind. The toolbar is tied into the dirty tracking. It
 * is invalidated with this binding and checked by hasPendingBindings, its field change sets bit
 * 0x1, and it runs at the end of executeBindings. No variables are bound.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;

/**
 * Binding for activity_feed_back: the toolbar with a submit text, the input and its counter.
 */
public class ActivityFeedBackBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins with every bit set, so a pass is owed before anything else happens.
     */
    private long mDirtyFlags = -1;

    public final EditText edtFeedBack;
    public final ToolbarBackTextBinding llToolBar;
    private final LinearLayout mboundView0;
    public final TextView tvNumber;

    static {
        // The root is slot 0 and the toolbar include from toolbar_back_text is slot 1. The edit
        // text and counter take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_back_text"}, new int[]{1}, new int[]{R.layout.toolbar_back_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtFeedBack, 2);
        sViewsWithIds.put(R.id.tvNumber, 3);
    }

    public ActivityFeedBackBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed local field, the toolbar at id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.edtFeedBack = (EditText) bindings[2];
        this.llToolBar = (ToolbarBackTextBinding) bindings[1];
        // Toolbar rebind requests are passed to this binding from here on.
        setContainedBinding(this.llToolBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.tvNumber = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full rebind, and 0x1 is left for toolbar changes.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well keeps both bindings in step for the next pass.
        llToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when it exists only in the toolbar.
        if (llToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 is not observed and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLlToolBar((ToolbarBackTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlToolBar(ToolbarBackTextBinding LlToolBar, int fieldId) {
        // Only field id 0 marks the toolbar bit. The true result makes the caller request a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing happens under the lock, before the toolbar runs, so a change that arrives
            // mid-pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings are executed within this pass.
        executeBindingsOn(llToolBar);
    }

    public static ActivityFeedBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil chooses the binding from the activity_feed_back
        // layout id.
        return (ActivityFeedBackBinding) DataBindingUtil.<ActivityFeedBackBinding>inflate(inflater, R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
    }

    public static ActivityFeedBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedBackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then validated by bind.
        return bind(inflater.inflate(R.layout.activity_feed_back, null, false), bindingComponent);
    }

    public static ActivityFeedBackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedBackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's own, naming the tag it found.
        if (!"layout/activity_feed_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedBackBinding(bindingComponent, view);
    }
}
