/*
 * Binds the comment screen's layout: it holds the swipe-to-load list area and two included
 * layouts, a back-icon toolbar and a comment input box, each wrapped as a child binding. One long
 * of dirty bits under this object's lock tracks changes. Bit 0x1 is for the toolbar, 0x2 for the
 * comment input, and 0x4 for a full invalidation. Every invalidate, pending check and rebind is
 * passed on to both children in the same order, toolbar first. Static inflate and bind factories
 * build instances after checking the root view's layout tag.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alretra.yidao.R;

public class ActivityCommentBinding extends ViewDataBinding {

    /**
     * Two includes: the root in slot 0 holds toolbar_back_icon, stored in slot 3, and the view in
     * slot 1 holds layout_comment_input, stored in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the RecyclerView is found by id, and it lands in slot 5.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a new object reports pending bindings until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public final LinearLayout commentOutSide;
    public final LayoutCommentInputBinding llComment;
    public final ToolbarBackIconBinding llToolBar;
    private final RelativeLayout mboundView0;
    public final SwipeToLoadLayout swipeLayout;
    public final View swipeLoadMoreFooter;
    public final View swipeRefreshHeader;
    public final RecyclerView swipeTarget;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"layout_comment_input"}, new int[]{4}, new int[]{R.layout.layout_comment_input});
        sIncludes.setIncludes(0, new String[]{"toolbar_back_icon"}, new int[]{3}, new int[]{R.layout.toolbar_back_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_target, 5);
    }

    public ActivityCommentBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed local fields: id 0 for the toolbar and id 1 for the comment
        // input, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.commentOutSide = (LinearLayout) bindings[1];
        // The container of the comment input is tagged in the layout, so its tag is cleared after
        // mapping, like the root and swipe layout below.
        this.commentOutSide.setTag(null);
        this.llComment = (LayoutCommentInputBinding) bindings[4];
        // Registers this object as the comment input's container, so its changes arrive as local
        // field 1.
        setContainedBinding(this.llComment);
        this.llToolBar = (ToolbarBackIconBinding) bindings[3];
        setContainedBinding(this.llToolBar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeLayout = (SwipeToLoadLayout) bindings[2];
        this.swipeLayout.setTag(null);
        this.swipeLoadMoreFooter = (View) bindings[2];
        this.swipeLoadMoreFooter.setTag(null);
        this.swipeRefreshHeader = (View) bindings[2];
        this.swipeRefreshHeader.setTag(null);
        this.swipeTarget = (RecyclerView) bindings[5];
        // Tags the root view with this binding so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the full-invalidate bit, invalidates both children, and
            // then schedules a rebind.
            mDirtyFlags = 0x4L;
        }
        llToolBar.invalidateAll();
        llComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; the children are asked in turn only when
        // those flags read zero, and the first one with work ends the check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llToolBar.hasPendingBindings()) {
            return true;
        }
        if (llComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id; an id other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLlToolBar((ToolbarBackIconBinding) object, fieldId);
            case 1:
                return onChangeLlComment((LayoutCommentInputBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlToolBar(ToolbarBackIconBinding LlToolBar, int fieldId) {
        switch (fieldId) {
            // A field-0 change from the toolbar sets bit 0x1 and returns true so that a rebind is
            // requested.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlComment(LayoutCommentInputBinding LlComment, int fieldId) {
        switch (fieldId) {
            // The same rule for the comment input, but setting bit 0x2, which keeps the two
            // sources apart in the flags.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change made during the children's
        // rebind marks the object dirty again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run before the comment input's.
        executeBindingsOn(llToolBar);
        executeBindingsOn(llComment);
    }

    public static ActivityCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil into the given parent, attaching only if attachToRoot
        // is true.
        return (ActivityCommentBinding)DataBindingUtil.<ActivityCommentBinding>inflate(inflater, R.layout.activity_comment, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_comment, null, false), bindingComponent);
    }
    public static ActivityCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, a null tag included, before
        // construction.
        if (!"layout/activity_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentBinding(bindingComponent, view);
    }
}
