/*
 * Binds an order-detail screen from an OrderDetailModel and an OrderDetailEvent. The model and
 * event arrive through setData/setEvent (or setVariable), which set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads the model, derives
 * texts and visibilities, wires click listeners to the event, and writes everything to the views.
 * Three included layouts (toolbar, order head, pay selection) are held as child bindings, and this
 * binding forwards invalidation, pending checks and execution to them. Static inflate/bind
 * factories build the binding from the activity_order_detail layout.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.yidao.R;
import com.alretra.yidao.utils.MoneyUtil;

public class ActivityOrderDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the three included layouts: slot 0 includes toolbar_back_icon at slot 23, slot 1
     * includes include_pay_select at slot 25, and slot 3 includes include_orderhead at slot 24.
     * The constructor casts those slots to the matching child binding types, so the numbers here
     * and there must agree.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the six views found by resource id instead of by binding tag to slots 26–31;
     * executeBindings never writes to them, and the constructor leaves their tags alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the size of the bindings array, covering every slot from 0 to 31 used in the
        // constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"include_pay_select"},
            new int[] {25},
            new int[] {com.alretra.yidao.R.layout.include_pay_select});
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_back_icon"},
            new int[] {23},
            new int[] {com.alretra.yidao.R.layout.toolbar_back_icon});
        sIncludes.setIncludes(3, 
            new String[] {"include_orderhead"},
            new int[] {24},
            new int[] {com.alretra.yidao.R.layout.include_orderhead});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alretra.yidao.R.id.integralLayout, 26);
        sViewsWithIds.put(com.alretra.yidao.R.id.integralCB, 27);
        sViewsWithIds.put(com.alretra.yidao.R.id.integralLine, 28);
        sViewsWithIds.put(com.alretra.yidao.R.id.referrer, 29);
        sViewsWithIds.put(com.alretra.yidao.R.id.referrerImg, 30);
        sViewsWithIds.put(com.alretra.yidao.R.id.referrerName, 31);
    }
    // views
    public final com.alretra.yidao.view.OrderDetailItemView discustPrice;
    public final android.widget.CheckBox integralCB;
    public final android.widget.LinearLayout integralLayout;
    public final android.view.View integralLine;
    public final android.widget.TextView integralMoney;
    public final android.widget.TextView integrationRule;
    /**
     * Private views are named mboundView plus their slot number; only executeBindings sets their
     * text, visibility or listeners.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.RelativeLayout mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.LinearLayout mboundView20;
    private final android.widget.LinearLayout mboundView3;
    private final com.alretra.yidao.databinding.IncludeOrderheadBinding mboundView24;
    public final com.alretra.yidao.view.OrderDetailItemView memberPrice;
    /**
     * Child binding for the pay selection include; this class only sets its root visibility and
     * forwards rebind work to it.
     */
    public final com.alretra.yidao.databinding.IncludePaySelectBinding paySelection;
    public final com.alretra.yidao.view.OrderDetailItemView realPay;
    public final android.widget.LinearLayout referrer;
    public final de.hdodenhof.circleimageview.CircleImageView referrerImg;
    public final android.widget.TextView referrerName;
    public final com.alretra.yidao.view.OrderDetailItemView signUp;
    /**
     * Toolbar child binding; this class sets no values on it, only forwarding invalidation,
     * pending checks and execution.
     */
    public final com.alretra.yidao.databinding.ToolbarBackIconBinding toolBarb;
    public final android.widget.TextView total;
    public final com.alretra.yidao.view.OrderDetailItemView totalPrice;
    public final android.widget.TextView tvPay;
    // variables
    private com.alretra.yidao.model.OrderDetailModel mData;
    /**
     * Click target; it is not observed, so only setEvent marks it dirty, through bit 0x8.
     */
    private com.alretra.yidao.activity.clickevent.OrderDetailEvent mEvent;
    /**
     * Listener objects are created on the first bind with a non-null event and then reused, only
     * swapping the event they forward to.
     */
    private com.alretra.yidao.databinding.ActivityOrderDetailBinding.OnClickListenerImpl mCouponListener;
    private com.alretra.yidao.databinding.ActivityOrderDetailBinding.OnClickListenerImpl1 mCallListener;
    private com.alretra.yidao.databinding.ActivityOrderDetailBinding.OnClickListenerImpl2 mPayListener;
    private com.alretra.yidao.databinding.ActivityOrderDetailBinding.OnClickListenerImpl3 mRefundListener;
    private com.alretra.yidao.databinding.ActivityOrderDetailBinding.OnClickListenerImpl4 mMemberListener;
    /**
     * Bits: 0x1 data, 0x2 toolBarb, 0x4 paySelection, 0x8 event, 0x10 full rebind. It starts as -1
     * (every bit set) until the constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable local fields, ids 0 to 2, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and fills 32 slots by binding tag, include descriptor or id;
        // each cast below depends on the slot numbers in sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.discustPrice = (com.alretra.yidao.view.OrderDetailItemView) bindings[5];
        // Views located by tag have their tag cleared after lookup; the id-mapped views in slots
        // 26–31 are assigned without this step.
        this.discustPrice.setTag(null);
        this.integralCB = (android.widget.CheckBox) bindings[27];
        this.integralLayout = (android.widget.LinearLayout) bindings[26];
        this.integralLine = (android.view.View) bindings[28];
        this.integralMoney = (android.widget.TextView) bindings[8];
        this.integralMoney.setTag(null);
        this.integrationRule = (android.widget.TextView) bindings[7];
        this.integrationRule.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView24 = (com.alretra.yidao.databinding.IncludeOrderheadBinding) bindings[24];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView24);
        this.memberPrice = (com.alretra.yidao.view.OrderDetailItemView) bindings[6];
        this.memberPrice.setTag(null);
        this.paySelection = (com.alretra.yidao.databinding.IncludePaySelectBinding) bindings[25];
        setContainedBinding(this.paySelection);
        this.realPay = (com.alretra.yidao.view.OrderDetailItemView) bindings[9];
        this.realPay.setTag(null);
        this.referrer = (android.widget.LinearLayout) bindings[29];
        this.referrerImg = (de.hdodenhof.circleimageview.CircleImageView) bindings[30];
        this.referrerName = (android.widget.TextView) bindings[31];
        this.signUp = (com.alretra.yidao.view.OrderDetailItemView) bindings[2];
        this.signUp.setTag(null);
        this.toolBarb = (com.alretra.yidao.databinding.ToolbarBackIconBinding) bindings[23];
        setContainedBinding(this.toolBarb);
        this.total = (android.widget.TextView) bindings[21];
        this.total.setTag(null);
        this.totalPrice = (com.alretra.yidao.view.OrderDetailItemView) bindings[4];
        this.totalPrice.setTag(null);
        this.tvPay = (android.widget.TextView) bindings[22];
        this.tvPay.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        // Forces a complete first bind of this binding and all included ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces existing bits instead of being ORed in.
                // executeBindings tests data with 0x11 and the event with 0x18, so this bit alone
                // makes both sections run.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated as well, because their views are part of this
        // screen.
        toolBarb.invalidateAll();
        mboundView24.invalidateAll();
        paySelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or any of the three included bindings reports
        // pending work; the own flags are read under the lock first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarb.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (paySelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids other than 7 and 10 so the caller knows the variable was not
        // taken; a value of the wrong type for a matched id throws ClassCastException from the
        // cast.
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setData((com.alretra.yidao.model.OrderDetailModel) variable);
                break;
            case 10 :
                setEvent((com.alretra.yidao.activity.clickevent.OrderDetailEvent) variable);
                break;
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setData(com.alretra.yidao.model.OrderDetailModel Data) {
        // Moves the observer registration for local field 0 from the old model to the new one
        // before storing it, so later change events from this model set bit 0x1.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 makes the data section of executeBindings run; the lock keeps this OR from
            // racing with the read-and-clear there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }
    public com.alretra.yidao.model.OrderDetailModel getData() {
        return mData;
    }
    /**
     * Unlike setData there is no observer registration; bit 0x8 reruns only the listener section.
     */
    public void setEvent(com.alretra.yidao.activity.clickevent.OrderDetailEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public com.alretra.yidao.activity.clickevent.OrderDetailEvent getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id of the observable that changed; a true result means a
        // rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.alretra.yidao.model.OrderDetailModel) object, fieldId);
            case 1 :
                return onChangeToolBarb((com.alretra.yidao.databinding.ToolbarBackIconBinding) object, fieldId);
            case 2 :
                return onChangePaySelection((com.alretra.yidao.databinding.IncludePaySelectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.alretra.yidao.model.OrderDetailModel Data, int fieldId) {
        // Only field id 0 marks the data dirty; a change reported with any other property id
        // returns false and leaves the screen unchanged until the next such change or setData.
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
    /**
     * Same pattern: field id 0 sets bit 0x2 for the toolbar binding.
     */
    private boolean onChangeToolBarb(com.alretra.yidao.databinding.ToolbarBackIconBinding ToolBarb, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern: field id 0 sets bit 0x4 for the pay selection binding.
     */
    private boolean onChangePaySelection(com.alretra.yidao.databinding.IncludePaySelectBinding PaySelection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the dirty bits in one locked step, so a change arriving during the
        // bind sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand for a null model: strings null, booleans false, visibilities 0
        // (View.VISIBLE) until the data section assigns them.
        java.lang.String dataCanRefund = null;
        java.lang.String dataCouponString = null;
        java.lang.String totalText = null;
        int refundLayoutVisibility = 0;
        boolean dataOrderNoEmpty = false;
        com.alretra.yidao.model.OrderHeadModel dataOrderHeadModel = null;
        java.lang.String dataOrderTime = null;
        android.view.View.OnClickListener couponClickListener = null;
        android.view.View.OnClickListener callClickListener = null;
        java.lang.String dataSignUp = null;
        boolean payStatusRefunding = false;
        android.view.View.OnClickListener payClickListener = null;
        java.lang.String dataIntegralMoney = null;
        java.lang.String signUpText = null;
        int signUpVisibility = 0;
        java.lang.String totalPriceText = null;
        android.view.View.OnClickListener refundClickListener = null;
        int completePaymentVisibility = 0;
        boolean unlineCompLeteAndCanRefundNull = false;
        java.lang.String refundAmountText = null;
        int waitingPaymentVisibility = 0;
        java.lang.String dataOrderNo = null;
        boolean notUnlineCompLete = false;
        boolean notRefunding = false;
        java.lang.String dataPayStatus = null;
        boolean payStatusCompletePayment = false;
        java.lang.String dataTotalPrice = null;
        int orderNoVisibility = 0;
        // Fields are copied to locals once, so a single pass works on one model and one event.
        com.alretra.yidao.model.OrderDetailModel data = mData;
        com.alretra.yidao.activity.clickevent.OrderDetailEvent event = mEvent;
        android.view.View.OnClickListener memberClickListener = null;
        boolean canRefundIsNull = false;
        java.lang.String dataTel = null;
        boolean payStatusWaitingPayment = false;
        boolean dataUnlineRefund = false;
        java.lang.String dataMemberString = null;
        java.lang.String orderTimeText = null;
        java.lang.String orderNoText = null;
        int refundButtonVisibility = 0;
        java.lang.String realPayText = null;
        java.lang.String dataOrderStatus = null;
        java.lang.String dataRealPay = null;
        boolean dataUnlineCompLete = false;
        java.lang.String dataIntegralString = null;
        int unlineRefundOrCompLeteVisibility = 0;
        int refundingVisibility = 0;

        // 0x11: data changed or full rebind; 0x18: event changed or full rebind
        if ((dirtyFlags & 0x11L) != 0) {
                // With a null model every getter value keeps its default. Most rows then end up
                // hidden: sign-up, order number, waiting payment and pay selection become GONE
                // because their flags stay false or their strings stay empty.
                if (data != null) {
                    dataCouponString = data.getCouponString();
                    dataOrderHeadModel = data.getOrderHeadModel();
                    dataOrderTime = data.getOrderTime();
                    dataSignUp = data.getSignUp();
                    dataIntegralMoney = data.getIntegralMoney();
                    dataOrderNo = data.getOrderNo();
                    dataPayStatus = data.getPayStatus();
                    dataTotalPrice = data.getTotalPrice();
                    dataTel = data.getTel();
                    dataUnlineRefund = data.isUnlineRefund();
                    dataMemberString = data.getMemberString();
                    dataOrderStatus = data.getOrderStatus();
                    dataRealPay = data.getRealPay();
                    dataUnlineCompLete = data.isUnlineCompLete();
                    dataIntegralString = data.getIntegralString();
                }
            // The higher bits set here exist only in the local copy. They record which side of a
            // condition was taken, so later blocks compute only what that side needs: 0x20 means
            // unlineRefund is false and 0x4000000 means it is true.
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataUnlineRefund) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000000L;
                }
            }
            // unlineCompLete only affects the canRefund check when unlineRefund is false; bit
            // 0x40000 then gates the read of data.getCanRefund() below.
            if ((dirtyFlags & 0x20L) != 0) {
                if (dataUnlineCompLete) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataUnlineCompLete) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // The order time and order number are each formatted into a string resource that
                // takes one argument.
                orderTimeText = mboundView12.getResources().getString(R.string.orderTime, dataOrderTime);
                java.lang.String signUpWithSpaces = dataSignUp + "   ";
                boolean dataSignUpEmpty = TextUtils.isEmpty(dataSignUp);
                dataOrderNoEmpty = TextUtils.isEmpty(dataOrderNo);
                orderNoText = mboundView11.getResources().getString(R.string.orderNo, dataOrderNo);
                java.lang.String totalPriceFormatted = MoneyUtil.formatPrice(dataTotalPrice);
                java.lang.String realPayFormatted = MoneyUtil.formatPrice(dataRealPay);
                // The refund button mboundView17 shows only for unlineCompLete orders.
                refundButtonVisibility = (dataUnlineCompLete) ? (View.VISIBLE) : (View.GONE);
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataSignUpEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataOrderNoEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // The status is matched exactly against these constants; a null status leaves both
                // flags false, which hides the waiting-payment row and the pay selection.
                if (dataPayStatus != null) {
                    payStatusCompletePayment = dataPayStatus.equals("COMPLETE_PAYMENT");
                    payStatusWaitingPayment = dataPayStatus.equals("WAITING_PAYMENT");
                }
            if ((dirtyFlags & 0x11L) != 0) {
                // Bit 0x10000 marks the complete-payment case and gates the computation of
                // notUnlineCompLete below.
                if (payStatusCompletePayment) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (payStatusWaitingPayment) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // Example: signUp "A" and tel "12" give "A   12", with three spaces between them.
                signUpText = signUpWithSpaces + dataTel;
                signUpVisibility = (dataSignUpEmpty) ? (View.GONE) : (View.VISIBLE);
                orderNoVisibility = (dataOrderNoEmpty) ? (View.GONE) : (View.VISIBLE);
                // Four money texts share the rmb string prefix. total, the refund amount and
                // realPay all show the same formatted real-pay value; only totalPrice uses the
                // total price.
                totalPriceText = totalPrice.getResources().getString(R.string.rmb) + totalPriceFormatted;
                totalText = total.getResources().getString(R.string.rmb) + realPayFormatted;
                refundAmountText = mboundView18.getResources().getString(R.string.rmb) + realPayFormatted;
                realPayText = realPay.getResources().getString(R.string.rmb) + realPayFormatted;
                waitingPaymentVisibility = (payStatusWaitingPayment) ? (View.VISIBLE) : (View.GONE);
        }
        // Listeners are built only when there is a non-null event; each one is created once and
        // then reused.
        if ((dirtyFlags & 0x18L) != 0 && event != null) {
            if (mCouponListener == null) {
                mCouponListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself, or null when given null, so the returned value
            // can go straight to setOnClickListener.
            couponClickListener = mCouponListener.setValue(event);
            if (mCallListener == null) {
                mCallListener = new OnClickListenerImpl1();
            }
            callClickListener = mCallListener.setValue(event);
            if (mPayListener == null) {
                mPayListener = new OnClickListenerImpl2();
            }
            payClickListener = mPayListener.setValue(event);
            if (mRefundListener == null) {
                mRefundListener = new OnClickListenerImpl3();
            }
            refundClickListener = mRefundListener.setValue(event);
            if (mMemberListener == null) {
                mMemberListener = new OnClickListenerImpl4();
            }
            memberClickListener = mMemberListener.setValue(event);
        }
        // Runs only when unlineRefund is true. Example: status "REFUNDING" gives notRefunding
        // false, so the refund amount row mboundView18 hides; any other status, including null,
        // shows it.
        if ((dirtyFlags & 0x4000000L) != 0) {
                if (dataPayStatus != null) {
                    payStatusRefunding = dataPayStatus.equals("REFUNDING");
                }
                notRefunding = !payStatusRefunding;
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // read unlineRefund?true:unlineCompLete
                boolean unlineRefundOrCompLete = ((dataUnlineRefund)) ? (true) : (dataUnlineCompLete);
            if ((dirtyFlags & 0x11L) != 0) {
                if (unlineRefundOrCompLete) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // mboundView14 shows when either unlineRefund or unlineCompLete is true.
            unlineRefundOrCompLeteVisibility = ((unlineRefundOrCompLete)) ? (View.VISIBLE) : (View.GONE);
        }
        // Needed only when the status is "COMPLETE_PAYMENT", since
        // completePaymentNotUnlineCompLete reads it only in that case.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read !unlineCompLete
                notUnlineCompLete = !dataUnlineCompLete;
        }
        // canRefund is read only when unlineRefund is false and unlineCompLete is true, the one
        // case where unlineCompLeteAndCanRefundNull depends on it.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (data != null) {
                    // read data.canRefund
                    dataCanRefund = data.getCanRefund();
                }
                // read data.canRefund==null
                canRefundIsNull = dataCanRefund == null;
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // Example: status "COMPLETE_PAYMENT" with unlineCompLete false makes mboundView13
                // visible; the same status with unlineCompLete true hides it, and so does any
                // other status.
                boolean completePaymentNotUnlineCompLete = (payStatusCompletePayment) ? (notUnlineCompLete) : (false);
                boolean unlineRefundNotRefunding = (dataUnlineRefund) ? (notRefunding) : (false);
            if ((dirtyFlags & 0x11L) != 0) {
                if (completePaymentNotUnlineCompLete) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (unlineRefundNotRefunding) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            completePaymentVisibility = (completePaymentNotUnlineCompLete) ? (View.VISIBLE) : (View.GONE);
            refundingVisibility = (unlineRefundNotRefunding) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // When unlineRefund is true this stays false, which has no effect, because
                // refundLayoutVisible then short-circuits to true.
                unlineCompLeteAndCanRefundNull = (dataUnlineCompLete) ? (canRefundIsNull) : (false);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // Example: unlineRefund false, unlineCompLete true and canRefund null show the
                // refund layout mboundView15; a non-null canRefund, or both flags false, hides it.
                boolean refundLayoutVisible = (dataUnlineRefund) ? (true) : (unlineCompLeteAndCanRefundNull);
            if ((dirtyFlags & 0x11L) != 0) {
                if (refundLayoutVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            refundLayoutVisibility = (refundLayoutVisible) ? (View.VISIBLE) : (View.GONE);
        }

        // Listeners are written whenever the event changed or a full rebind is pending, so a null
        // event clears every click listener on these five views.
        if ((dirtyFlags & 0x18L) != 0) {
            this.discustPrice.setOnClickListener(couponClickListener);
            this.mboundView17.setOnClickListener(refundClickListener);
            this.mboundView19.setOnClickListener(callClickListener);
            this.memberPrice.setOnClickListener(memberClickListener);
            this.tvPay.setOnClickListener(payClickListener);
        }
        // All data-driven writes happen together after every value is derived; without bit 0x1 or
        // 0x10 these views keep their previous content.
        if ((dirtyFlags & 0x11L) != 0) {
            // Both item rows take the order-number-empty flag for their arrow icon.
            this.discustPrice.setArrowIcon(dataOrderNoEmpty);
            this.discustPrice.setRightString(dataCouponString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.integralMoney, dataIntegralMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.integrationRule, dataIntegralString);
            this.mboundView10.setVisibility(orderNoVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, orderNoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, orderTimeText);
            this.mboundView13.setVisibility(completePaymentVisibility);
            this.mboundView14.setVisibility(unlineRefundOrCompLeteVisibility);
            this.mboundView15.setVisibility(refundLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dataOrderStatus);
            this.mboundView17.setVisibility(refundButtonVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, refundAmountText);
            this.mboundView18.setVisibility(refundingVisibility);
            this.mboundView20.setVisibility(waitingPaymentVisibility);
            // The order head child gets its model here, before its own bindings run at the end of
            // this method.
            this.mboundView24.setData(dataOrderHeadModel);
            this.memberPrice.setArrowIcon(dataOrderNoEmpty);
            this.memberPrice.setRightString(dataMemberString);
            // The pay selection include shares its visibility with the waiting-payment row
            // mboundView20.
            this.paySelection.getRoot().setVisibility(waitingPaymentVisibility);
            this.realPay.setRightString(realPayText);
            this.signUp.setVisibility(signUpVisibility);
            this.signUp.setRightString(signUpText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.total, totalText);
            this.totalPrice.setRightString(totalPriceText);
        }
        // Included bindings run their pending work after this one, in the order toolbar, order
        // head, pay selection.
        executeBindingsOn(toolBarb);
        executeBindingsOn(mboundView24);
        executeBindingsOn(paySelection);
    }

    /**
     * The overloads that take a parent go through DataBindingUtil.inflate; the others inflate
     * without a parent and hand the view to bind.
     */
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }
    public static ActivityOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException instead of being mapped into the wrong slots.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each listener class holds one event and forwards clicks to one of its methods: coupon,
         * call, pay, refund or member.
         */
        private com.alretra.yidao.activity.clickevent.OrderDetailEvent value;
        public OnClickListenerImpl setValue(com.alretra.yidao.activity.clickevent.OrderDetailEvent value) {
            this.value = value;
            // A null event yields a null listener, so the view gets no click handler instead of
            // one holding no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the coupon handler; it is attached to the discustPrice
            // row.
            value.coupon(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alretra.yidao.activity.clickevent.OrderDetailEvent value;
        public OnClickListenerImpl1 setValue(com.alretra.yidao.activity.clickevent.OrderDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the call handler; it is attached to mboundView19.
            value.call(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alretra.yidao.activity.clickevent.OrderDetailEvent value;
        public OnClickListenerImpl2 setValue(com.alretra.yidao.activity.clickevent.OrderDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the pay handler; it is attached to tvPay.
            value.pay(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.alretra.yidao.activity.clickevent.OrderDetailEvent value;
        public OnClickListenerImpl3 setValue(com.alretra.yidao.activity.clickevent.OrderDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the refund handler; it is attached to the refund button
            // mboundView17.
            value.refund(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.alretra.yidao.activity.clickevent.OrderDetailEvent value;
        public OnClickListenerImpl4 setValue(com.alretra.yidao.activity.clickevent.OrderDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the member handler; it is attached to the memberPrice
            // row.
            value.member(arg0);
        }
    }
}
