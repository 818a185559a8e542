/*
 * Maps activity_artist_graphic_web into fields, with the share toolbar as an included binding.
 * mapBindings returns four slots: root at 0, the toolbar_share include at 1, progress bar at 2 and
 * WebView at 3. There are no variables, so each rebind only clears the dirty bits and runs the
 * share toolbar's bindings, and a toolbar change marks this binding dirty through onFieldChange.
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

/**
 * Binding for activity_artist_graphic_web: the share toolbar include, a progress bar and a
 * WebView. No variables.
 */
public class ActivityArtistGraphicWebBinding extends ViewDataBinding {

    /**
     * Marks slot 1 of the root as the toolbar_share layout; the size 4 matches the slot count.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 records a toolbar change and bit 0x2 a full invalidation; -1 sets every bit until
     * the first rebind.
     */
    private long mDirtyFlags = -1;

    public final WebView graphicWebView;
    public final ToolbarShareBinding llToolBar;
    private final RelativeLayout mboundView0;
    public final ProgressBar progress;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_share"}, new int[]{1}, new int[]{R.layout.toolbar_share});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.graphicWebView, 3);
    }

    public ActivityArtistGraphicWebBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one local field slot, index 0, for watching the share toolbar.
        super(bindingComponent, root, 1);
        // The WebView sits at slot 3 and the progress bar at slot 2, as sViewsWithIds assigns
        // them.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.graphicWebView = (WebView) bindings[3];
        this.llToolBar = (ToolbarShareBinding) bindings[1];
        // Makes this binding the container of the share toolbar binding.
        setContainedBinding(this.llToolBar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag, so a later bind on this root throws.
        this.mboundView0.setTag(null);
        this.progress = (ProgressBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation replaces any pending toolbar bit.
            mDirtyFlags = 0x2L;
        }
        // The share toolbar is invalidated along with this binding.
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
        // Pending work in the share toolbar also counts as pending here.
        if (llToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the share toolbar, is watched.
        switch (localFieldId) {
            case 0:
                return onChangeLlToolBar((ToolbarShareBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlToolBar(ToolbarShareBinding LlToolBar, int fieldId) {
        // Field id 0 means all fields changed; other ids leave the flags as they are and report no
        // change.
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
            // Clearing the flags under the lock lets a change that arrives during the pass queue
            // another rebind.
            mDirtyFlags = 0;
        }
        // Runs the share toolbar's bindings as part of this pass.
        executeBindingsOn(llToolBar);
    }

    public static ActivityArtistGraphicWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityArtistGraphicWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityArtistGraphicWebBinding) DataBindingUtil.<ActivityArtistGraphicWebBinding>inflate(inflater, R.layout.activity_artist_graphic_web, root, attachToRoot, bindingComponent);
    }

    public static ActivityArtistGraphicWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityArtistGraphicWebBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.activity_artist_graphic_web, null, false), bindingComponent);
    }

    public static ActivityArtistGraphicWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityArtistGraphicWebBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one already bound, is
        // rejected before the casts.
        if (!"layout/activity_artist_graphic_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArtistGraphicWebBinding(bindingComponent, view);
    }
}
