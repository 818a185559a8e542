/*
 * Shows a list of users with a follow button, and acts as the FanEvent handler set on each row
 * binding for taps on that button and on the avatar. A follow tap either follows or unfollows
 * through the attention service, depending on the row's current attention type. On success it
 * updates the shared FollowInstance map, changes the row according to the NormalType given through
 * setType, and posts an AttentionEvent on the default EventBus. An avatar tap opens a portal
 * user's talent show page (or the login screen when logged out), or an artist's space. setType
 * must be called before any follow request completes, since both callbacks switch on it.
 */
package com.alretra.yidao.adapter;

import android.content.Context;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.clickevent.FanEvent;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.constant.AttentionType;
import com.alretra.yidao.constant.AttentionUtil;
import com.alretra.yidao.constant.NormalType;
import com.alretra.yidao.databinding.ItemFanBinding;
import com.alretra.yidao.event.AttentionEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.AttentionBody;
import com.alretra.yidao.http.response.ResultResponse;
import com.alretra.yidao.instant.FollowInstance;
import com.alretra.yidao.model.FanModel;
import com.alretra.yidao.model.ShareModel;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FanAdapter extends BaseBindingAdapter<FanModel, ItemFanBinding> implements FanEvent {
    private NormalType type;
    private Context mContext;

    public FanAdapter(Context context, List<FanModel> data) {
        super(context, data);
        mContext = context;
    }

    public FanAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_fan;
    }

    @Override
    protected void onBindingItem(final ItemFanBinding binding, final FanModel item, int position) {
        // The bind position is saved on the model so the network callbacks can later refresh or
        // remove this exact row.
        item.setPosition(position);
        binding.setFanModel(item);
        binding.attention.setSelected(item.getAttentionType() == AttentionType.Attention_To);
        binding.setEvent(this);
        binding.executePendingBindings();
        // The follow button's top drawable comes from AttentionUtil for the current attention
        // type; the other three drawable slots are cleared with 0.
        binding.attention.setCompoundDrawablesRelativeWithIntrinsicBounds(0, AttentionUtil.getAttentionType(item.getAttentionType()), 0, 0);
        binding.attention.setSelected(AttentionType.Attention_To == item.getAttentionType());
        binding.attention.setText(AttentionUtil.getText(item.getAttentionType()));
    }

    @Override
    public void attention(final FanModel fanModel) {
        switch (fanModel.getAttentionType()) {
            // Both of these states lead to an unfollow request; Attention_From has no break and
            // falls through to the follow request with No_Attention.
            case Attention_To:
            case Attention_Both:
                //取消关注
                cancelAttention(fanModel);
                break;
            case Attention_From:
                //关注
            case No_Attention:
                addAttention(fanModel);
                break;
        }
    }

    private void addAttention(final FanModel fanModel) {
        HttpUtil.getAttentionService().addAttention(new AttentionBody(fanModel.getId(), fanModel.getUserType())).enqueue(new CommonCallback<ResultResponse>() {
            @Override
            public void onSuccess(ResultResponse result) {
                // The map key is the user type joined to the id, so ARTIST with id 42 gives
                // ARTIST42; unfollowing removes the same key.
                FollowInstance.getInstance().getAttentionTypeMap().put(fanModel.getUserType() + fanModel.getId(), AttentionType.Attention_To);
                // Only the Fan list changes the row here, to Attention_Both; other list types just
                // update the map and post the event.
                switch (type) {
                    case Fan:
                        fanModel.setAttentionType(AttentionType.Attention_Both);
                        notifyItemChanged(fanModel.getPosition());
                        break;
                }
                EventBus.getDefault().post(new AttentionEvent());
            }
        });
    }

    private void cancelAttention(final FanModel fanModel) {
        HttpUtil.getAttentionService().cancelAttention(new AttentionBody(fanModel.getId(), fanModel.getUserType())).enqueue(new CommonCallback<ResultResponse>() {
            @Override
            public void onSuccess(ResultResponse result) {
                FollowInstance.getInstance().getAttentionTypeMap().remove(fanModel.getUserType() + fanModel.getId());
                // In the Fan list the row stays and shows Attention_From. In the Attention list
                // the row is removed at its saved position and the whole list refreshed, since
                // later rows shift up.
                switch (type) {
                    case Fan:
                        fanModel.setAttentionType(AttentionType.Attention_From);
                        notifyItemChanged(fanModel.getPosition());
                        break;
                    case Attention:
                        fanModel.setAttentionType(AttentionType.No_Attention);
                        getmData().remove(fanModel.getPosition());
                        notifyDataSetChanged();
                        break;
                }

                EventBus.getDefault().post(new AttentionEvent());
            }
        });
    }

    @Override
    public void onAtavar(FanModel fanModel) {
        // mContext is set by both constructors and is the context used for navigation.
        if (fanModel.getUserType().equals("PORTAL_USER")) {
            if (!APPHelper.isLogin()) {
                NavigationUtil.gotoLoginActivity(mContext);
            } else {
                ShareModel shareModel = new ShareModel();
                shareModel.setShareLink(fanModel.getShareLink());
                shareModel.setImage(fanModel.getAvatar());
                shareModel.setTitle(fanModel.getName());
                shareModel.setDescription(fanModel.getName() + "的才艺秀空间");
                // The logged-in profile is read from shared preferences as JSON to decide whether
                // the tapped user is the viewer.
                String json = SPHelper.getString("profile", "");
                String isSelf;
                UserBean userBean = GsonHelper.fromJSON(json, UserBean.class);
                if (userBean.getUserId() == fanModel.getId())
                    isSelf = "YES";
                else
                    isSelf = "NO";
                // isMe is joined with an ampersand, so the H5 URL is expected to already carry a
                // query string.
                String h5Url = fanModel.getH5Url() + "&isMe=" + isSelf;
                NavigationUtil.gotoTalentShowWebActivity(mContext, h5Url, shareModel);
            }
        } else if (fanModel.getUserType().equals("ARTIST")) {
            NavigationUtil.gotoArtistSpaceActivity(mContext, fanModel.getId(), 0);
        }
    }

    public void setType(NormalType type) {
        this.type = type;
    }

}
