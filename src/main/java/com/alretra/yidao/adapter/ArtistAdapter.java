/*
 * Lists artists, each row holding a three-column grid of that artist's images and a follow button
 * whose state comes from the shared attention map in FollowInstance. The map is keyed by the user
 * type joined with the user id, and an absent key means no follow relation. Tapping the button
 * calls attention, which sends an add or cancel request. On success the map is updated and only
 * the row at the position stored on the FanModel during binding is redrawn. The logged-in user's
 * own row hides the button, and tapping the avatar or a grid image opens the artist's space page.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.clickevent.FanEvent;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.constant.AttentionType;
import com.alretra.yidao.constant.AttentionUtil;
import com.alretra.yidao.databinding.ImageBinding;
import com.alretra.yidao.databinding.ItemArtistBinding;
import com.alretra.yidao.decoration.MyDecoration;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.AttentionBody;
import com.alretra.yidao.http.response.ResultResponse;
import com.alretra.yidao.instant.FollowInstance;
import com.alretra.yidao.model.ArtistModel;
import com.alretra.yidao.model.FanModel;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.DensityUtil;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class ArtistAdapter extends BaseBindingAdapter<ArtistModel, ItemArtistBinding> implements FanEvent {
    private Context mContext;

    /**
     * Grid adapter for one artist's image URLs, where each cell is a square sized to a third of
     * the screen width less two 10dp gaps.
     */
    private class Adapter extends BaseBindingAdapter<String, ImageBinding> {
        /**
         * Read by the cell click handler to find the artist id, and set only by the three-argument
         * constructor.
         */
        private ArtistModel mArtistModel;

        public Adapter(Context context, List<String> data) {
            super(context, data);
        }

        public Adapter(Context context) {
            super(context);
        }

        public Adapter(Context context, List<String> data, ArtistModel model) {
            super(context, data);
            mArtistModel = model;
        }

        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.image;
        }

        @Override
        protected void onBindingItem(ImageBinding binding, String item, int position) {
            binding.setImg(item);
            binding.executePendingBindings();
            ViewGroup.LayoutParams lp = binding.iv.getLayoutParams();
            // For example, with a 1080-pixel screen and dp2px(10) returning 30, each side is (1080
            // - 60) / 3 = 340 pixels.
            lp.height = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(10) * 2) / 3;
            lp.width = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(10) * 2) / 3;
            binding.iv.setLayoutParams(lp);
            binding.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the owning artist's space page passing 3, while the avatar tap passes
                    // 0.
                    NavigationUtil.gotoArtistSpaceActivity(mContext, mArtistModel.getFanModel().getId(), 3);
                }
            });
        }
    }

    public ArtistAdapter(Context context, List<ArtistModel> data) {
        super(context, data);
        mContext = context;
    }

    public ArtistAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_artist;
    }


    @Override
    protected void onBindingItem(ItemArtistBinding binding, final ArtistModel item, int position) {
        // Stores the row position on the model so the asynchronous follow callbacks can redraw
        // just this row.
        item.getFanModel().setPosition(position);
        binding.setData(item);
        binding.setEvent(this);
        binding.executePendingBindings();

        // A fresh layout manager and grid adapter are set on every bind, since a recycled row may
        // have shown another artist.
        binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
        Adapter adapter = new Adapter(context, item.getImgs(), item);
        binding.rv.setAdapter(adapter);
        // The reused grid view keeps its decoration, held in its tag, so it is added only once.
        if (binding.rv.getTag() == null) {
            MyDecoration decoration = new
                    MyDecoration(context, GridLayoutManager.VERTICAL);
            decoration.setmDivider(R.drawable.line_trans10);
            binding.rv.addItemDecoration(decoration);
            binding.rv.setTag(decoration);
        }
        FanModel fanModel = item.getFanModel();
        Map<String, AttentionType> attentionTypeMap = FollowInstance.getInstance().getAttentionTypeMap();

        // The logged-in profile is parsed from JSON kept in preferences; if that yields null,
        // every row shows the follow button.
        String json = SPHelper.getString("profile", "");
        UserBean user = GsonHelper.fromJSON(json, UserBean.class);
        if (user != null && fanModel.getId() == user.getUserId()) {
            // INVISIBLE rather than GONE keeps the row's layout unchanged for the user's own
            // entry.
            binding.artist.attention.setVisibility(View.INVISIBLE);
        } else {
            binding.artist.attention.setVisibility(View.VISIBLE);
            AttentionType type = AttentionType.No_Attention;
            if (attentionTypeMap.get(fanModel.getUserType() + fanModel.getId()
            ) != null)
                type = attentionTypeMap.get(fanModel.getUserType() + item.getFanModel().getId());
            // Icon, selected state and label all follow the looked-up type, and only Attention_To
            // marks the button selected, so Attention_Both is shown unselected.
            binding.artist.attention.setCompoundDrawablesRelativeWithIntrinsicBounds(0, AttentionUtil.getAttentionType(type),
                    0, 0);
            binding.artist.attention.setSelected((AttentionType.Attention_To == type) ? true : false);
            binding.artist.attention.setText(AttentionUtil.getText(type));
        }
    }

    @Override
    public void attention(final FanModel fanModel) {
        if (!APPHelper.isLogin())
            NavigationUtil.gotoLoginActivity(mContext);
        else {
            Map<String, AttentionType> attentionTypeMap = FollowInstance.getInstance().getAttentionTypeMap();
            AttentionType type = AttentionType.No_Attention;
            if (attentionTypeMap.get(fanModel.getUserType() + fanModel.getId()) != null)
                type = attentionTypeMap.get(fanModel.getUserType() + fanModel.getId());
            switch (type) {
                case Attention_Both:
                case Attention_To:
                    cancelAttention(fanModel);
                    break;
                case Attention_From:
                case No_Attention:
                    addAttention(fanModel);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * On success records Attention_To for the key, overwriting any earlier Attention_From entry,
     * then redraws the row and shows a toast.
     */
    private void addAttention(final FanModel fanModel) {
        HttpUtil.getAttentionService().addAttention(new AttentionBody(fanModel.getId(), fanModel.getUserType())).enqueue(new CommonCallback<ResultResponse>() {
            @Override
            public void onSuccess(ResultResponse result) {
                FollowInstance.getInstance().getAttentionTypeMap().put(fanModel.getUserType() + fanModel.getId(), AttentionType.Attention_To);
                notifyItemChanged(fanModel.getPosition());
                ToastUtil.showToast(mContext, "关注成功");
            }
        });
    }

    /**
     * On success removes the key, which later lookups treat as No_Attention, and shows no toast.
     */
    private void cancelAttention(final FanModel fanModel) {
        HttpUtil.getAttentionService().cancelAttention(new AttentionBody(fanModel.getId(), fanModel.getUserType())).enqueue(new CommonCallback<ResultResponse>() {
            @Override
            public void onSuccess(ResultResponse result) {
                FollowInstance.getInstance().getAttentionTypeMap().remove(fanModel.getUserType() + fanModel.getId());
                notifyItemChanged(fanModel.getPosition());
            }
        });
    }

    @Override
    public void onAtavar(FanModel fanModel) {
        NavigationUtil.gotoArtistSpaceActivity(context, fanModel.getId(), 0);
    }
}
