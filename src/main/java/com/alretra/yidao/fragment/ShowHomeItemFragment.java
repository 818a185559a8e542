/*
 * Shows a paged list of talent-show entries for one label, and optionally one activity, fetched 15
 * at a time and turned into author/media model pairs for ShowHomeAdapter. initData reads the
 * arguments set by newInstance, registers with EventBus and starts the first load. The recycler
 * callback then calls getData with offset 0 on refresh and with the current item count on
 * load-more. Each author's follow state is written into the shared FollowInstance map, which the
 * list reads when drawn. Follow, attention, add-show and show events either reload the list or
 * redraw it, and the sort set by the parent tab fragment is read at request time.
 */
package com.alretra.yidao.fragment;

import android.os.Bundle;

import com.alretra.yidao.adapter.ShowHomeAdapter;
import com.alretra.yidao.base.BaseListFragment;
import com.alretra.yidao.bean.Sort;
import com.alretra.yidao.constant.AttentionType;
import com.alretra.yidao.constant.MediaType;
import com.alretra.yidao.event.AddShowEvent;
import com.alretra.yidao.event.AttentionEvent;
import com.alretra.yidao.event.FollowEvent;
import com.alretra.yidao.event.ShowEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.Lable;
import com.alretra.yidao.http.bean.TalentShowItemBean;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.instant.FollowInstance;
import com.alretra.yidao.model.FanModel;
import com.alretra.yidao.model.ShowHomeItemModel;
import com.alretra.yidao.model.TypeAllModel;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.TimeUtil;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowHomeItemFragment extends BaseListFragment {

    private List<ShowHomeItemModel> list;

    private ShowHomeAdapter adapter;
    private Sort sort;
    /**
     * A labelId of -1 means every label: getData then sends an empty label filter.
     */
    private int labelId;
    /**
     * Stays 0 when built with the one-argument newInstance, because getLong falls back to 0; only
     * values above 0 are sent as a filter.
     */
    private long activityId;

    public static ShowHomeItemFragment newInstance(int value) {
        ShowHomeItemFragment fragment = new ShowHomeItemFragment();
        Bundle b = new Bundle();
        b.putInt("value", value);
        fragment.setArguments(b);
        return fragment;
    }

    public static ShowHomeItemFragment newInstance(int value, long activityId) {
        ShowHomeItemFragment fragment = new ShowHomeItemFragment();
        Bundle b = new Bundle();
        b.putInt("value", value);
        b.putLong("activityId", activityId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so events are only handled while the
        // fragment exists.
        EventBus.getDefault().register(this);
        labelId = getArguments().getInt("value");
        activityId = getArguments().getLong("activityId");
        list = new ArrayList<>();
        adapter = new ShowHomeAdapter(getContext(), list);
        binding.recyclerView.clearDecoration();
        binding.recyclerView.setAdapter(adapter);
        // Starts the first load through the recycler's refresh path, which leads to the callback's
        // onStart and getData(0).
        binding.recyclerView.refresh();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AttentionEvent(AttentionEvent event) {
        // Follow state lives in the shared map, so a redraw is enough to show the change.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddShowEvent(AddShowEvent event) {
        List<Lable> list = event.getList();
        for (Lable item : list) {
            // Reloads only when the new show carries this tab's label; one match is enough, so the
            // loop stops there.
            if (item.getLabelId() == (labelId)) {
                binding.recyclerView.refresh();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ModifyFollow(FollowEvent event) {
        List<ShowHomeItemModel> showHomeItemModels = adapter.getmData();
        // The same author can own several rows; each match writes the same value into the shared
        // map, so repeats do no harm.
        for (ShowHomeItemModel item : showHomeItemModels) {
            long userId = item.getFanModel().getId();
            if (event.getUserId() == userId) {
                putAttentionType(event.getUserId(), event.isFollow());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshShow(ShowEvent event) {
        binding.recyclerView.refresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Enables both pull-to-refresh and push-to-load-more; both are handled in the callback
        // below.
        binding.recyclerView.setPullRefreshEnable(true);
        binding.recyclerView.setPushRefreshEnable(true);
        binding.recyclerView.setEmptyRecyclerCallback(new EmptyRecyclerCallback() {
            @Override
            public void onLoadMore() {
                if (adapter.canLoadMore()) {
                    // The current item count becomes the next offset: after two pages of 15 the
                    // next request starts at 30.
                    getData(adapter.getItemCount());
                } else {
                    binding.recyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onStart() {
                getData(0);
            }

            @Override
            public void onComplate() {

            }
        });
    }

    private void getData(final int offset) {
        // Label -1, no sort and an activity id of 0 or less are each sent as an empty string;
        // order is always DESC and the page size is 15.
        HttpUtil.getTalentShowService().getTalentShowList(labelId == -1 ? "" : String.valueOf(labelId), sort == null ? "" : sort.type, "DESC", offset, 15,activityId>0?String.valueOf(activityId):"").enqueue(new CommonCallback<ListResponse<TalentShowItemBean>>() {
            @Override
            public void onSuccess(ListResponse<TalentShowItemBean> result) {
                adapter.setTotalSize(result.getTotal());
                List<ShowHomeItemModel> list = new ArrayList<>();
                for (int i = 0; i < result.getItems().size(); i++) {
                    TalentShowItemBean item = result.getItems().get(i);
                    // Records the author's follow state before the row is built, so the adapter
                    // can find it when it draws the row.
                    putAttentionType(item.getPortalUserId(), item.isFollow());
                    long id = item.getPortalUserId();
                    String avatar = item.getPortalUserPhoto();
                    String name = item.getPortalUserName();
                    FanModel fanModel = new FanModel(id, avatar, name, "粉丝  " + item.getFansNumber(), "PORTAL_USER");
                    fanModel.setShowLine(false);
                    fanModel.setH5Url(item.getAppSpaceH5Url());
                    fanModel.setShareLink(item.getWxSpaceH5Url());

                    String img = item.getCover();
                    String title = item.getName();
                    item.getIntroduction();


                    // Shown play count is the real count plus the base number, e.g. 120 + 1000 =
                    // 1120; duration is formatted as mm:ss, and any type other than "VIDEO" is
                    // treated as audio.
                    TypeAllModel typeAllModel = new TypeAllModel(item.getTalentShowId(), avatar, title, (item.getPlayNumber() + item.getPlayCardinalityNumber()), "", img, TimeUtil.long2String(item.getResourceDuration(), "mm:ss"), "VIDEO".equals(item.getType()) ? MediaType.VIDEO : MediaType.AUDIO, "");
                    typeAllModel.setH5Url(item.getAppSpaceH5Url());
                    typeAllModel.setShareLink(item.getWxSpaceH5Url());
                    typeAllModel.setIntroduction(item.getIntroduction());

                    // Likes are shown the same way, as base number plus real count.
                    typeAllModel.setPraiseNum(String.valueOf(item.getLikeCardinalityNumber()+item.getLikeNumber()));
                    typeAllModel.setCommentNum(String.valueOf(item.getEvaluateNumber()));
                    // A praiseId of -1 means the user has not liked the item; any other value
                    // marks it as liked.
                    if(item.getPraiseId()==-1){
                        typeAllModel.setPraised(false);
                    }else{
                        typeAllModel.setPraised(true);
                    }
                    list.add(new ShowHomeItemModel(fanModel, typeAllModel));
                }

                // A first page replaces the rows and a later page is appended, which keeps the
                // item-count offset in step with the server.
                if (offset == 0) {
                    adapter.getmData().clear();
                }
                adapter.getmData().addAll(list);
                adapter.notifyDataSetChanged();
                // Ends the refresh or load-more indicator once the rows are in place.
                binding.recyclerView.setPullLoadMoreCompleted();
            }
        });
    }

    /**
     * Acts only when a user is logged in, and skips the user's own id taken from the stored
     * profile JSON; if that profile cannot be parsed, every user is written. Keys are
     * "PORTAL_USER" plus the id, the same type string given to FanModel.
     */
    private void putAttentionType(long userId, boolean isAttention) {
        if (APPHelper.isLogin()) {
            String json = SPHelper.getString("profile", "");
            UserBean bean = GsonHelper.fromJSON(json, UserBean.class);
            if (bean == null || userId != bean.getUserId()) {
                FollowInstance.getInstance().getAttentionTypeMap().put("PORTAL_USER" + userId, isAttention ? AttentionType.Attention_To : AttentionType.No_Attention);
            }
        }
    }

    public Sort getSort() {
        return sort;
    }

    /**
     * Only stores the sort; callers call fresh to reload with it.
     */
    public void setSort(Sort sort) {
        this.sort = sort;
    }

    public void fresh() {
        // Guards against a call that arrives before the view is bound.
        if (binding.recyclerView != null) {

            binding.recyclerView.refresh();
        }
    }

}
