/*
 * Binds an order-detail screen: a toolbar include and ten tagged views filled from one
 * NoticeOrderDetailModel. setOrderData stores the model, marks it dirty and requests a rebind.
 * executeBindings then reads the model once, builds the price, number and time texts from string
 * resources and writes all ten views before running the toolbar's own pass. A pass touches the
 * views only when the model bit or the full-rebind bit is set, so a toolbar-only change leaves
 * them as they are.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.api.DisplayBindingAdapter;
import com.alretra.yidao.model.NoticeOrderDetailModel;

/**
 * Binding for activity_notice_order_detai_l: shows an order opened from a notice. The orderData
 * variable fills cover, title, prices, order number and time; the sign-up name and phone row
 * shows only for activity orders. Dirty bits: 0x1 toolbar, 0x2 orderData, 0x4 full rebind.
 */
public class ActivityNoticeOrderDetaiLBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first; the constructor's invalidateAll reduces this to 0x4.
     */
    private long mDirtyFlags = -1;

    public final ToolbarBackIconBinding llToolBar;
    private final LinearLayout mboundView0;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Null until setOrderData runs; read once per pass in executeBindings.
     */
    private NoticeOrderDetailModel mOrderData;

    static {
        // Twelve slots: the root at 0 holds the toolbar include at 1, and tagged views take 2 to
        // 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_back_icon"}, new int[]{1}, new int[]{R.layout.toolbar_back_icon});
        // Null since every bound view is found by its binding tag, none by id.
        sViewsWithIds = null;
    }

    public ActivityNoticeOrderDetaiLBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.llToolBar = (ToolbarBackIconBinding) bindings[1];
        setContainedBinding(this.llToolBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is taken, the root's included, so a second bind
        // on the same root fails the tag check.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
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
        if (llToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 14 is the only variable id accepted, the same id notified in setOrderData; any other
            // id returns false and changes nothing.
            case 14:
                setOrderData((NoticeOrderDetailModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOrderData(NoticeOrderDetailModel OrderData) {
        // Stored before the dirty bit is set so that the pass the bit triggers sees the new model;
        // null is accepted.
        this.mOrderData = OrderData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that variable 14 changed.
        notifyPropertyChanged(14);
        // Only schedules the pass; the views change later, not during this call.
        super.requestRebind();
    }

    public NoticeOrderDetailModel getOrderData() {
        return mOrderData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlToolBar((ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets the toolbar bit 0x1; other ids return false.
     */
    private boolean onChangeLlToolBar(ToolbarBackIconBinding LlToolBar, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Copied once so the whole pass uses the same model even if setOrderData runs meanwhile.
        NoticeOrderDetailModel orderData = mOrderData;
        String orderDataCover = null;
        String orderDataTitle = null;
        String totalPriceText = null;
        String discountPriceText = null;
        String actualPriceText = null;
        String orderDataName = null;
        String orderDataPhone = null;
        String orderNoText = null;
        String orderTimeText = null;
        int activityVisibility = 0;

        // Runs for the model bit 0x2 or the full-rebind bit 0x4. After construction the flags are
        // 0x4, so 0x4 & 0x6 = 0x4 and the views are filled even before a model is set; a
        // toolbar-only change gives 0x1 & 0x6 = 0 and skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            String orderDataTotalPrice = null;
            String orderDataDiscountPrice = null;
            String orderDataActualPrice = null;
            String orderDataOrderNo = null;
            String orderDataOrderTime = null;
            String orderDataOrderType = null;
            // With a null model every value stays null, yet the views below are still written.
            if (orderData != null) {
                orderDataCover = orderData.getCover();
                orderDataTitle = orderData.getTitle();
                orderDataTotalPrice = orderData.getTotalPrice();
                orderDataDiscountPrice = orderData.getDiscountPrice();
                orderDataActualPrice = orderData.getActualPrice();
                orderDataName = orderData.getName();
                orderDataPhone = orderData.getPhone();
                orderDataOrderNo = orderData.getOrderNo();
                orderDataOrderTime = orderData.getOrderTime();
                orderDataOrderType = orderData.getOrderType();
            }
            // The currency symbol is read from resources once and put before all three prices.
            String rmb = mboundView4.getResources().getString(R.string.rmb);
            // Plain concatenation: a total of "99.00" gives the symbol followed by 99.00; a null
            // price becomes the word null after the symbol.
            totalPriceText = rmb + orderDataTotalPrice;
            // The discount is shown as a subtraction, for example "- " then the symbol then 10.00.
            discountPriceText = "- " + rmb + orderDataDiscountPrice;
            actualPriceText = rmb + orderDataActualPrice;
            // orderNo and orderTime are format strings; the model's value fills their placeholder.
            orderNoText = mboundView10.getResources().getString(R.string.orderNo, orderDataOrderNo);
            orderTimeText = mboundView11.getResources().getString(R.string.orderTime, orderDataOrderTime);
            // The sign-up row is for activity orders only; other orders carry no name or phone.
            activityVisibility = "ACTIVITY".equals(orderDataOrderType) ? View.VISIBLE : View.GONE;

            // Passes the cover string, null included, to the app's image adapter for this
            // ImageView.
            DisplayBindingAdapter.displayImage(this.mboundView2, orderDataCover);
            TextViewBindingAdapter.setText(this.mboundView3, orderDataTitle);
            TextViewBindingAdapter.setText(this.mboundView4, totalPriceText);
            TextViewBindingAdapter.setText(this.mboundView5, discountPriceText);
            TextViewBindingAdapter.setText(this.mboundView6, actualPriceText);
            // Example: an order type of "ACTIVITY" shows the name and phone row; any other value
            // or null hides it with GONE, so the row takes no space.
            this.mboundView7.setVisibility(activityVisibility);
            // Name and phone are written even when their row is hidden.
            TextViewBindingAdapter.setText(this.mboundView8, orderDataName);
            TextViewBindingAdapter.setText(this.mboundView9, orderDataPhone);
            TextViewBindingAdapter.setText(this.mboundView10, orderNoText);
            TextViewBindingAdapter.setText(this.mboundView11, orderTimeText);
        }
        // The toolbar runs after this binding's views, on every pass, whatever bits were set.
        executeBindingsOn(llToolBar);
    }

    public static ActivityNoticeOrderDetaiLBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeOrderDetaiLBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNoticeOrderDetaiLBinding) DataBindingUtil.<ActivityNoticeOrderDetaiLBinding>inflate(inflater, R.layout.activity_notice_order_detai_l, root, attachToRoot, bindingComponent);
    }

    public static ActivityNoticeOrderDetaiLBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeOrderDetaiLBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_notice_order_detai_l, null, false), bindingComponent);
    }

    public static ActivityNoticeOrderDetaiLBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeOrderDetaiLBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as this layout; anything else throws.
        if (!"layout/activity_notice_order_detai_l_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeOrderDetaiLBinding(bindingComponent, view);
    }
}
