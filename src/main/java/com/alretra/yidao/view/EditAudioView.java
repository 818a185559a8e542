/*
 * Holds an audio entry for editing: a name label, a cover image and an action view, plus a Media
 * object and separate cover and audio path strings. setMedia and setCoverPath both load into the
 * same cover image, so whichever runs last decides what is shown. The audio path is only stored
 * for later reading. The caller supplies the click handler for the action view.
 */
package com.alretra.yidao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.utils.GlideImageHelper;
import com.alretra.yidao.utils.media.Media;

public class EditAudioView extends LinearLayout {

    private TextView name;
    private ImageView cover;
    private View action;

    private OnClickListener onCoverListener;

    private Media media;

    private String coverPath;
    private String audioPath;

    public EditAudioView(Context context) {
        super(context);
        init(null, 0);
    }

    public EditAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public EditAudioView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Passing this as root attaches the layout to this view, so the lookups below find its
        // children; attrs and defStyle are not read.
        inflate(getContext(), R.layout.view_edit_audio, this);

        name = findViewById(R.id.name);
        cover = findViewById(R.id.cover);
        action = findViewById(R.id.action);

    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
        // Replaces any cover that an earlier setMedia call loaded.
        GlideImageHelper.loadImage(getContext(), coverPath, cover);
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
        // media must be non-null; its cover and name fields fill the image and the label.
        GlideImageHelper.loadImage(getContext(), media.cover, cover);
        name.setText(media.name);
    }

    public void setOnCoverListener(OnClickListener onCoverListener) {
        this.onCoverListener = onCoverListener;
        // The listener goes on the action view, not on the cover image.
        action.setOnClickListener(onCoverListener);
    }
}
