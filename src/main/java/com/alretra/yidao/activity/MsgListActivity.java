/*
 * Shows four message categories (system, likes, coupons and comments), each flagged unread from
 * the user's center profile. The rows are built only after the profile request succeeds, so list
 * and adapter stay null until then. Tapping a row opens the list for that category and also asks
 * the server to mark the category read. When the reply reports an update, the row is replaced with
 * its unread flag set to false and then redrawn.
 */
package com.alretra.yidao.activity;

import android.content.Intent;
import android.util.Log;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.MsgAdapter;
import com.alretra.yidao.base.BaseListActivity;
import com.alretra.yidao.callback.MessageClickInterface;
import com.alretra.yidao.constant.MsgType;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.bean.UserProfileBean;
import com.alretra.yidao.http.response.NotifyMessageReadResponse;
import com.alretra.yidao.model.MsgModel;
import com.alretra.yidao.model.NotifyModel;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 消息列表
 */
public class MsgListActivity extends BaseListActivity {

    /**
     * Row order is fixed by initData: index 0 is system, 1 likes, 2 coupons, 3 comments.
     * updataMsgStatus writes back at the tapped index.
     */
    private List<MsgModel> list;
    private MsgAdapter adapter;

    @Override
    public void initView() {
        super.initView();
        binding.toolBarb.tvToolBarCenter.setText("消息");
        NotifyModel model = getIntent().getParcelableExtra("notice");
    }

    @Override
    public void initData() {
        Call<UserProfileBean> call = HttpUtil.getUserService().getCenterProfile();
        call.enqueue(new CommonCallback<UserProfileBean>() {
            @Override
            public void onSuccess(UserProfileBean result) {
                // A null body leaves the screen without an adapter, so no rows appear.
                if (result != null) {
                    list = new ArrayList<>();
                    list.add(new MsgModel(R.mipmap.msg_system, "系统通知", result.isHasSystemNotify(), MsgType.SYSTEM_NOTIFY));
                    list.add(new MsgModel(R.mipmap.msg_zan, "点赞", result.isHasZanNotify(), MsgType.PRAISE_NOTIFY));
                    list.add(new MsgModel(R.mipmap.msg_coupon, "优惠券", result.isHasCouponNotify(), MsgType.COUPONS_NOTIFY));
                    list.add(new MsgModel(R.mipmap.msg_comment, "评论", result.isHasReviewNotify(), MsgType.REVIEW_NOTIFY));
                    adapter = new MsgAdapter(MsgListActivity.this, list, new onClick());
                    binding.recyclerView.setAdapter(adapter);
                }
            }
        });
    }

    private void updataMsgStatus(final MsgType msgType, final int index) {
        // The user id comes from the profile JSON stored under "profile" and parsed with Gson.
        String userJson = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(userJson, UserBean.class);
        long userId = userBean.getUserId();
        // The category is sent by its enum constant name, e.g. "SYSTEM_NOTIFY".
        Call<NotifyMessageReadResponse> call = HttpUtil.getUserService().readNotifyMessage(userId, msgType.name());
        call.enqueue(new CommonCallback<NotifyMessageReadResponse>() {
            @Override
            public void onSuccess(NotifyMessageReadResponse result) {
                Log.d("YIDAOWANG", "标记已读");
                if (result.isUpdated()) {
                    // Each branch rebuilds the row with the same icon and title used in initData,
                    // so the two places must stay in step.
                    switch (msgType) {
                        case SYSTEM_NOTIFY:
                            list.set(index, new MsgModel(R.mipmap.msg_system, "系统通知", false, msgType));
                            break;
                        case PRAISE_NOTIFY:
                            list.set(index, new MsgModel(R.mipmap.msg_zan, "点赞", false, msgType));
                            break;
                        case REVIEW_NOTIFY:
                            list.set(index, new MsgModel(R.mipmap.msg_comment, "评论", false, msgType));
                            break;
                        case COUPONS_NOTIFY:
                            list.set(index, new MsgModel(R.mipmap.msg_coupon, "优惠券", false, msgType));
                            break;
                    }
                }
                // The row is redrawn whether or not the server reported an update.
                adapter.notifyItemChanged(index);
            }
        });
    }

    class onClick implements MessageClickInterface {

        @Override
        public void OnClick(MsgModel msgModel, int index) {
            // The opened list receives the row title as "value" and the category as "type";
            // MsgTypeListActivity reads them for its toolbar and its requests.
            startActivity(new Intent(MsgListActivity.this, MsgTypeListActivity.class)
                    .putExtra("value", msgModel.getName()).putExtra("type", msgModel.getMsgType()));

            updataMsgStatus(msgModel.getMsgType(), index);
        }
    }


}
