/*
 * Binds talent-show home rows and handles their follow, praise, avatar and play actions. Each row
 * pairs a poster's FanModel with a TypeAllModel work. Follow state lives in the shared
 * FollowInstance map, keyed by user type joined with user id. Binding reads that map, and the
 * follow calls write it before posting an AttentionEvent. Praise clicks on the video and audio
 * sub-layouts call the praise or cancel service; on success they change the model's flag and count
 * and redraw the whole list. Actions that need an account send a logged-out user to the login
 * screen instead.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.clickevent.FanEvent;
import com.alretra.yidao.adapter.clickevent.MediaEvent;
import com.alretra.yidao.adapter.clickevent.ShowHomeEvent;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.constant.AttentionType;
import com.alretra.yidao.constant.AttentionUtil;
import com.alretra.yidao.databinding.ItemShowHomeBinding;
import com.alretra.yidao.event.AttentionEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.AttentionBody;
import com.alretra.yidao.http.request.WorkItemRequest;
import com.alretra.yidao.http.response.ResultResponse;
import com.alretra.yidao.http.response.WorkItemResponse;
import com.alretra.yidao.instant.FollowInstance;
import com.alretra.yidao.model.FanModel;
import com.alretra.yidao.model.ShareModel;
import com.alretra.yidao.model.ShowHomeItemModel;
import com.alretra.yidao.model.TypeAllModel;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ShowHomeAdapter extends BaseBindingAdapter<ShowHomeItemModel, ItemShowHomeBinding> implements FanEvent, MediaEvent {
    /**
     * These three fields are overwritten on every bind, so they hold the values of whichever row
     * was bound last.
     */
    private long userId;
    private long talentShowId;
    private TypeAllModel mTypeAllModel;
    private Context mContext;

    /**
     * Both constructors set mContext, which login redirects and avatar navigation use.
     */
    public ShowHomeAdapter(Context context, List<ShowHomeItemModel> data) {
        super(context, data);
        mContext = context;
    }

    public ShowHomeAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_show_home;
    }

    @Override
    protected void onBindingItem(ItemShowHomeBinding binding, final ShowHomeItemModel item, final int position) {
        userId = item.getFanModel().getId();
        talentShowId = item.getTypeAllModel().getId();
        mTypeAllModel = item.getTypeAllModel();
        // The adapter is passed twice, once for each event interface it implements, so the row's
        // event object calls back into attention, onAtavar and play in this class.
        item.setEvent(new ShowHomeEvent(this, this));
        binding.setData(item);
        binding.executePendingBindings();

        //关注
        FanModel fanModel = item.getFanModel();
        Map<String, AttentionType> map = FollowInstance.getInstance().getAttentionTypeMap();
        // The logged-in user's profile is stored as JSON. When none parses, bean is null and the
        // row is treated as another user's.
        String json = SPHelper.getString("profile", "");
        UserBean bean = GsonHelper.fromJSON(json, UserBean.class);
        if (bean != null && fanModel.getId() == bean.getUserId()) {
            // A user cannot follow themselves. INVISIBLE rather than GONE keeps the button's space
            // in the row layout.
            binding.showUser.attention.setVisibility(View.INVISIBLE);
        } else {
            binding.showUser.attention.setVisibility(View.VISIBLE);
            AttentionType type = AttentionType.No_Attention;
            // The key is the user type and id joined as a string. A missing key means not
            // followed, so the default No_Attention is used.
            if (map.get(fanModel.getUserType() + fanModel.getId()) != null) {
                type = map.get(fanModel.getUserType() + fanModel.getId());
            }
            binding.showUser.attention.setCompoundDrawablesRelativeWithIntrinsicBounds(0, AttentionUtil.getAttentionType(type), 0, 0);
            // The button is selected only for Attention_To, so drawable, selected state and text
            // all come from the same type.
            binding.showUser.attention.setSelected(AttentionType.Attention_To == type ? true : false);
            binding.showUser.attention.setText(AttentionUtil.getText(type));
        }

        //点赞
        binding.itemVideo.tvVideoPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!APPHelper.isLogin()) {
                    NavigationUtil.gotoLoginActivity(mContext);
                } else {
                    // The model's current praise flag picks the call: a praised work is unpraised,
                    // any other work is praised.
                    if (item.getTypeAllModel().isPraised()) {
                        cancelPraise(item.getTypeAllModel(), position, item);
                    } else {
                        praise(item.getTypeAllModel(), position, item);
                    }
                }
            }
        });

        binding.itemAudio.tvAudioPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!APPHelper.isLogin()) {
                    NavigationUtil.gotoLoginActivity(mContext);
                } else {
                    if (item.getTypeAllModel().isPraised()) {
                        cancelPraise(item.getTypeAllModel(), position, item);
                    } else {
                        praise(item.getTypeAllModel(), position, item);
                    }
                }
            }
        });

    }


    //点赞
    private void praise(final TypeAllModel model, final int position, final ShowHomeItemModel item) {
        // The type name is compared with VIDEO; any type whose name is not VIDEO is sent as audio.
        String workType = model.getType().name().equals("VIDEO") ? "show_video" : "show_audio";
        String json = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(json, UserBean.class);
        // The profile is read again at click time, and the request carries the user's id, the work
        // type and the work id.
        WorkItemRequest request = new WorkItemRequest(userBean.getUserId(), workType, model.getId());
        // Only praise sets the master id, and it uses the same work id.
        request.setMasterId(model.getId());
        Call<WorkItemResponse> call = HttpUtil.getUserService().praise(request);
        call.enqueue(new CommonCallback<WorkItemResponse>() {
            @Override
            public void onSuccess(WorkItemResponse result) {
                model.setPraised(true);
                // The count is stored as text, so a count of 5 becomes 6 here. A non-numeric count
                // makes parseInt throw inside the callback.
                int number = Integer.parseInt(model.getPraiseNum());
                model.setPraiseNum(String.valueOf(number + 1));
                item.setTypeAllModel(model);
                // position was captured at bind time. The model is already changed in place, and
                // the full refresh redraws every row.
                getmData().set(position, item);
                notifyDataSetChanged();
            }
        });
    }

    private void cancelPraise(final TypeAllModel model, final int position, final ShowHomeItemModel item) {
        String workType = model.getType().name().equals("VIDEO") ? "show_video" : "show_audio";
        String json = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(json, UserBean.class);
        WorkItemRequest request = new WorkItemRequest(userBean.getUserId(), workType, model.getId());
        Call<WorkItemResponse> call = HttpUtil.getUserService().deletePraise(request);
        call.enqueue(new CommonCallback<WorkItemResponse>() {
            @Override
            public void onSuccess(WorkItemResponse result) {
                model.setPraised(false);
                int number = Integer.parseInt(model.getPraiseNum());
                // This mirrors praise: a count of 6 becomes 5.
                model.setPraiseNum(String.valueOf(number - 1));
                item.setTypeAllModel(model);
                getmData().set(position, item);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void attention(final FanModel fanModel) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(mContext);
        } else {
            Map<String, AttentionType> map = FollowInstance.getInstance().getAttentionTypeMap();
            AttentionType type = AttentionType.No_Attention;
            if (map.get(fanModel.getUserType() + fanModel.getId()) != null) {
                type = map.get(fanModel.getUserType() + fanModel.getId());
            }
            // Only the two listed types act, so any other attention type leaves the click without
            // effect.
            switch (type) {
                case Attention_To:
                    cancelAttention(fanModel);
                    break;
                case No_Attention:
                    addAttention(fanModel);
                    break;
            }
        }
    }

    private void addAttention(final FanModel fanModel) {
        HttpUtil.getAttentionService().
                addAttention(new AttentionBody(fanModel.getId(), fanModel.getUserType()))
                .enqueue(new CommonCallback<ResultResponse>() {
                    @Override
                    public void onSuccess(ResultResponse result) {
                        // The shared map changes only after the server accepts. The adapter does
                        // not redraw itself here; it posts an AttentionEvent on the default
                        // EventBus for subscribers instead.
                        FollowInstance.getInstance().getAttentionTypeMap().put(fanModel.getUserType() + fanModel.getId(), AttentionType.Attention_To);
                        EventBus.getDefault().post(new AttentionEvent());
                    }
                });
    }

    private void cancelAttention(final FanModel fanModel) {
        HttpUtil.getAttentionService().
                cancelAttention(new AttentionBody(fanModel.getId(), fanModel.getUserType()))
                .enqueue(new CommonCallback<ResultResponse>() {
                    @Override
                    public void onSuccess(ResultResponse result) {
                        // Removing the key makes the next lookup for this user fall back to
                        // No_Attention.
                        FollowInstance.getInstance().getAttentionTypeMap().remove(fanModel.getUserType() + fanModel.getId());
                        EventBus.getDefault().post(new AttentionEvent());
                    }
                });
    }


    @Override
    public void onAtavar(FanModel fanModel) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(mContext);
        } else {
            ShareModel shareModel = new ShareModel();
            // Null link, name and avatar become empty strings for sharing. The description uses
            // the name as it is.
            shareModel.setDescription(fanModel.getName() + "的才艺秀空间");
            shareModel.setShareLink(fanModel.getShareLink() == null ? "" : fanModel.getShareLink());
            shareModel.setTitle(fanModel.getName() == null ? "" : fanModel.getName());
            shareModel.setImage(fanModel.getAvatar() == null ? "" : fanModel.getAvatar());

            String isSelf;
            String json = SPHelper.getString("profile", "");
            // isMe tells the page whether the viewer owns this space, by comparing the profile's
            // user id with the poster's id.
            if (GsonHelper.fromJSON(json, UserBean.class).getUserId() == fanModel.getId()) {
                isSelf = "YES";
            } else {
                isSelf = "NO";
            }
            // The flag is appended with '&' as an extra query parameter, for example isMe=YES for
            // the viewer's own space.
            String h5Url = fanModel.getH5Url() + "&isMe=" + isSelf;
            NavigationUtil.gotoTalentShowWebActivity(mContext, h5Url, shareModel);
        }
    }

    @Override
    public void delet(long id) {

    }

    @Override
    public void play(TypeAllModel item) {
        // Opens the detail page for this work id, with the talent-show entry type.
        NavigationUtil.gotoWorkDetailActivity(context, item.getId(), 0L, AVPlayEnterType.TALENTSHOW);
    }

}
