/*
 * Loads a paged list of orders for one line type (ONLINE or OFFLINE) and one order type, both read
 * from the arguments bundle in initData. The recycler's start and load-more callbacks call
 * getData. getData asks the order server for 15 orders at an offset, turns each OrderBean into the
 * matching row model with coverOnline or coverUnderline, and appends the rows to the adapter,
 * clearing it first when the offset is 0. EventBus events, received only between onAttach and
 * onDetach, trigger a reload.
 */
package com.alretra.yidao.fragment;

import android.content.Context;
import android.os.Bundle;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.OnLineAdapter;
import com.alretra.yidao.adapter.UnderLineOrderAdater;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.base.BaseListFragment;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.constant.MediaType;
import com.alretra.yidao.constant.OrderType;
import com.alretra.yidao.constant.Type;
import com.alretra.yidao.decoration.MyDecoration;
import com.alretra.yidao.event.FreshOrderEvent;
import com.alretra.yidao.event.RefreshPageEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.OrderBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.OnLineOrderModel;
import com.alretra.yidao.model.OrderHeadModel;
import com.alretra.yidao.model.TypeAllModel;
import com.alretra.yidao.model.UnderLineOrderModel;
import com.alretra.yidao.utils.MoneyUtil;
import com.alretra.yidao.utils.StringUtil;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseListFragment {

    /**
     * Chosen in initData by line type; its data list is the cache that getData fills, and its item
     * count is the offset for the next page.
     */
    private BaseBindingAdapter adapter;

    /**
     * type picks the adapter and the converter, while type1 picks which orders the server returns
     * and which state labels they get.
     */
    private Type.TypeAll type;
    private OrderType type1;

    /**
     * Both enums go into the arguments bundle so they survive the fragment being recreated;
     * initData reads them back under the same "type" and "type1" keys.
     */
    public static BaseFragment newInstance(Type.TypeAll lineType, OrderType type) {
        BaseFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", lineType);
        bundle.putSerializable("type1", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with unregister in onDetach, so the bus delivers events only while the fragment
        // is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void freshOrder(FreshOrderEvent event) {
        if (event.getType() == type1) {
            if (binding.recyclerView != null) {
                binding.recyclerView.refresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshPageEvent event) {
        if (binding.recyclerView != null) {
            binding.recyclerView.refresh();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.recyclerView.setPushRefreshEnable(true);
        binding.recyclerView.setPullRefreshEnable(true);
        binding.recyclerView.setEmptyRecyclerCallback(new EmptyRecyclerCallback() {
            @Override
            public void onStart() {
                // A fresh load always starts at offset 0, which makes getData drop the old rows.
                getData(0);
            }

            @Override
            public void onComplate() {
            }

            @Override
            public void onLoadMore() {

                // The next page starts right after the rows already shown: with 15 rows loaded,
                // getData(15) asks for rows 15 to 29. When the adapter reports no more, the footer
                // is closed without a request.
                if (adapter.canLoadMore()) {
                    getData(adapter.getItemCount());
                } else {
                    binding.recyclerView.setPullLoadMoreCompleted();
                }
            }
        });
    }

    @Override
    public void initData() {
        type = (Type.TypeAll) getArguments().getSerializable("type");
        type1 = (OrderType) getArguments().getSerializable("type1");
        // Only ONLINE and OFFLINE assign an adapter; this choice must agree with the switch in
        // getData, which picks the matching converter.
        switch (type) {
            case ONLINE:
                adapter = new OnLineAdapter(getContext());
                break;
            case OFFLINE:
                adapter = new UnderLineOrderAdater(getContext());
                break;
        }
        // Cleared before adding so that running initData again does not stack a second divider
        // decoration.
        binding.recyclerView.clearDecoration();
        binding.recyclerView.addDecoration(new MyDecoration(getContext(), 0)
                .setmDivider(R.drawable.line_trans5));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.refresh();
    }

    private void getData(final int offset) {

        String ordertypeName;

        // The offline completed and refund tabs ask for two statuses at once through a combined
        // constant name. For example, OFFLINE with REFUND_SUCCESS sends
        // "REFUNDING$REFUND_SUCCESS", since name() returns the constant's identifier. Every other
        // pair sends type1.name() unchanged.
        if (type.equals(Type.TypeAll.OFFLINE) && type1.equals(OrderType.COMPLETE_PAYMENT)) {
            ordertypeName = OrderType.COMPLETE_PAYMENT$REFUND_REFUSED.name();
        } else if (type.equals(Type.TypeAll.OFFLINE) && type1.equals(OrderType.REFUND_SUCCESS)) {
            ordertypeName = OrderType.REFUNDING$REFUND_SUCCESS.name();
        } else {
            ordertypeName = type1.name();
        }

        // The request is built from the enum names with a fixed page size of 15, matching the step
        // onLoadMore takes through the offset.
        HttpUtil.getOrderServer().getOrderList(type.name(),
                ordertypeName, offset, 15).enqueue(new CommonCallback<ListResponse<OrderBean>>() {
            @Override
            public void onSuccess(ListResponse<OrderBean> result) {
                // A reply that comes after the list has left its screen is dropped.
                if (getActivity() == null) {
                    return;
                }
                // Closes the pull or load-more indicator before the rows change.
                binding.recyclerView.setPullLoadMoreCompleted();
                // The server's total count is handed to the adapter along with the rows.
                adapter.setTotalSize(result.getTotal());
                List<OrderBean> items = result.getItems();
                // Offset 0 means a refresh, so the old rows are dropped and this page replaces
                // them; any other offset appends.
                if (offset == 0) {
                    adapter.getmData().clear();
                }
                switch (type) {
                    case ONLINE:
                        List<OnLineOrderModel> onLineOrderModels = coverOnline(items);
                        adapter.getmData().addAll(onLineOrderModels);
                        break;
                    case OFFLINE:
                        List<UnderLineOrderModel> underLineOrderModels = coverUnderline(items);
                        adapter.getmData().addAll(underLineOrderModels);
                        break;
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds one OnLineOrderModel per order, with a nested TypeAllModel for the goods display.
     * Goods type COURSE maps to the COURSE entry target, and every other goods type maps to
     * ARTIST.
     */
    private List<OnLineOrderModel> coverOnline(List<OrderBean> items) {
        List<OnLineOrderModel> list = new ArrayList<>();
        for (OrderBean item : items) {
            OnLineOrderModel orderModel = new OnLineOrderModel();
            TypeAllModel typeAllModel = new TypeAllModel();

            if (AVPlayEnterType.COURSE.name().equals(item.getGoodsType())) {
                typeAllModel.setToType(AVPlayEnterType.COURSE);
            } else {
                typeAllModel.setToType(AVPlayEnterType.ARTIST);
            }

            // VIDEO and AUDIO data types get the thumbnail as image plus a formatted duration.
            // Failing those, a COURSE goods type puts the thumbnail in the avatar and sets no
            // time, and any other item leaves image and media type unset.
            if (MediaType.VIDEO.name().equals(item.getDataType())) {
                typeAllModel.setImg(item.getThumbnail());
                typeAllModel.setTime(StringUtil.formatTime(item.getResourceDuration()));
                typeAllModel.setType(MediaType.VIDEO);
            } else if (MediaType.AUDIO.name().equals(item.getDataType())) {
                typeAllModel.setImg(item.getThumbnail());
                typeAllModel.setTime(StringUtil.formatTime(item.getResourceDuration()));
                typeAllModel.setType(MediaType.AUDIO);
            } else if (MediaType.COURSE.name().equals(item.getGoodsType())) {
                typeAllModel.setAvatar(item.getThumbnail());
                typeAllModel.setType(MediaType.COURSE);
            }

            typeAllModel.setTitle(item.getGoodsName());
            typeAllModel.setTimes(item.getPlayNumber());
            typeAllModel.setId(item.getGoodsId());

            // The price text is the currency string resource followed by the formatted actual
            // price.
            typeAllModel.setPrice(getResources().getString(R.string.rmb) + MoneyUtil.formatPrice(item.getActualPrice()));

            // Only the waiting and completed order types set a state, action and pay status here;
            // for REFUND_SUCCESS these keep the model's defaults.
            if (type1.name().equals("WAITING_PAYMENT")) {
                orderModel.setState("待支付");
                orderModel.setAction("马上支付");
                orderModel.setPayStatus("WAITING_PAYMENT");
            } else if (type1.name().equals("COMPLETE_PAYMENT")) {
                orderModel.setState("已完成");
                orderModel.setAction("查看订单");
                orderModel.setPayStatus("COMPLETE_PAYMENT");
            }

            orderModel.setGoodsType(item.getGoodsType());
            orderModel.setTypeAllModel(typeAllModel);
            // Recommender fields are copied only when a name is present; otherwise id -1 and empty
            // strings mark an order with no recommender.
            if (item.getRecommendUserName() != null) {
                orderModel.setRecommendUserId(item.getRecommendUserId());
                orderModel.setRecommendPhoto(item.getRecommendPhoto());
                orderModel.setRecommendUserName(item.getRecommendUserName());
            } else {
                orderModel.setRecommendUserId(-1L);
                orderModel.setRecommendPhoto("");
                orderModel.setRecommendUserName("");
            }

            orderModel.setOrderNum(item.getOrderNo());
            orderModel.setOrderId(item.getOrderId());
            orderModel.setOrderCreateTime(StringUtil.formatTime(item.getOrderTime(), "yyyy-MM-dd HH:mm"));
            orderModel.setDiscountedPrice(item.getDiscountedPrice());

            orderModel.setMyCouponId(item.getMyCouponId());
            orderModel.setGoodsType(item.getGoodsType());
            orderModel.setGoodsName(item.getGoodsName());
            orderModel.setThumbnail(item.getThumbnail());
            orderModel.setTotaPrice(item.getTotalPrice());
            orderModel.setActualPrice(item.getActualPrice());
            orderModel.setGoodsId(item.getGoodsId());

            orderModel.setWeChatOrAliPlay(item.getPaymentType());
            // A null service line is stored as an empty string.
            orderModel.setServiceLine(item.getServiceLine() == null ? "" : item.getServiceLine());

            list.add(orderModel);
        }
        return list;
    }

    /**
     * Builds one UnderLineOrderModel per order, with an OrderHeadModel that holds the thumbnail,
     * goods name, start time, address and total price for the row header.
     */
    private List<UnderLineOrderModel> coverUnderline(List<OrderBean> items) {
        List<UnderLineOrderModel> list = new ArrayList<>();
        for (OrderBean bean : items) {
            UnderLineOrderModel orderModel = new UnderLineOrderModel();
            OrderHeadModel orderHeadModel = new OrderHeadModel();
            orderHeadModel.setAvatar(bean.getThumbnail());
            orderHeadModel.setTitle(bean.getGoodsName());
            orderHeadModel.setTime(StringUtil.formatTime(bean.getStartTime(), "yyyy-MM-dd HH:mm"));
            orderHeadModel.setPlace(bean.getAddress());
            orderHeadModel.setPrice(bean.getTotalPrice());

            orderModel.setTotalTickets(bean.getTicketNumber());
            orderModel.setTotalPrice(bean.getTotalPrice());

            if (type1.name().equals("WAITING_PAYMENT")) {
                orderModel.setState("待支付");
                orderModel.setAction("马上支付");
                orderModel.setPayStatus("WAITING_PAYMENT");
            } else if (type1.name().equals("COMPLETE_PAYMENT") || type1.name().equals("REFUND_REFUSED")) {
                if (bean.getCanRefund().equals("NO")) {
                    orderModel.setState("已完成");
                } else {
                    orderModel.setState("待使用");
                }
                orderModel.setAction("查看订单");
                orderModel.setPayStatus("COMPLETE_PAYMENT");
            } else {
                // On the refund tab the label comes from each order's own status, because the
                // request covered both REFUNDING and REFUND_SUCCESS. Any other status leaves
                // state, action and pay status unset, and orderStatus must be non-null.
                if (bean.getOrderStatus().equals("REFUND_SUCCESS")) {
                    orderModel.setState("已退款");
                    orderModel.setAction("查看订单");
                    orderModel.setPayStatus("REFUND_SUCCESS");
                } else if (bean.getOrderStatus().equals("REFUNDING")) {
                    orderModel.setState("退款申请中");
                    orderModel.setAction("查看订单");
                    orderModel.setPayStatus("REFUNDING");
                }
            }
            orderModel.setOrderHeadModel(orderHeadModel);
            if (bean.getRecommendUserName() != null) {
                orderModel.setRecommendUserId(bean.getRecommendUserId());
                orderModel.setRecommendPhoto(bean.getRecommendPhoto());
                orderModel.setRecommendUserName(bean.getRecommendUserName());
            } else {
                orderModel.setRecommendUserId(-1L);
                orderModel.setRecommendPhoto("");
                orderModel.setRecommendUserName("");
            }

            orderModel.setOrderNum(bean.getOrderNo());
            orderModel.setOrderId(bean.getOrderId());


            orderModel.setOrderCreateTime(StringUtil.formatTime(bean.getOrderTime(), "yyyy-MM-dd HH:mm"));
            // Unlike the online conversion, the discounted price is formatted with MoneyUtil
            // before it is stored.
            orderModel.setDiscountedPrice(MoneyUtil.formatPrice(bean.getDiscountedPrice()));
            orderModel.setGoodsId(bean.getGoodsId());
            orderModel.setGoodsType(bean.getGoodsType());
            orderModel.setMyCouponId(bean.getMyCouponId());
            orderModel.setActualPrice(bean.getActualPrice());
            orderModel.setServiceLine(bean.getServiceLine() == null ? "" : bean.getServiceLine());
            orderModel.setAppH5Url(bean.getAppH5Url());
            list.add(orderModel);
        }
        return list;
    }

}
