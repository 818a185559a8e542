/*
 * Binds an order header layout (a RelativeLayout root, an avatar image and four text views) to an
 * OrderHeadModel. setData stores the model, sets dirty bit 2 and requests a rebind, and
 * invalidateAll sets bit 8. executeBindings reads avatar, title, place, price and time from the
 * model and pushes them to the views in one pass. The mDirtyFlags bitmask, read and written only
 * while synchronized on this, links the setters to that pass. The time and place lines are filled
 * only when the place is non-empty; otherwise both get null text.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.clickevent.OrderDetailEvent;
import com.alretra.yidao.api.DisplayBindingAdapter;
import com.alretra.yidao.model.OrderHeadModel;
import com.alretra.yidao.model.OrderModel;
import com.alretra.yidao.utils.MoneyUtil;

public class IncludeOrderheadBinding extends ViewDataBinding {

    /**
     * Both are passed as null to mapBindings, so this layout maps no included layouts and no views
     * found only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView orderheadAvatar;
    public final TextView orderheadPlace;
    public final TextView orderheadPrice;
    public final TextView orderheadTime;
    public final TextView orderheadTitle;
    private final RelativeLayout rootLayout;
    private OrderHeadModel mData;
    private OrderModel mValue;
    private OrderDetailEvent mEvent;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 8L before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public IncludeOrderheadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns one slot per bound view, six here, and the casts below fix the
        // order: 0 root, 1 avatar, 2 title, 3 time, 4 place, 5 price.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderheadAvatar = (ImageView) bindings[1];
        this.orderheadAvatar.setTag(null);
        this.orderheadPlace = (TextView) bindings[4];
        this.orderheadPlace.setTag(null);
        this.orderheadPrice = (TextView) bindings[5];
        this.orderheadPrice.setTag(null);
        this.orderheadTime = (TextView) bindings[3];
        this.orderheadTime.setTag(null);
        this.orderheadTitle = (TextView) bindings[2];
        this.orderheadTitle.setTag(null);
        setRootTag(root);
        // Ends by scheduling a full bind so the views are filled from whatever model is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8L is the full-rebind bit; it falls inside the 0xa mask tested in executeBindings,
            // so the model is read again.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * True from any setData or invalidateAll until executeBindings zeroes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a generic variable ID to its typed setter; an unlisted ID returns false so the caller
     * knows this layout has no such variable, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 16:
                setValue((OrderModel) variable);
                break;
            case 7:
                setData((OrderHeadModel) variable);
                break;
            case 10:
                setEvent((OrderDetailEvent) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setValue(OrderModel Value) {
        this.mValue = Value;
    }

    public OrderModel getValue() {
        return mValue;
    }

    /**
     * Sets bit 2 and requests a rebind, so executeBindings later reads the new model; a null model
     * leaves every derived string null.
     */
    public void setData(OrderHeadModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public OrderHeadModel getData() {
        return mData;
    }

    public void setEvent(OrderDetailEvent Event) {
        this.mEvent = Event;
    }

    public OrderDetailEvent getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during the bind sets
        // fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringOrderheadTimeJavaLangStringData = null;
        java.lang.String androidStringOrderheadPlaceJavaLangStringData = null;
        OrderHeadModel data = mData;
        java.lang.String dataAvatar = null;
        java.lang.String dataTitle = null;
        java.lang.String dataTime = null;
        java.lang.String dataPrice = null;
        java.lang.String dataPlace = null;
        java.lang.String androidStringRmbDataPrice = null;
        boolean dataPlaceIsEmpty = false;

        // 0xa is bit 2 (setData) OR bit 8 (invalidateAll); either one means the model must be read
        // again.
        if ((dirtyFlags & 0xaL) != 0) {
            if (data != null) {
                // read data.avatar
                dataAvatar = data.getAvatar();
                // read data.title
                dataTitle = data.getTitle();
                // read data.place
                dataPlace = data.getPlace();
                // read data.price
                dataPrice = data.getPrice();
            }

            // A null place and an empty place both count as empty.
            dataPlaceIsEmpty = TextUtils.isEmpty(dataPlace);
            java.lang.String formattedPrice = MoneyUtil.formatPrice(dataPrice);
            // Chooses which conditional texts to build: an empty place sets 0x20 and 0x80, a
            // non-empty place sets 0x10 and 0x40, and only 0x10 and 0x40 are tested below. For
            // example, place "A" sets 0x10 and 0x40, so both the time and the place strings are
            // built.
            if((dirtyFlags & 0xaL) != 0) {
                if(dataPlaceIsEmpty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // read @string/rmb + formatted data.price
            androidStringRmbDataPrice = orderheadPrice.getResources().getString(R.string.rmb) + formattedPrice;
        }
        // time and place texts are only built when a place is given
        if ((dirtyFlags & 0x10L) != 0) {
            // getTime is called only inside this branch, so it is never read when the place is
            // empty.
            if (data != null) {
                // read data.time
                dataTime = data.getTime();
            }
            // read @string/time + data.time
            androidStringOrderheadTimeJavaLangStringData = orderheadTime.getResources().getString(R.string.time) + dataTime;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read @string/place + data.place
            androidStringOrderheadPlaceJavaLangStringData = orderheadPlace.getResources().getString(R.string.place) + dataPlace;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With an empty place both strings are forced to null, so the time and place views get
            // null text in the block below.
            androidStringOrderheadTimeJavaLangStringData = dataPlaceIsEmpty ? null : androidStringOrderheadTimeJavaLangStringData;
            androidStringOrderheadPlaceJavaLangStringData = dataPlaceIsEmpty ? null : androidStringOrderheadPlaceJavaLangStringData;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All five views are written together whenever bit 2 or 8 was set; the avatar string
            // goes to DisplayBindingAdapter.displayImage.
            DisplayBindingAdapter.displayImage(this.orderheadAvatar, dataAvatar);
            TextViewBindingAdapter.setText(this.orderheadPlace, androidStringOrderheadPlaceJavaLangStringData);
            TextViewBindingAdapter.setText(this.orderheadPrice, androidStringRmbDataPrice);
            TextViewBindingAdapter.setText(this.orderheadTime, androidStringOrderheadTimeJavaLangStringData);
            TextViewBindingAdapter.setText(this.orderheadTitle, dataTitle);
        }
    }

    public static IncludeOrderheadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeOrderheadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate R.layout.include_orderhead under the given parent and
        // create this binding for it.
        return DataBindingUtil.<IncludeOrderheadBinding>inflate(inflater, R.layout.include_orderhead, root, attachToRoot, bindingComponent);
    }

    public static IncludeOrderheadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeOrderheadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, detached, then runs it through bind and its tag check.
        return bind(inflater.inflate(R.layout.include_orderhead, null, false), bindingComponent);
    }

    public static IncludeOrderheadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeOrderheadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/include_orderhead_0" is accepted; any other tag, null
        // included, throws RuntimeException.
        if (!"layout/include_orderhead_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeOrderheadBinding(bindingComponent, view);
    }
}
