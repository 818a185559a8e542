/*
 * Shows one album tile from an ArtistAlbumModel by sending its album URL through
 * DisplayBindingAdapter to ivAlbum. setAlbumModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings then reads the URL and updates the image. The static inflate and bind
 * methods all create the binding through the constructor, which maps the two views and schedules
 * the first bind.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alretra.yidao.R;
import com.alretra.yidao.api.DisplayBindingAdapter;
import com.alretra.yidao.model.ArtistAlbumModel;

public class ItemListSpaceAlbumBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView ivAlbum;
    private final LinearLayout rootLayout;
    // variables
    private ArtistAlbumModel mAlbumModel;
    // dirty flag
    private long mDirtyFlags = -1l;

    public ItemListSpaceAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only two views are mapped: the root LinearLayout at index 0 and ivAlbum at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivAlbum = (ImageView) bindings[1];
        // Clearing the tag mapBindings relied on leaves the tag available for other code.
        this.ivAlbum.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs an initial bind so the image is requested even before any model is set; in that
        // case the URL passed is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies within the 0x3 mask that executeBindings tests, so this alone is enough to
            // reload the image.
            mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // This row accepts variable id 2 only, the same id setAlbumModel announces. Any other
            // id returns false, and a value that is not an ArtistAlbumModel fails the cast.
            case 2:
                setAlbumModel((ArtistAlbumModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAlbumModel(ArtistAlbumModel albumModel) {
        // The image is not loaded here. executeBindings does it later, so replacing the model
        // several times before that pass loads only the last URL.
        this.mAlbumModel = albumModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ArtistAlbumModel getAlbumModel() {
        return mAlbumModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock keeps a model set during this
        // pass from being dropped, because it sets fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String albumModelAlbumUrl = null;
        com.alretra.yidao.model.ArtistAlbumModel albumModel = mAlbumModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves the URL null, and that null is still passed to displayImage.
            if (albumModel != null) {
                // read albumModel.albumUrl
                albumModelAlbumUrl = albumModel.getAlbumUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is reloaded whenever either dirty bit is set, even if the new model
            // carries the same URL.
            DisplayBindingAdapter.displayImage(this.ivAlbum, albumModelAlbumUrl);
        }
    }

    public static ItemListSpaceAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListSpaceAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot false lets root supply layout params without adding the tile to it, as list
        // adapters expect.
        return (ItemListSpaceAlbumBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_list_space_album, root, attachToRoot, bindingComponent);
    }

    public static ItemListSpaceAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListSpaceAlbumBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the tile's layout_ attributes are not applied against a container.
        // bind still verifies the root tag.
        return bind(inflater.inflate(R.layout.item_list_space_album, null, false), bindingComponent);
    }

    public static ItemListSpaceAlbumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListSpaceAlbumBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout can be bound; any other view throws, and its actual
        // tag appears in the message.
        if (!"layout/item_list_space_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListSpaceAlbumBinding(bindingComponent, view);
    }
}
