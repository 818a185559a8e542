/*
 * Lists the user's card purchase records with refresh and load-more. The activity owns one list,
 * which is handed to the adapter when the adapter is created. Every fetch uses the size of that
 * list as the paging offset, appends the returned items to it and asks the adapter to redraw. The
 * user id for each request comes from the profile JSON cached in preferences under "profile".
 */
package com.alretra.yidao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.alretra.yidao.R;
import com.alretra.yidao.adapter.PurchaseRecordsAdapter;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityPurchaseRecordsBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.PuchAseRecordsBean;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.ToolBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import teach.sudao.com.httplibrary.ErrorResult;

public class PurchaseRecordsActivity extends BaseActivity implements OnRefreshListener,
        OnLoadMoreListener, View.OnClickListener {
    private ActivityPurchaseRecordsBinding binding;
    /**
     * Holds every loaded record. Its size is the offset sent with the next request, so it must
     * grow only by what the server returned.
     */
    private List<PuchAseRecordsBean> list = new ArrayList<>();
    private PurchaseRecordsAdapter purchaseRecordsAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_records;
    }



    @Override
    public void initView() {
        binding= (ActivityPurchaseRecordsBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this,binding.llToolBar.toolBar);
        binding.llToolBar.tvToolBarCenter.setText("购卡记录");
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives this same list instance while it is still empty; records arrive
        // later through updata.
        purchaseRecordsAdapter=new PurchaseRecordsAdapter(this,list);
        binding.swipeTarget.setAdapter(purchaseRecordsAdapter);
    }

    @Override
    public void initData() {
        getData();

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.swipeLayout.setOnRefreshListener(this);
        binding.swipeLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onLoadMore() {
        getData();
    }

    @Override
    public void onRefresh() {
        // Clearing first makes list.size() zero, so the refresh asks for the first records again
        // and the response replaces the old records rather than duplicating them.
        list.clear();
        getData();

    }

    private void getData() {
        // The user id is parsed on each fetch from the profile JSON saved under "profile", which
        // RegisterActivity writes after sign-up.
        String userJson = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(userJson, UserBean.class);
        long userId=userBean.getUserId();
        // No page size is sent; the offset is simply how many records are already held. With 20
        // records loaded, the request starts from index 20.
        Call<ListResponse<PuchAseRecordsBean>> call=HttpUtil.getMemberService().getPuchAseRecords(userId,list.size());
        call.enqueue(new CommonCallback<ListResponse<PuchAseRecordsBean>>() {
            @Override
            public void onSuccess(ListResponse<PuchAseRecordsBean> result) {
                binding.swipeLayout.setLoadingMore(false);
                binding.swipeLayout.setRefreshing(false);
                // A null or empty result leaves the list as it is, so a load-more past the end
                // changes nothing.
                if (result!=null&&result.getItems().size()>0) {
                    list.addAll(result.getItems());
                    purchaseRecordsAdapter.updata(list);
                }

            }

            @Override
            public void onFail(ErrorResult error) {
                super.onFail(error);
                // A failure also stops both spinners, so the layout does not stay in its loading
                // state.
                binding.swipeLayout.setLoadingMore(false);
                binding.swipeLayout.setRefreshing(false);
            }
        });

    }
}
