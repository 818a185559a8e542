/*
 * Lets the user pick a city and returns it to the caller through setResult. initView shows the
 * current city from the "params" extra, offers an "全部" option and requests the city list. The
 * response groups cities under keys; convertCityModel turns these into LocationModel groups of
 * CityModel children. initCityList shows them in an ExpandableListView with every group expanded
 * and group clicks consumed, so groups cannot be collapsed. Tapping a city returns it as a
 * Parcelable under "params". Tapping "全部" returns RESULT_OK with null under the same key.
 */
package com.alretra.yidao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.LocationExpandAdapter;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityLocationBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.response.CityResponse;
import com.alretra.yidao.model.CityModel;
import com.alretra.yidao.model.LocationModel;
import com.alretra.yidao.utils.ToolBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class LocationActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLocationBinding mBinding;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }
    
    @Override
    public void initView() {
        mBinding = (ActivityLocationBinding) viewDataBinding;
        // The caller's current city name; if the extra is absent, string concatenation makes the
        // label read "当前城市：null".
        String currentCity = getIntent().getStringExtra("params");
        mBinding.tvCurrentCity.setText("当前城市：" + currentCity);
        mBinding.tvLocationCity.setText("全部");
        mBinding.tvLocationCity.setOnClickListener(this);
        initToolBar();
        getCityData();
    }
    
    private void getCityData() {
        Call<CityResponse> call = HttpUtil.getUserService().getCityList();
        call.enqueue(new CommonCallback<CityResponse>() {
            @Override
            public void onSuccess(CityResponse result) {
                // Only a non-null, non-empty response builds the list; otherwise the list area
                // stays empty.
                if (result != null) {
                    List<CityResponse.ItemsBean> items = result.getItems();
                    if (items != null && items.size() > 0) {
                        List<LocationModel> list = convertCityModel(items);
                        initCityList(list);
                    }
                }
            }
        });
    }
    
    private void initCityList(final List<LocationModel> data) {
        // A new adapter is created on each call, and the selection listener is attached to it
        // before the groups are expanded.
        final LocationExpandAdapter adapter = new LocationExpandAdapter(this, data);
        mBinding.expandListView.setAdapter(adapter);
        mBinding.expandListView.setGroupIndicator(null);
        mBinding.expandListView.setFocusable(false);
        
        //点击事件
        adapter.setOnLocationClickListener(new LocationExpandAdapter.LocationListener() {
            @Override
            public void locationOnClick(CityModel cityModel, int childPosition) {
                
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("params", cityModel);
                intent.putExtras(bundle);
                LocationActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Expands every group so all cities are visible at once.
        for (int i = 0; i < data.size(); i++) {
            if (data.size() != 0) {
                mBinding.expandListView.expandGroup(i);
            }
        }
        //去掉点击事件
        mBinding.expandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }
    
    private List<LocationModel> convertCityModel(List<CityResponse.ItemsBean> items) {
        List<LocationModel> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            LocationModel locationModel = new LocationModel();
            CityResponse.ItemsBean itemsBean = items.get(i);
            // Each item's key becomes the group letter and its value list becomes the children,
            // with the city code stored as the city id; for example, a key with two cities yields
            // one group holding two CityModel entries.
            locationModel.setLetter(itemsBean.getKey());
            
            List<CityResponse.ItemsBean.CityBean> value = itemsBean.getValue();
            List<CityModel> cityModels = new ArrayList<>();
            for (CityResponse.ItemsBean.CityBean bean : value) {
                CityModel cityModel = new CityModel();
                cityModel.setCityName(bean.getCityName());
                cityModel.setCityId(bean.getCityCode());
                cityModels.add(cityModel);
            }
            locationModel.setCity(cityModels);
            list.add(locationModel);
        }
        return list;
    }
    
    private void initToolBar() {
        ToolBarUtil.setToolBarBackIcon(this, mBinding.llToolBar.toolBar);
        mBinding.llToolBar.tvToolBarCenter.setText("选择城市");
    }
    
    @Override
    public void initData() {
    
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLocationCity:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // A null Parcelable under "params" stands for the "全部" choice, so the caller must
                // treat a null city as all cities.
                bundle.putParcelable("params", null);
                intent.putExtras(bundle);
                LocationActivity.this.setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
