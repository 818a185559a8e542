/*
 * Plays one course video full screen, using the "path" extra as the source and the "cover" extra
 * as the poster. The PlayFrameLayout is set up as a course player, given a video model built from
 * both extras, and started at once. As its PlayFrameCallback, this activity refuses playback when
 * the path is empty and hides the cover and play button while playing. Lifecycle calls are
 * forwarded to the player, and the player gets the back press first.
 */
package com.alretra.yidao.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alretra.www.playdemo.PlayFrameLayout;
import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.constant.Constant;
import com.alretra.yidao.model.AVPlayDetailModel;
import com.alretra.yidao.utils.GlideImageHelper;
import com.alretra.yidao.utils.ToastUtil;
import com.pili.pldroid.player.PlayerState;

/**
 * 课程简介中的视频，全屏播放
 */
public class CourseDetailVideoActivity extends BaseActivity implements PlayFrameLayout.PlayFrameCallback, View.OnClickListener {

    private PlayFrameLayout video;
    private ImageView ivCover;
    private ImageView playBt;
    private String path;

    @Override
    public int getLayoutId() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_course_detail_video;
    }

    @Override
    public void initView() {
        video = (PlayFrameLayout) findViewById(R.id.video);
        ivCover = (ImageView) findViewById(R.id.ivCover);
        playBt = (ImageView) findViewById(R.id.playBt);
        video.setmEnterType(AVPlayEnterType.COURSE);
        video.setPlayFrameCallback(this);
        video.registSensor();
    }

    @Override
    public void initListener() {
        playBt.setOnClickListener(this);
        video.setOnClickListener(this);
        findViewById(R.id.backPlay).setOnClickListener(this);
    }

    @Override
    public void initData() {
        path = getIntent().getStringExtra("path");
        String cover = getIntent().getStringExtra("cover");
        GlideImageHelper.loadImage(this, cover, ivCover);

        AVPlayDetailModel model = new AVPlayDetailModel();
        model.setResourceLink(path);
        model.setCover(cover);
        model.setType(Constant.TYPE_VIDEO);
        video.setModel(model);
        // Playback starts without a tap; the play button comes back only through getPlayState.
        video.startVideo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.video:
            case R.id.playBt:
                // The video area and the button share one toggle. Any state other than PLAYING,
                // such as paused or stopped, leads to startVideo.
                if (video.getPlayerState() == PlayerState.PLAYING) {
                    video.pauseVideo();
                } else {
                    video.startVideo();
                }
                break;
            case R.id.backPlay:
                onBackPressed();
                break;
        }
    }

    /**
     * 没有视频地址时不播放
     */
    @Override
    public boolean canPlay() {
        if (TextUtils.isEmpty(path)) {
            ToastUtil.showToast(this, "视频地址为空");
            return false;
        }
        return true;
    }

    @Override
    public void getPlayState(PlayerState state) {
        boolean playing = state == PlayerState.PLAYING;
        // The cover and the button always share visibility, shown for every state except PLAYING.
        ivCover.setVisibility(playing ? View.GONE : View.VISIBLE);
        playBt.setVisibility(playing ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // A true result means the player consumed the back press; only false closes the activity.
        if (!video.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        video.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        video.onPause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy, while the activity is still alive.
        video.onDestroy();
        super.onDestroy();
    }
}
