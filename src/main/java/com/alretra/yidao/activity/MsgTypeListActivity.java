/*
 * Shows one category of notifications, chosen by the "type" intent extra, paged from the server 15
 * items at a time. System and coupon notices go to a SystemCouponAdapter, and likes and comments
 * go to a ZanCommentAdapter. getData turns each page into the matching model. The refresh callback
 * loads offset 0, which replaces the adapter's data. Load-more passes the current item count as
 * the offset and appends, until the item count reaches the total the server reported.
 */
package com.alretra.yidao.activity;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.SystemCouponAdapter;
import com.alretra.yidao.adapter.ZanCommentAdapter;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.base.BaseListActivity;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.constant.MsgType;
import com.alretra.yidao.decoration.LinearVerticalDecoration;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.NotifyMessageResonseBenan;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.SystemCouponModel;
import com.alretra.yidao.model.ZanCommentModel;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.StringUtil;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MsgTypeListActivity extends BaseListActivity {

    /**
     * Passed to SystemCouponAdapter in initData; zanList plays the same role for
     * ZanCommentAdapter.
     */
    public List<SystemCouponModel> systemList;
    public List<ZanCommentModel> zanList;
    /**
     * Typed as the base adapter so both branches share the paging code that uses getTotalSize,
     * getItemCount and getmData.
     */
    private BaseBindingAdapter adapter;

    @Override
    public void initView() {
        super.initView();
        String value = getIntent().getStringExtra("value");
        // The title is the row name passed from MsgListActivity as "value".
        binding.toolBarb.tvToolBarCenter.setText(value);
        binding.recyclerView.setPushRefreshEnable(true);
        binding.recyclerView.setPullRefreshEnable(true);
    }

    @Override
    public void initData() {
        // The same extra is read again in getData to decide how each page is converted.
        final MsgType msgType = (MsgType) getIntent().getSerializableExtra("type");
        systemList = new ArrayList<>();
        zanList = new ArrayList<>();
        switch (msgType) {
            case SYSTEM_NOTIFY:
            case COUPONS_NOTIFY:
                binding.recyclerView.setPushRefreshEnable(true);
                binding.recyclerView.setPullRefreshEnable(true);
                adapter = new SystemCouponAdapter(activity, systemList);
                break;
            case PRAISE_NOTIFY:
            case REVIEW_NOTIFY:
                binding.recyclerView.setPushRefreshEnable(true);
                binding.recyclerView.setPullRefreshEnable(true);
                adapter = new ZanCommentAdapter(activity, zanList);
                break;
        }
        binding.recyclerView.clearDecoration();
        binding.recyclerView.addDecoration(new LinearVerticalDecoration(activity, R.drawable.line_trans5));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.refresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.recyclerView.setEmptyRecyclerCallback(new EmptyRecyclerCallback() {
            @Override
            public void onStart() {
                // A refresh always restarts at offset 0, which makes getData clear the adapter's
                // data before adding the new page.
                getData(0);
            }

            @Override
            public void onComplate() {
            }

            @Override
            public void onLoadMore() {
                // Example: with a total of 40 and 30 items shown, offset 30 is requested; with 40
                // shown, no request is made and the loading state is ended instead.
                if (adapter.getTotalSize() > adapter.getItemCount()) {
                    getData(adapter.getItemCount());
                } else {
                    binding.recyclerView.setPullLoadMoreCompleted();
                }
            }
        });
    }

    public void getData(final int offset) {
        final MsgType msgType = (MsgType) getIntent().getSerializableExtra("type");
        String userJson = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(userJson, UserBean.class);
        // The user id comes from the profile JSON stored under "profile" and parsed with Gson.
        long userId = userBean.getUserId();
        // The page size is fixed at 15, and the category travels by its enum name.
        Call<ListResponse<NotifyMessageResonseBenan>> call = HttpUtil.getUserService().notifyMessage(offset, 15, userId, msgType.name());
        call.enqueue(new CommonCallback<ListResponse<NotifyMessageResonseBenan>>() {
            @Override
            public void onSuccess(ListResponse<NotifyMessageResonseBenan> result) {
                // A null body changes nothing.
                if (result != null) {

                    switch (msgType) {
                        case SYSTEM_NOTIFY:
                        case COUPONS_NOTIFY:
                            List<SystemCouponModel> sList = new ArrayList<>();
                            for (int i = 0; i < result.getItems().size(); i++) {
                                SystemCouponModel systemCouponModel = new SystemCouponModel(result.getItems().get(i).getDescription(), (MsgType) getIntent().getSerializableExtra("type"));
                                String releationType = result.getItems().get(i).getReleationType();
                                // A missing relation type is stored as an empty string, so the
                                // model never holds null there.
                                systemCouponModel.setReleationType(releationType == null ? "" : releationType);
                                systemCouponModel.setReleationId(result.getItems().get(i).getReleationId());
                                String link = result.getItems().get(i).getLink();
                                // The H5 URL is set only when the server supplied a link.
                                if (link != null) {
                                    systemCouponModel.setH5Url(link);
                                }
                                sList.add(systemCouponModel);
                            }
                            // The server's total is stored so onLoadMore can tell whether more
                            // pages remain.
                            adapter.setTotalSize(result.getTotal());
                            // Offset 0 means a refresh, so old items are dropped before the new
                            // page is added; any other offset appends.
                            if (offset == 0) {
                                adapter.getmData().clear();
                            }
                            adapter.getmData().addAll(sList);
                            adapter.notifyDataSetChanged();
                            // Ends the loading indicator after the list has been updated.
                            binding.recyclerView.setPullLoadMoreCompleted();
                            break;
                        case PRAISE_NOTIFY:
                        case REVIEW_NOTIFY:
                            List<ZanCommentModel> zList = new ArrayList<>();
                            for (int i = 0; i < result.getItems().size(); i++) {
                                // Sender time is formatted as yyyy-MM-dd HH:mm before it reaches
                                // the model.
                                ZanCommentModel model = new ZanCommentModel(result.getItems().get(i).getSenderPhoto()
                                        , result.getItems().get(i).getSenderName(), StringUtil.formatTime(result.getItems().get(i).getSenderTime(), "yyyy-MM-dd HH:mm")
                                        , result.getItems().get(i).getDescription(), result.getItems().get(i).getProductThumbnail());
                                model.setId(result.getItems().get(i).getReleationId());
                                // Every like or comment item gets the TALENTSHOW enter type, with
                                // the relation id as its id.
                                model.setType(AVPlayEnterType.TALENTSHOW);
                                zList.add(model);
                            }
                            adapter.setTotalSize(result.getTotal());
                            // Same rule as the system branch: a refresh replaces the data and a
                            // later page appends.
                            if (offset == 0) {
                                adapter.getmData().clear();
                            }
                            adapter.getmData().addAll(zList);
                            adapter.notifyDataSetChanged();
                            binding.recyclerView.setPullLoadMoreCompleted();
                            break;
                    }
                }
            }
        });

    }

}
