package com.alretra.yidao.bean;

import java.util.List;

/**
 * Rich content of a course, parsed from JSON: a list of word, image, video and audio parts.
 */
public class CourseContentBean {

    /**
     * Null when the JSON has no data array.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One part. word holds the text, or the image, video or audio url; resourceDuration is in
     * milliseconds, like the player position.
     */
    public static class DataBean {
        private String type;
        private String word;
        private String cover;
        private String name;
        /**
         * An int of milliseconds holds at most 2^31-1 ms, about 24.8 days.
         */
        private int resourceDuration;

        public String getType() {
            return type;
        }

        public String getWord() {
            return word;
        }

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public int getResourceDuration() {
            return resourceDuration;
        }
    }
}
