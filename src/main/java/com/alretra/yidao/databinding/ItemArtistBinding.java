/*
 * Binds an artist list item: a LinearLayout root holding an included item_fan layout, exposed as
 * an ItemFanBinding child, and a RecyclerView. setData and setEvent store the ArtistModel and
 * FanEvent, set their own dirty bits and request a rebind. executeBindings then passes the model's
 * FanModel and the event into the child and runs the child's bindings. The child is the one
 * observed field, so its changes mark this binding dirty, and invalidateAll and hasPendingBindings
 * also reach through to it. This class sets nothing on the RecyclerView.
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

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.clickevent.FanEvent;
import com.alretra.yidao.model.ArtistModel;
import com.alretra.yidao.model.FanModel;

public class ItemArtistBinding extends ViewDataBinding {

    /**
     * Assigned in the static block at the end of the class, which runs at class load before any
     * constructor uses them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ItemFanBinding artist;
    public final RecyclerView rv;
    private final LinearLayout rootLayout;
    private ArtistModel mData;
    private FanEvent mEvent;
    /**
     * Starts with every bit set until invalidateAll sets 8L.
     */
    private long mDirtyFlags = -1L;

    public ItemArtistBinding(DataBindingComponent bindingComponent, View root) {
        // One local field is observed: the included child, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Three slots: 0 is the root, 1 is the included child binding, built from sIncludes, and 2
        // is rv, found by its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.artist = (ItemFanBinding) bindings[1];
        setContainedBinding(this.artist);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rv = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8L is the full-rebind bit, inside both masks 0xa and 0xc.
            mDirtyFlags = 8L;
        }
        // The child is invalidated too, so its own views are refreshed in the same cycle.
        artist.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the child count as pending for this binding as well.
        if (artist.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // ID 7 takes the ArtistModel and ID 10 the FanEvent; any other ID returns false.
        switch (variableId) {
            case 7:
                setData((ArtistModel) variable);
                break;
            case 10:
                setEvent((FanEvent) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(ArtistModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 2 marks a new model and is tested by mask 0xa.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public ArtistModel getData() {
        return mData;
    }

    public void setEvent(FanEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            // Bit 4 marks a new event and is tested by mask 0xc.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public FanEvent getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the child binding, is observed; any other ID reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeArtist((ItemFanBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeArtist(ItemFanBinding Artist, int fieldId) {
        // A field-0 change sets bit 1 and returns true, so a rebind follows; bit 1 is in neither
        // 0xa nor 0xc, so that pass only reaches executeBindingsOn.
        switch (fieldId) {
            case 0:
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
            mDirtyFlags = 0;
        }
        ArtistModel data = mData;
        FanModel dataFanModel = null;
        FanEvent event = mEvent;
        // 0xa is bit 2 (data) OR bit 8 (all); a null model leaves dataFanModel null, and that null
        // is passed to the child.
        if ((dirtyFlags & 0xaL) != 0) {

            if (data != null) {
                // read data.fanModel
                dataFanModel = data.getFanModel();
            }
        }
        // 0xc is bit 4 (event) OR bit 8 (all), so a new event alone does not re-read the model.
        if ((dirtyFlags & 0xcL) != 0) {
            this.artist.setEvent(event);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.artist.setFanModel(dataFanModel);
        }
        // Always runs the child's pending bindings within this pass, so the values set just above
        // reach the child's views now.
        executeBindingsOn(artist);
    }

    public static ItemArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemArtistBinding>inflate(inflater, R.layout.item_artist, root, attachToRoot, bindingComponent);
    }

    public static ItemArtistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.item_artist, null, false), bindingComponent);
    }

    public static ItemArtistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged "layout/item_artist_0", null included, throws RuntimeException.
        if (!"layout/item_artist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArtistBinding(bindingComponent, view);
    }

    static {
        // Sized to the three binding slots; root slot 0 includes item_fan, placed into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"item_fan"}, new int[]{1}, new int[]{R.layout.item_fan});
        sViewsWithIds = new SparseIntArray();
        // rv is found by its id and stored in slot 2.
        sViewsWithIds.put(R.id.rv, 2);
    }
}
