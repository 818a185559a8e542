/*
 * Shows the user's coupons in one of two modes, chosen by the "value" intent extra. When a list
 * arrives in that extra, the screen works as a picker: that list is shown, the header is hidden,
 * and tapping an item returns that coupon as the result and closes the screen. Without the extra,
 * unused coupons are fetched from the user service, and a footer leads to the invalid list. In
 * both modes a redeem code can be typed, or scanned through QRCodeScanActivity, and a successful
 * exchange calls getData again, which builds a new adapter.
 */
package com.alretra.yidao.activity;

import android.content.Intent;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.CouponAdapter;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.callback.OnFootClickListener;
import com.alretra.yidao.databinding.ActivityMyCouponListBinding;
import com.alretra.yidao.decoration.LinearVerticalDecoration;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.CouponBean;
import com.alretra.yidao.http.bean.MyCouponBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.http.response.ModifyResponse;
import com.alretra.yidao.model.CouponModel;
import com.alretra.yidao.utils.ConvertUtil;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import teach.sudao.com.qrcodelibrary.QRCodeScanActivity;

public class MyCouponListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code passed to the scanner and checked again in onActivityResult to recognise the
     * scan result.
     */
    public static final int REQUEST_CODE = 1;
    ActivityMyCouponListBinding binding;
    /**
     * Paging values for the server fetch; nothing here changes them, so each fetch asks for the
     * first 100 coupons with the "normal" parameter.
     */
    private int offset = 0;
    private int limit = 100;
    private String param = "normal";
    /**
     * Set only in picker mode; initList checks it for null to choose between the invalid-list
     * footer and returning the tapped item.
     */
    private List<MyCouponBean> availableCoupons;
    private CouponAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon_list;
    }

    @Override
    public void initView() {
        binding = (ActivityMyCouponListBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, binding.toolBarb.toolBar);
        binding.toolBarb.tvToolBarCenter.setText("优惠券");
        binding.recyclerView.clearDecoration();
        binding.recyclerView.addDecoration(new LinearVerticalDecoration(this, R.drawable.line_trans10));
        // In picker mode the list is built synchronously inside this call; in server mode the
        // adapter is set later, from the network callback.
        getData();
        // Pull and push refresh are switched off, so new data comes only from getData, at start or
        // after an exchange.
        binding.recyclerView.setRefreshing(false);
        binding.recyclerView.setPullRefreshEnable(false);
        binding.recyclerView.setPushRefreshEnable(false);


        binding.scaner.setOnClickListener(this);
        binding.exchange.setOnClickListener(this);
    }

    @SuppressWarnings("unchecked")
    private void getData() {
        // The extra is read again on every call, so after an exchange in picker mode the list is
        // rebuilt from this same extra, not from the server.
        Serializable value = getIntent().getSerializableExtra("value");
        if (value != null) {
            availableCoupons = (List<MyCouponBean>) value;
            List<CouponModel> couponModelList = ConvertUtil.convertCouponModel1(availableCoupons);
            initList(couponModelList);
        } else {
            Call<ListResponse<CouponBean>> couponList = HttpUtil.getUserService().getCouponList(offset, limit, param, "wait_use");
            couponList.enqueue(new CommonCallback<ListResponse<CouponBean>>() {
                @Override
                public void onSuccess(ListResponse<CouponBean> result) {
                    if (null != result) {
                        List<CouponBean> list = result.getItems();
                        // An empty or null server list still builds an adapter, so the footer
                        // leading to the invalid list is shown.
                        List<CouponModel> couponBeanList = null != list
                                ? ConvertUtil.convertCouponModel(list) : new ArrayList<CouponModel>();
                        initList(couponBeanList);
                    }
                }
            });
        }
    }

    private void initList(List<CouponModel> couponModelList) {
        // Every coupon shown on this screen is marked effective before the adapter is built.
        for (int i = 0; i < couponModelList.size(); i++) {
            CouponModel model = couponModelList.get(i);
            model.setEffective(true);
            couponModelList.set(i, model);
        }
        // A new adapter replaces any earlier one, so repeated getData calls show the latest list
        // instead of adding to it.
        adapter = new CouponAdapter(this, couponModelList);
        if (availableCoupons == null) {
            adapter.setFootLayoutId(R.layout.view_foot_invalide);
            adapter.setOnFootClickListener(new OnFootClickListener() {
                @Override
                public void onClick(View v) {
                    // 进入失效列表
                    NavigationUtil.gotoInvalidList(activity);
                }
            });
        } else {
            binding.head.setVisibility(View.GONE);
            adapter.setOnItemClickListener(new CouponAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int position) {
                    // The adapter position is used directly as an index into availableCoupons, so
                    // the converted model list must keep the same size and order as the original
                    // beans. The chosen bean goes back on the launching intent under the same
                    // "value" key.
                    setResult(RESULT_OK, getIntent().putExtra("value", (Serializable) availableCoupons.get(position)));
                    finish();
                }
            });
        }
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scaner:
                Intent intent = new Intent(this, QRCodeScanActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.exchange:
                String code = binding.code.getText().toString();
                // An empty code only shows a toast; nothing is sent to the server.
                if (code.isEmpty()) {
                    ToastUtil.showToast(this, "请输入兑换码");
                    return;
                }
                exchangeCoupon(code);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CODE is used. The scanned text replaces the field
        // and the cursor moves past its last character, so a 12-character code leaves the cursor
        // at 12.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                String scene_str = data.getStringExtra("code_result");
                binding.code.setText(scene_str);
                binding.code.setSelection(scene_str.length());
            }
        }
    }

    private void exchangeCoupon(String code) {
        Call<ModifyResponse> modifyResponseCall = HttpUtil.getUserService().exchangeCoupon(code);
        modifyResponseCall.enqueue(new CommonCallback<ModifyResponse>() {
            @Override
            public void onSuccess(ModifyResponse result) {
                // Nothing happens here when the status is false. On success the field is cleared
                // and the list is fetched again so the new coupon appears.
                if (result.isStatus()) {
                    ToastUtil.showToast(MyCouponListActivity.this, "兑换成功!");
                    binding.code.setText("");
                    getData();
                }
            }
        });
    }
}
