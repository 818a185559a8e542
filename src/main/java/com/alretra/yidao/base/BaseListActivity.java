/*
 * Base activity that shows a single list. It uses the activity_list layout, casts the inherited
 * binding to that layout's type and sets the toolbar back icon. It also adds a divider drawn from
 * the line drawable and turns off pull and push refresh on the list.
 */
package com.alretra.yidao.base;

import com.alretra.yidao.R;
import com.alretra.yidao.databinding.ActivityListBinding;
import com.alretra.yidao.decoration.LinearVerticalDecoration;
import com.alretra.yidao.utils.ToolBarUtil;

public abstract class BaseListActivity extends BaseActivity {
    protected ActivityListBinding binding;
    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        binding = (ActivityListBinding)viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, binding.toolBarb.toolBar);
        binding.recyclerView.addDecoration(new LinearVerticalDecoration(this,R.drawable.line));
        binding.recyclerView.setPullRefreshEnable(false);
        binding.recyclerView.setPushRefreshEnable(false);
    }
}
