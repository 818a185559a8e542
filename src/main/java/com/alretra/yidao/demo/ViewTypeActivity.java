/*
 * Fills a RecyclerView with ten ViewTypeModel rows that alternate between a text layout and an
 * image layout. All rows share one image URL, taken from the yidao.demo.image system property or
 * else the literal default. The rows get the labels "ViewTYpe0" to "ViewTYpe9". The adapter is
 * typed on ViewDataBinding, so both row bindings are fed through setVariable with the same id.
 */
package com.alretra.yidao.demo;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.databinding.ActivityViewTypeBinding;

import java.util.ArrayList;
import java.util.List;

public class ViewTypeActivity extends BaseActivity {

    private ActivityViewTypeBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_type;
    }

    @Override
    public void initView() {
        mBinding = (ActivityViewTypeBinding) viewDataBinding;
        List<ViewTypeModel> data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ViewTypeModel model = new ViewTypeModel();
            model.setViewTypeUrl(System.getProperty("yidao.demo.image", "http://e.hiphotos.baidu.com/image/h%3D300/sign=9b45126c0d082838770dda148899a964/d62a6059252dd42a940eb8d8093b5bb5c9eab8ba.jpg"));
            model.setViewType("ViewTYpe" + i);
            data.add(model);
        }
        ViewTypeAdapter adapter = new ViewTypeAdapter(this, data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.viewTypeRecyclerView.setLayoutManager(linearLayoutManager);
        mBinding.viewTypeRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    class ViewTypeAdapter extends BaseBindingAdapter<ViewTypeModel, ViewDataBinding> {

        public ViewTypeAdapter(Context context, List<ViewTypeModel> data) {
            super(context, data);
        }

        @Override
        protected int getLayoutId(int viewType) {
            // viewType 0 maps to the text row, and every other value maps to the image row.
            return viewType == 0 ? R.layout.view_type_layout_text : R.layout.view_type_layout_image;
        }

        @Override
        protected void onBindingItem(ViewDataBinding binding, ViewTypeModel item, int position) {
            // 17 is the generated binding id of the viewTypeModel variable
            binding.setVariable(17, item);
            // Applying the bindings now puts this item's values into the row before it is shown,
            // rather than on a later frame.
            binding.executePendingBindings();
        }


        @Override
        public int getItemViewType(int position) {
            // Even positions return 0 and odd ones return 1. Position 3 gives 1 and shows the
            // image row, while position 4 shows its label as text.
            return position % 2 == 0 ? 0 : 1;
        }
    }

}
