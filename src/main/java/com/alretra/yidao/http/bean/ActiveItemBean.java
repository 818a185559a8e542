/*
 * Holds one offline activity as listed in search and category results, with getters only. The
 * location comes split into province, city, district and street address, and the two H5 urls give
 * the same activity's page for use inside the app and inside WeChat.
 */
package com.alretra.yidao.http.bean;

/**
 * 线下活动列表项(搜索、分类列表)
 */
public class ActiveItemBean extends BaseBean {
    private long offlineActivityId;
    private String name;//活动名称
    private String thumbnail;
    private String cover;
    private String introduction;
    /**
     * As a worked case, "1500" is 1500 fen, that is 15.00 yuan; the value is text, so callers
     * convert it themselves.
     */
    private String minPrice;//最低票价(分), 为空即免费
    private String registrationRange;//票档范围
    private String province;
    private String city;
    private String district;
    private String address;
    private long updateTime;
    private String appH5Url;//app内嵌的H5地址
    private String wxH5Url;//微信内嵌的H5地址

    public long getOfflineActivityId() {
        return offlineActivityId;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCover() {
        return cover;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getRegistrationRange() {
        return registrationRange;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getAppH5Url() {
        return appH5Url;
    }

    public String getWxH5Url() {
        return wxH5Url;
    }
}
