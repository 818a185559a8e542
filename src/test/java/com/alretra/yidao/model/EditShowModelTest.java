/*
 * Checks that the hint title of an edit-show model follows its media type, for an audio and a
 * video file with all other fields empty.
 */
package com.alretra.yidao.model;

import static org.junit.Assert.assertEquals;

import com.alretra.yidao.constant.MediaType;

import org.junit.Test;

public class EditShowModelTest {

    @Test
    public void hintTitleNamesTheMediaType() {
        assertEquals("请写下你的音频标题", new EditShowModel(MediaType.AUDIO, "", "a.mp3", "", "", "").getHintTitle());
        assertEquals("请写下你的视频标题", new EditShowModel(MediaType.VIDEO, "", "a.mp4", "", "", "").getHintTitle());
    }
}
