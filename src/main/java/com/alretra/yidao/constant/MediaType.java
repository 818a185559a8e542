/*
 * Lists the media kinds an item can have, with NONE meaning no media.
 */
package com.alretra.yidao.constant;

public enum MediaType {
    IMAGE,AUDIO,VIDEO,NONE,COURSE
}
