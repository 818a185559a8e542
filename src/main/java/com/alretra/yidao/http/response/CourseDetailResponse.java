/*
 * Describes one online course in full: identity, links, pricing, artist, labels, popularity
 * counters, resources, the current user's praise and favorite state, and four point-rule
 * configurations held in nested beans. Every accessor reads or writes a single field with no
 * checks, conversion or copying, so nothing here computes a price, a total count or a point value.
 * The four config beans are static nested classes and can be created on their own.
 * ArtistSummaryBean is an inner class and needs an enclosing CourseDetailResponse.
 */
package com.alretra.yidao.http.response;

import com.alretra.yidao.http.bean.BaseBean;
import com.alretra.yidao.http.bean.CourseDetailBean;
import com.alretra.yidao.http.bean.Lable;

import java.util.List;

public class CourseDetailResponse extends BaseBean {
    /**
     * 0 when absent. No code here treats 0 as a missing id.
     */
    private long onlineCourseId;
    private String h5Url; //课程Url
    private String wxH5Url;//小程序路径
    /**
     * Both flags default to false when not set. They are independent of each other and of
     * buyOrNot.
     */
    private boolean sendCoupon;//是否发放优惠券
    private boolean sendMemberCard;//是否发放会员卡
    /**
     * Kept as a String rather than a boolean, so callers compare its text. Its values are not
     * checked here, and null means it was never set.
     */
    private String buyOrNot;//是否购买
    private String cover;
    private String name;
    private String code;
    private String introduction;
    private String content2;
    /**
     * A raw double with no rounding or bounds. This class does not fix its scale.
     */
    private double commissionRate;//佣金比例
    /**
     * Separate from the nested artist object below. Setting artistId or artistName does not update
     * artist, or the reverse, so the two can disagree.
     */
    private long artistId;//艺人ID
    private String artistName;//艺人名称
    /**
     * An instance of the inner ArtistSummaryBean. It may be null when no artist summary was set.
     */
    private ArtistSummaryBean artist;
    private String enabled;
    /**
     * Prices are Strings, so no arithmetic or comparison happens here. A caller must parse them,
     * and a null or non-numeric value fails only at that point.
     */
    private String price;//价钱
    private String marketPrice;//市场价
    private long categoryId;//类别ID
    /**
     * A long ordering value stored as given. Nothing in this class sorts by it.
     */
    private long sort;//顺序
    private String chargesOrNot;//是否收费
    /**
     * May be null or empty. The getter returns this same list, so edits through it affect this
     * object.
     */
    private List<Lable> labelList;//标签

    /**
     * Each cardinality value and its matching count are stored separately and never added here. A
     * like base of 100 and a like count of 7 reach the caller as 100 and 7.
     */
    private int likeCardinalityNumber;//点赞基数
    private int playCardinalityNumber;//播放次数基数
    private int likeNumber;//点赞次数
    private int playNumber;//播放次数
    private int evaluateNumber;//评论数量

    /**
     * Returned and stored by reference. It is null until set.
     */
    private List<CourseDetailBean> resourceResps;
    private String thumbnail;
    /**
     * praiseId and favoriteId default to 0 when absent, and collection defaults to false. The
     * three are set independently, so a non-zero favoriteId does not force collection to true.
     */
    private long praiseId;//点赞Id
    private long favoriteId;//收藏Id
    private boolean collection;//是否收藏
    /**
     * Each of the four configs may be null when not provided, so callers must check before reading
     * a value from one.
     */
    private GiftPointConfigBean giftPointConfig;//赠点
    private DeductiblePointConfigBean deductiblePointConfig;//可抵扣点值配置
    private MerchantUserPointConfigBean merchantUserPointConfig;//商家返点配置
    private NormalUserPointConfigBean normalUserPointConfig;//普通用户返点配置

    public ArtistSummaryBean getArtist() {
        return artist;
    }

    public void setArtist(ArtistSummaryBean artist) {
        this.artist = artist;
    }

    public String getWxH5Url() {
        return wxH5Url;
    }

    public void setWxH5Url(String wxH5Url) {
        this.wxH5Url = wxH5Url;
    }

    public List<CourseDetailBean> getResourceResps() {
        return resourceResps;
    }

    public void setResourceResps(List<CourseDetailBean> resourceResps) {
        this.resourceResps = resourceResps;
    }

    public long getArtistId() {
        return artistId;
    }

    public void setArtistId(long artistId) {
        this.artistId = artistId;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getChargesOrNot() {
        return chargesOrNot;
    }

    public void setChargesOrNot(String chargesOrNot) {
        this.chargesOrNot = chargesOrNot;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public int getEvaluateNumber() {
        return evaluateNumber;
    }

    public void setEvaluateNumber(int evaluateNumber) {
        this.evaluateNumber = evaluateNumber;
    }

    public long getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(long favoriteId) {
        this.favoriteId = favoriteId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getLikeCardinalityNumber() {
        return likeCardinalityNumber;
    }

    public void setLikeCardinalityNumber(int likeCardinalityNumber) {
        this.likeCardinalityNumber = likeCardinalityNumber;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getOnlineCourseId() {
        return onlineCourseId;
    }

    public void setOnlineCourseId(long onlineCourseId) {
        this.onlineCourseId = onlineCourseId;
    }

    public int getPlayCardinalityNumber() {
        return playCardinalityNumber;
    }

    public void setPlayCardinalityNumber(int playCardinalityNumber) {
        this.playCardinalityNumber = playCardinalityNumber;
    }

    public int getPlayNumber() {
        return playNumber;
    }

    public void setPlayNumber(int playNumber) {
        this.playNumber = playNumber;
    }

    public long getPraiseId() {
        return praiseId;
    }

    public void setPraiseId(long praiseId) {
        this.praiseId = praiseId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public List<Lable> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<Lable> labelList) {
        this.labelList = labelList;
    }

    public String getBuyOrNot() {
        return buyOrNot;
    }

    public void setBuyOrNot(String buyOrNot) {
        this.buyOrNot = buyOrNot;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public DeductiblePointConfigBean getDeductiblePointConfig() {
        return deductiblePointConfig;
    }

    public void setDeductiblePointConfig(DeductiblePointConfigBean deductiblePointConfig) {
        this.deductiblePointConfig = deductiblePointConfig;
    }

    public GiftPointConfigBean getGiftPointConfig() {
        return giftPointConfig;
    }

    public void setGiftPointConfig(GiftPointConfigBean giftPointConfig) {
        this.giftPointConfig = giftPointConfig;
    }

    public MerchantUserPointConfigBean getMerchantUserPointConfig() {
        return merchantUserPointConfig;
    }

    public void setMerchantUserPointConfig(MerchantUserPointConfigBean merchantUserPointConfig) {
        this.merchantUserPointConfig = merchantUserPointConfig;
    }

    public NormalUserPointConfigBean getNormalUserPointConfig() {
        return normalUserPointConfig;
    }

    public void setNormalUserPointConfig(NormalUserPointConfigBean normalUserPointConfig) {
        this.normalUserPointConfig = normalUserPointConfig;
    }

    public boolean isSendCoupon() {
        return sendCoupon;
    }

    public void setSendCoupon(boolean sendCoupon) {
        this.sendCoupon = sendCoupon;
    }

    public boolean isSendMemberCard() {
        return sendMemberCard;
    }

    public void setSendMemberCard(boolean sendMemberCard) {
        this.sendMemberCard = sendMemberCard;
    }

    /**
     * Kept apart from introduction. Neither is derived from the other.
     */
    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    /**
     * 抵扣点值
     */
    public static class DeductiblePointConfigBean {
        /**
         * Holds a fixed flag alongside both a rate and a number. The bean never consults fixed
         * itself, so which of pointRate and pointNumber applies is decided wherever the bean is
         * read.
         */
        private boolean fixed;
        /**
         * Both values are unbounded doubles, so negative or fractional input is kept exactly as
         * given.
         */
        private double pointRate;
        private double pointNumber;

        public boolean isFixed() {
            return fixed;
        }

        public void setFixed(boolean fixed) {
            this.fixed = fixed;
        }

        public double getPointRate() {
            return pointRate;
        }

        public void setPointRate(double pointRate) {
            this.pointRate = pointRate;
        }

        public double getPointNumber() {
            return pointNumber;
        }

        public void setPointNumber(double pointNumber) {
            this.pointNumber = pointNumber;
        }
    }

    /**
     * 赠送点值
     */
    public static class GiftPointConfigBean {
        /**
         * Has the same three members as DeductiblePointConfigBean but is a separate type. Changing
         * one class does not affect the other, and neither can be passed where the other is
         * expected.
         */
        private boolean fixed;
        private double pointNumber;
        private double pointRate;

        public boolean isFixed() {
            return fixed;
        }

        public void setFixed(boolean fixed) {
            this.fixed = fixed;
        }

        public double getPointNumber() {
            return pointNumber;
        }

        public void setPointNumber(double pointNumber) {
            this.pointNumber = pointNumber;
        }

        public double getPointRate() {
            return pointRate;
        }

        public void setPointRate(double pointRate) {
            this.pointRate = pointRate;
        }
    }

    /**
     * 参与优惠金额与返点点值
     */
    public static class MerchantUserPointConfigBean {
        /**
         * Holds amount fields instead of point fields: amountNumber and amountRate sit beside
         * fixed. As in the other configs, the bean never reads fixed itself.
         */
        private double amountNumber;
        private boolean fixed;
        private double amountRate;

        public double getAmountNumber() {
            return amountNumber;
        }

        public void setAmountNumber(double amountNumber) {
            this.amountNumber = amountNumber;
        }

        public boolean isFixed() {
            return fixed;
        }

        public void setFixed(boolean fixed) {
            this.fixed = fixed;
        }

        public double getAmountRate() {
            return amountRate;
        }

        public void setAmountRate(double amountRate) {
            this.amountRate = amountRate;
        }
    }

    /**
     * 分享
     */
    public static class NormalUserPointConfigBean {
        /**
         * Same fields as DeductiblePointConfigBean but a distinct type, so an instance of one
         * cannot be given to the other's setter.
         */
        private boolean fixed;
        private double pointRate;
        private double pointNumber;

        public boolean isFixed() {
            return fixed;
        }

        public void setFixed(boolean fixed) {
            this.fixed = fixed;
        }

        public double getPointRate() {
            return pointRate;
        }

        public void setPointRate(double pointRate) {
            this.pointRate = pointRate;
        }

        public double getPointNumber() {
            return pointNumber;
        }

        public void setPointNumber(double pointNumber) {
            this.pointNumber = pointNumber;
        }
    }

    /**
     * Inner (non-static) class: every instance is tied to an enclosing CourseDetailResponse and is
     * created as outer.new ArtistSummaryBean(). It holds the artist's id, name, introduction and
     * photo with plain accessors.
     */
    public class ArtistSummaryBean {
        private long artistId;
        private String artistName;
        private String introduction;
        /**
         * Stored as given. Nothing here checks or builds the string.
         */
        private String photo;

        public long getArtistId() {
            return artistId;
        }

        public void setArtistId(long artistId) {
            this.artistId = artistId;
        }

        public String getArtistName() {
            return artistName;
        }

        public void setArtistName(String artistName) {
            this.artistName = artistName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }


}
