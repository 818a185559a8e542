/*
 * Shows one text-input screen whose toolbar title and input box depend on the TextType passed as
 * the "type" extra.
 */
package com.alretra.yidao.activity;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.constant.TextType;
import com.alretra.yidao.databinding.ActivityTextInputBinding;
import com.alretra.yidao.utils.ToolBarUtil;

public class TextInputActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_input;
    }

    ActivityTextInputBinding binding;

    private TextType type;

    @Override
    public void initView() {
        binding = (ActivityTextInputBinding) viewDataBinding;

        ToolBarUtil.setToolBarBackIcon(this, binding.toolBarb.toolBar);

        type = (TextType) getIntent().getSerializableExtra("type");

        // Feedback gets a ten-line box with a hint. Name changes only the title, and any other
        // value keeps the layout's defaults.
        switch (type) {
            case Feedback:
                binding.toolBarb.tvToolBarCenter.setText("意见反馈");
                binding.input.setLines(10);
                binding.input.setHint("写下你的反馈意见");
                break;
            case Name:
                binding.toolBarb.tvToolBarCenter.setText("修改姓名");

                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {

    }
}
