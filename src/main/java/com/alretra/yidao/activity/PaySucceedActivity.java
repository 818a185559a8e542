/*
 * Confirms a completed membership payment. It greets the user by the nickname from the stored
 * "profile" JSON, falling back to the phone number. Its one button opens the member card screen
 * and closes this page.
 */
package com.alretra.yidao.activity;

import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityPaySucceedBinding;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.ToolBarUtil;

public class PaySucceedActivity extends BaseActivity implements View.OnClickListener {

	ActivityPaySucceedBinding binding;
	@Override
	public int getLayoutId() {
		return R.layout.activity_pay_succeed;
	}

	@Override
	public void initView() {
		binding = (ActivityPaySucceedBinding) viewDataBinding;
		ToolBarUtil.setToolBarBackIcon(this, binding.toolBarb.toolBar);
		binding.toolBarb.tvToolBarCenter.setText("支付成功");
		// The profile is read from stored JSON; an empty or missing profile makes the parse return
		// nothing, and then no name is shown.
		String json = SPHelper.getString("profile", "");
		UserBean bean = GsonHelper.fromJSON(json, UserBean.class);
		// The nickname is preferred, and the cellphone is used when no nickname is set. With no
		// profile at all the greeting has an empty name.
		String s = bean == null ? "" : (bean.getNickname() == null ? bean.getCellphone() : bean.getNickname());
		binding.detail.setText("尊敬的"+s+",您已获得张华课程会员权益，请在“我的会员卡”页面查看会员权益，祝您愉快！");
	}

	@Override
	public void initData() {
		binding.gotoMymember.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.gotoMymember:
				NavigationUtil.gotoMyMemberCardActivity(this);
				// Finishing here means going back from the member card screen skips this
				// confirmation page.
				finish();
				break;
			default:
				break;
		}
	}
}
