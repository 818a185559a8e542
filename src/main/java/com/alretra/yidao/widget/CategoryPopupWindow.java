/*
 * Drop-down popup that lists category strings in a RecyclerView and reports the tapped one through
 * CategoryItemClickListener. The type given to either constructor picks the layout manager inside
 * initView: 0 gives a single-column list and 1 gives a two-column grid. The inner CategoryAdapter
 * reads mData straight from the outer class, so setmData swaps the list by attaching a new
 * adapter. The popup spans the parent's width, wraps its height, has a transparent background, and
 * closes on an outside touch or a tap on viewEmpty.
 */
package com.alretra.yidao.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.utils.DensityUtil;

import java.util.List;

public class CategoryPopupWindow extends PopupWindow {

    private Context mContext;

    private List<String> mData;

    /**
     * The -1 default is overwritten by both constructors before initView reads it.
     */
    private int type = -1;

    private RecyclerView recyclerView;

    /**
     * Leaves mData null, so the adapter reports zero rows until setmData supplies a list.
     */
    public CategoryPopupWindow(Context context,int type) {
        mContext = context;
        this.type = type;
        initView();
    }

    public CategoryPopupWindow(Context context, List<String> data,int type) {
        mContext = context;
        mData = data;
        this.type = type;
        initView();
    }

    public List<String> getmData() {
        return mData;
    }

    /**
     * Needs initView to have run, since it uses recyclerView; a new adapter is attached instead of
     * notifying the old one, so the rows are rebuilt from the new list.
     */
    public void setmData(List<String> mData) {
        this.mData = mData;
        recyclerView.setAdapter(new CategoryAdapter());
    }

    private void initView() {
        View mContentView = LayoutInflater.from(mContext).inflate(R.layout.layout_category_item, null);

        recyclerView = (RecyclerView) mContentView.findViewById(R.id.categoryRecyclerView);
        View viewEmpty = mContentView.findViewById(R.id.viewEmpty);

        // Only types 0 and 1 choose a layout manager; the adapter is attached in every case.
        if (type == 0){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(linearLayoutManager);
        }else if (type == 1){
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,2);
            recyclerView.setLayoutManager(gridLayoutManager);
        }

        recyclerView.setAdapter(new CategoryAdapter());

        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The background is transparent, so only the inflated layout is visible around the list.
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(colorDrawable);

        // A tap on viewEmpty closes the popup without reporting any category.
        viewEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Stays null until set; the adapter checks it before each callback, so taps before
     * registration are ignored.
     */
    private CategoryItemClickListener mListener;

    public void setOnCategoryItemClickListener(CategoryItemClickListener listener) {
        mListener = listener;
    }

    public interface CategoryItemClickListener {
        void onCategoryItemClick(String category, int position);
    }

    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent gives the row no layout params of its own, so explicit
            // ones are set next: full width and 44 dp converted to pixels.
            View view = LayoutInflater.from(mContext).inflate(R.layout
                    .item_list_category, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, DensityUtil.dp2px(mContext, 44));
            view.setLayoutParams(layoutParams);
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, final int position) {
            // Category and position are captured at bind time, and the click listener reports
            // exactly these two values.
            final String category = mData.get(position);
            holder.mTextView.setText(category);
            holder.mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onCategoryItemClick(category, position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the popup can be built and shown before any data
            // exists.
            return mData == null ? 0 : mData.size();
        }

        class CategoryViewHolder extends RecyclerView.ViewHolder {

            TextView mTextView;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                mTextView = (TextView) itemView.findViewById(R.id.tvCategory);
            }
        }
    }

}
