/*
 * Shows the coupons that can be given away for one course. initView builds a vertical list bound
 * to an empty adapter and reads courseId and type from the launching intent. initData asks the
 * member service for the matching coupons and hands the returned items to the adapter. Because
 * initData passes both extras to the request, it depends on initView having read them first.
 */
package com.alretra.yidao.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.MemberDiscountCouponAdapter;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityGiveCouponBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.MemberCardBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.utils.ToolBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 赠送优惠券
 */
public class GiveCouponActivity extends BaseActivity {
    
    
    private MemberDiscountCouponAdapter adapter;
    private List<MemberCardBean.CouponRespsBean> list = new ArrayList<>();
    ActivityGiveCouponBinding binding;
    private String courseId;
    private String type;
    @Override
    public int getLayoutId() {
        return R.layout.activity_give_coupon;
    }
    
    @Override
    public void initView() {
        binding = (ActivityGiveCouponBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, binding.llToolBar.toolBar);
        binding.llToolBar.tvToolBarCenter.setText("赠送优惠券");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts from this empty list, so nothing shows until the request succeeds.
        adapter = new MemberDiscountCouponAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);
        courseId = getIntent().getStringExtra("courseId");
        type = getIntent().getStringExtra("type");
    }
    
    @Override
    public void initData() {
        Call<ListResponse<MemberCardBean.CouponRespsBean>> call = HttpUtil.getMemberService().findSendCoupons(courseId, type);
        call.enqueue(new CommonCallback<ListResponse<MemberCardBean.CouponRespsBean>>() {
            @Override
            public void onSuccess(ListResponse<MemberCardBean.CouponRespsBean> result) {
                // The field is replaced by the server's list rather than filled in place, so the
                // adapter is given the new list through updata.
                list = result.getItems();
                adapter.updata(list);
            }
        });
        
    }
    
}
