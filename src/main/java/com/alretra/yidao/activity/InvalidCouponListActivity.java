/*
 * Lists the user's expired coupons on a single page that cannot be refreshed. initView sets up the
 * list inherited from BaseListActivity and requests up to 100 coupons filtered by "expired". A
 * non-empty response is converted to CouponModel objects, each marked not effective, and appended
 * to the adapter. A null or empty response leaves the list unchanged.
 */
package com.alretra.yidao.activity;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.CouponAdapter;
import com.alretra.yidao.base.BaseListActivity;
import com.alretra.yidao.decoration.LinearVerticalDecoration;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.CouponBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.CouponModel;
import com.alretra.yidao.utils.ConvertUtil;

import java.util.List;

import retrofit2.Call;

/**
 * 优惠券
 */
public class InvalidCouponListActivity extends BaseListActivity {
    private CouponAdapter adapter;
    private int offset = 0;
    /**
     * offset stays 0 and both refresh gestures are disabled, so only the first 100 matching
     * coupons are requested.
     */
    private int limit = 100;
    private String param = "expired";//查询条件,无效的为expired

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        binding.toolBarb.tvToolBarCenter.setText("无效优惠券");

        adapter = new CouponAdapter(this);
        // Removes any decoration set up by the base class before adding this screen's divider.
        binding.recyclerView.clearDecoration();
        binding.recyclerView.addDecoration(new LinearVerticalDecoration(this, R.drawable.line_trans10));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setRefreshing(false);
        binding.recyclerView.setPullRefreshEnable(false);
        binding.recyclerView.setPushRefreshEnable(false);
        getData();
    }

    private void getData() {
        Call<ListResponse<CouponBean>> call = HttpUtil.getUserService().getCouponList(offset, limit, param,null);
        call.enqueue(new CommonCallback<ListResponse<CouponBean>>() {
            @Override
            public void onSuccess(ListResponse<CouponBean> result) {

                if (result != null) {
                    List<CouponBean> items = result.getItems();
                    if (items != null && items.size() > 0) {
                        List<CouponModel> list = ConvertUtil.convertCouponModel(items);
                        initList(list);
                    }
                }
            }
        });
    }

    private void initList(List<CouponModel> list) {

        for (int i = 0; i < list.size(); i++) {
            CouponModel model = list.get(i);
            // Each model is flagged not effective and written back at the same index before
            // display.
            model.setEffective(false);
            list.set(i, model);
        }
        // The total size is set to this batch's count, while the items are appended to the
        // adapter's existing data.
        adapter.setTotalSize(list.size());
        adapter.getmData().addAll(list);
        adapter.notifyDataSetChanged();
    }
}
