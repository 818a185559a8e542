/*
 * Binds a list of member-card records into card rows for a RecyclerView, using one of several row
 * styles picked by the MemberItemType given at construction. onBindViewHolder sends each row to
 * homeHold, myHold, giveHold or selectHold (COURSE reuses giveHold). Each of these decides which
 * price, renew, purchased-mark and notice views show and what a tap does. It then fills the title,
 * brief and colour bar that every style shares. payTime writes a card's validity for sale
 * listings, and payedTime writes the state of a card the user owns.
 */
package com.alretra.yidao.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.alretra.yidao.R;
import com.alretra.yidao.bean.MemberItemType;
import com.alretra.yidao.http.bean.MemberCardInfosBean;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.TimeUtil;
import com.alretra.yidao.widget.BayCardNeedKnowPop;

import java.util.ArrayList;
import java.util.List;

public class MemberCardAdapter extends RecyclerView.Adapter<MemberCardAdapter.ViewHolder> {

    private Context context;
    /**
     * Fixed for the adapter's lifetime, so every row in one adapter is drawn with the same style.
     */
    private MemberItemType type;

    /**
     * Set only by the Activity constructor; the SELECT tap uses it to return a result and close
     * the screen.
     */
    private Activity activity;

    private List<MemberCardInfosBean> list = new ArrayList<>();

    /**
     * Java overload resolution picks this constructor when the caller's argument has static type
     * Activity. Lists of type SELECT depend on it, because selectHold's tap calls
     * activity.setResult.
     */
    public MemberCardAdapter(Activity context, List<MemberCardInfosBean> list, MemberItemType type) {
        this.activity = context;
        this.context = context;
        this.type = type;
        // The caller's list is kept by reference, not copied, so later changes to it appear only
        // after a notify call such as updata.
        this.list = list;
    }

    public MemberCardAdapter(Context context, List<MemberCardInfosBean> list, MemberItemType type) {
        this.context = context;
        this.type = type;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Position indexes the list directly, so list must be non-null and match getItemCount.
        final MemberCardInfosBean item = list.get(position);

        // type must be non-null, because a switch on a null enum throws. The default case leaves
        // the style-specific views as they were inflated or recycled.
        switch (type) {
            case HOEM:

                homeHold(holder, item, position);
                break;

            case MY:

                myHold(holder, item);
                break;
            case GIVE:

                giveHold(holder, item);
                break;

            case SELECT:

                selectHold(holder, item);
                break;

            // COURSE rows look and behave exactly like GIVE rows.
            case COURSE:

                giveHold(holder, item);
                break;
            default:

                break;

        }

        // Filled after the style method for every type, including the default case.
        holder.memberTitle.setText(item.getMemberCardName());
        holder.memberCardBrief.setText(item.getMemberCardBrief());

        // getColor() must be a string that Color.parseColor accepts, such as #RRGGBB; anything
        // else makes it throw IllegalArgumentException.
        holder.memberTypeColor.setBackgroundColor(Color.parseColor(item.getColor()));
    }

    //首页显示的样式
    public void homeHold(ViewHolder holder, final MemberCardInfosBean item, int position) {

        holder.RMBNumber.setVisibility(View.VISIBLE);

        holder.RMB.setVisibility(View.VISIBLE);

        holder.renew.setVisibility(View.GONE);

        holder.selectDiscount.setVisibility(View.GONE);

        // Only the first row carries the purchase-notice link, which opens a BayCardNeedKnowPop
        // anchored to the tapped view.
        if (position == 0) {
            holder.bayKnown.setVisibility(View.VISIBLE);
            holder.bayKnown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new BayCardNeedKnowPop(context).showPopupWindow(v);

                }
            });

        } else {
            // Hidden again for other positions because a recycled holder may have been row 0.
            holder.bayKnown.setVisibility(View.GONE);
        }

        // The stored price is divided by 100 before it is shown.
        holder.RMBNumber.setText(item.getPrice() / 100 + "");

        payTime(holder, item);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtil.gotoMemberCardDetailsActivity(context, item.getMemberCardId());
            }
        });
    }

    //选择会员卡的样式
    public void selectHold(ViewHolder holder, final MemberCardInfosBean item) {

        holder.renew.setVisibility(View.GONE);

        holder.bayKnown.setVisibility(View.GONE);

        // A card is offered for purchase when it is not bought, not yet active, or expired. Only
        // an active, bought card shows its benefit and can be picked. getBuyYesOrNo() must be
        // non-null.
        if (!item.getBuyYesOrNo().equals("YES") || item.isWaitFlag() || item.isExpirationFlag()) {

            payTime(holder, item);

            holder.memberPayed.setVisibility(View.GONE);

            holder.RMB.setVisibility(View.VISIBLE);

            holder.RMBNumber.setVisibility(View.VISIBLE);

            holder.selectDiscount.setVisibility(View.GONE);

            // Reset to ¥ because a SUB bind may have left this recycled view showing 减.
            holder.RMB.setText("¥");

            holder.RMBNumber.setText(item.getPrice() / 100 + "");

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationUtil.gotoMemberCardDetailsActivity(context, item.getMemberCardId());
                }
            });
        } else {

            payedTime(holder, item);

            holder.memberPayed.setVisibility(View.VISIBLE);

            // The benefit's promotion type picks the display: DISCOUNT shows the raw value next to
            // the discount label, SUB an amount off, FREE the free label. Any other type leaves
            // the price views as they were.
            switch (item.getMemberBenefitsResp().getPromotionType()) {

                case "DISCOUNT":
                    holder.RMB.setVisibility(View.GONE);

                    holder.RMBNumber.setVisibility(View.VISIBLE);

                    holder.selectDiscount.setVisibility(View.VISIBLE);

                    holder.RMBNumber.setText(item.getMemberBenefitsResp().getPromotionValue() + "");

                    break;

                case "SUB":

                    holder.RMB.setVisibility(View.VISIBLE);

                    holder.RMBNumber.setVisibility(View.VISIBLE);

                    holder.selectDiscount.setVisibility(View.GONE);

                    holder.RMB.setText("减");

                    // The value string is parsed as a float and divided by 100. For example, "500"
                    // becomes 5.0 and shows as 减 5.0.
                    holder.RMBNumber.setText((float) Float.parseFloat(item.getMemberBenefitsResp().getPromotionValue()) / 100 + "");

                    break;
                case "FREE":
                    holder.RMB.setVisibility(View.GONE);

                    holder.RMBNumber.setVisibility(View.VISIBLE);

                    holder.selectDiscount.setVisibility(View.GONE);

                    holder.RMBNumber.setText("免费");

                    break;
                default:

                    break;
            }

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the chosen card back to the calling screen with result code 411,
                    // carrying the whole item as Gson JSON, its promotion price and its id, then
                    // closes the screen.
                    Intent intent = new Intent();

                    Gson gson = new Gson();
                    String json = gson.toJson(item);
                    intent.putExtra("promotionPrice", item.getPromotionPrice());
                    intent.putExtra("json", json);
                    intent.putExtra("memberId", item.getMemberCardId());
                    activity.setResult(411, intent);
                    activity.finish();
                }
            });
        }
    }

    //购买会员卡的样式
    public void giveHold(ViewHolder holder, final MemberCardInfosBean item) {

        // Purchase rows always show the list price and validity, and hide the discount label,
        // renew button, purchased mark and notice link.
        holder.RMBNumber.setVisibility(View.VISIBLE);

        holder.RMB.setVisibility(View.VISIBLE);

        holder.selectDiscount.setVisibility(View.GONE);

        holder.renew.setVisibility(View.GONE);

        holder.memberPayed.setVisibility(View.GONE);

        holder.bayKnown.setVisibility(View.GONE);

        payTime(holder, item);

        holder.RMBNumber.setText(item.getPrice() / 100 + "");

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NavigationUtil.gotoMemberCardDetailsActivity(context, item.getMemberCardId());
            }
        });

    }

    //我的会员卡的样式
    public void myHold(ViewHolder holder, final MemberCardInfosBean item) {

        // Owned cards show no price; their text line is the validity state from payedTime.
        holder.RMBNumber.setVisibility(View.GONE);

        holder.RMB.setVisibility(View.GONE);

        holder.selectDiscount.setVisibility(View.GONE);

        holder.bayKnown.setVisibility(View.GONE);

        payedTime(holder, item);

        // Renew appears when a card is waiting, expired or not lifetime. getFlag() must be
        // non-null, and only the exact string "true" counts as lifetime.
        if (item.isWaitFlag() || item.isExpirationFlag() || !item.getFlag().equals("true")) {
            holder.renew.setVisibility(View.VISIBLE);
        } else {
            holder.renew.setVisibility(View.GONE);
        }

        holder.renew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens payment with the list price passed as both price arguments and an empty
                // string. When getDeductiblePointConfig() is null, the points fields default to
                // false, 0.0 and 0.0.
                NavigationUtil.gotoMemberPayActivity(context, item.getMemberCardId() + "", item.getMemberCardName(),
                        item.getMemberCardBrief(), item.getPrice(), item.getPrice(), item.getFlag(),
                        item.getDays(), "", (item.getDeductiblePointConfig() != null ? item.getDeductiblePointConfig().isFixed(): false),
                        (item.getDeductiblePointConfig() != null ? item.getDeductiblePointConfig().getPointNumber(): 0.0), (item.getDeductiblePointConfig() != null ? item.getDeductiblePointConfig().getPointRate(): 0.0));
            }
        });

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtil.gotoMemberCardDetailsActivity(context, item.getMemberCardId());
            }
        });

    }

    /**
     * Checks run in order. A waiting card shows its start date. An expired card shows the days
     * since expiry in the highlight colour. Any other non-lifetime card shows its expiry date,
     * highlighted when isImminentExpiry(). A lifetime card shows the permanent-member text in
     * grey.
     */
    public void payedTime(ViewHolder holder, MemberCardInfosBean item) {
        if (item.isWaitFlag()) {
            holder.time.setText("将于" + TimeUtil.long2String(item.getStartTime(), "yyyy-MM-dd") + "生效");
        } else {
            if (item.isExpirationFlag()) {
                holder.time.setTextColor(context.getResources().getColor(R.color.colorCE7E4D));
                holder.time.setText("已过期" + item.getExpirationDate() + "天");
            } else {
                if (!item.getFlag().equals("true")) {
                    if (item.isImminentExpiry()) {
                        holder.time.setTextColor(context.getResources().getColor(R.color.colorCE7E4D));
                    } else {
                        holder.time.setTextColor(context.getResources().getColor(R.color.color999999));

                    }

                    holder.time.setText("将于" + TimeUtil.long2String(item.getExpirationTime(), "yyyy-MM-dd") + "到期");
                } else {
                    holder.time.setTextColor(context.getResources().getColor(R.color.color999999));

                    holder.time.setText("有效期：终身永久会员");
                }

            }
        }
    }

    /**
     * For cards on sale: a flag of "true" shows lifetime validity, otherwise getDays() days.
     */
    public void payTime(ViewHolder holder, MemberCardInfosBean item) {
        if (item.getFlag().equals("true")) {
            holder.time.setText("有效期：终身永久会员");
        } else {
            holder.time.setText("有效期：" + item.getDays() + "天");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Swaps in the new list by reference and rebinds every row; notifyDataSetChanged runs no
     * per-item change animations.
     */
    public void updata(List<MemberCardInfosBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    /**
     * Looks up each row view once when the holder is created, so binds avoid repeated findViewById
     * calls. An id missing from the layout leaves its field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public CardView cardView;
        public TextView time;
        public TextView selectDiscount;
        public TextView RMB;
        public TextView RMBNumber;
        public TextView price;
        public TextView renew;
        public TextView memberTitle;
        public TextView bayKnown;
        public TextView memberCardBrief;
        public ImageView memberPayed;
        public View memberTypeColor;

        public ViewHolder(View view) {
            super(view);

            mTextView = (TextView) view.findViewById(R.id.text);
            cardView = (CardView) view.findViewById(R.id.item_member_card);
            time = (TextView) view.findViewById(R.id.member_time);
            RMB = (TextView) view.findViewById(R.id.member_home_rmb);
            RMBNumber = (TextView) view.findViewById(R.id.member_home_rmb_number);
            renew = (TextView) view.findViewById(R.id.member_renew);
            memberPayed = (ImageView) view.findViewById(R.id.member_payed);
            selectDiscount = (TextView) view.findViewById(R.id.select_discount);
            memberTypeColor = (View) view.findViewById(R.id.member_type_color);
            memberTitle = (TextView) view.findViewById(R.id.member_title);
            price = (TextView) view.findViewById(R.id.member_price);
            memberCardBrief = (TextView) view.findViewById(R.id.memberCardBrief);
            bayKnown = (TextView) view.findViewById(R.id.bay_need_known);
        }
    }

}
