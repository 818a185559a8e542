/*
 * Holds a video entry for editing in a frame with an action view and a cover image. It keeps a
 * Media object plus separate cover and video path strings. setMedia and setCoverPath both load
 * into the same cover image, so the later call decides what is shown; setMedia sets no text. The
 * video path is only stored for later reading. The caller supplies the click handler for the
 * action view.
 */
package com.alretra.yidao.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alretra.yidao.R;
import com.alretra.yidao.utils.GlideImageHelper;
import com.alretra.yidao.utils.media.Media;

public class EditVideoView extends FrameLayout {

    private View action;

    private ImageView cover;

    private OnClickListener onCoverListener;

    private Media media;

    private String coverPath;
    private String videoPath;

    public EditVideoView(@NonNull Context context) {
        super(context);
        init(null, 0);
    }

    public EditVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public EditVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // The inflated layout is attached to this frame; the attributes passed to init are not
        // read.
        inflate(getContext(), R.layout.view_edit_video, this);

        action = findViewById(R.id.action);
        cover = findViewById(R.id.cover);
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
        // Replaces whatever cover an earlier setMedia call loaded.
        GlideImageHelper.loadImage(getContext(), coverPath, cover);
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
        // media must be non-null; only its cover field is shown.
        GlideImageHelper.loadImage(getContext(), media.cover, cover);
    }

    public void setOnCoverListener(OnClickListener onCoverListener) {
        this.onCoverListener = onCoverListener;
        // The listener is attached to the action view, not the cover image.
        action.setOnClickListener(onCoverListener);
    }
}
