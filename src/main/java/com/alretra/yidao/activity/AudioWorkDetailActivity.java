/*
 * Shows a work's detail screen whose comment section is filled with ten comment entries built in
 * code. The base class gets the layout from getLayoutId, which also sets the status bar colour.
 * initView then runs the toolbar, header and comment-list setup in that order.
 */
package com.alretra.yidao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.CommentAdapter;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.model.CommentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Function：     作品详情
 * <p>
 */

public class AudioWorkDetailActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        // The status bar colour changes as a side effect of the base class asking for the layout
        // id, before any view setup runs.
        changeStatusBackgroundColor(0);
        return R.layout.activity_audio_work_detail;
    }

    @Override
    public void initView() {
        initToolBar();
        initAudioHeader();
        initCommentList();
    }

    @Override
    public void initData() {}

    /* 初始化toolBar */
    private void initToolBar() {

    }

    /* 设置头部 */
    private void initAudioHeader() {

    }

    /* 初始化评论列表 */
    private void initCommentList() {
        List<CommentModel> data = new ArrayList<>();
        // Builds ten identical comments with fixed text and a like count of 15; only the liked
        // flag differs between them.
        for (int i = 0; i < 10; i++) {
            CommentModel model = new CommentModel();
            model.setUserPhoto("http://f.hiphotos.baidu.com/image/pic/item/a6efce1b9d16fdfa4adf5224bd8f8c5495ee7b4d.jpg");
            model.setUserName("王小明");
            model.setCommentTime("5小时前");
            model.setComment("这个歌曲相当的不错，相当的不错啊");
            model.setPraiseNumber(String.valueOf(15));
            // Even indices are marked liked and odd ones are not, so items 0, 2, 4, 6 and 8 show
            // as liked and 1, 3, 5, 7 and 9 do not.
            if (i % 2 == 0) {
                model.setPraise(true);
            } else {
                model.setPraise(false);
            }
            data.add(model);
        }
        CommentAdapter adapter = new CommentAdapter(this, data);
        // Vertical scrolling is turned off in the layout manager, so the RecyclerView never
        // scrolls its rows itself.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerView commentRecyclerView = (RecyclerView) findViewById(R.id.commentRecyclerView);
        commentRecyclerView.setLayoutManager(manager);
        commentRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
