package com.alretra.yidao.http.bean;

/**
 * 艺人详情里带的相册照片
 */
public class ArtistAlbumRespsBean extends AlbumBean {
}
