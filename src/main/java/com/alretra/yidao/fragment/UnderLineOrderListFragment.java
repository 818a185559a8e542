/*
 * Fills an order list for one order state with ten rows built in memory and shows them through
 * UnderLineOrderAdater; no request is made. initData reads the state from the arguments and builds
 * the rows only while the list field is still null.
 */
package com.alretra.yidao.fragment;

import android.os.Bundle;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.UnderLineOrderAdater;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.base.BaseListFragment;
import com.alretra.yidao.constant.OrderType;
import com.alretra.yidao.decoration.MyDecoration;
import com.alretra.yidao.model.OrderHeadModel;
import com.alretra.yidao.model.UnderLineOrderModel;

import java.util.ArrayList;
import java.util.List;

public class UnderLineOrderListFragment extends BaseListFragment {
    private OrderType type;
    private BaseBindingAdapter adapter;
    private List<UnderLineOrderModel> list;

    public static BaseFragment newInstance(OrderType type) {
        BaseFragment fragment = new UnderLineOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        type = (OrderType) getArguments().getSerializable("type");
        // The null check keeps a second initData call on the same instance from adding another ten
        // rows.
        if (list == null) {
            list = new ArrayList<>();
            getData();
        }
    }

    private void getData() {

        // Each row gets an empty head, two tickets and the total price string "10000"; only the
        // state and action depend on type.
        for (int i = 0; i < 10; i++) {
            UnderLineOrderModel model = new UnderLineOrderModel();
            OrderHeadModel head = new OrderHeadModel();
            model.setOrderHeadModel(head);
            model.setTotalTickets(2);
            model.setTotalPrice("10000");
            // A refunded order gets no action text; a type not named here leaves state and action
            // unset.
            switch (type) {
                case WAITING_PAYMENT:
                    model.setState("待支付");
                    model.setAction("马上支付");
                    break;
                case COMPLETE_PAYMENT:
                    model.setState("已完成");
                    model.setAction("申请退款");
                    break;
                case REFUND_SUCCESS:
                    model.setState("退款");
                    model.setAction("");
                    break;
            }
            list.add(model);
        }
        // The adapter is built after all rows are added and receives the list itself.
        adapter = new UnderLineOrderAdater(getContext(), list);
        binding.recyclerView.clearDecoration();
        binding.recyclerView.addDecoration(new MyDecoration(getContext(), 0).setmDivider(R.drawable.line_trans5));
        binding.recyclerView.setAdapter(adapter);
    }
}
