/*
 * Shows the works the user has paid for in a paged list with refresh and load-more. The paging
 * state (offset, limit and total) lives in fields. initView fetches the first page, onRefresh
 * resets to offset 0, and onLoadMore advances by one page before calling getData. Each successful
 * response is turned into WorkInfoModel rows, and initList uses the current offset to choose
 * between creating a new adapter and appending to the existing one.
 */
package com.alretra.yidao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.alretra.yidao.R;
import com.alretra.yidao.adapter.SpaceWorkAdapter;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityPayedWorkBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.PayedWorkBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.WorkInfoModel;
import com.alretra.yidao.utils.MoneyUtil;
import com.alretra.yidao.utils.StringUtil;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PayedWorkActivity extends BaseActivity implements OnRefreshListener,OnLoadMoreListener{
    private ActivityPayedWorkBinding mBinding;
    private SpaceWorkAdapter mAdapter;
    private View emptyView;
    /**
     * Start index of the page most recently requested; initList reads it when the response arrives
     * to choose between rebuilding and appending.
     */
    private int offset =0;
    private int limit = 10;
    /**
     * Item count from the last successful response, used by onLoadMore as the stop point.
     */
    private int total = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_payed_work;
    }

    @Override
    public void initView() {
        mBinding = (ActivityPayedWorkBinding) viewDataBinding;
        emptyView=mBinding.getRoot().findViewById(R.id.emptyView);
        ToolBarUtil.setToolBarBackIcon(this,mBinding.llToolBar.toolBar);
        mBinding.llToolBar.tvToolBarCenter.setText("我付费的作品");
        mBinding.swipeLayout.setOnRefreshListener(this);
        mBinding.swipeLayout.setOnLoadMoreListener(this);
        getData();
    }

    private void getData() {
       Call<ListResponse<PayedWorkBean>> call= HttpUtil.getUserService().getPayWorkList(offset,limit);
       call.enqueue(new CommonCallback<ListResponse<PayedWorkBean>>() {
           @Override
           public void onSuccess(ListResponse<PayedWorkBean> result) {
               mBinding.swipeLayout.setRefreshing(false);
               mBinding.swipeLayout.setLoadingMore(false);
               // A null result shows the empty view without touching total or the list.
               if (result==null){
                   emptyView.setVisibility(View.VISIBLE);
                   return;
               }
               total= result.getTotal();
               if (result.getItems()!=null&&result.getItems().size()>0){
                   List<WorkInfoModel> list=convertList(result.getItems());
                   initList(list);
                   emptyView.setVisibility(View.GONE);
               }else{
                   emptyView.setVisibility(View.VISIBLE);
               }
           }
       });
    }

    private void initList(List<WorkInfoModel> list) {
        // Offset 0 covers both the first load and every refresh, so each of these creates a new
        // SpaceWorkAdapter that replaces the old one. Any later page goes through update instead.
        if (offset==0){
            mAdapter = new SpaceWorkAdapter(this);
            mAdapter.setmData( list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(PayedWorkActivity.this);
            mBinding.swipeTarget.setLayoutManager(layoutManager);
            mBinding.swipeTarget.setAdapter(mAdapter);
        }else{
            mAdapter.update(list);
        }
    }

    private List<WorkInfoModel> convertList(List<PayedWorkBean> items) {
        List<WorkInfoModel> list=new ArrayList<>();
        for (PayedWorkBean bean:items){
            WorkInfoModel model=new WorkInfoModel();
            model.setCover(bean.getCover());
            model.setName(bean.getName());
            // The resource duration is shown as minutes and seconds, using StringUtil.formatTime
            // with the pattern "mm:ss".
            model.setTime(StringUtil.formatTime(bean.getResourceDuration(),"mm:ss"));
            // The shown play count is the base number plus the real plays: 40 and 2 give "42".
            int playTimes=bean.getPlayCardinalityNumber()+bean.getPlayNumber();
            model.setPlayTimes(String.valueOf(playTimes));
            // Only the exact value "YES" marks the work as needing payment and shows the currency
            // string plus the formatted price. Any other value clears needPay and shows the fixed
            // label.
            if ("YES".equals(bean.getChargesOrNot())){
                model.setNeedPay(true);
                model.setPrice(getResources().getString(R.string.rmb)+ MoneyUtil.formatPrice(bean.getPrice()));
            }else{
                model.setNeedPay(false);
                model.setPrice("欣赏");
            }
            model.setType(bean.getType());
            // The work id comes from the bean's artist data id, and the summary comes from its
            // introduction.
            model.setWorkId(bean.getArtistDataId());
            model.setSummary(bean.getIntroduction());
            list.add(model);
        }
        return list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh() {
            offset = 0;
            limit = 10;
            getData();

    }

    @Override
    public void onLoadMore() {

            // The offset advances before the check. With total 15, offset 0 becomes 10 and
            // fetches; then 10 becomes 20 ≥ 15 and only the toast appears.
            offset = offset + limit;
            if (offset >= total) {
                ToastUtil.showToast(this, "没有更多数据了");
            } else {
                getData();
            }
            // Stopped here as well, since the toast branch makes no request that would clear it.
            mBinding.swipeLayout.setLoadingMore(false);

    }
}
