/*
 * Holds one media item's metadata in public fields filled by the media readers; Serializable lets
 * an instance be passed whole, and Comparable puts items in newest-first order.
 */
package com.alretra.yidao.utils.media;

import android.support.annotation.NonNull;

import com.alretra.yidao.constant.MediaType;

import java.io.Serializable;

public class Media implements Comparable<Media> , Serializable{
    public MediaType type;
    public String path;
    public String name;
    public String mimeType;
    public long duration;
    public long size;
    public long time;
    public String cover;
    public String ori;
    public int height;
    public int width;
    public int orientation;
    public int thumbId;
    public int datetaken;
    public int bitrate;
    @Override
    public int compareTo(@NonNull Media o) {
        // Orders by descending time and compares rather than subtracts, so long values cannot
        // overflow an int; times 5 and 3 give -1, putting the item with time 5 first, and equal
        // times give 0.
        return time>o.time ?-1 : time<o.time ?1 :0;
    }
}
