/*
 * Shows one paged list of audio or video items, either the user's published talent-show items or
 * their play history, chosen by the NormalType array in the arguments. Pull-to-refresh loads from
 * offset 0, and load-more uses the adapter's item count as the next offset. Each server item is
 * mapped to a TypeAllModel for AudioVideoItemAdapter. A page loaded from offset 0 replaces the
 * adapter data; any other page is appended.
 */
package com.alretra.yidao.fragment;

import android.os.Bundle;

import com.alretra.yidao.adapter.AudioVideoItemAdapter;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.base.BaseListFragment;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.constant.MediaType;
import com.alretra.yidao.constant.NormalType;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.PlayHistoryBean;
import com.alretra.yidao.http.bean.TalentShowItemBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.LabelModel;
import com.alretra.yidao.model.TypeAllModel;
import com.alretra.yidao.utils.StringUtil;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 音视频
 *
 */
public class VideoAudioFragment extends BaseListFragment {

    /**
     * Fragment arguments: element 0 picks the list kind (Send or History), element 1 the media
     * type sent to the server.
     */
    private NormalType[] types;

    private BaseBindingAdapter adapter;


    /**
     * @param type [0]:列表类型（发布、历史记录）;[1]:视频或音频
     */
    public static BaseFragment newInstance(NormalType... type) {

        BaseFragment fragment = new VideoAudioFragment();
        Bundle args = new Bundle();
        // The varargs array is stored as one serializable value and read back as a NormalType[] in
        // initData.
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.recyclerView.setPullRefreshEnable(true);
        binding.recyclerView.setPushRefreshEnable(true);
        binding.recyclerView.setEmptyRecyclerCallback(new EmptyRecyclerCallback() {
            @Override
            public void onLoadMore() {
                // For example, with 15 items shown and more on the server, the next request uses
                // offset 15; otherwise the loading indicator is just closed.
                if (adapter.canLoadMore()) {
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

    @Override
    public void initData() {
        // types is assigned here because every load path indexes it.
        types = (NormalType[]) getArguments().getSerializable("type");
        adapter = new AudioVideoItemAdapter(getContext());
        binding.recyclerView.clearDecoration();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.refresh();
    }

    private void getData(int offset) {
        // Only Send and History load anything; any other list kind makes no request.
        switch (types[0]) {
            case Send:
                getSendList(offset);
                break;
            case History:
                getHistory(offset);
                break;
        }
    }

    private void getHistory(int offset) {
        // The media name is lowercased for this endpoint, so VIDEO is sent as "video"; pages are
        // 15 items.
        Call<ListResponse<PlayHistoryBean>> call = HttpUtil.getUserService().getPlayHistoryList(types[1].name().toLowerCase(), offset, 15);
        call.enqueue(new CommonCallback<ListResponse<PlayHistoryBean>>() {
            @Override
            public void onSuccess(ListResponse<PlayHistoryBean> result) {
                // Loading is marked complete before the null check, so the indicator stops even
                // when the result is null.
                binding.recyclerView.setPullLoadMoreCompleted();
                if (result != null) {
                    adapter.setTotalSize(result.getTotal());

                    if (offset == 0) {
                        adapter.getmData().clear();
                    }

                    List<PlayHistoryBean> items = result.getItems();
                    if (items != null && items.size() > 0) {
                        List<TypeAllModel> list = convertHistory(items);
                        adapter.getmData().addAll(list);
                    }
                    // Notified even when the page is empty, so a refresh that cleared the data
                    // shows the empty list.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Builds one model per history entry that has extInfo and skips entries without it; the kind
     * comes from the playType prefix.
     */
    private List<TypeAllModel> convertHistory(List<PlayHistoryBean> items) {
        List<TypeAllModel> list = new ArrayList<>();
        for (PlayHistoryBean item : items) {
            TypeAllModel model = new TypeAllModel();
            PlayHistoryBean.ExtInfoBean extInfo = item.getExtInfo();
            if (extInfo != null) {
                model.setTitle(extInfo.getName());
                model.setTime(StringUtil.formatTime(extInfo.getResourceDuration(), "mm:ss"));
                model.setImg(extInfo.getCover());
                if (item.getPlayType().startsWith("show")) {//演艺秀
                    model.setAvatar(extInfo.getCover());
                    model.setType("VIDEO".equals(extInfo.getType()) ? MediaType.VIDEO : MediaType.AUDIO);
                    // The displayed play count is the sum of two counts, for example 120 + 30 =
                    // 150.
                    model.setTimes(extInfo.getPlayNumber() + extInfo.getPlayCardinalityNumber());
                    model.setToType(AVPlayEnterType.TALENTSHOW);
                    model.setId(extInfo.getTalentShowId());
                } else if (item.getPlayType().startsWith("work")) {//大师作品
                    model.setAvatar(extInfo.getThumbnail());
                    model.setTimes(extInfo.getPlayNumber() + extInfo.getPlayCardinalityNumber());
                    model.setType("VIDEO".equals(extInfo.getType()) ? MediaType.VIDEO : MediaType.AUDIO);
                    model.setToType(AVPlayEnterType.ARTIST);
                    model.setId(extInfo.getArtistDataId());
                } else {//课程
                    // Courses take avatar and image from the entry's extras, overriding the cover
                    // set above. The count is -1, and the media type comes from resourceType
                    // rather than type.
                    model.setAvatar(item.getExtras());
                    model.setImg(item.getExtras());
                    model.setTimes(-1);
                    model.setId(extInfo.getOnlineCourseId());
                    model.setPlayId(item.getExtId());
                    model.setType("VIDEO".equals(extInfo.getResourceType()) ? MediaType.VIDEO : MediaType.AUDIO);
                    model.setToType(AVPlayEnterType.COURSE);
                    // This second setPlayId call replaces the extId set a few lines earlier, so
                    // the course resource id is the one kept.
                    model.setPlayId(extInfo.getOnlineCourseResourceId());
                }
                list.add(model);
            }
        }
        return list;
    }

    private void getSendList(int offset) {
        // Unlike the history request, the media name is sent unchanged (for example "VIDEO").
        Call<ListResponse<TalentShowItemBean>> call = HttpUtil.getTalentShowService().getMyTalenShowList(types[1].name(), offset, 15);
        call.enqueue(new CommonCallback<ListResponse<TalentShowItemBean>>() {
            @Override
            public void onSuccess(ListResponse<TalentShowItemBean> result) {
                adapter.setTotalSize(result.getTotal());
                List<TypeAllModel> list = new ArrayList<>();
                for (int i = 0; i < result.getItems().size(); i++) {
                    TalentShowItemBean bean = result.getItems().get(i);
                    String avatar = bean.getPortalUserPhoto();
                    String img = bean.getCover();
                    String title = bean.getName();
                    TypeAllModel model = new TypeAllModel(
                            bean.getTalentShowId(),
                            avatar,
                            title,
                            bean.getPlayNumber() + bean.getPlayCardinalityNumber(),
                            "",
                            img,
                            StringUtil.formatTime(bean.getResourceDuration(), "mm:ss"),
                            "VIDEO".equals(bean.getType()) ? MediaType.VIDEO : MediaType.AUDIO,
                            "");
                    // Published items are marked deletable and shown with labels, which the
                    // history mapping does not do.
                    model.setDelect(true);
                    model.setLabel(true);
                    model.setToType(AVPlayEnterType.TALENTSHOW);
                    // 添加标签信息
                    List<TalentShowItemBean.LabelEntiBean> labelEntities = bean.getLabelEntities();
                    // Labels are attached only when the server sends a list; otherwise the model
                    // keeps its default.
                    if (labelEntities != null) {
                        ArrayList<LabelModel> labelList = new ArrayList<>();
                        for (TalentShowItemBean.LabelEntiBean labelEntiBean : labelEntities) {
                            LabelModel labelModel = new LabelModel();
                            labelModel.setLabelId(labelEntiBean.getLabelId());
                            labelModel.setLabelName(labelEntiBean.getLabelName());
                            labelList.add(labelModel);
                        }
                        model.setLabelModels(labelList);
                    }
                    list.add(model);
                }
                // The page is built first and the old data cleared afterwards, so a refresh
                // replaces the list in one notify.
                if (offset == 0) {
                    adapter.getmData().clear();
                }

                adapter.getmData().addAll(list);
                adapter.notifyDataSetChanged();
                binding.recyclerView.setPullLoadMoreCompleted();
            }
        });
    }

}
