/*
 * Shows a tabbed list of the user's published or played media. The NormalType "type" extra chooses
 * the toolbar title and is passed on to the list fragment.
 */
package com.alretra.yidao.activity;

import com.alretra.yidao.base.BaseTabActivity;
import com.alretra.yidao.base.BaseTabFragment;
import com.alretra.yidao.constant.NormalType;
import com.alretra.yidao.fragment.VideoAudioListFragment;

public class VideoAudioListActivity extends BaseTabActivity {
    private NormalType type;

    @Override
    public void initView() {
        // The type is read before super.initView, so it is already set if the base class calls
        // getTabFragment there.
        type = (NormalType) getIntent().getSerializableExtra("type");

        super.initView();

        switch (type) {
            case Send:
                binding.toolBarb.tvToolBarCenter.setText("我的发布");
                break;
            case History:
                binding.toolBarb.tvToolBarCenter.setText("播放历史");
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected BaseTabFragment getTabFragment() {
        return VideoAudioListFragment.newInstance(type);
    }
}
