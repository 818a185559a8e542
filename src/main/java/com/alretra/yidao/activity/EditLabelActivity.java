/*
 * Lets the user pick up to three labels from the server's "SHOW" label list and submits the choice
 * for the id passed in the intent. Labels the record already has arrive as a parcelable list and
 * are pre-selected once the server list loads. The grid's click handler toggles a label and rolls
 * the toggle back if more than three would be selected. The toolbar's confirm button collects the
 * selected labels, posts them and closes the screen on success.
 */
package com.alretra.yidao.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.bean.ShowType;
import com.alretra.yidao.databinding.ActivityEditLabelBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.LableBean;
import com.alretra.yidao.http.request.LabelItemRequest;
import com.alretra.yidao.http.request.LabelRequest;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.http.response.ResultResponse;
import com.alretra.yidao.model.LabelModel;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class EditLabelActivity extends BaseActivity {
    private ActivityEditLabelBinding mBinding;
    /**
     * Shared by the adapter, the click handler, the fetch callback and modifyLabel; each entry's
     * isSelect flag is the selection state.
     */
    private List<ShowType> list;
    private Adapter adapter;
    /**
     * Passed in under "label"; used only to mark entries with matching ids as selected.
     */
    private ArrayList<LabelModel> mLabelModels;
    /**
     * Defaults to 0 when the intent has no "id" extra.
     */
    private long id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_label;
    }

    @Override
    public void initView() {
        mBinding = (ActivityEditLabelBinding) viewDataBinding;
        Intent intent = getIntent();
        mLabelModels = intent.getParcelableArrayListExtra("label");
        id = intent.getLongExtra("id", 0);
        ToolBarUtil.setToolBarBackIcon(this, mBinding.llToolBar.toolBar);
        mBinding.llToolBar.tvToolBarRight.setText("确认");
        mBinding.llToolBar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyLabel();
            }
        });
        mBinding.llToolBar.tvToolBarCenter.setText("修改标签");
        getData();

        list = new ArrayList<>();
        adapter = new Adapter();
        mBinding.gv.setAdapter(adapter);
        mBinding.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Replaces the entry with a toggled copy, then counts the selected entries across
                // the whole list.
                list.set(position, new ShowType(adapter.getItem(position).name, adapter.getItem(position).lableId, !adapter.getItem(position).isSelect));
                int select = 0;
                for (ShowType s : list) {
                    if (s.isSelect) {
                        ++select;
                    }
                }
                // 超过3个时撤销本次选择
                if (select > 3) {
                    ToastUtil.showToast(EditLabelActivity.this, "最多选择3个");
                    // getItem now returns the toggled entry, whose isSelect is true, so the
                    // expression yields false and the label goes back to unselected; no refresh is
                    // needed because the grid still shows the earlier state.
                    list.set(position, new ShowType(adapter.getItem(position).name, adapter.getItem(position).lableId, !adapter.getItem(position).isSelect ? true : false));
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    private void modifyLabel() {
        LabelRequest r = new LabelRequest();
        List<LabelItemRequest> l = new ArrayList<>();
        for (ShowType showType : list) {
            if (showType.isSelect) {
                LabelItemRequest labelItemRequest = new LabelItemRequest();
                labelItemRequest.setLabelId(showType.lableId);
                labelItemRequest.setLabelName(showType.name);
                l.add(labelItemRequest);
            }
        }
        // Nothing is sent while no label is selected.
        if (l.size() == 0) {
            ToastUtil.showToast(this, "请选择标签");
        } else {
            r.setLabelList(l);
            // Sends the id and the chosen labels; the screen closes only from onSuccess.
            Call<ResultResponse> call = HttpUtil.getUserService().modifyLabel(id, r);
            call.enqueue(new CommonCallback<ResultResponse>() {
                @Override
                public void onSuccess(ResultResponse result) {
                    ToastUtil.showToast(EditLabelActivity.this, "修改成功");
                    finish();
                }
            });
        }
    }

    private void getData() {
        HttpUtil.getEnumService().getLableList("SHOW").enqueue(new CommonCallback<ListResponse<LableBean>>() {
            @Override
            public void onSuccess(ListResponse<LableBean> result) {
                list.clear();
                // Rebuilds the list with every label unselected, then marks each passed-in label
                // whose id matches an entry. The inner loop stops at the first match, and ids
                // missing from the server list are ignored.
                for (LableBean bean : result.getItems()) {
                    list.add(new ShowType(bean.getName(), bean.getLabelId(), false));
                }
                for (int i = 0; i < mLabelModels.size(); i++) {
                    long labelId = mLabelModels.get(i).getLabelId();
                    for (int j = 0; j < list.size(); j++) {
                        if (labelId == list.get(j).lableId) {
                            ShowType t = list.get(j);
                            t.isSelect = true;
                            list.set(j, t);
                            break;
                        }

                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Reads the activity's list directly, so getCount returns 0 while the list is null.
     */
    private class Adapter extends BaseAdapter {

        private int select = -1;


        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public ShowType getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new view for every position instead of reusing convertView; the
            // TextView's selected state shows whether the label is chosen.
            convertView = View.inflate(activity, R.layout.text, null);
            TextView tv = (TextView) convertView.findViewById(R.id.tv);
            tv.setText(getItem(position).name);
            tv.setSelected(getItem(position).isSelect);
            return convertView;
        }
    }

}
