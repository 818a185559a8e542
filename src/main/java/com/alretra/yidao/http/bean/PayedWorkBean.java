package com.alretra.yidao.http.bean;

/**
 * 已购买的作品
 */
public class PayedWorkBean extends ArtistResourceBean {
}
