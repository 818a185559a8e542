/*
 * Hosts two tabs, video and audio. Each page is a VideoAudioFragment given this fragment's list
 * kind plus the media type for its position, and the tab strip gets dividers and a custom
 * indicator.
 */
package com.alretra.yidao.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.base.BaseTabFragment;
import com.alretra.yidao.constant.NormalType;
import com.alretra.yidao.utils.IndicatorUtil;

/**
 * 音视频
 *
 */
public class VideoAudioListFragment extends BaseTabFragment {

    /**
     * List kind taken from the arguments and passed to both pages.
     */
    private NormalType type;

    public static BaseTabFragment newInstance(NormalType type) {

        VideoAudioListFragment fragment = new VideoAudioListFragment();
        Bundle b = new Bundle();
        b.putSerializable("value", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initData() {
        type = (NormalType) getArguments().getSerializable("value");
        // The first child of the tab view is treated as the strip holding the tabs, and dividers
        // are drawn between them.
        LinearLayout ll = (LinearLayout) binding.tabs.getChildAt(0);
        ll.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        ll.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.line));
        ll.setDividerPadding(30);

        // Deferred with post so the indicator is set after the pending layout, rather than during
        // initData.
        binding.tabs.post(new Runnable() {
            @Override
            public void run() {
                IndicatorUtil.setIndicator(binding.tabs, 50, 50);
            }
        });

    }

    @Override
    public FragmentPagerAdapter getPagerAdapter() {
        return new PageAdapter(getChildFragmentManager());
    }

    private class PageAdapter extends FragmentPagerAdapter {

        private String[] title = {"视频", "音频"};

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives a VIDEO list and position 1 an AUDIO list, matching the order of
            // the titles.
            BaseFragment fragment = VideoAudioFragment.newInstance(type, position == 0 ? NormalType.VIDEO : NormalType.AUDIO);
            return fragment;
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }
}
