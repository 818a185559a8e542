package com.alretra.yidao.http.bean;

/**
 * 艺人空间的活动
 */
public class ArtistActiveBean extends ActiveItemBean {
}
