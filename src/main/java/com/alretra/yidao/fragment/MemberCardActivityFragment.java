/*
 * Shows a member card's offline activities in a vertical RecyclerView backed by
 * MemberActivityAdapter, starting from the list given to the constructor.
 */
package com.alretra.yidao.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.MemberActivityAdapter;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.databinding.FragmentMemberActivityBinding;
import com.alretra.yidao.http.bean.MemberCardBean;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class MemberCardActivityFragment extends BaseFragment{
    FragmentMemberActivityBinding binding;
    private MemberActivityAdapter activityAdapter;
    private List<MemberCardBean.OfflineActivityRespsBean> list = new ArrayList<>();
    public MemberCardActivityFragment(List<MemberCardBean.OfflineActivityRespsBean> list) {
        this.list = list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_activity;
    }

    @Override
    public void initView() {
        binding = (FragmentMemberActivityBinding) mViewDataBinding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built from the list passed to the constructor.
        activityAdapter = new MemberActivityAdapter(getContext(),list);
        binding.recyclerView.setAdapter(activityAdapter);
    }

    @Override
    public void initData() {
    }

    /**
     * Depends on initView having run, since activityAdapter is assigned there; the new list goes
     * to the adapter's updata.
     */
    public void setList(List<MemberCardBean.OfflineActivityRespsBean> list){
        activityAdapter.updata(list);
    }
}
