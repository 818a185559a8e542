/*
 * Extends the artist fields with a link to an H5 introduction page, read through its single
 * getter.
 */
package com.alretra.yidao.http.response;

import com.alretra.yidao.http.bean.ArtistBean;

/**
 * 艺人空间
 */
public class ArtistSpaceResponse extends ArtistBean {
    private String introductionH5Url;

    public String getIntroductionH5Url() {
        return introductionH5Url;
    }
}
