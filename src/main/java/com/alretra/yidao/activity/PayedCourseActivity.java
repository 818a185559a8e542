/*
 * Shows the user's purchased courses as a paged list with pull-to-refresh and load-more. initView
 * wires the swipe layout and fetches the first page. Each fetch asks for `limit` items starting at
 * `offset`, converts the returned beans into ArtistCourseModel rows, and either builds the adapter
 * or hands the rows to it. onRefresh and onLoadMore only change the offset and limit state before
 * calling getData. The server-reported total decides when load-more stops fetching.
 */
package com.alretra.yidao.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.alretra.yidao.R;
import com.alretra.yidao.adapter.ArtistCourseAdapter;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityPayedCourseBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.PayCourseBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.ArtistCourseModel;
import com.alretra.yidao.utils.MoneyUtil;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;
import com.alretra.yidao.widget.LinearDividerItemView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import teach.sudao.com.httplibrary.ErrorResult;

public class PayedCourseActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private ActivityPayedCourseBinding mBinding;
    private ArtistCourseAdapter mAdapter;
    private View emptyView;
    /**
     * Page size sent with each request, and the step by which offset advances or steps back;
     * onRefresh restores it to 10.
     */
    private int limit = 10;
    /**
     * Item count from the last successful response, which onLoadMore compares the next offset
     * against. It stays 0 until a response arrives, so an earlier load-more gives 0 + 10 ≥ 0 and
     * only shows the toast.
     */
    private int total = 0;
    /**
     * Start index of the page most recently requested; 0 means the first page.
     */
    private int offset = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payed_course;
    }

    @Override
    public void initView() {
        mBinding = (ActivityPayedCourseBinding) viewDataBinding;
        emptyView=mBinding.getRoot().findViewById(R.id.emptyView);
        ToolBarUtil.setToolBarBackIcon(this,mBinding.llToolBar.toolBar);
        mBinding.llToolBar.tvToolBarCenter.setText("我购买的课程");
        mBinding.swipeLayout.setOnRefreshListener(this);
        mBinding.swipeLayout.setOnLoadMoreListener(this);
        getData();
    }

    private void getData() {
        // The offset is captured because a refresh or another load-more can change the field
        // before this callback runs. The failure branch compares against it so it only undoes its
        // own step: a request at 20 that fails after a refresh set offset to 0 sees 20 != 0 and
        // subtracts nothing.
        final int requestOffset = offset;
        Call<ListResponse<PayCourseBean>> call=HttpUtil.getUserService().getPayCourseList(offset, limit);
        call.enqueue(new CommonCallback<ListResponse<PayCourseBean>>() {
            @Override
            public void onFail(ErrorResult error) {
                super.onFail(error);
                // Step back so the next load-more asks for the same page again.
                if (requestOffset > 0 && offset == requestOffset) {
                    offset -= limit;
                }
            }

            @Override
            public void onSuccess(ListResponse<PayCourseBean> result) {
                // Both spinners stop here, whichever gesture started the request.
                mBinding.swipeLayout.setRefreshing(false);
                mBinding.swipeLayout.setLoadingMore(false);
                // A null result shows the empty view and leaves total and the adapter untouched.
                if (result==null){
                    emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                total= result.getTotal();
                if (result.getItems()!=null&&result.getItems().size()>0){
                    List<ArtistCourseModel> list=convertList(result.getItems());
                    initCourseList(list);
                    emptyView.setVisibility(View.GONE);
                }else{
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initCourseList(List<ArtistCourseModel> list) {
        // The first non-empty page builds the layout manager, the adapter and a single divider
        // decoration. Later pages, including a refresh's first page, go to update together with
        // the current offset, so the divider is added only once.
        if (mAdapter==null){
            LinearDividerItemView divider = new LinearDividerItemView(PayedCourseActivity.this, 1);
            divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_item_divider_dark));
            mAdapter=new ArtistCourseAdapter(this,list);
            LinearLayoutManager layoutManager=new LinearLayoutManager(this);
            mBinding.swipeTarget.setLayoutManager(layoutManager);
            mBinding.swipeTarget.setAdapter(mAdapter);
            mBinding.swipeTarget.addItemDecoration(divider);
        }else{
            mAdapter.update(list,offset);
        }
    }


    private List<ArtistCourseModel> convertList(List<PayCourseBean> items) {
        List<ArtistCourseModel> list=new ArrayList<>();
        for (PayCourseBean bean:items){
            ArtistCourseModel model=new ArtistCourseModel();
            model.setCourseId(bean.getOnlineCourseId());
            model.setCover(bean.getCover());
            model.setName(bean.getName());
            // The shown play count is the base number plus the real plays: 100 and 25 give "125".
            int playTimes=bean.getPlayCardinalityNumber()+bean.getPlayNumber();
            model.setPlayTimes(String.valueOf(playTimes));
            // Only the exact flag "YES" shows a price, made of the currency string followed by
            // MoneyUtil's formatting. Any other value, including null, shows the fixed label
            // instead.
            if ("YES".equals(bean.getChargesOrNot())){
                model.setPrice(getResources().getString(R.string.rmb)+ MoneyUtil.formatPrice(bean.getPrice()));
            }else{
                model.setPrice("欣赏");
            }
            list.add(model);
        }
        return list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh() {
        // Goes back to the first page. Once the adapter exists, this response reaches update with
        // offset 0.
        offset = 0;
        limit = 10;
        getData();
    }

    @Override
    public void onLoadMore() {
        // The offset advances by one page first, then the code decides whether to fetch. With
        // total 23, offset 10 becomes 20 and fetches, while offset 20 becomes 30 ≥ 23 and only
        // shows the toast.
        offset = offset + limit;
        if (offset >= total) {
            ToastUtil.showToast(this, "没有更多数据了");
        } else {
            getData();
        }
        // Cleared at once because the toast branch sends no request whose callback could stop the
        // spinner.
        mBinding.swipeLayout.setLoadingMore(false);
    }
}
