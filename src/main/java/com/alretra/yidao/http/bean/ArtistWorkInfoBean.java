/*
 * An artist's work with everything from ArtistResourceBean, plus the in-app and shareable H5 urls
 * used for graphic works.
 */
package com.alretra.yidao.http.bean;

/**
 * 艺人空间的作品
 */
public class ArtistWorkInfoBean extends ArtistResourceBean {
    private String appGraphicH5Url;//图文作品app内嵌地址
    private String wxGraphicH5Url;//图文作品分享地址

    public String getAppGraphicH5Url() {
        return appGraphicH5Url;
    }

    public String getWxGraphicH5Url() {
        return wxGraphicH5Url;
    }
}
