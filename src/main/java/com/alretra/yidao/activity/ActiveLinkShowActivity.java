/*
 * Shows the talent-show list for one activity. The activity model comes from the "params" extra;
 * its name titles the toolbar, and its id goes to a ShowHomeItemFragment placed in the container.
 * Without a model the page shows a toast and closes.
 */
package com.alretra.yidao.activity;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityActiveLinkShowBinding;
import com.alretra.yidao.fragment.ShowHomeItemFragment;
import com.alretra.yidao.model.ShowActivityModel;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;

/**
 * 活动关联的才艺秀列表
 */
public class ActiveLinkShowActivity extends BaseActivity {

    private ActivityActiveLinkShowBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_link_show;
    }

    @Override
    public void initView() {
        mBinding = (ActivityActiveLinkShowBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, mBinding.llToolBar.toolBar);
    }

    @Override
    public void initData() {
        ShowActivityModel model = getIntent().getParcelableExtra("params");
        if (model == null) {
            ToastUtil.showToast(this, "活动不存在");
            // The return is needed because finish does not stop this method; without it,
            // model.getName() below would be called on null.
            finish();
            return;
        }
        mBinding.llToolBar.tvToolBarCenter.setText(model.getName());
        // 标签-1为全部，只取该活动的才艺秀
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ShowHomeItemFragment.newInstance(-1, model.getActivityId()))
                .commit();
    }
}
