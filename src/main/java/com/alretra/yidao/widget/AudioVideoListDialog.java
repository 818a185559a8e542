/*
 * Bottom-anchored dialog that shows a scrolling list of audio/video entries passed to its
 * data-taking constructor, with a close text. That constructor builds everything at once. It
 * inflates the layout, routes the close text to onClick and feeds the list to an
 * AudioVideoListAdapter inside a vertical LinearLayoutManager. It then pins the window to the
 * bottom edge and adds the content at full screen width. A tap on a row shows a toast with that
 * row's position.
 */
package com.alretra.yidao.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.AudioVideoListAdapter;
import com.alretra.yidao.model.AudioVideoListModel;
import com.alretra.yidao.utils.DensityUtil;
import com.alretra.yidao.utils.ToastUtil;

import java.util.List;

public class AudioVideoListDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private List<AudioVideoListModel> mData;

    private PlayItemClickListener mListener;

    /**
     * Context and data are stored before initView runs, because initView reads both fields to
     * inflate the layout and build the adapter.
     */
    public AudioVideoListDialog(@NonNull Context context, List<AudioVideoListModel> data) {
        super(context, R.style.shareDialogStyle);
        mContext = context;
        mData = data;
        initView();
    }

    /**
     * Applies only the given theme; no content view is built here.
     */
    public AudioVideoListDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_audio_video_list,
                null);

        TextView tvClose = (TextView) view.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(this);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.listRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        AudioVideoListAdapter adapter = new AudioVideoListAdapter(mContext, mData);
        recyclerView.setAdapter(adapter);
        adapter.setOnPlayItemClickListener(new AudioVideoListAdapter.PlayListClickListener() {
            @Override
            public void playListItemClick(int position, AudioVideoListModel model) {
                // Appending an empty string turns the int into text, so a tap on position 3 shows
                // "3".
                ToastUtil.showToast(mContext, position + "");
            }
        });

        // BOTTOM gravity on the window attributes makes the dialog sit against the bottom edge of
        // the screen.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // Width is the full screen width in pixels as given by DensityUtil, and height wraps the
        // list.
        addContentView(view, new ViewGroup.LayoutParams(DensityUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View view) {
        // Only the close text registers this listener, so no other id reaches the switch.
        switch (view.getId()){
            case R.id.tvClose:
                dismiss();
                break;
        }
    }

    public void setOnPlayItemClickListener(PlayItemClickListener listener) {
        mListener = listener;
    }

    public interface PlayItemClickListener {
        void playItemClick(int position, AudioVideoListModel model);
    }
}
