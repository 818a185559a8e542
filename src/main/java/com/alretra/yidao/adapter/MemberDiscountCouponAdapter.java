/*
 * Lists the coupons attached to a member card, with a header shown above the first row only. Each
 * bind fills the name, detail and validity. It then parses the coupon's calculation-condition JSON
 * with one shared Gson to choose between an amount-off display and a discount display. Last, it
 * maps the coupon type code to a works, course or activity label.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.alretra.yidao.R;
import com.alretra.yidao.http.bean.DiscountTypeBean;
import com.alretra.yidao.http.bean.MemberCardBean;
import com.alretra.yidao.utils.TimeUtil;

import java.text.DecimalFormat;
import java.util.List;

public class MemberDiscountCouponAdapter extends RecyclerView.Adapter<MemberDiscountCouponAdapter.ViewHolder> {

    private Context context;
    private List<MemberCardBean.CouponRespsBean> list;
    /**
     * Created once in the constructor and reused for every bind, instead of being built per row.
     */
    private Gson gson;

    public MemberDiscountCouponAdapter(Context context, List<MemberCardBean.CouponRespsBean> list) {
        this.context = context;
        this.list = list;
        this.gson = new Gson();
    }

    @NonNull
    @Override
    public MemberDiscountCouponAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MemberDiscountCouponAdapter.ViewHolder holder = null;
        if (parent != null) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_member_card_discount_coupon, parent, false);
            holder = new MemberDiscountCouponAdapter.ViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The section header belongs to the first row only; it is hidden again elsewhere because
        // holders are recycled.
        if (position == 0) {
            holder.head.setVisibility(View.VISIBLE);
        } else {
            holder.head.setVisibility(View.GONE);
        }

        holder.title.setText(list.get(position).getName());
        holder.content.setText(list.get(position).getDetail());

        // An end time of zero shows getDays() instead of a date; any other value is formatted as
        // yyyy-MM-dd.
        if(list.get(position).getUseEndTime() == 0){
            holder.time.setText("有效期:" + list.get(position).getDays());

        }else{
            holder.time.setText("有效期:" + TimeUtil.long2String(list.get(position).getUseEndTime(), "yyyy-MM-dd"));
        }

        // getCalcCondition() holds JSON for DiscountTypeBean. The checks below treat -1 in either
        // field as marking which kind of coupon this is.
        DiscountTypeBean discountTypeBean = gson.fromJson(list.get(position).getCalcCondition(), DiscountTypeBean.class);

        // When discount is -1, the row is drawn as an amount off: sub divided by 100 with its
        // label, and the tenths view hidden.
        if(discountTypeBean.getDiscount() == -1){
            holder.price.setVisibility(View.VISIBLE);
            holder.priceText.setVisibility(View.VISIBLE);
            holder.priceDi.setVisibility(View.GONE);
            holder.price.setText(discountTypeBean.getSub() / 100 + "");
        }
        if(discountTypeBean.getSub() == -1){
            holder.price.setVisibility(View.GONE);
            holder.priceText.setVisibility(View.GONE);
            holder.priceDi.setVisibility(View.VISIBLE);
            // The discount is a fraction shown in tenths. For example, 0.85 becomes
            // 8.5, shown as "8.5折".
            holder.priceDi.setText(new DecimalFormat("0.##").format(discountTypeBean.getDiscount() * 10) + "折");
        }

        // The discount and sub variants share one label per category. getCouponType() must be
        // non-null, and an unknown code leaves the label as the recycled row had it.
        switch (list.get(position).getCouponType()) {
            case "works_discount":

                holder.type.setText("作品");

                break;
            case "works_sub":

                holder.type.setText("作品");

                break;
            case "course_discount":

                holder.type.setText("课程");

                break;
            case "course_sub":

                holder.type.setText("课程");

                break;
            case "activity_discount":

                holder.type.setText("活动");

                break;
            case "activity_sub":

                holder.type.setText("活动");

                break;
            default:

                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void updata(List<MemberCardBean.CouponRespsBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView head;

        private TextView price;

        private TextView title;

        private TextView content;

        private TextView time;

        private TextView type;

        private TextView priceText;

        private TextView priceDi;

        public ViewHolder(View itemView) {
            super(itemView);
            head = (TextView) itemView.findViewById(R.id.discountCouponText);
            price = (TextView) itemView.findViewById(R.id.discountPrice);
            title = (TextView) itemView.findViewById(R.id.discountTitle);
            content = (TextView) itemView.findViewById(R.id.discountContent);
            time = (TextView) itemView.findViewById(R.id.discountTime);
            type = (TextView) itemView.findViewById(R.id.discountType);
            priceText = (TextView) itemView.findViewById(R.id.discountPrice_text);
            priceDi = (TextView) itemView.findViewById(R.id.discountPrice_di);
        }
    }
}
