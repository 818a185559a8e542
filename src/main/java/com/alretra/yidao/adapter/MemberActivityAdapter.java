/*
 * Shows member-card offline activities in a RecyclerView, one AdapterHold per row, holding the
 * views looked up once at creation. Binding formats the date range, price and promotion label from
 * each OfflineActivityRespsBean and loads its thumbnail with Glide. A tap builds an order header
 * and share data from the same bean and opens the activity web page. updata swaps in a new list
 * reference and redraws.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.api.GlideApp;
import com.alretra.yidao.http.bean.MemberCardBean;
import com.alretra.yidao.model.OrderHeadModel;
import com.alretra.yidao.model.ShareModel;
import com.alretra.yidao.utils.MoneyUtil;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberActivityAdapter extends RecyclerView.Adapter<MemberActivityAdapter.AdapterHold> {
    private Context context;
    private List<MemberCardBean.OfflineActivityRespsBean> list = new ArrayList<>();

    public MemberActivityAdapter(Context context, List<MemberCardBean.OfflineActivityRespsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public AdapterHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // A holder is built only when a parent is given; otherwise null is returned.
        AdapterHold adapterHold = null;
        if (viewGroup != null) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_member_card_activity, viewGroup, false);
            adapterHold = new MemberActivityAdapter.AdapterHold(view);
        }
        return adapterHold;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterHold adapterHold, int i) {
        final MemberCardBean.OfflineActivityRespsBean itemData = list.get(i);
        adapterHold.activityTitle.setText(itemData.getName());
        adapterHold.activityAddress.setText(itemData.getAddress());
        // An end time of 0 shows a fixed label instead of a range. Otherwise the start and end
        // times print as yyyy/MM/dd dates joined by "-".
        if (itemData.getActivityEndTime() == 0) {
            adapterHold.activityTime.setText("不限");
        } else {
            adapterHold.activityTime.setText(
                    TimeUtil.long2String(itemData.getActivityStartTime(), "yyyy/MM/dd")
                            + "-"
                            + TimeUtil.long2String(itemData.getActivityEndTime(), "yyyy/MM/dd")
            );
        }
        // A minimum price of 0 shows a fixed free label, and any other value goes through
        // MoneyUtil.formatPrice as a string.
        if (itemData.getMinPrice() == 0) {
            adapterHold.activityPrice.setText("免费");
        } else {
            adapterHold.activityPrice.setText(MoneyUtil.formatPrice("" + itemData.getMinPrice()));
        }
        // A null or unknown promotion type clears the discount text.
        switch (itemData.getPromotionType() == null ? "" : itemData.getPromotionType()) {
            // DISCOUNT puts the raw value in front of the suffix, with no scaling.
            case "DISCOUNT":
                adapterHold.activityDiscount.setText(itemData.getPromotionValue() + "折");
                break;
            // SUB values are parsed as a float and divided by 100 before being joined to the text,
            // since division binds tighter than +. For example, "500" gives 5.0 and the label
            // 减5.0. A value that is not a number makes parseFloat throw.
            case "SUB":
                adapterHold.activityDiscount.setText("减" + Float.parseFloat(itemData.getPromotionValue()) / 100);
                break;
            case "FREE":
                adapterHold.activityDiscount.setText("免");
                break;
            default:
                adapterHold.activityDiscount.setText("");
                break;

        }
        adapterHold.activityTitle.setText(itemData.getName());
        // The row shows the thumbnail, while the click uses the cover image for both the header
        // and the share data.
        GlideApp.with(context).load(itemData.getThumbnail()).into(adapterHold.activityImage);

        adapterHold.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderHeadModel orderHeadModel = new OrderHeadModel();
                orderHeadModel.setAvatar(itemData.getCover());
                orderHeadModel.setPrice("" + itemData.getMinPrice());
                // The start time goes out as the raw number in text form, not as a formatted date.
                orderHeadModel.setTime("" + itemData.getActivityStartTime());
                orderHeadModel.setPlace(itemData.getAddress());
                orderHeadModel.setTitle(itemData.getName());

                ShareModel shareModel = new ShareModel();
                // Share fields turn null into empty strings, while the header fields are passed on
                // as they are.
                shareModel.setShareLink(itemData.getWxH5Url() == null?"":itemData.getWxH5Url());
                shareModel.setImage(itemData.getCover() == null?"":itemData.getCover());
                shareModel.setTitle(itemData.getName() == null? "":itemData.getName());
                shareModel.setDescription(itemData.getIntroduction() == null?"":itemData.getIntroduction());
                NavigationUtil.gotoActiveWebActivity(context, itemData.getOfflineActivityId(), orderHeadModel, itemData.getAppH5Url(), shareModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the given list itself rather than copying it, so later changes the caller makes to
     * that list show up at the next redraw.
     */
    public void updata(List<MemberCardBean.OfflineActivityRespsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class AdapterHold extends RecyclerView.ViewHolder {

        private TextView activityTitle, activityTime, activityAddress, activityPrice, activityDiscount;
        private ImageView activityImage;
        private LinearLayout rootLayout;

        /**
         * Each view is found once here and reused on every bind of this holder.
         */
        public AdapterHold(View itemView) {
            super(itemView);
            activityTitle = itemView.findViewById(R.id.activity_title);
            activityTime = itemView.findViewById(R.id.activity_titme);
            activityAddress = itemView.findViewById(R.id.activity_address);
            activityPrice = itemView.findViewById(R.id.activity_price);
            activityDiscount = itemView.findViewById(R.id.activity_discount);
            activityImage = itemView.findViewById(R.id.activity_image);
            rootLayout = itemView.findViewById(R.id.item_root);
        }
    }
}
