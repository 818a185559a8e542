/*
 * Parses a JSON string from the fragment arguments into content blocks and renders each as a view
 * in a vertical layout: text paragraphs, images sized to the screen width by their aspect ratio,
 * video tiles that open a player screen, and audio rows. All audio rows share one MediaPlayer.
 * currIndex, currSeekBar and currTime record which row owns it. Tapping a row starts or toggles
 * playback and starts a one-second runnable that messages the handler to refresh that row's bar
 * and time label. onPrepared sets the real duration and starts playback, onPause pauses, and
 * onDestroy releases the player and stops the runnable.
 */
package com.alretra.yidao.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.alretra.yidao.R;
import com.alretra.yidao.api.GlideApp;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.bean.CourseContentBean;
import com.alretra.yidao.databinding.FragmentCourseDetailBinding;
import com.alretra.yidao.utils.AudioTimeFomat;
import com.alretra.yidao.utils.DensityUtil;
import com.alretra.yidao.utils.NavigationUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CourseDetailFragment extends BaseFragment implements MediaPlayer.OnPreparedListener {
    private SeekBar currSeekBar;//当前播放音视频seekBar
    private TextView currTime, totalTime;//当前播放时间，总时长
    /**
     * Container that requestData clears and refills with one child per content block.
     */
    private LinearLayout rootLayout;

    FragmentCourseDetailBinding binding;
    private MediaPlayer mediaPlayer;
    /**
     * -1 means no audio row owns the player yet; row indices start at 0, so the first tap on any
     * row goes through mediaPlay.
     */
    private int currIndex = -1;
    final List<String> audioList=new ArrayList<>();

    /**
     * Reads mediaPlayer without a null check, so it depends on onDestroy removing the runnable
     * that feeds it messages; every message refreshes whichever bar and label are active.
     */
    final Handler handler = new Handler() {

        @Override

        public void handleMessage(Message msg) {
            if (currSeekBar!=null){
                currSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            }
            if (currTime != null) {
                // The position is turned into a string and parsed back to a long for formatTime,
                // e.g. 65000 becomes "65000" and then 65000L.
                currTime.setText(AudioTimeFomat.formatTime(Long.parseLong(mediaPlayer.getCurrentPosition() + "")));
            }

        }
    };;

    /**
     * Stores the raw JSON under "value"; initView reads it back, so the fragment must be created
     * here or getArguments() in initView is null.
     */
    public static CourseDetailFragment newInstance(String value) {
        CourseDetailFragment courseDetailFragment = new CourseDetailFragment();
        Bundle bundle=new Bundle();
        bundle.putString("value",value);
        courseDetailFragment.setArguments(bundle);
        return courseDetailFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_detail;
    }

    @Override
    public void initView() {
        binding = (FragmentCourseDetailBinding) mViewDataBinding;
        rootLayout = binding.rootLayout;
        // The player is created once and reused for every audio row.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        String content= getArguments().getString("value");
        setData(content);
    }

    @Override
    public void initData() {

    }

    /**
     * Null or empty content returns at once; parse errors and an empty data list are swallowed
     * before requestData runs, so the layout keeps whatever it showed before.
     */
    public void setData(String content){
        if (TextUtils.isEmpty(content)){
            return;
        }
        try {
            Gson gson = new Gson();
            CourseContentBean courseContentBean = gson.fromJson(content, CourseContentBean.class);
            List<CourseContentBean.DataBean> list = courseContentBean.getData();
            if (list != null && list.size() > 0) {
                requestData(list);
            }
        }catch (Exception e){

        }
    }

    /**
     * Clears the layout first, so calling this again replaces the content rather than appending to
     * it. Views are added in list order. Image views are added at once and sized when their bitmap
     * arrives.
     */
    public void requestData(List<CourseContentBean.DataBean> list){
        rootLayout.removeAllViews();
        // i is the position in the whole block list, not among audio blocks only, and finalI below
        // captures that value as the row's identity.
        for (int i = 0; i < list.size(); i++) {
            //类型：课程详情富文本（视频课程视频/音频url/图文课程课程图片/文字课程文字段），视频课程封面，视频/音频时长，
            CourseContentBean.DataBean item = list.get(i);
            // Type strings other than the four cases add no view.
            switch (item.getType()) {
                case "word":
                    TextView textView=new TextView(getContext());
                    textView.setTextColor(getContext().getResources().getColor(R.color.color333333));
                    textView.setTextSize(14);
                    textView.setText(item.getWord());
                    textView.setPadding(0, DensityUtil.dp2px(15),0,DensityUtil.dp2px(15));
                    rootLayout.addView(textView);
                    break;
                // The image is loaded once as a bitmap to learn its aspect ratio. The view is added
                // in list order right away and sized on completion.
                case "image":
                    ImageView imageView = new ImageView(getContext());
                    rootLayout.addView(imageView);
                    SimpleTarget simpleTarget=new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (getContext() == null) {
                                return;
                            }
                            // Worked example: if the screen is 1080px wide and dp2px(15) returns
                            // 45, scWidth is 1080 - 90 = 990; a 800x600 bitmap gives 990 * 600 /
                            // 800 = 742px. Multiplying before dividing keeps integer precision,
                            // and the result is floored.
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                            DisplayMetrics dm = new DisplayMetrics();
                            wm.getDefaultDisplay().getMetrics(dm);
                            int scWidth = dm.widthPixels;
                            scWidth = scWidth - DensityUtil.dp2px(15)*2;
                            int currHeight =  scWidth* height / width;

                            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, currHeight);
                            imageView.setLayoutParams(layoutParams);
                            imageView.setPadding(0, DensityUtil.dp2px(15),0,DensityUtil.dp2px(15));
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            // The bitmap above only supplies the size; the image is then loaded
                            // again into the view itself, and FIT_XY stretches it to exactly the
                            // computed box.
                            GlideApp.with(getContext()).load(item.getWord()).into(imageView);
                        }
                    };

                    // Requires getContext() to be non-null when the load starts. On completion a
                    // null context skips the update.
                    Glide.with(getContext()).asBitmap().load(item.getWord()).into(simpleTarget);

                    break;
                case "video":

                    // Inflated without a parent, so the layout params are set by hand before
                    // adding.
                    View inflateV = LayoutInflater.from(getContext()).inflate(R.layout.view_course_video, null);
                    LinearLayout.LayoutParams paramsV = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(194));
                    paramsV.setMargins(0,DensityUtil.dp2px(15),0,DensityUtil.dp2px(15));
                    inflateV.setLayoutParams(paramsV);
                    ImageView cover= inflateV.findViewById(R.id.videoImage);
                    GlideApp.with(getContext()).load(item.getCover()).into(cover);

                    inflateV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The block's word field holds the video URL here, passed along with
                            // the cover URL.
                            NavigationUtil.gotoCourseDetailVideoActivity(getContext(), item.getWord(),item.getCover());
                        }
                    });
                    rootLayout.addView(inflateV);
                    break;

                case "audio":

                    View inflateA = LayoutInflater.from(getContext()).inflate(R.layout.view_course_audio, null);
                    LinearLayout.LayoutParams paramsA = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
                    paramsA.setMargins(0, DensityUtil.dp2px(15), 0, DensityUtil.dp2px(15));
                    inflateA.setLayoutParams(paramsA);
                    // These 35 values are raw pixels, unlike the dp-converted margins above.
                    inflateA.setPadding(0,35,0,35);
                    rootLayout.addView(inflateA);

                    SeekBar bar = (SeekBar) inflateA.findViewById(R.id.audioSeekbar);
                    final TextView time = (TextView) inflateA.findViewById(R.id.currTime);
                    TextView totalTime = (TextView) inflateA.findViewById(R.id.totalTime);
                    TextView audioTitle=(TextView)inflateA.findViewById(R.id.audioTitle);
                    audioTitle.setText(item.getName());
                    // The block's own duration fills the label and the initial bar maximum;
                    // onPrepared later replaces the maximum with the player's duration, which
                    // MediaPlayer reports in milliseconds.
                    totalTime.setText(AudioTimeFomat.formatTime(Long.parseLong(item.getResourceDuration() + "")));
                    bar.setMax(item.getResourceDuration());
                    final int finalI = i;

                    // Audio URLs are appended in display order.
                    audioList.add(item.getWord());
                    bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // Dragging the active row seeks to the dropped position. Dragging
                            // another row loads that row's URL and makes it active, without
                            // applying the dragged position.
                            if (currIndex == finalI) {
                                if (mediaPlayer != null) {
                                    mediaPlayer.seekTo(seekBar.getProgress());
                                }
                            } else {
                                if (mediaPlayer != null) {
                                    mediaPlay(item.getWord());
                                    currSeekBar = bar;
                                    currIndex = finalI;
                                    currTime = time;
                                }
                            }
                        }
                    });


                    inflateA.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mediaPlayer!=null){
                                // Starts the once-per-second refresh of the active bar and label.
                                handler.postDelayed(runnable, 1000);
                                if (currIndex == finalI) { //当前点击的item是正在播放的item
                                    if (mediaPlayer.isPlaying()) {
                                        mediaPlayer.pause();
                                    } else {
                                        mediaPlayer.start();
                                    }
                                } else {
                                    // A different row resets the player to the new URL; playback
                                    // begins only when onPrepared fires.
                                    mediaPlay(item.getWord());
                                }

                                // The active row is switched right after mediaPlay. prepareAsync
                                // has returned by then, so onPrepared sees this row's bar when it
                                // sets the maximum.
                                currSeekBar = bar;
                                currIndex = finalI;
                                currTime = time;
                                // Registered on every tap; the prepared callback arrives later on
                                // the main looper, so registering after prepareAsync still catches
                                // it.
                                mediaPlayer.setOnPreparedListener(CourseDetailFragment.this);
                            }

                        }
                    });
                    break;

            }

        }
    }

    /**
     * reset returns the player to the idle state, which setDataSource requires even when a track
     * is playing; prepareAsync returns at once and onPrepared finishes the start. Only IOException
     * is caught and logged.
     */
    public void mediaPlay(String url) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(getContext(), Uri.parse(url));
            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here does not resume in onResume; the user must tap the row again.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release frees the native player; nulling it makes the rows' null checks skip all
        // playback afterwards.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }

    }

    /**
     * Reschedules itself before sending the message, so ticks repeat every second until
     * removeCallbacks runs.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 1000);
            handler.sendEmptyMessage(0);
        }
    };

    /**
     * Sets the active bar's maximum to the prepared track's length, then starts playback.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        if (currSeekBar != null) {
            currSeekBar.setMax(mediaPlayer.getDuration());
        }

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            mediaPlayer.start();
        }
    }

}
