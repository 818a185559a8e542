/*
 * Lists membership-card purchase records in a plain RecyclerView adapter. onBindViewHolder fills
 * the order number and the recommender. It then fills the fields that depend on the order status,
 * followed by the card name, creation time, price and validity. Every handled status except
 * WAIT_PAY calls settingPublic, which shows the paid-state fields and hides the pay button.
 * WAIT_PAY hides those fields and wires the pay button to the member pay screen. Because rows are
 * recycled, each branch resets the visibility and colours that another branch may have changed.
 * updata replaces the whole list.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.api.GlideApp;
import com.alretra.yidao.http.bean.PuchAseRecordsBean;
import com.alretra.yidao.utils.MoneyUtil;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PurchaseRecordsAdapter extends RecyclerView.Adapter<PurchaseRecordsAdapter.ViewHolder> {
    private Context context;
    /**
     * The list backing the rows; updata swaps it for a new list.
     */
    private List<PuchAseRecordsBean> list;

    public PurchaseRecordsAdapter(Context context, List<PuchAseRecordsBean> urchAseRecordsBeanList) {
        this.context = context;
        list = urchAseRecordsBeanList;
    }

    @NonNull
    @Override
    public PurchaseRecordsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout params.
        View view = inflater.inflate(R.layout.item_purchase_records, parent, false);
        return new PurchaseRecordsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PuchAseRecordsBean item = list.get(position);

        holder.orderNo.setText("订单编号：" + item.getMemberCardOrderId());

        // Both branches set the recommend layout's visibility because rows are reused.
        if (item.getRecommendUserId() != null) {
            holder.recommendLay.setVisibility(View.VISIBLE);
            holder.recommendName.setText(item.getRecommendUserName());
            GlideApp.with(context).load(item.getRecommendPhoto()).placeholder(R.drawable.ic_user_default).error(R.drawable.ic_user_default).into(holder.recommendImg);
        } else {
            holder.recommendLay.setVisibility(View.GONE);
        }

        // Switching on a String throws NullPointerException if the status is null. A status
        // matching no case leaves the status-dependent views as a previous bind left them.
        switch (item.getOrderStatus()) {
            case "PAID":
                holder.payState.setText("已支付");
                settingPublic(holder, item);
                // settingPublic makes refundTime visible, so it must be hidden after that call for
                // paid orders; swapping these two lines would show a stale refund line.
                holder.refundTime.setVisibility(View.GONE);
                break;
            case "WAIT_PAY":

                // Hides the paid-state fields that settingPublic may have shown on this reused
                // row.
                holder.memberStartTime.setVisibility(View.GONE);
                holder.memberEndTime.setVisibility(View.GONE);
                holder.memberPaidTime.setVisibility(View.GONE);
                holder.payType.setVisibility(View.GONE);
                holder.refundTime.setVisibility(View.GONE);

                holder.payState.setText("待支付");
                holder.gotoPay.setVisibility(View.VISIBLE);

                // An unpaid price is drawn in the highlight colour; settingPublic resets it to the
                // normal colour for other statuses.
                holder.payPrice.setTextColor(context.getResources().getColor(R.color.colorDA3B22));
                holder.moneyRMB.setTextColor(context.getResources().getColor(R.color.colorDA3B22));

                // The listener is set only for unpaid rows. On other rows, settingPublic hides the
                // button, so a listener left from an earlier bind is not reachable.
                holder.gotoPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Card and order ids are passed as strings. The paid amount is truncated
                        // by the int cast, so 99.9 becomes 99. The point count is parsed with
                        // Integer.parseInt, which throws NumberFormatException if it is null or
                        // not numeric. Without a deduction config, the screen gets not-fixed and a
                        // rate of 0.0.
                        NavigationUtil.gotoMemberPayActivity(context,
                                item.getMemberCardId() + "",
                                item.getMemberCardName(),
                                item.getMemberCardBrief(),
                                item.getOriginAmount(),
                                (int) item.getPaidAmount(),
                                item.getFlag(), item.getDays(),
                                item.getMemberCardOrderId() + "",
                                item.getDeductiblePointConfig() != null ? item.getDeductiblePointConfig().isFixed() : false,
                                Integer.parseInt(item.getPointUseNumber()),
                                item.getDeductiblePointConfig() != null ? item.getDeductiblePointConfig().getPointRate() : 0.0,
                                item.getRecommendUserName(), item.getRecommendPhoto());
                    }
                });
                break;
            case "REFUND":
                holder.payState.setText("已退款");
                // Refunded orders show the approval time; the refund-requested and refund-refused
                // cases below use the request time and the approval time respectively. All three
                // use the same yyyy-MM-dd HH:mm format.
                holder.refundTime.setText("退款时间 : " + TimeUtil.long2String(item.getRefundApproveTime(), "yyyy-MM-dd HH:mm"));
                settingPublic(holder, item);
                break;
            case "REFUNDING":
                holder.payState.setText("退款申请中");
                holder.refundTime.setText("退款申请时间 : " + TimeUtil.long2String(item.getRefundCreateTime(), "yyyy-MM-dd HH:mm"));
                settingPublic(holder, item);
                break;
            case "REFUND_REFUSED":
                holder.payState.setText("退款拒绝");
                holder.refundTime.setText("退款拒绝时间 : " + TimeUtil.long2String(item.getRefundApproveTime(), "yyyy-MM-dd HH:mm"));
                settingPublic(holder, item);
                break;
        }

        // These fields are set for every status, after the switch.
        holder.memberCardName.setText(item.getMemberCardName());
        holder.memberCreateTime.setText("创建时间 : " + TimeUtil.long2String(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // The amount is turned into a string before MoneyUtil formats it.
        holder.payPrice.setText(MoneyUtil.formatPrice(item.getPaidAmount() + ""));
        // The flag is a string. Exactly "true" shows the lifetime label; anything else shows the
        // day count, so 30 days gives a label ending "30天". A null flag throws
        // NullPointerException.
        if (item.getFlag().equals("true")) {
            holder.memberCardCutoff.setText("终身永久会员");
        } else {
            holder.memberCardCutoff.setText("有效期 : " + item.getDays() + "天");
        }

    }

    /**
     * Puts a row into the paid layout: it hides the pay button, shows the card dates, paid time,
     * pay line and refund line, restores the normal price colour, and fills the dates and the
     * pay-method or source text.
     */
    public void settingPublic(@NonNull PurchaseRecordsAdapter.ViewHolder holder, PuchAseRecordsBean item) {

        holder.gotoPay.setVisibility(View.GONE);
        holder.memberStartTime.setVisibility(View.VISIBLE);
        holder.memberEndTime.setVisibility(View.VISIBLE);
        holder.memberPaidTime.setVisibility(View.VISIBLE);
        holder.payType.setVisibility(View.VISIBLE);
        holder.refundTime.setVisibility(View.VISIBLE);

        holder.payPrice.setTextColor(context.getResources().getColor(R.color.color333333));
        holder.moneyRMB.setTextColor(context.getResources().getColor(R.color.color333333));

        holder.memberStartTime.setText("会员卡生效时间 : " + TimeUtil.long2String(item.getCardEffectiveDate(), "yyyy-MM-dd HH:mm"));
        // Lifetime cards show a fixed "permanent" text instead of formatting the expiry time.
        if (item.getFlag().equals("true")) {
            holder.memberEndTime.setText("会员卡到期时间 : 永久有效");
        } else {
            holder.memberEndTime.setText("会员卡到期时间 : " + TimeUtil.long2String(item.getExpireTime(), "yyyy-MM-dd HH:mm"));
        }

        holder.memberPaidTime.setText("支付时间 : " + TimeUtil.long2String(item.getPaidTime(), "yyyy-MM-dd HH:mm"));

        // For BUY orders, the line shows the payment method; for the other styles, it shows the
        // order source. A style or pay style matching no case leaves whatever text the recycled
        // row already had.
        switch (item.getGetStyle()) {

            case "BUY":
                switch (item.getPayStyle()) {
                    case "WX_MINI":
                        holder.payType.setText("支付方式 : 小程序支付");
                        break;

                    case "WX_APP":
                        holder.payType.setText("支付方式 : 微信支付");
                        break;

                    case "ALIPAY_APP":
                        holder.payType.setText("支付方式 : 支付宝支付");
                        break;

                    case "UNKNOWN":
                        holder.payType.setText("支付方式 : 未知");
                        break;
                }
                break;
            case "SEND":
                holder.payType.setText("订单来源 : 系统授予");
                break;
            case "ACTIVITY":
                holder.payType.setText("订单来源 : 购买活动赠送");
                break;
            case "COURSE":
                holder.payType.setText("订单来源 : 购买课程赠送");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each row's views once when the holder is created, so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView orderNo, payState, payPrice, memberCardName,
                memberCardCutoff, memberStartTime, memberEndTime,
                memberCreateTime, memberPaidTime, payType, gotoPay,
                refundTime, moneyRMB, recommendName;
        public LinearLayout recommendLay;
        public CircleImageView recommendImg;

        public ViewHolder(View itemView) {
            super(itemView);
            orderNo = itemView.findViewById(R.id.orderNo);
            payState = itemView.findViewById(R.id.payState);
            payPrice = itemView.findViewById(R.id.payPrice);
            memberCardName = itemView.findViewById(R.id.member_card_name);
            memberCardCutoff = itemView.findViewById(R.id.member_card_cutoff);
            memberStartTime = itemView.findViewById(R.id.member_startTime);
            memberEndTime = itemView.findViewById(R.id.member_endTime);
            memberCreateTime = itemView.findViewById(R.id.member_createTime);
            memberPaidTime = itemView.findViewById(R.id.member_paidTime);
            payType = itemView.findViewById(R.id.payType);
            gotoPay = itemView.findViewById(R.id.gotoPay);
            refundTime = itemView.findViewById(R.id.member_refundTime);
            moneyRMB = itemView.findViewById(R.id.moneyRMB);
            recommendLay = itemView.findViewById(R.id.recommendLay);
            recommendName = itemView.findViewById(R.id.recommendName);
            recommendImg = itemView.findViewById(R.id.recommendImg);
        }
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    public void updata(List<PuchAseRecordsBean> data) {
        list = data;
        notifyDataSetChanged();
    }

}
