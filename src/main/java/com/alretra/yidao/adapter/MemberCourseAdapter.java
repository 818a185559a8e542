/*
 * Shows the online courses attached to a member card as rows with a thumbnail, title, price, play
 * count and promotion badge, and opens the course detail screen when a row is tapped. The bound
 * list is kept by reference and replaced as a whole through updata, which rebinds every row.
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
import com.alretra.yidao.utils.MoneyUtil;
import com.alretra.yidao.utils.NavigationUtil;

import java.util.List;

public class MemberCourseAdapter extends RecyclerView.Adapter<MemberCourseAdapter.ViewHolder> {

    private Context context;
    private List<MemberCardBean.OnlineCourseRespsBean> list;

    public MemberCourseAdapter(Context context, List<MemberCardBean.OnlineCourseRespsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MemberCourseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MemberCourseAdapter.ViewHolder holder = null;
        if (parent != null) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_member_card_course, parent, false);
            holder = new MemberCourseAdapter.ViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MemberCourseAdapter.ViewHolder holder, int position) {

        final MemberCardBean.OnlineCourseRespsBean item = list.get(position);
        holder.courseTitle.setText(item.getName());

        // getChargesOrNot() must be non-null; any value other than "YES" shows the course as free.
        if (item.getChargesOrNot().equals("YES")) {
            // The price is turned into a string first, and MoneyUtil.formatPrice formats it for
            // display.
            holder.coursePrice.setText(MoneyUtil.formatPrice(item.getPrice() + ""));

        } else {

            holder.coursePrice.setText("免费");
        }

        holder.playNumber.setText(item.getPlayNumber() + "");

        holder.courseTitle.setText(item.getName());

        // Glide loads the thumbnail asynchronously. Calling into() on a recycled view replaces
        // that view's earlier request, so an old image does not land in a reused row.
        GlideApp.with(context).load(item.getThumbnail()).into(holder.courseImage);

        // courseDiscounts is cleared for a null, unknown or "default" type.
        switch (item.getPromotionType() == null ? "" : item.getPromotionType()) {
            case "DISCOUNT":

                // The value is shown as it is, followed by 折. For example, "8.5" shows as 8.5折.
                holder.courseDiscounts.setText(item.getPromotionValue() + "折");

                break;
            case "SUB":

                // For example, "500" parses to 500.0, divided by 100 gives 5.0, and shows as 减5.0.
                // A non-numeric value makes parseFloat throw.
                holder.courseDiscounts.setText("减" + (float) Float.parseFloat(item.getPromotionValue()) / 100);

                break;
            case "FREE":


                holder.courseDiscounts.setText("免费");

                break;
            default:

                holder.courseDiscounts.setText("");

                break;
        }

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tap passes only the course id; the detail screen works from that id.
                NavigationUtil.gotoCourseDetailActivity(context, item.getOnlineCourseId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void updata(List<MemberCardBean.OnlineCourseRespsBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView courseImage;

        private TextView courseTitle;

        private TextView courseDiscounts;

        private TextView playNumber;

        private TextView coursePrice;

        private LinearLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            courseImage = (ImageView) itemView.findViewById(R.id.courseImage);
            courseTitle = (TextView) itemView.findViewById(R.id.courseTitle);
            courseDiscounts = (TextView) itemView.findViewById(R.id.courseDiscounts);
            playNumber = (TextView) itemView.findViewById(R.id.playNumber);
            coursePrice = (TextView) itemView.findViewById(R.id.coursePrice);

            root = (LinearLayout) itemView.findViewById(R.id.item_root);

        }
    }

}
