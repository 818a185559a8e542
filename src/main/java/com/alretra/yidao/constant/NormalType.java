/*
 * Seven constants in mixed letter case; name() returns each exactly as written.
 */
package com.alretra.yidao.constant;

public enum NormalType {
    Attention, Fan,History,Send,VIDEO,AUDIO,Artist
}
