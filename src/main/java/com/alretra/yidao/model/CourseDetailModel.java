/*
 * Holds everything the course detail screen shows as fields that are filled one by one and read
 * back unchanged. It mixes display texts (play count, praise and comment counts, price) with the
 * raw totalPrice, the payment and gift flags, four point configuration beans taken directly from
 * CourseDetailResponse, the favorite and praise state, and the artist shown on the page. No setter
 * checks or derives anything, so the caller must keep related values in step, such as each flag
 * and its matching key. A field that is never set keeps its Java default: null for objects, 0 for
 * numbers and false for flags.
 */
package com.alretra.yidao.model;

import com.alretra.yidao.http.response.CourseDetailResponse;

/**
 * Course detail header. Counts and price are display texts, totalPrice the raw price; the primary
 * keys are the favorite and praise ids needed to undo them.
 */
public class CourseDetailModel {

    /**
     * Primitive id; it reads 0 until set.
     */
    private long courseId;
    private String cover;
    private String name;
    /**
     * The play, praise and comment counts are all Strings, so they are shown as given and must be
     * parsed before any arithmetic.
     */
    private String playTimes;
    private String summary;
    private String praiseNum;
    /**
     * price is the shown label; use totalPrice when the numeric price is needed, and parse it from
     * text first.
     */
    private String price;
    private String commentNum;
    private String totalPrice;
    private String content2;
    /**
     * Plain flags named for the coupon and the member card; each is false until set.
     */
    private boolean sendCoupon;
    private boolean sendMemberCard;
    /**
     * The four point config beans keep CourseDetailResponse's own nested types, so a change to
     * that response class changes this model too. Each bean is null until set.
     */
    private CourseDetailResponse.DeductiblePointConfigBean deductiblePointConfigBean;
    private CourseDetailResponse.MerchantUserPointConfigBean merchantUserPointConfigBean;
    private CourseDetailResponse.NormalUserPointConfigBean normalUserPointConfigBean;
    private CourseDetailResponse.GiftPointConfigBean giftPointConfigBean;
    /**
     * False by default, so a model that is never filled does not ask for payment.
     */
    private boolean needPay;
    /**
     * Nothing ties collection to collectionPrimaryKey, or praised to praisePrimaryKey. A true flag
     * with a key of 0, or a false flag with an old key left in place, is not caught here.
     */
    private boolean collection;
    private boolean praised;
    /**
     * Primitive record ids; 0 means no key was set.
     */
    private long collectionPrimaryKey;
    private long praisePrimaryKey;
    private String shareLink;
    /**
     * Primitive artist id, 0 until set; it is held apart from the artist's name, summary and
     * photo.
     */
    private long artistId;
    private String artistName;
    private String artistSummary;
    private String artistPhoto;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(String playTimes) {
        this.playTimes = playTimes;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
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
     * Returns the bean exactly as it was stored, or null if it was never set.
     */
    public CourseDetailResponse.DeductiblePointConfigBean getDeductiblePointConfigBean() {
        return deductiblePointConfigBean;
    }

    public void setDeductiblePointConfigBean(CourseDetailResponse.DeductiblePointConfigBean deductiblePointConfigBean) {
        this.deductiblePointConfigBean = deductiblePointConfigBean;
    }

    public CourseDetailResponse.MerchantUserPointConfigBean getMerchantUserPointConfigBean() {
        return merchantUserPointConfigBean;
    }

    public void setMerchantUserPointConfigBean(CourseDetailResponse.MerchantUserPointConfigBean merchantUserPointConfigBean) {
        this.merchantUserPointConfigBean = merchantUserPointConfigBean;
    }

    public CourseDetailResponse.NormalUserPointConfigBean getNormalUserPointConfigBean() {
        return normalUserPointConfigBean;
    }

    public void setNormalUserPointConfigBean(CourseDetailResponse.NormalUserPointConfigBean normalUserPointConfigBean) {
        this.normalUserPointConfigBean = normalUserPointConfigBean;
    }

    /**
     * Returns the gift point configuration as stored, or null if it was never set.
     */
    public CourseDetailResponse.GiftPointConfigBean getGiftPointConfigBean() {
        return giftPointConfigBean;
    }

    public void setGiftPointConfigBean(CourseDetailResponse.GiftPointConfigBean giftPointConfigBean) {
        this.giftPointConfigBean = giftPointConfigBean;
    }

    public boolean isNeedPay() {
        return needPay;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    /**
     * Stores the favorite record key without checking it against collection.
     */
    public void setCollectionPrimaryKey(long collectionPrimaryKey) {
        this.collectionPrimaryKey = collectionPrimaryKey;
    }

    /**
     * Stores the praise record key without checking it against praised.
     */
    public void setPraisePrimaryKey(long praisePrimaryKey) {
        this.praisePrimaryKey = praisePrimaryKey;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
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

    public String getArtistSummary() {
        return artistSummary;
    }

    public void setArtistSummary(String artistSummary) {
        this.artistSummary = artistSummary;
    }

    public String getArtistPhoto() {
        return artistPhoto;
    }

    public void setArtistPhoto(String artistPhoto) {
        this.artistPhoto = artistPhoto;
    }
}
