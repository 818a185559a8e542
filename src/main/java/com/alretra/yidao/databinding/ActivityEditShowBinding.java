/*
 * Binds the edit show layout to typed fields and pushes one value from an EditShowModel into the
 * title view. setData, or setVariable with id 7, stores the model, marks bit 0x2 and requests a
 * rebind. executeBindings then reads the hint title from the model and passes it to the title
 * view. The included toolbar is a contained binding: its changes set 0x1, it is invalidated along
 * with this binding, and it runs at the end of every executeBindings. The audio and video views,
 * the grid and the list are only mapped here.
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
import android.widget.GridView;
import android.widget.LinearLayout;

import com.alretra.yidao.R;
import com.alretra.yidao.model.EditShowModel;
import com.alretra.yidao.view.EditAudioView;
import com.alretra.yidao.view.EditVideoView;
import com.alretra.yidao.view.TitleValueView;

/**
 * Binding for activity_edit_show: the media preview (audio or video), title and introduction
 * inputs, the label grid and the activity list. The data variable gives the title its hint.
 * Dirty bits: 0x1 toolbar, 0x2 data, 0x4 full rebind.
 */
public class ActivityEditShowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set, so the binding reads as pending until the first pass. invalidateAll in
     * the constructor narrows this to 0x4.
     */
    private long mDirtyFlags = -1;

    public final EditAudioView eav;
    public final RecyclerView editRecyclerView;
    public final EditVideoView evv;
    public final GridView gv;
    public final TitleValueView introduce;
    private final LinearLayout mboundView0;
    public final TitleValueView title;
    public final ToolbarBackTextBinding toolBarb;
    /**
     * May be null. executeBindings then gives the title a null hint.
     */
    private EditShowModel mData;

    static {
        // 8 slots: the root at 0, the toolbar include at 1, the title at 2 and the five ids below
        // at 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_back_text"}, new int[]{1}, new int[]{R.layout.toolbar_back_text});
        sViewsWithIds = new SparseIntArray();
        // The title is absent from this map, yet it is still placed in slot 2 by the layout's
        // binding tag.
        sViewsWithIds.put(R.id.eav, 3);
        sViewsWithIds.put(R.id.evv, 4);
        sViewsWithIds.put(R.id.introduce, 5);
        sViewsWithIds.put(R.id.gv, 6);
        sViewsWithIds.put(R.id.editRecyclerView, 7);
    }

    public ActivityEditShowBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, which is the toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.eav = (EditAudioView) bindings[3];
        this.editRecyclerView = (RecyclerView) bindings[7];
        this.evv = (EditVideoView) bindings[4];
        this.gv = (GridView) bindings[6];
        this.introduce = (TitleValueView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (TitleValueView) bindings[2];
        // The title's binding tag is cleared once it is mapped, the same as the root's.
        this.title.setTag(null);
        this.toolBarb = (ToolbarBackTextBinding) bindings[1];
        // Makes this binding the toolbar's container so toolbar rebinds run through it.
        setContainedBinding(this.toolBarb);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit alone is set. The data and toolbar bits are added only by their
            // own changes.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated with this binding so it rebinds in the same pass.
        toolBarb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work also makes this binding pending.
        if (toolBarb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 7 is routed to setData, and any other id returns false without storing
            // anything.
            case 7:
                setData((EditShowModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(EditShowModel Data) {
        // The model is stored before the flag is set, so the pass reads the new value.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 7, which is the id setVariable maps to setData, and then
        // schedules the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public EditShowModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the toolbar, is observed.
                return onChangeToolBarb((ToolbarBackTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarb(ToolbarBackTextBinding ToolBarb, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so that a rebind is requested.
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
            // The flags are snapshotted and cleared under the lock. A setData that arrives during
            // the pass sets 0x2 again and gets a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so this whole pass uses a single value even if
        // setData runs meanwhile.
        EditShowModel data = mData;
        String dataHintTitle = null;

        // 0x6 is the data bit or the full-rebind bit. For example, after setData the flags are 0x2
        // and 0x2 & 0x6 = 2, so the hint is updated. After a toolbar change alone the flags are
        // 0x1 and 0x1 & 0x6 = 0, so the title is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                dataHintTitle = data.getHintTitle();
            }
            // Runs even when data is null, so clearing the model also clears the hint.
            this.title.setHintString(dataHintTitle);
        }
        // The toolbar's bindings always run last, whatever bits were set.
        executeBindingsOn(toolBarb);
    }

    public static ActivityEditShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for the layout id, and this cast relies on that id
        // being activity_edit_show.
        return (ActivityEditShowBinding) DataBindingUtil.<ActivityEditShowBinding>inflate(inflater, R.layout.activity_edit_show, root, attachToRoot, bindingComponent);
    }

    public static ActivityEditShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then checks the root through bind.
        return bind(inflater.inflate(R.layout.activity_edit_show, null, false), bindingComponent);
    }

    public static ActivityEditShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditShowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's own throws, with the tag it found in the message.
        if (!"layout/activity_edit_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditShowBinding(bindingComponent, view);
    }
}
