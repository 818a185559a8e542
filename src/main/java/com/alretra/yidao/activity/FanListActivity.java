/*
 * Shows a paged list of the user's followers or followed accounts, chosen by the NormalType passed
 * under the "type" extra. A refresh loads from offset 0, and load-more continues from offset until
 * the adapter's total is reached. Both fetches map server entries to FanModel rows, clear the
 * adapter on the first page, record the total and advance offset. They differ in the endpoint, the
 * one-way relation stored on each row, and whether an empty nickname falls back to the user name.
 */
package com.alretra.yidao.activity;

import android.text.TextUtils;

import com.alretra.yidao.adapter.FanAdapter;
import com.alretra.yidao.base.BaseListActivity;
import com.alretra.yidao.constant.AttentionType;
import com.alretra.yidao.constant.NormalType;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.AttentionBean;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.FanModel;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerCallback;

import java.util.ArrayList;
import java.util.List;

public class FanListActivity extends BaseListActivity {
    /**
     * Decides the title and which endpoint getData calls.
     */
    private NormalType type;

    private FanAdapter adapter;

    /**
     * Count of items received so far across pages, including entries dropped for a missing user;
     * it becomes the next request's start index.
     */
    private int offset;

    @Override
    public void initView() {
        super.initView();

        type = (NormalType) getIntent().getSerializableExtra("type");

        adapter = new FanAdapter(this);
        adapter.setType(type);
        binding.recyclerView.clearDecoration();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Pull-to-refresh and load-more are both enabled; their events arrive through the callback
        // below.
        binding.recyclerView.setPushRefreshEnable(true);
        binding.recyclerView.setPullRefreshEnable(true);
        binding.recyclerView.setEmptyRecyclerCallback(new EmptyRecyclerCallback() {
            @Override
            public void onComplate() {

            }

            @Override
            public void onLoadMore() {
                // The next page starts at the count of items the server has returned. Loading stops
                // once that count reaches the server total.
                if (adapter.getTotalSize() > offset) {
                    getData(offset);
                } else {
                    binding.recyclerView.setPullLoadMoreCompleted();
                }
            }

            // A refresh reloads from the beginning, and index 0 also makes the response clear the
            // existing rows.
            @Override
            public void onStart() {
                getData(0);
            }
        });
    }

    @Override
    public void initData() {
        binding.recyclerView.refresh();
        // Only Fan and Attention set a title.
        switch (type) {
            case Fan:
                binding.toolBarb.tvToolBarCenter.setText("我的粉丝");
                break;
            case Attention:
                binding.toolBarb.tvToolBarCenter.setText("我的关注");

                break;
        }

    }

    /**
     * The index passed on is an item offset, not a page number.
     */
    private void getData(int index) {
        switch (type) {
            case Fan:
                getAttentionFansList(index);
                break;
            case Attention:
                getAttentionList(index);
                break;
        }
    }

    private void getAttentionList(final int index) {
        // Index is an item offset and 15 is the page size. With 30 items returned, the next request
        // is (30, 15).
        HttpUtil.getAttentionService().getAttentionList(index, 15).enqueue(new CommonCallback<ListResponse<AttentionBean>>() {
            @Override
            public void onSuccess(ListResponse<AttentionBean> result) {
                List<FanModel> list = new ArrayList<>();
                for (int i = 0; i < result.getItems().size(); i++) {
                    AttentionBean attentionBean = result.getItems().get(i);
                    UserBean user = attentionBean.getUser();
                    // Entries without a user are skipped but still count toward offset below.
                    if (user != null) {
                        long userId = 0;
                        String avatar = "";
                        String nickname = "";
                        // ARTIST entries take the artist id, avatar link and name. PORTAL_USER
                        // entries take the user id and photo, and fall back to the user name when
                        // the nickname is empty. Any other type still produces a row with id 0 and
                        // empty text.
                        if ("ARTIST".equals(attentionBean.getFollowType())) {
                            userId = user.getArtistId();
                            avatar = user.getAvatarLink();
                            nickname = user.getName();
                        } else if ("PORTAL_USER".equals(attentionBean.getFollowType())) {
                            userId = user.getUserId();
                            avatar = user.getPhoto();
                            if (TextUtils.isEmpty(user.getNickname())) {
                                nickname = user.getUserName();
                            } else {
                                nickname = user.getNickname();
                            }
                        }
                        FanModel fanModel = new FanModel(userId, avatar, nickname, "粉丝  " + attentionBean.getFansNums(), attentionBean.getFollowType());
                        // A one-way link here is Attention_To, since these are accounts the user
                        // follows.
                        fanModel.setAttentionType(attentionBean.isFollowBoth() ? AttentionType.Attention_Both : AttentionType.Attention_To);
                        fanModel.setH5Url(attentionBean.getAppSpaceH5Url());
                        fanModel.setShareLink(attentionBean.getWxSpaceH5Url());
                        list.add(fanModel);
                    }
                }

                // Index 0 means a fresh load, so old rows are dropped before the new page is
                // added.
                if (index == 0)
                    adapter.getmData().clear();
                adapter.setTotalSize(result.getTotal());
                adapter.getmData().addAll(list);
                // For example, index 15 with 15 items returned gives offset 30, which onLoadMore
                // compares with the total.
                offset = index + result.getItems().size();
                adapter.notifyDataSetChanged();
                binding.recyclerView.setPullLoadMoreCompleted();
            }
        });
    }

    private void getAttentionFansList(final int index) {
        HttpUtil.getAttentionService().getAttentionFansList(index, 15).enqueue(new CommonCallback<ListResponse<AttentionBean>>() {
            @Override
            public void onSuccess(ListResponse<AttentionBean> result) {
                List<FanModel> list = new ArrayList<>();
                for (int i = 0; i < result.getItems().size(); i++) {
                    AttentionBean attentionBean = result.getItems().get(i);
                    UserBean user = attentionBean.getUser();
                    if (user != null) {
                        long userId = 0;
                        String avatar = "";
                        String nickname = "";
                        if ("ARTIST".equals(attentionBean.getFollowType())) {
                            userId = user.getArtistId();
                            avatar = user.getAvatarLink();
                            nickname = user.getName();

                        } else if ("PORTAL_USER".equals(attentionBean.getFollowType())) {
                            userId = user.getUserId();
                            avatar = user.getPhoto();
                            // Unlike the followed list, the nickname is used as given, with no
                            // fallback to the user name.
                            nickname = user.getNickname();
                        }
                        FanModel fanModel = new FanModel(userId, avatar, nickname, "粉丝  " + attentionBean.getFansNums(), attentionBean.getFollowType());
                        // A one-way link here is Attention_From, since these accounts follow the
                        // user.
                        fanModel.setAttentionType(attentionBean.isFollowBoth() ? AttentionType.Attention_Both : AttentionType.Attention_From);
                        fanModel.setH5Url(attentionBean.getAppSpaceH5Url());
                        fanModel.setShareLink(attentionBean.getWxSpaceH5Url());
                        list.add(fanModel);
                    }
                }
                if (index == 0)
                    adapter.getmData().clear();
                adapter.setTotalSize(result.getTotal());
                adapter.getmData().addAll(list);
                // Offset advances by the raw item count, as in getAttentionList.
                offset = index + result.getItems().size();
                adapter.notifyDataSetChanged();
                binding.recyclerView.setPullLoadMoreCompleted();
            }
        });

    }
}
