/*
 * Shows the user's points account as one list. Position 0 is a header with the points balance, its
 * cash deduction value, the amounts gained and used, and a month picker. Each later position is
 * one points record, shifted by one. Rows are filled only after updata supplies the summary bean
 * and the records and refreshes the whole list. Binding the header rebuilds the month picker; a
 * selection writes a "yyyy-MM" label into the header's time_picker view and passes the Date to the
 * TimePick callback.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.alretra.yidao.R;
import com.alretra.yidao.api.GlideApp;
import com.alretra.yidao.http.bean.MyIntegralBean;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.TimeUtil;
import com.alretra.yidao.widget.TimePickUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyIntegralAdapter extends RecyclerView.Adapter<MyIntegralAdapter.ViewHolder> {

    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;
    /**
     * Header summary; it is null until updata, and while it is null no row is bound.
     */
    private MyIntegralBean myIntegralBean;
    private Context context;
    /**
     * Set from whichever holder was bound last, before the row type is checked.
     */
    private TextView timePicker;
    private TimePick timePick;
    /**
     * Records behind rows 1..n; getItemCount calls size() on it, so it must never be null.
     */
    private List<MyIntegralBean.MyAccountDetailBean.ItemsBean> list;
    /**
     * Rebuilt on each header bind and read only at tap time, so the dialog from the latest bind is
     * the one shown.
     */
    private TimePickerView pvTime;

    /**
     * Rows are counted from the list at once but stay blank until updata supplies the summary.
     */
    public MyIntegralAdapter(Context context, TimePick timePick, List<MyIntegralBean.MyAccountDetailBean.ItemsBean> list) {
        this.context = context;
        this.timePick = timePick;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder;
        // Header and record rows inflate different layouts but share one ViewHolder; ids a layout
        // lacks leave their fields null.
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            View header = LayoutInflater.from(context).inflate(R.layout.header_my_integral, parent, false);
            holder = new ViewHolder(header);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_integral, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows inflated before updata keep their layout defaults, since nothing is bound while the
        // summary is null.
        if (myIntegralBean != null) {
            timePicker = holder.timePicker;
            if (isHeader(position)) {
                // Rebuilds the picker so that its selection writes into this header's time_picker
                // view.
                initTimeDialog(timePicker);
                //金额赋值
                if (myIntegralBean.getMyAccount().getTotalAmount() > 0) {
                    holder.integralNumber.setText("" + myIntegralBean.getMyAccount().getTotalAmount());
                    // The deduction value is the balance divided by 100, so a balance of 500
                    // yields a deduction of 5 yuan.
                    holder.integralDeduction.setText("可抵扣 " + myIntegralBean.getMyAccount().getTotalAmount() / 100 + " 元");
                } else {
                    holder.integralNumber.setText("0");
                    holder.integralDeduction.setText("可抵扣 0 元");
                }
                // Gained and used totals come from the count object; when it is absent both read
                // "0.00", unlike the whole-number "0" used for the balance.
                if (myIntegralBean.getMyAccountCount() != null) {
                    holder.integralGet.setText("" + myIntegralBean.getMyAccountCount().getProfitAmount());
                    holder.integralEmploy.setText("" + myIntegralBean.getMyAccountCount().getUseAmount());
                } else {
                    holder.integralGet.setText("0.00");
                    holder.integralEmploy.setText("0.00");
                }
                // Here the time_picker view itself is the tap target.
                timePicker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvTime.show();
                    }
                });
                holder.integralRule.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the rule screen with the "INTEGRAL" key; the earnings adapter
                        // calls the same method with "EARNINGS".
                        NavigationUtil.gotoIntegralRuleActivity(context, "INTEGRAL");
                    }
                });
            } else {
                // Offset by one because position 0 is the header; position 1 binds list.get(0).
                MyIntegralBean.MyAccountDetailBean.ItemsBean item = list.get(position - 1);
                holder.title.setText(item.getTitle());
                // The label is both the shown amount and, parsed as an integer, the value that
                // picks the text color.
                holder.point.setText(item.getViewLable());
                if (item.getViewLable() != null) {
                    // Example: "15" parses to 15 and gets colorCE7E4D, while "0" or "-20" gets
                    // color666666; a null label keeps whatever color the recycled view already
                    // had.
                    if (Integer.parseInt(item.getViewLable()) > 0) {
                        holder.point.setTextColor(context.getResources().getColor(R.color.colorCE7E4D));
                    } else {
                        holder.point.setTextColor(context.getResources().getColor(R.color.color666666));
                    }
                }
                holder.time.setText(TimeUtil.long2String(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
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
                    // Hides name and avatar; their old content stays in the views but is not
                    // visible.
                    holder.name.setVisibility(View.GONE);
                    holder.headImg.setVisibility(View.GONE);
                }
                // Maps the source type to a label covering gifts, purchases, cancellation, sign-up
                // reward, system grant or deduction, and distribution; an unlisted type leaves the
                // previous text.
                switch (item.getSourceType()) {
                    case "buy_course_send":
                        holder.sourceType.setText("课程赠送");
                        break;
                    case "buy_acvitity_send":
                        holder.sourceType.setText("活动赠送");
                        break;
                    case "buy_vip_card_send":
                        holder.sourceType.setText("会员卡赠送");
                        break;
                    case "buy_course_consume":
                        holder.sourceType.setText("课程购买");
                        break;
                    case "buy_acvitity_consume":
                        holder.sourceType.setText("活动购买");
                        break;
                    case "buy_vip_card_consume":
                        holder.sourceType.setText("会员卡购买");
                        break;
                    case "order_cancel":
                        holder.sourceType.setText("订单取消");
                        break;
                    case "reg_send":
                        holder.sourceType.setText("新用户注册奖励");
                        break;
                    case "system_sub":
                        holder.sourceType.setText("系统扣除");
                        break;
                    case "system_send":
                        holder.sourceType.setText("系统发放");
                        break;
                    case "buy_vip_card_add":
                        holder.sourceType.setText("会员卡分销");
                        break;
                    case "buy_course_add":
                        holder.sourceType.setText("课程分销");
                        break;
                    case "buy_acvitity_add":
                        holder.sourceType.setText("活动分销");
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty record list still shows it.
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
     * Replaces both the summary and the records and redraws every row; this is what lets binding
     * begin.
     */
    public void updata(MyIntegralBean result, List<MyIntegralBean.MyAccountDetailBean.ItemsBean> list) {
        myIntegralBean = result;
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Holds every view either layout might contain; fields for ids missing from the inflated
     * layout are null.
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
        private ImageView headImg;

        public ViewHolder(View itemView) {
            super(itemView);
            timePicker = itemView.findViewById(R.id.time_picker);
            integralRule = itemView.findViewById(R.id.integral_rule);
            integralNumber = itemView.findViewById(R.id.integral_number);
            integralGet = itemView.findViewById(R.id.integral_get);
            integralEmploy = itemView.findViewById(R.id.integral_employ);
            integralDeduction = itemView.findViewById(R.id.integral_deduction);
            title = itemView.findViewById(R.id.title);
            sourceType = itemView.findViewById(R.id.sourceType);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
            point = itemView.findViewById(R.id.point);
            headImg = itemView.findViewById(R.id.headImage);

        }
    }

    /**
     * Builds the dialog through TimePickUtil and keeps it in pvTime for the header's click
     * listener.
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

    /**
     * Called with the Date picked in the month dialog, after the header label has been updated.
     */
    public interface TimePick {
        void timePick(Date date);
    }
}
