/*
 * One online course in a list, read-only: id, name, images, price, whether it is charged and
 * whether it was bought, play counts and update time.
 */
package com.alretra.yidao.http.bean;

/**
 * 线上课程列表项
 */
public class CourseItemBean extends BaseBean {
    private long onlineCourseId;
    private String name;
    private String thumbnail;
    private String cover;
    /**
     * Text in fen: "990" means 9.90 yuan.
     */
    private String price;//价钱(分)
    private String chargesOrNot;//是否收费 YES/NO
    /**
     * Both yes/no fields are strings, so tests compare text rather than read a boolean.
     */
    private String buyOrNot;//是否购买 YES/NO
    private int playNumber;
    private int playCardinalityNumber;//播放次数基数
    private long updateTime;

    public long getOnlineCourseId() {
        return onlineCourseId;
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

    public String getPrice() {
        return price;
    }

    public String getChargesOrNot() {
        return chargesOrNot;
    }

    public String getBuyOrNot() {
        return buyOrNot;
    }

    public int getPlayNumber() {
        return playNumber;
    }

    public int getPlayCardinalityNumber() {
        return playCardinalityNumber;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
