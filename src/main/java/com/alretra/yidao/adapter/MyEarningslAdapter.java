/*
 * Shows a merchant's earnings screen as one list. Position 0 is a header with account totals, the
 * profit figure for the chosen month and a month picker. Each later position is one earnings
 * record from the list, shifted by one. Nothing is bound until updata supplies the summary bean
 * and the record list and refreshes every row. Binding the header rebuilds the month picker
 * dialog; a selection writes a "yyyy-MM" label into the header and passes the chosen Date to the
 * TimePick callback.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.alretra.yidao.R;
import com.alretra.yidao.api.GlideApp;
import com.alretra.yidao.http.bean.MyEarningsBean;
import com.alretra.yidao.utils.MoneyUtil;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.TimeUtil;
import com.alretra.yidao.widget.TimePickUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyEarningslAdapter extends RecyclerView.Adapter<MyEarningslAdapter.ViewHolder> {

    /**
     * View type for the single header row at position 0; every other position uses
     * ITEM_VIEW_TYPE_ITEM.
     */
    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;
    /**
     * Summary data for the header; it stays null until updata, and while it is null
     * onBindViewHolder leaves every row, header included, unfilled.
     */
    private MyEarningsBean myIntegralBean;
    private Context context;
    /**
     * Picker rebuilt on each header bind; the header's click listener reads this field only when
     * tapped, so it shows the dialog from the latest bind.
     */
    private TimePickerView pvTime;
    /**
     * Set from whichever holder was bound last, header or record, since onBindViewHolder assigns
     * it before checking the row type.
     */
    private TextView timePicker;
    private TimePick timePick;
    /**
     * Records behind rows 1..n; getItemCount calls size() on it, so it must not be null from
     * construction on.
     */
    private List<MyEarningsBean.MyMerchantAccountDetailBean.ItemsBean> list;

    /**
     * The list given here sizes the rows at once, but they stay blank until updata also supplies
     * the summary bean.
     */
    public MyEarningslAdapter(Context context, TimePick timePick, List<MyEarningsBean.MyMerchantAccountDetailBean.ItemsBean> list) {
        this.context=context;
        this.timePick = timePick;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder;
        // Header and record rows inflate different layouts but share one ViewHolder class; a view
        // whose id is missing from the inflated layout is simply null in that holder.
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            View header = LayoutInflater.from(context).inflate(R.layout.header_my_earnings, parent, false);
            holder = new ViewHolder(header);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_earnings, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (myIntegralBean != null) {
            timePicker=holder.timePicker;
            // Example: with 3 records getItemCount is 4; position 0 binds the header and position
            // 3 binds list.get(2).
            if (isHeader(position)) {
                // Rebuilds the picker so that its selection writes into this header's time_picker
                // view.
                initTimeDialog(timePicker);
                // Balance, total earned and withdrawn amounts all come from getMyMerchantAccount
                // and are turned into strings before MoneyUtil formats them.
                holder.integralNumber.setText(MoneyUtil.formatPrice(myIntegralBean.getMyMerchantAccount().getUnUseAmount()+""));
                holder.integralGet.setText(MoneyUtil.formatPrice(myIntegralBean.getMyMerchantAccount().getTotalAmount()+""));
                holder.integralEmploy.setText(MoneyUtil.formatPrice(myIntegralBean.getMyMerchantAccount().getUseAmount()+""));

                // Without the count object the status label keeps its layout text, and the
                // earnings field shows a formatted "0.00".
                if(myIntegralBean.getMyMerchantCount()!=null){
                    holder.timePickerIco.setText("（"+myIntegralBean.getMyMerchantCount().getSettlementStatus()+"）");
                    holder.earnings.setText(MoneyUtil.formatPrice(myIntegralBean.getMyMerchantCount().getProfitAmount()+""));
                }else{
                    holder.earnings.setText(MoneyUtil.formatPrice("0.00"));
                }
                // The status label, not the time_picker text, is the tap target that opens the
                // month picker.
                holder.timePickerIco.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvTime.show();
                    }
                });
                holder.integralRule.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the rule screen with the "EARNINGS" key; the points adapter calls
                        // the same method with "INTEGRAL".
                        NavigationUtil.gotoIntegralRuleActivity(context,"EARNINGS");
                    }
                });
            } else {
                // Offset by one because position 0 is taken by the header.
                MyEarningsBean.MyMerchantAccountDetailBean.ItemsBean item = list.get(position - 1);
                holder.title.setText(item.getTitle());
                // Every profit amount is shown with a leading plus sign.
                holder.point.setText("+" + MoneyUtil.formatPrice(item.getProfitAmount()+""));
                holder.time.setText(TimeUtil.long2String(item.getCreateTime(),"yyyy-MM-dd HH:mm"));
                //是否显示用户名，头像
                if (item.getRecommendUserId() != null) {
                    holder.name.setVisibility(View.VISIBLE);
                    holder.headImg.setVisibility(View.VISIBLE);
                    holder.name.setText(item.getRecommendUserName());
                    //加载图片
                    GlideApp.with(context)
                            .load(item.getRecommendPhoto())
                            .placeholder(R.drawable.ic_user_default)
                            .error(R.drawable.ic_user_default)
                            .into(holder.headImg);
                } else {
                    // Clearing cancels any avatar load still pending for this recycled view, so an
                    // image from an earlier row cannot arrive after the avatar is hidden.
                    GlideApp.with(context).clear(holder.headImg);
                    holder.name.setText("");
                    holder.name.setVisibility(View.GONE);
                    holder.headImg.setVisibility(View.GONE);
                }
                // Maps the distribution type to a display label; a type not listed here leaves
                // whatever text the recycled view last showed.
                switch (item.getDistributionType()) {
                    case "course_distribution":
                        holder.sourceType.setText("课程分销");
                        break;
                    case "activity_distribution":
                        holder.sourceType.setText("活动分销");
                        break;
                    case "card_distribution":
                        holder.sourceType.setText("会员卡分销");
                        break;
                }
                // Only TO_BE_CREDITED shows the badge, labelled as not yet credited; the four
                // other listed statuses hide it, and an unlisted status leaves the badge as it was
                // last bound.
                switch (item.getProfitStatus()){
                    case "TO_BE_CREDITED":
                        holder.itemType.setVisibility(View.VISIBLE);
                        holder.itemType.setText("未入账");
                        break;
                    case "ALREADY_ACCOUNTED":
                        holder.itemType.setVisibility(View.GONE);
                        break;
                    case "ALREADY_REFUND":
                        holder.itemType.setVisibility(View.GONE);
                        break;
                    case "PENDING_SETTLEMENT":
                        holder.itemType.setVisibility(View.GONE);
                        break;
                    case "SETTLED":
                        holder.itemType.setVisibility(View.GONE);
                        break;
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the header alone.
        return list.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        return isHeader(position)
                ? ITEM_VIEW_TYPE_HEADER
                : ITEM_VIEW_TYPE_ITEM;
    }

    /**
     * Only position 0 is the header; getItemViewType and onBindViewHolder both rely on this.
     */
    public boolean isHeader(int position) {
        return position == 0;
    }

    /**
     * Replaces both the summary and the record list and redraws every row; binding starts only
     * after this call, because myIntegralBean is null until now.
     */
    public void updata(MyEarningsBean result, List<MyEarningsBean.MyMerchantAccountDetailBean.ItemsBean> list) {
        myIntegralBean = result;
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Holds every view either layout might contain; lookups run once per inflated row, and ids the
     * layout lacks leave their fields null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView timePicker;
        private TextView integralRule;
        private TextView integralNumber;
        private TextView integralGet;
        private TextView integralEmploy;
        private TextView integralDeduction;
        private TextView title;
        private TextView sourceType;
        private TextView name;
        private TextView time;
        private TextView point;
        private CircleImageView headImg;
        private TextView itemType;
        private TextView earnings;
        private TextView timePickerIco;

        public ViewHolder(View itemView) {
            super(itemView);
            timePicker = itemView.findViewById(R.id.time_picker);//时间窗口
            integralRule = itemView.findViewById(R.id.integral_rule);//收益规则
            integralNumber = itemView.findViewById(R.id.integral_number);//收益余额
            integralGet = itemView.findViewById(R.id.integral_get);//累积获得收益
            integralEmploy = itemView.findViewById(R.id.integral_employ);//已提现
            integralDeduction = itemView.findViewById(R.id.integral_deduction);//暂无使用
            title = itemView.findViewById(R.id.title);
            sourceType = itemView.findViewById(R.id.sourceType);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
            point = itemView.findViewById(R.id.point);
            headImg = itemView.findViewById(R.id.headImage);
            itemType = itemView.findViewById(R.id.item_type);
            earnings = itemView.findViewById(R.id.earnings);
            // Status label beside the picker; it also serves as the tap target that opens the
            // month picker.
            timePickerIco=itemView.findViewById(R.id.time_picker_state);
        }
    }


    /**
     * Called with the Date picked in the month dialog, after the header label has been updated.
     */
    public interface TimePick {
        void timePick(Date date);
    }

    /**
     * Builds the dialog through TimePickUtil and stores it in pvTime; the click listener set
     * during header binding shows it.
     */
    public void initTimeDialog(final TextView textView) {
        pvTime = TimePickUtil.timePick(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //设置选择时间
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String sDate = sdf.format(date);
                textView.setText(sDate);
                timePick.timePick(date);
            }
        });


    }


}
