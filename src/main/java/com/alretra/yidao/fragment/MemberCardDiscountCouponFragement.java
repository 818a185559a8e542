/*
 * Shows a member card's discount coupons in a vertical RecyclerView backed by
 * MemberDiscountCouponAdapter, using the list given to the constructor and the shared member
 * activity layout.
 */
package com.alretra.yidao.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.MemberDiscountCouponAdapter;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.databinding.FragmentMemberActivityBinding;
import com.alretra.yidao.http.bean.MemberCardBean;

import java.util.List;

@SuppressLint("ValidFragment")
public class MemberCardDiscountCouponFragement extends BaseFragment{
    FragmentMemberActivityBinding binding;
    private MemberDiscountCouponAdapter adapter;
    private List<MemberCardBean.CouponRespsBean> list;

    public MemberCardDiscountCouponFragement(List<MemberCardBean.CouponRespsBean> list) {
        this.list = list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_activity;
    }

    @Override
    public void initView() {
        binding = (FragmentMemberActivityBinding) mViewDataBinding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives whatever list the field holds when initView runs.
        adapter = new MemberDiscountCouponAdapter(getContext() , list);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }
    /**
     * Stores the list in the field that initView hands to the adapter.
     */
    public void setList(List<MemberCardBean.CouponRespsBean> list){

        this.list = list;
    }
}
