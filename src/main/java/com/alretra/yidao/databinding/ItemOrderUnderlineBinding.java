/*
 * Binds one order list row: it reads an UnderLineOrderModel and an UnderLineEvent into the row's
 * views and into the nested order-head binding, and sends the action button's clicks to the
 * event's pay handler. Setters record which input changed as a bit in mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views that
 * depend on them. Bit 0x2 marks data, 0x4 marks event and 0x8 forces everything, so mask 0xa means
 * data or full refresh and mask 0xc means event or full refresh. Views are found by slot index in
 * the constructor, so instances come from inflate or bind.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.clickevent.UnderLineEvent;
import com.alretra.yidao.model.UnderLineOrderModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the click-callback listener so the shared mCallback can hand button clicks back to
 * this binding by source id.
 */
public class ItemOrderUnderlineBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Describes the one included layout: include_orderhead, placed under the root at slot 0 and
     * bound into slot 9.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    // views
    public final Button action;
    public final CircleImageView headImage;
    private final LinearLayout rootLayout;
    public final TextView name;
    public final IncludeOrderheadBinding orderHead;
    public final LinearLayout recommendLayout;
    public final View recommendLine;
    public final TextView state;
    public final TextView totalPrice;
    public final TextView totalTickets;
    // variables
    private UnderLineOrderModel mData;
    /**
     * Read again at click time, so the pay handler used is whichever event was set last, even
     * before a rebind has run.
     */
    private UnderLineEvent mEvent;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    // runtime flag
    private long mDirtyFlags = -1L;

    /**
     * Called when an observed child reports a change; local field 0 is orderHead, the only
     * observed field, matching the count of 1 passed to the super constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderHead((IncludeOrderheadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and is reported as handled; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeOrderHead(IncludeOrderheadBinding OrderHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    static {
        // Ten binding slots, matching the count passed to mapBindings: the root, eight tagged
        // views and the included order head at slot 9.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_orderhead"},
            new int[] {9},
            new int[] {R.layout.include_orderhead});
        sViewsWithIds = null;
    }

    public ItemOrderUnderlineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Each slot index below must match the position of that view's tag in the layout; the tags
        // are then cleared with setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.action = (Button) bindings[8];
        this.action.setTag(null);
        this.headImage = (CircleImageView) bindings[2];
        this.headImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[3];
        this.name.setTag(null);
        this.orderHead = (IncludeOrderheadBinding) bindings[9];
        // Registers the included binding as a child of this one, so its bindings are driven from
        // here.
        setContainedBinding(this.orderHead);
        this.recommendLayout = (LinearLayout) bindings[1];
        this.recommendLayout.setTag(null);
        this.recommendLine = (View) bindings[4];
        this.recommendLine.setTag(null);
        this.state = (TextView) bindings[5];
        this.state.setTag(null);
        this.totalPrice = (TextView) bindings[7];
        this.totalPrice.setTag(null);
        this.totalTickets = (TextView) bindings[6];
        this.totalTickets.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mCallback is created before this call so the first binding pass can attach it to the
        // action button; this also replaces the initial -1 flags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone satisfies every mask tested in
                // executeBindings (0xa, 0xc and 0x8), so earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // The included order head is invalidated as well, so a full refresh reaches its views too.
        orderHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included order head counts too, even when this binding's own flags
        // are clear.
        if (orderHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7 and 10 are the data and event variables, the same ids setData and setEvent pass to
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was
        // applied.
        switch (variableId) {
            case 7 :
                setData((UnderLineOrderModel) variable);
                break;
            case 10 :
                setEvent((UnderLineEvent) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(UnderLineOrderModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread every data-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public UnderLineOrderModel getData() {
        return mData;
    }
    public void setEvent(UnderLineEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 only refreshes the handler passed down to the order head; the click path
            // reads mEvent directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public UnderLineEvent getEvent() {
        return mEvent;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during binding sets fresh bits
        // for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRecommendPhoto = null;
        java.lang.String totalPriceToString = null;
        java.lang.String formattedTotalPrice = null;
        final com.alretra.yidao.model.UnderLineOrderModel data = mData;
        com.alretra.yidao.model.OrderHeadModel dataOrderHeadModel = null;
        java.lang.String dataTotalPrice = null;
        int dataTotalTickets = 0;
        java.lang.String totalTicketsToString = null;
        int recommendVisible = 0;
        java.lang.String dataAction = null;
        java.lang.String dataState = null;
        java.lang.Long dataRecommendUserId = null;
        java.lang.String dataRecommendUserName = null;
        final com.alretra.yidao.adapter.clickevent.UnderLineEvent event = mEvent;
        com.alretra.yidao.adapter.clickevent.OrderDetailEvent eventOrderDetailEvent = null;
        boolean dataRecommendUserIdEqualsLong = false;

        // When data is null the locals keep their defaults: null strings, zero tickets and a null
        // user id, so the view texts below are built from those values.
        if ((dirtyFlags & 0xaL) != 0) {


                if (data != null) {
                    // read data.orderHeadModel
                    dataOrderHeadModel = data.getOrderHeadModel();
                    // read data.recommendPhoto
                    dataRecommendPhoto = data.getRecommendPhoto();
                    // read data.totalPrice
                    dataTotalPrice = data.getTotalPrice();
                    // read data.totalTickets
                    dataTotalTickets = data.getTotalTickets();
                    // read data.recommendUserId
                    dataRecommendUserId = data.getRecommendUserId();
                    // read data.state
                    dataState = data.getState();
                    // read data.recommendUserName
                    dataRecommendUserName = data.getRecommendUserName();
                    // read data.action
                    dataAction = data.getAction();
                }


                // read MoneyUtil.formatPrice(data.totalPrice)
                formattedTotalPrice = com.alretra.yidao.utils.MoneyUtil.formatPrice(dataTotalPrice);


                // read @string/totalTickets
                totalTicketsToString = totalTickets.getResources().getString(R.string.totalTickets, dataTotalTickets);
            // read (data.recommendUserId) == (-1)
            dataRecommendUserIdEqualsLong = DynamicUtil.safeUnbox(dataRecommendUserId) == (-1L);
            if((dirtyFlags & 0xaL) != 0) {
                if(dataRecommendUserIdEqualsLong) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read @string/rmb + MoneyUtil.formatPrice(data.totalPrice)
                totalPriceToString = new StringBuilder().append(totalPrice.getResources().getString(R.string.rmb)).append(formattedTotalPrice).toString();


            // An id of -1 hides the recommender block and its divider (8 is View.GONE); any other
            // id shows them (0 is View.VISIBLE), including a null id, which safeUnbox turns into
            // 0. For example, id -1 gives 8 and id 42 gives 0.
            recommendVisible = ((dataRecommendUserIdEqualsLong) ? (8) : (0));
        }
        // Only the order-detail handler is taken from the event here; the pay handler is looked up
        // at click time instead.
        if ((dirtyFlags & 0xcL) != 0) {



                if (event != null) {
                    // read event.orderDetailEvent
                    eventOrderDetailEvent = event.getOrderDetailEvent();
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full refresh, since mCallback does not change
            // after construction.
            this.action.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.action, dataAction);
            com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.headImage, dataRecommendPhoto);
            TextViewBindingAdapter.setText(this.name, dataRecommendUserName);
            // The order head receives both its own model and the whole row model.
            this.orderHead.setData(dataOrderHeadModel);
            this.orderHead.setValue(data);
            this.recommendLayout.setVisibility(recommendVisible);
            this.recommendLine.setVisibility(recommendVisible);
            TextViewBindingAdapter.setText(this.state, dataState);
            TextViewBindingAdapter.setText(this.totalPrice, totalPriceToString);
            // The tickets text is the totalTickets resource formatted with the count, and the
            // price text is the rmb resource followed by MoneyUtil.formatPrice of the model's
            // price string.
            TextViewBindingAdapter.setText(this.totalTickets, totalTicketsToString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null event, or one without an order-detail handler, passes null down.
            this.orderHead.setEvent(eventOrderDetailEvent);
        }
        // Runs the included binding's pending work now, after its variables above have been set.
        executeBindingsOn(orderHead);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks on the action button arrive here, and sourceId is not checked because mCallback,
        // with id 1, is the only callback. pay receives the current mData, which may be null.
        // Nothing happens when the event or its pay handler is null.
        final com.alretra.yidao.model.UnderLineOrderModel data = mData;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event.payEvent
        com.alretra.yidao.adapter.clickevent.PayEvent eventUnderLineEventPayPay = null;
        // event
        com.alretra.yidao.adapter.clickevent.UnderLineEvent event = mEvent;
        // event.payEvent != null
        boolean eventPayJavaLangObjectNull = false;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {


            eventUnderLineEventPayPay = event.getPayEvent();

            eventPayJavaLangObjectNull = (eventUnderLineEventPayPay) != (null);
            if (eventPayJavaLangObjectNull) {
                // event.payEvent.pay(data)
                eventUnderLineEventPayPay.pay(data);
            }
        }
    }
    /**
     * The overloads without a component use the default DataBindingComponent; the ViewGroup forms
     * inflate through DataBindingUtil, and the others inflate detached and go through bind.
     */
    public static ItemOrderUnderlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderUnderlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOrderUnderlineBinding>inflate(inflater, R.layout.item_order_underline, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderUnderlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderUnderlineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order_underline, null, false), bindingComponent);
    }
    public static ItemOrderUnderlineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderUnderlineBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from item_order_underline, because the slot indices in the
        // constructor depend on that layout.
        if (!"layout/item_order_underline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderUnderlineBinding(bindingComponent, view);
    }
}
