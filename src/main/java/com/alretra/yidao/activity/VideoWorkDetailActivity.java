/*
 * Shows a video work detail screen whose comment list is filled with ten generated comments,
 * alternating liked and unliked, in a RecyclerView that does not scroll by itself.
 */
package com.alretra.yidao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.CommentAdapter;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.model.CommentModel;

import java.util.ArrayList;
import java.util.List;

public class VideoWorkDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        // The status bar colour is changed as a side effect of the layout lookup, so this happens
        // whenever the base class asks for the layout id.
        changeStatusBackgroundColor(0);
        return R.layout.activity_video_work_detail;
    }

    @Override
    public void initView() {

        initCommentList();
    }


    private void initCommentList() {
        List<CommentModel> data = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            CommentModel model = new CommentModel();

            model.setUserPhoto("http://f.hiphotos.baidu.com/image/pic/item/a6efce1b9d16fdfa4adf5224bd8f8c5495ee7b4d.jpg");
            model.setUserName("张三");
            model.setCommentTime("5小时前");
            model.setComment("这个歌曲相当的不错，相当的不错啊");
            model.setPraiseNumber(String.valueOf(15));
            // Even indexes are liked: i = 0, 2, 4, 6 and 8 are set to true, and the five odd
            // indexes to false.
            if (i % 2 == 0)
                model.setPraise(true);
            else
                model.setPraise(false);

            data.add(model);
        }

        CommentAdapter mAdapter = new CommentAdapter(this, data);

        // This layout manager disables vertical scrolling so the list sizes to the outer scroll.
        RecyclerView.LayoutManager lm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The list is looked up with findViewById instead of through a data binding.
        RecyclerView commentRecyclerView = (RecyclerView) findViewById(R.id.commentRecyclerView);
        commentRecyclerView.setLayoutManager(lm);
        commentRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {

    }
}
