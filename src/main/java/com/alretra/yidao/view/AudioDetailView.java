/*
 * Shows the details of one audio item. The constructors chain into init, which inflates a
 * data-bound layout into this frame. When the hosting context implements OnClickListener, init
 * sends taps on the action image to that context. setAudioModel pushes the model into the binding
 * and draws a blurred avatar behind it. pause and play only swap the action icon, so callers must
 * call them whenever playback state changes to keep the icon in step.
 */
package com.alretra.yidao.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.alretra.yidao.R;
import com.alretra.yidao.api.GlideApp;
import com.alretra.yidao.base.BaseApplication;
import com.alretra.yidao.databinding.ViewAudioDetailBinding;
import com.alretra.yidao.model.AudioModel;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class AudioDetailView extends FrameLayout {

    ViewAudioDetailBinding bind;

    private OnClickListener onClickPlayIcon;

    private AudioModel audioModel;

    public AudioDetailView(@NonNull Context context) {
        this(context, null);
    }

    public AudioDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated layout becomes a child of this frame, and the
        // binding keeps the view references the later methods use.
        bind = DataBindingUtil.inflate((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_audio_detail, this, true);
        // The click handler comes only from the context; if the context is not an OnClickListener,
        // the action icon gets no handler here.
        if (getContext() instanceof OnClickListener) {
            onClickPlayIcon = (OnClickListener) getContext();
            bind.action.setOnClickListener(onClickPlayIcon);
        }
    }

    public void setAudioModel(AudioModel audioModel) {
        this.audioModel = audioModel;
        bind.setData(audioModel);
        // Applies the new data immediately instead of on the next frame, so the views show this
        // model before the image load starts.
        bind.executePendingBindings();

        // Loading with the application context keeps the request free of this view's activity
        // lifecycle; the avatar is center-cropped and then blurred.
        GlideApp.with(BaseApplication.context).load(audioModel.getAvatar())
                .centerCrop().transform(new BlurTransformation()).into(bind.bg);
    }

    public void pause() {
        // Shows the play icon, used while audio is stopped.
        bind.action.setImageResource(R.mipmap.icon_play_video_big);
    }

    public void play() {
        bind.action.setImageResource(R.mipmap.icon_pause_video_big);
    }
}
