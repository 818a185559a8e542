/*
 * Lists the device's audio or video files in a three-column grid, choosing between them by the
 * "type" Intent extra. The file list is read on a new thread and handed to mHandler in a Message,
 * with what 998 for audio and 996 for video. The handler updates the matching adapter and closes
 * the progress dialog that initView opened. A dialog warning that a selection may not exceed five
 * minutes is given to the adapter, and onBackPressed closes it before leaving the screen.
 */
package com.alretra.yidao.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.AudioItemAdapter;
import com.alretra.yidao.adapter.MediaItemAdapter;
import com.alretra.yidao.adapter.VideoItemAdapter;
import com.alretra.yidao.base.BaseListActivity;
import com.alretra.yidao.constant.MediaType;
import com.alretra.yidao.decoration.MyDecoration;
import com.alretra.yidao.utils.media.Media;
import com.alretra.yidao.utils.media.Util;
import com.alretra.yidao.widget.CommonDialog;
import com.alretra.yidao.widget.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class MediaSelectListActivity extends BaseListActivity {
    private List<Media> list = new ArrayList<>();
    /**
     * Read from the "type" extra; any value other than AUDIO, including a missing extra, gets the
     * video title and the video branch.
     */
    MediaType type;
    private CommonDialog dialog;
    private MediaItemAdapter adapter;
    private ProgressDialog pd;
    @Override
    public void initView() {
        super.initView();
        dialog = new CommonDialog(this);
        dialog.setMessage("所选资源不能超过5分钟")
                .setLeftListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }).setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        type = (MediaType) getIntent().getSerializableExtra("type");
        binding.recyclerView.setGridManager(3);
        binding.recyclerView.clearDecoration();
        binding.recyclerView.setGridManager(3);
        binding.toolBarb.tvToolBarCenter.setText(type == MediaType.AUDIO?"选择音频文件":"选择视频文件");
        pd = new ProgressDialog(this);
        // Touching outside does not close it; it stays up until handleMessage dismisses it after
        // the list arrives.
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        if(MediaType.AUDIO ==type){
            adapter = new AudioItemAdapter(this,list);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Reads the audio list off the main thread; the list reaches the adapter only
                    // through mHandler, which runs on the main thread.
                    List<Media> mediaList = Util.getAudios(MediaSelectListActivity.this);
                    Message msg = new Message();
                    msg.what = 998;
                    msg.obj = mediaList;
                    mHandler.sendMessage(msg);
                }
            }).start();
        }else{
            adapter = new VideoItemAdapter(this,list);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The looper is told to quit before Looper.loop(), so the loop drains any
                    // pending messages and then returns, letting this thread end.
                    Looper.prepare();
                    List<Media> mediaList = Util.getVideos(MediaSelectListActivity.this);
                    Message msg = new Message();
                    msg.what = 996;
                    msg.obj = mediaList;
                    mHandler.sendMessage(msg);
                    Looper.myLooper().quitSafely();
                    Looper.loop();
                }
            }).start();
        }
        // adapter is assigned in both branches above, so it is set here. The worker's message
        // cannot be handled before initView returns, because mHandler runs on this same main
        // thread, so the casts in handleMessage see this adapter.
        adapter.setDialog(dialog);
        // 0: horizontal divider, 1: vertical divider
        MyDecoration decoration = new MyDecoration(this, 0);
        decoration.setmDivider(R.drawable.line_trans2);
        binding.recyclerView.addDecoration(decoration);
        MyDecoration decoration11 = new MyDecoration(this, 1);
        decoration11.setmDivider(R.drawable.line_trans2);
        binding.recyclerView.addDecoration(decoration11);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    /**
     * Created with the no-argument constructor during field initialization on the activity's
     * thread, so it is bound to the main looper and its adapter updates run on the UI thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            List<Media> list = (List<Media>) msg.obj;
            switch (msg.what){
                case 998:
                    AudioItemAdapter audioAdapter =(AudioItemAdapter)adapter;
                    audioAdapter.update(list);
                    break;
                case 996:
                    VideoItemAdapter videoAdapter =(VideoItemAdapter)adapter;
                    videoAdapter.update(list);
                    break;
            }
            // Runs for every message, including unknown codes, so the progress dialog closes after
            // either list arrives.
            pd.dismiss();
        }
    };

    @Override
    public void onBackPressed() {
        // Back first closes the duration warning if it is showing; only the next press leaves the
        // screen.
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }else{
            super.onBackPressed();
        }
    }
}
