/*
 * Shows a vertical RecyclerView of discover entries built in initView; initData does nothing. The
 * ten entries are generated locally rather than fetched, each with the same image URL and its loop
 * index appended to every text field.
 */
package com.alretra.yidao.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.DiscoverAdapter;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.databinding.FragmentDiscoverAllBinding;
import com.alretra.yidao.model.DiscoverModel;

import java.util.ArrayList;
import java.util.List;

public class DiscoverAllFragment extends BaseFragment {
    private FragmentDiscoverAllBinding fragmentBinding;

    public static DiscoverAllFragment newInstance() {
        DiscoverAllFragment discoverAllFragment=new DiscoverAllFragment();
        return discoverAllFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover_all;
    }

    @Override
    public void initView() {
        fragmentBinding = (FragmentDiscoverAllBinding) mViewDataBinding;

        List<DiscoverModel> data = new ArrayList<>();
        // Appending i keeps rows distinct, e.g. row 3 reads "上海3" and "¥10000.003".
        for (int i = 0; i < 10; i++) {
            DiscoverModel model = new DiscoverModel();
            model.setImageUrl("http://e.hiphotos.baidu.com/image/h%3D300/sign=9b45126c0d082838770dda148899a964/d62a6059252dd42a940eb8d8093b5bb5c9eab8ba.jpg");
            model.setActivityName("一场现代化音乐演唱活动，敬请您的参加！" + i);
            model.setActivityTime("2017-09-23   12:00" + i);
            model.setActivityLocation("上海" + i);
            model.setActivityPrice("¥10000.00" + i);
            data.add(model);
        }

        // The adapter gets its data before it is attached, so the first layout already shows all
        // ten rows.
        DiscoverAdapter adapter = new DiscoverAdapter(getActivity());
        adapter.setmData(data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        fragmentBinding.discoverRecyclerView.setLayoutManager(linearLayoutManager);
        fragmentBinding.discoverRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }
}
