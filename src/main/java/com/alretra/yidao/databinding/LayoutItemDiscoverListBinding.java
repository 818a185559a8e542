/*
 * Binds a DiscoverModel to a list-item layout with an image and four texts for the activity name,
 * time, location and price. A caller passes the model to setDiscoverModel, or to setVariable with
 * id 9. Each sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings then reads five
 * getters and writes the image and the four text views. iv and llItemActive are public so callers
 * can reach those views directly. Every read and write of mDirtyFlags synchronizes on this.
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
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.model.DiscoverModel;

public class LayoutItemDiscoverListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView iv;
    public final LinearLayout llItemActive;
    private final TextView tvActivityName;
    private final TextView tvActivityTime;
    private final TextView tvActivityLocation;
    private final TextView tvActivityPrice;

    private DiscoverModel mDiscoverModel;

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full refresh. The initial -1 sets every bit, so
     * hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutItemDiscoverListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots are filled from tagged views: 0 is the root LinearLayout, 1 the image, and 2
        // to 5 the name, time, location and price texts. Every tag is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[1];
        this.iv.setTag(null);
        this.llItemActive = (LinearLayout) bindings[0];
        this.llItemActive.setTag(null);
        this.tvActivityName = (TextView) bindings[2];
        this.tvActivityName.setTag(null);
        this.tvActivityTime = (TextView) bindings[3];
        this.tvActivityTime.setTag(null);
        this.tvActivityLocation = (TextView) bindings[4];
        this.tvActivityLocation.setTag(null);
        this.tvActivityPrice = (TextView) bindings[5];
        this.tvActivityPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, but either bit passes the 0x3 mask, so a full
            // rewrite still happens.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unlike the three home-screen layouts, the model variable here uses id 9, so setVariable
        // with 7 returns false. Any unknown id returns false, and a wrong value type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 9 :
                setDiscoverModel((DiscoverModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: if the constructor's 0x2 pass has not run yet, this makes the flags 0x3. One pass
     * then writes all five views once, and the flags end at 0.
     */
    public void setDiscoverModel(DiscoverModel DiscoverModel) {
        this.mDiscoverModel = DiscoverModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public DiscoverModel getDiscoverModel() {
        return mDiscoverModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setter on another thread set its bit
            // again after this point and request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discoverModelActivityLocation = null;
        com.alretra.yidao.model.DiscoverModel discoverModel = mDiscoverModel;
        java.lang.String discoverModelImageUrl = null;
        java.lang.String discoverModelActivityPrice = null;
        java.lang.String discoverModelActivityTime = null;
        java.lang.String discoverModelActivityName = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // For a null model all five locals stay null, so the image adapter and the four text
            // views each receive null. No string concatenation happens in this layout, so no
            // "null" text is produced.
            if (discoverModel != null) {
                // read discoverModel.activityLocation
                discoverModelActivityLocation = discoverModel.getActivityLocation();
                // read discoverModel.imageUrl
                discoverModelImageUrl = discoverModel.getImageUrl();
                // read discoverModel.activityPrice
                discoverModelActivityPrice = discoverModel.getActivityPrice();
                // read discoverModel.activityTime
                discoverModelActivityTime = discoverModel.getActivityTime();
                // read discoverModel.activityName
                discoverModelActivityName = discoverModel.getActivityName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes to DisplayBindingAdapter.displayImage, and the four texts go to
            // TextViewBindingAdapter.setText. All of them run whenever either dirty bit was set.
            com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.iv, discoverModelImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityName, discoverModelActivityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityTime, discoverModelActivityTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityLocation, discoverModelActivityLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityPrice, discoverModelActivityPrice);
        }
    }
    public static LayoutItemDiscoverListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutItemDiscoverListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.layout_item_discover_list into the given parent and
        // returns it typed as this binding.
        return (LayoutItemDiscoverListBinding) DataBindingUtil.inflate(inflater, R.layout.layout_item_discover_list, root, attachToRoot, bindingComponent);
    }
    public static LayoutItemDiscoverListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutItemDiscoverListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attach set to false, then validates the root through bind.
        return com.alretra.yidao.databinding.LayoutItemDiscoverListBinding.bind(inflater.inflate(R.layout.layout_item_discover_list, null, false), bindingComponent);
    }
    public static LayoutItemDiscoverListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutItemDiscoverListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout_item_discover_list marker tag. Anything else, including a
        // null tag, throws a RuntimeException that shows the tag found.
        if (!"layout/layout_item_discover_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutItemDiscoverListBinding(bindingComponent, view);
    }

}
