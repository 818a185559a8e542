/*
 * Shows the details of one order, identified by the "orderId" intent extra. initView binds the
 * layout and toolbar. initData fetches the order detail, and a non-null response is converted into
 * a NoticeOrderDetailModel. That model is then pushed into the data binding. Missing text fields
 * become empty strings, and missing prices become "0".
 */
package com.alretra.yidao.activity;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityNoticeOrderDetaiLBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.OrderDetailResponse;
import com.alretra.yidao.model.NoticeOrderDetailModel;
import com.alretra.yidao.utils.MoneyUtil;
import com.alretra.yidao.utils.StringUtil;
import com.alretra.yidao.utils.ToolBarUtil;

import retrofit2.Call;

public class NoticeOrderDetailActivity extends BaseActivity {

	private ActivityNoticeOrderDetaiLBinding mBinding;

	@Override
	public int getLayoutId() {
		return R.layout.activity_notice_order_detai_l;
	}

	@Override
	public void initView() {
		mBinding = (ActivityNoticeOrderDetaiLBinding) viewDataBinding;
		initToolBar();
	}

	private void initToolBar() {
		ToolBarUtil.setToolBarBackIcon(this, mBinding.llToolBar.toolBar);
		mBinding.llToolBar.tvToolBarCenter.setText("订单详情");
	}

	@Override
	public void initData() {
		// If the extra is absent, the id defaults to 0 and is still sent to the server.
		long orderId = getIntent().getLongExtra("orderId", 0);
		getOrderData(orderId);
	}

	private void getOrderData(long orderId) {
		Call<OrderDetailResponse> call = HttpUtil.getUserService().getOrderDetail(orderId);
		call.enqueue(new CommonCallback<OrderDetailResponse>() {
			@Override
			public void onSuccess(OrderDetailResponse result) {
				// A null body leaves the screen unbound, with no model set.
				if (result != null) {
					NoticeOrderDetailModel orderDetailModel = covertOrderData(result);
					initOrderOrderData(orderDetailModel);
				}
			}
		});
	}

	private void initOrderOrderData(NoticeOrderDetailModel orderDetailModel) {
		mBinding.setOrderData(orderDetailModel);
		// Forces the binding to apply now instead of on the next frame, so the fields appear as
		// soon as the response arrives.
		mBinding.executePendingBindings();
	}

	private NoticeOrderDetailModel covertOrderData(OrderDetailResponse result) {
		NoticeOrderDetailModel model = new NoticeOrderDetailModel();
		model.setCover(result.getThumbnail() == null ? "" : result.getThumbnail());
		model.setTitle(result.getGoodsName() == null ? "" : result.getGoodsName());
		model.setTotalPrice(result.getTotalPrice() == null ? "0" : MoneyUtil.formatPrice(result.getTotalPrice()));
		model.setDiscountPrice(result.getDiscountedPrice() == null ? "0" : MoneyUtil.formatPrice(result.getDiscountedPrice()));
		model.setActualPrice(result.getActualPrice() == null ? "0" : MoneyUtil.formatPrice(result.getActualPrice()));
		model.setOrderNo(result.getOrderNo() == null ? "" : result.getOrderNo());
		model.setOrderTime(StringUtil.formatTime(result.getOrderTime(), "yyyy-MM-dd HH:mm"));
		model.setOrderType(result.getGoodsType() == null ? "" : result.getGoodsType());
		// Only ACTIVITY orders carry a contact. For them, remark1 is shown as the name and remark2
		// as the phone, and other order types leave both unset.
		if ("ACTIVITY".equals(result.getGoodsType())) {
			model.setName(result.getRemark1() == null ? "" : result.getRemark1());
			model.setPhone(result.getRemark2() == null ? "" : result.getRemark2());
		}
		return model;
	}
}
