/*
 * Stateless static mappers that turn server response beans into the display models used by the UI
 * screens. Counts shown to users are the cardinality base plus the real number, rendered as
 * strings. The "YES"/"NO" charge, purchase and free-trial flags become needPay booleans and price
 * labels. Durations and dates are formatted through StringUtil, and prices through MoneyUtil, with
 * the currency symbol read from the application's string resources. Each call builds fresh models
 * and shares no state. The list converters iterate their argument directly, so the argument must
 * be non-null, and an empty list yields an empty result.
 */
package com.alretra.yidao.utils;

import android.text.TextUtils;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseApplication;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.constant.MediaType;
import com.alretra.yidao.http.bean.ArtistActiveBean;
import com.alretra.yidao.http.bean.ArtistCourseBean;
import com.alretra.yidao.http.bean.ArtistResourceBean;
import com.alretra.yidao.http.bean.ArtistWorkInfoBean;
import com.alretra.yidao.http.bean.CommentBean;
import com.alretra.yidao.http.bean.ComplainBean;
import com.alretra.yidao.http.bean.CouponBean;
import com.alretra.yidao.http.bean.CourseDetailBean;
import com.alretra.yidao.http.bean.ExtInfo;
import com.alretra.yidao.http.bean.FavoriteBean;
import com.alretra.yidao.http.bean.MyCouponBean;
import com.alretra.yidao.http.bean.TalentShowBean;
import com.alretra.yidao.http.response.ArtistSpaceResponse;
import com.alretra.yidao.http.response.CourseDetailResponse;
import com.alretra.yidao.model.AVPlayDetailModel;
import com.alretra.yidao.model.ArtistActiveModel;
import com.alretra.yidao.model.ArtistCourseModel;
import com.alretra.yidao.model.ArtistProfileModel;
import com.alretra.yidao.model.CommentModel;
import com.alretra.yidao.model.ComplainModel;
import com.alretra.yidao.model.CouponModel;
import com.alretra.yidao.model.CourseDetailAVModel;
import com.alretra.yidao.model.CourseDetailModel;
import com.alretra.yidao.model.TypeAllModel;
import com.alretra.yidao.model.WorkInfoModel;

import java.util.ArrayList;
import java.util.List;

public class ConvertUtil {

    /**
     * Builds the artist header model from the artist space response. The fan count shown is the
     * cardinality base plus the real follower count, so a base of 1000 and 23 real fans displays
     * "1023".
     */
    public static ArtistProfileModel convertArtistProfile(ArtistSpaceResponse bean) {

        ArtistProfileModel profileModel = new ArtistProfileModel();
        profileModel.setArtistName(bean.getName());
        profileModel.setArtistAvatar(bean.getAvatarLink());
        int fans = bean.getFansCardinalityNumber() + bean.getFansNumber();
        profileModel.setArtistFans(String.valueOf(fans));
        profileModel.setArtistSummary(bean.getIntroduction());
        profileModel.setFollow(bean.isFollow());
        profileModel.setH5Url(bean.getIntroductionH5Url());
        return profileModel;
    }

    /**
     * Maps a course detail response to the detail-page model. Display fields and the four point
     * configs are copied as they are, while the pay, favourite and like flags are derived from the
     * response.
     */
    public static CourseDetailModel convertCourseModel(CourseDetailResponse bean) {

        CourseDetailModel courseModel = new CourseDetailModel();
        courseModel.setCover(bean.getCover());
        courseModel.setName(bean.getName());
        int playTimes = bean.getPlayCardinalityNumber() + bean.getPlayNumber();
        courseModel.setPlayTimes(String.valueOf(playTimes));
        courseModel.setSummary(bean.getIntroduction());
        int praiseNum = bean.getLikeCardinalityNumber() + bean.getLikeNumber();
        courseModel.setPraiseNum(String.valueOf(praiseNum));
        // The price is stored twice: as MoneyUtil-formatted text for display, and as the raw
        // response value in total price.
        courseModel.setPrice(MoneyUtil.formatPrice(bean.getPrice()));
        courseModel.setCommentNum(String.valueOf(bean.getEvaluateNumber()));
        courseModel.setCourseId(bean.getOnlineCourseId());
        courseModel.setSendCoupon(bean.isSendCoupon());
        courseModel.setSendMemberCard(bean.isSendMemberCard());
        courseModel.setTotalPrice(bean.getPrice());
        courseModel.setContent2(bean.getContent2());
        courseModel.setDeductiblePointConfigBean(bean.getDeductiblePointConfig());
        courseModel.setMerchantUserPointConfigBean(bean.getMerchantUserPointConfig());
        courseModel.setNormalUserPointConfigBean(bean.getNormalUserPointConfig());
        courseModel.setGiftPointConfigBean(bean.getGiftPointConfig());
        // 收费课程未购买时需要支付
        if ("YES".equals(bean.getChargesOrNot())) {
            // Payment is needed only when the course is charged and the buy flag is exactly "NO".
            // For example, charged with buyOrNot "YES" gives false, and charged with buyOrNot null
            // also gives false.
            courseModel.setNeedPay("NO".equals(bean.getBuyOrNot()));
        } else {
            courseModel.setNeedPay(false);
        }
        // Only a positive favourite id marks the course as collected, so zero or a negative id
        // means not collected. The id itself is also kept as the collection primary key below.
        if (bean.getFavoriteId() > 0) {// 有收藏id即已收藏
            courseModel.setCollection(true);
        } else {
            courseModel.setCollection(false);
        }
        // The like id follows the same rule: only a positive id means liked, and the id is also
        // stored as the praise primary key.
        if (bean.getPraiseId() > 0) {// 有点赞id即已点赞
            courseModel.setPraised(true);
        } else {
            courseModel.setPraised(false);
        }
        courseModel.setCollectionPrimaryKey(bean.getFavoriteId());
        courseModel.setPraisePrimaryKey(bean.getPraiseId());
        courseModel.setShareLink(bean.getWxH5Url());

        // The artist block is optional. When it is null, the model's artist id, name, summary and
        // photo are left unset.
        CourseDetailResponse.ArtistSummaryBean artistSummaryBean = bean.getArtist();
        if (null != artistSummaryBean) {
            courseModel.setArtistId(artistSummaryBean.getArtistId());
            courseModel.setArtistName(artistSummaryBean.getArtistName());
            courseModel.setArtistSummary(artistSummaryBean.getIntroduction());
            courseModel.setArtistPhoto(artistSummaryBean.getPhoto());
        }
        return courseModel;
    }

    /**
     * Turns each course resource into a playlist row. The course name and needPay given by the
     * caller are copied to every row alike, and the course cover fills in for any resource without
     * its own thumbnail.
     */
    public static List<CourseDetailAVModel> convertAVModel(List<CourseDetailBean> bean, String courseName,
                                                           boolean needPay, String courseCover) {

        List<CourseDetailAVModel> list = new ArrayList<>();
        CourseDetailAVModel courseDetailAVModel;
        for (CourseDetailBean data : bean) {
            courseDetailAVModel = new CourseDetailAVModel();
            courseDetailAVModel.setName(data.getName());
            String cover = data.getThumbnail();
            // TextUtils.isEmpty treats null and "" alike, so either one falls back to the course
            // cover.
            if (TextUtils.isEmpty(cover)) {
                cover = courseCover;
            }
            // The resource type must be non-null, since equals is called on it. A value other than
            // AUDIO, VIDEO or "GRAPHIC" leaves the row's type unset, but the row is still added.
            // Only GRAPHIC rows get the graphic H5 url.
            if (data.getResourceType().equals(MediaType.AUDIO.name())) {
                courseDetailAVModel.setType(MediaType.AUDIO.name());
            } else if (data.getResourceType().equals(MediaType.VIDEO.name())) {
                courseDetailAVModel.setType(MediaType.VIDEO.name());
            } else if (data.getResourceType().equals("GRAPHIC")) {
                courseDetailAVModel.setType("GRAPHIC");
                courseDetailAVModel.setGraphicH5Url(data.getGraphicH5Url());
            }
            courseDetailAVModel.setCover(cover);
            // The free-trial flag must also be non-null. Only an exact "YES" marks the row as
            // free.
            if (data.getFreeTrailOrNot().equals("YES")) {
                courseDetailAVModel.setFree(true);
            } else {
                courseDetailAVModel.setFree(false);
            }
            // Resource duration is rendered as minutes and seconds using the "mm:ss" pattern.
            courseDetailAVModel.setTime(StringUtil.formatTime(data.getResourceDuration(), "mm:ss"));
            courseDetailAVModel.setResourceLink(data.getLink());
            courseDetailAVModel.setAvId(data.getOnlineCourseResourceId());
            courseDetailAVModel.setCourseId(data.getOnlineCourseId());
            courseDetailAVModel.setCourseName(courseName);
            courseDetailAVModel.setNeedPay(needPay);
            list.add(courseDetailAVModel);
        }
        return list;
    }

    /**
     * Builds the rows of an artist's work list. The price text depends on both the charge flag and
     * the purchase flag.
     */
    public static List<WorkInfoModel> convertWorkInfoModel(List<ArtistWorkInfoBean> bean) {

        List<WorkInfoModel> list = new ArrayList<>();
        WorkInfoModel workInfoModel;
        for (ArtistWorkInfoBean data : bean) {
            workInfoModel = new WorkInfoModel();
            workInfoModel.setCover(data.getThumbnail());
            workInfoModel.setName(data.getName());
            // The boxed duration may be null. In that case the fixed text "00:00" is used instead
            // of calling the formatter.
            Long resourceDuration = data.getResourceDuration();
            if (resourceDuration != null) {
                workInfoModel.setTime(StringUtil.formatTime(resourceDuration));
            } else {
                workInfoModel.setTime("00:00");
            }

            // For example, a play base of 500 plus 12 real plays shows "512".
            int playTimes = data.getPlayCardinalityNumber() + data.getPlayNumber();
            workInfoModel.setPlayTimes(String.valueOf(playTimes));

            String chargesOrNot = data.getChargesOrNot();
            if ("YES".equals(chargesOrNot)) {
                // Any charged work is flagged needPay, even one already bought. Purchase only
                // changes the price text, to the purchased label.
                workInfoModel.setNeedPay(true);
                if ("YES".equals(data.getBuyOrNot())) {
                    workInfoModel.setPrice("已购买");
                } else {
                    // An unpurchased charged work shows the currency symbol from the string
                    // resources followed by the formatted price. This relies on the
                    // BaseApplication instance already being set.
                    workInfoModel.setPrice(BaseApplication.getInstance().getResources().getString(R.string.rmb)
                            + MoneyUtil.formatPrice(data.getPrice()));
                }

            } else {
                workInfoModel.setNeedPay(false);
                // Works that are not charged, including those with a null charge flag, get the
                // viewing label in place of a price.
                workInfoModel.setPrice("欣赏");
            }
            workInfoModel.setType(data.getType());
            workInfoModel.setWorkId(data.getArtistDataId());
            // A null app H5 url is stored as "" so this field never holds null.
            workInfoModel.setH5Url(data.getAppGraphicH5Url() == null ? "" : data.getAppGraphicH5Url());
            workInfoModel.setSummary(data.getIntroduction());
            workInfoModel.setShareLink(data.getWxGraphicH5Url());
            list.add(workInfoModel);
        }
        return list;
    }

    /**
     * Maps a talent show entry to the player model. Talent shows are treated as free: price "0"
     * and needPay false, whatever the bean holds. The uploading portal user's name and id fill the
     * worker fields.
     */
    public static AVPlayDetailModel convertPlayModel(TalentShowBean showBean) {

        AVPlayDetailModel avPlayDetailModel = new AVPlayDetailModel();
        avPlayDetailModel.setId(showBean.getTalentShowId());
        avPlayDetailModel.setCover(showBean.getCover());
        avPlayDetailModel.setResourceLink(showBean.getResourceLink());
        avPlayDetailModel.setName(showBean.getName());
        avPlayDetailModel.setTime(StringUtil.formatTime(showBean.getResourceDuration(), "mm:ss"));
        int playTimes = showBean.getPlayCardinalityNumber() + showBean.getPlayNumber();
        avPlayDetailModel.setPlayTimes(String.valueOf(playTimes));
        int praiseNum = showBean.getLikeCardinalityNumber() + showBean.getLikeNumber();
        avPlayDetailModel.setPraiseNum(String.valueOf(praiseNum));
        avPlayDetailModel.setCommentNum(String.valueOf(showBean.getEvaluateNumber()));
        avPlayDetailModel.setFavoriteId(showBean.getFavoriteId());
        avPlayDetailModel.setPraiseId(showBean.getPraiseId());
        avPlayDetailModel.setSummary(showBean.getIntroduction());
        avPlayDetailModel.setType(showBean.getType());
        avPlayDetailModel.setPrice("0");
        avPlayDetailModel.setNeedPay(false);
        avPlayDetailModel.setWorkerName(showBean.getPortalUserName());
        avPlayDetailModel.setWorkerId(showBean.getPortalUserId());
        avPlayDetailModel.setShareLink(showBean.getWxShowH5Url());
        avPlayDetailModel.setIntroduction(showBean.getIntroduction());
        return avPlayDetailModel;
    }

    // 艺人视频详情。
    public static AVPlayDetailModel convertArtist2PlayModel(ArtistResourceBean actorVideoBean) {

        // The id is the artist data id, and the worker fields hold a blank name with the artist's
        // id.
        AVPlayDetailModel avPlayDetailModel = new AVPlayDetailModel();
        avPlayDetailModel.setId(actorVideoBean.getArtistDataId());
        avPlayDetailModel.setCover(actorVideoBean.getCover());
        avPlayDetailModel.setResourceLink(actorVideoBean.getLink());
        avPlayDetailModel.setName(actorVideoBean.getName());
        avPlayDetailModel.setTime(StringUtil.formatTime(actorVideoBean.getResourceDuration(), "mm:ss"));
        int playTimes = actorVideoBean.getPlayCardinalityNumber() + actorVideoBean.getPlayNumber();
        avPlayDetailModel.setPlayTimes(String.valueOf(playTimes));
        int praiseNum = actorVideoBean.getLikeCardinalityNumber() + actorVideoBean.getLikeNumber();
        avPlayDetailModel.setPraiseNum(String.valueOf(praiseNum));
        avPlayDetailModel.setCommentNum(String.valueOf(actorVideoBean.getEvaluateNumber()));
        avPlayDetailModel.setFavoriteId(actorVideoBean.getFavoriteId());
        avPlayDetailModel.setPraiseId(actorVideoBean.getPraiseId());
        avPlayDetailModel.setSummary(actorVideoBean.getIntroduction());
        avPlayDetailModel.setType(actorVideoBean.getType());
        // With a price, the model gets the currency symbol plus the formatted price. Without one,
        // it gets the formatted "0" with no symbol.
        if (actorVideoBean.getPrice() != null) {
            avPlayDetailModel.setPrice(BaseApplication.getInstance().getString(R.string.rmb) + MoneyUtil.formatPrice(actorVideoBean.getPrice()));
        } else {
            avPlayDetailModel.setPrice(MoneyUtil.formatPrice("0"));
        }
        // 收费且未购买时需要支付
        boolean isPayed = "YES".equals(actorVideoBean.getBuyOrNot());
        boolean isCharge = "YES".equals(actorVideoBean.getChargesOrNot());
        // Payment is needed only when the work is charged and not bought. For example, charged
        // with buyOrNot null gives true, and not charged gives false whatever the buy flag says.
        if (isCharge && !isPayed) {
            avPlayDetailModel.setNeedPay(true);
        } else {
            avPlayDetailModel.setNeedPay(false);
        }
        avPlayDetailModel.setWorkerName("");
        avPlayDetailModel.setWorkerId(actorVideoBean.getArtistId());
        avPlayDetailModel.setShareLink(actorVideoBean.getWxH5Url());
        avPlayDetailModel.setIntroduction(actorVideoBean.getIntroduction());
        return avPlayDetailModel;
    }

    /**
     * Turns course resources into playable items, keeping only VIDEO and AUDIO. Any other type,
     * such as GRAPHIC, is dropped, so the result can be shorter than the input and its positions
     * need not match input indices. The same play-count string is set on every item.
     */
    public static List<AVPlayDetailModel> convertCourse2PlayModel(List<CourseDetailBean> actorVideoBeans,String cover, String playTimes) {

        List<AVPlayDetailModel> result = new ArrayList<>();
        AVPlayDetailModel avPlayDetailModel;
        for (CourseDetailBean actorVideoBean : actorVideoBeans) {
            avPlayDetailModel = new AVPlayDetailModel();
            avPlayDetailModel.setId(actorVideoBean.getOnlineCourseResourceId());
            avPlayDetailModel.setResourceLink(actorVideoBean.getLink());
            avPlayDetailModel.setName(actorVideoBean.getName());
            avPlayDetailModel.setTime(StringUtil.formatTime(actorVideoBean.getResourceDuration(), "mm:ss"));
            avPlayDetailModel.setPlayTimes(playTimes);
            avPlayDetailModel.setType(actorVideoBean.getResourceType());
            // Any free-trial flag other than exact "YES", null included, means the item needs
            // payment.
            avPlayDetailModel.setNeedPay("YES".equals(actorVideoBean.getFreeTrailOrNot()) ? false : true);
            avPlayDetailModel.setWorkerName("");
            if (MediaType.VIDEO.name().equals(actorVideoBean.getResourceType())) {
                // A video keeps its own cover even if it is empty. An audio item falls back to the
                // cover passed in when its own is null or "".
                avPlayDetailModel.setCover(actorVideoBean.getCover());
                result.add(avPlayDetailModel);
            } else if (MediaType.AUDIO.name().equals(actorVideoBean.getResourceType())) {
                avPlayDetailModel.setCover(TextUtils.isEmpty(actorVideoBean.getCover()) ? cover : actorVideoBean.getCover());
                result.add(avPlayDetailModel);
            }
        }
        return result;
    }

    /**
     * Builds the course rows on an artist page. The price label rules match the work list: the
     * purchased label, currency plus price, or the viewing label. No needPay flag is set.
     */
    public static List<ArtistCourseModel> convertArtistCourseModel(List<ArtistCourseBean> bean) {

        List<ArtistCourseModel> list = new ArrayList<>();
        ArtistCourseModel courseModel;
        for (ArtistCourseBean data : bean) {
            courseModel = new ArtistCourseModel();
            courseModel.setCourseId(data.getOnlineCourseId());
            courseModel.setCover(data.getThumbnail());
            courseModel.setName(data.getName());
            int playTimes = data.getPlayCardinalityNumber() + data.getPlayNumber();
            courseModel.setPlayTimes(String.valueOf(playTimes));

            String chargesOrNot = data.getChargesOrNot();
            if ("YES".equals(chargesOrNot)) {
                if ("YES".equals(data.getBuyOrNot())) {
                    courseModel.setPrice("已购买");
                } else {
                    courseModel.setPrice(BaseApplication.getInstance().getResources().getString(R.string.rmb)
                            + MoneyUtil.formatPrice(data.getPrice()));
                }
            } else {
                courseModel.setPrice("欣赏");
            }
            list.add(courseModel);
        }
        return list;
    }

    public static List<ArtistActiveModel> convertArtistActiveModel(List<ArtistActiveBean> bean) {

        List<ArtistActiveModel> list = new ArrayList<>();
        ArtistActiveModel artistActiveModel;
        for (ArtistActiveBean data : bean) {
            artistActiveModel = new ArtistActiveModel();
            artistActiveModel.setActiveId(data.getOfflineActivityId());
            artistActiveModel.setName(data.getName());
            artistActiveModel.setCover(data.getThumbnail());
            // Location and time are shown with fixed label prefixes joined to the raw city and
            // registration range text.
            artistActiveModel.setLocation("地点：" + data.getCity());
            // A null minimum price shows the viewing label; otherwise the row shows the currency
            // symbol plus the formatted minimum price.
            artistActiveModel.setPrice(data.getMinPrice() == null ? "欣赏" : BaseApplication.getInstance().getResources().getString(R.string.rmb)
                    + MoneyUtil.formatPrice(data.getMinPrice()));
            artistActiveModel.setTime("时间：" + data.getRegistrationRange());
            artistActiveModel.setH5Url(data.getAppH5Url());
            artistActiveModel.setShareLink(data.getWxH5Url());
            artistActiveModel.setSummary(data.getIntroduction());
            list.add(artistActiveModel);
        }
        return list;
    }

    /**
     * Maps coupons so that the subtract and discount variants of each category share one use type.
     * For example, "course_discount" and "course_sub" both become "course_sub". An unrecognised
     * coupon type leaves the use type unset. The category name comes from the server's display
     * text.
     */
    public static List<CouponModel> convertCouponModel(List<CouponBean> bean) {

        List<CouponModel> list = new ArrayList<>();
        CouponModel couponModel;
        for (CouponBean data : bean) {
            couponModel = new CouponModel();
            if ("works_sub".equals(data.getCouponType()) || "works_discount".equals(data.getCouponType())) {
                couponModel.setUseType("works_sub");
            } else if ("course_sub".equals(data.getCouponType()) || "course_discount".equals(data.getCouponType())) {
                couponModel.setUseType("course_sub");
            } else if ("activity_sub".equals(data.getCouponType()) || "activity_discount".equals(data.getCouponType())) {
                couponModel.setUseType("activity_sub");
            }
            couponModel.setUseTypeName(data.getShowCouponType());

            couponModel.setType(data.getExpireStutus());
            // The end time keeps only the date, using the "yyyy-MM-dd" pattern. The display name
            // becomes the price text.
            couponModel.setEndTime(StringUtil.formatTime(data.getUseEndTime(), "yyyy-MM-dd"));
            couponModel.setPrice(data.getShowName());
            couponModel.setDetail(data.getDetail());
            couponModel.setName(data.getName());
            list.add(couponModel);
        }
        return list;
    }

    /**
     * Does the same mapping for the user's own coupons, but sets a fixed category label along with
     * each use type instead of using server text. An unrecognised type leaves both the use type
     * and the category label unset.
     */
    public static List<CouponModel> convertCouponModel1(List<MyCouponBean> bean) {

        List<CouponModel> list = new ArrayList<>();
        CouponModel couponModel;
        for (MyCouponBean data : bean) {
            couponModel = new CouponModel();
            if ("works_sub".equals(data.getCouponType()) || "works_discount".equals(data.getCouponType())) {
                couponModel.setUseType("works_sub");
                couponModel.setUseTypeName("作品");
            } else if ("course_sub".equals(data.getCouponType()) || "course_discount".equals(data.getCouponType())) {
                couponModel.setUseType("course_sub");
                couponModel.setUseTypeName("课程");
            } else if ("activity_sub".equals(data.getCouponType()) || "activity_discount".equals(data.getCouponType())) {
                couponModel.setUseType("activity_sub");
                couponModel.setUseTypeName("活动");
            }

            couponModel.setType(data.getExpireStatus());
            couponModel.setEndTime(StringUtil.formatTime(data.getUseEndTime(), "yyyy-MM-dd"));
            couponModel.setPrice(data.getShowName());
            couponModel.setDetail(data.getDetail());
            couponModel.setName(data.getName());
            list.add(couponModel);
        }
        return list;
    }

    /**
     * Numbers the complaint reasons from 1 in list order, so ["A", "B"] becomes "1.A" and "2.B".
     * Every entry starts unselected.
     */
    public static List<ComplainModel> convertComplainModel(List<ComplainBean> bean) {

        List<ComplainModel> list = new ArrayList<>();
        ComplainModel complainModel;
        for (int i = 0; i < bean.size(); i++) {
            complainModel = new ComplainModel();
            complainModel.setComplain((i + 1) + "." + bean.get(i).getValue());
            complainModel.setSelected(false);
            list.add(complainModel);
        }
        return list;
    }

    /**
     * Builds comment rows, copying the given type to each row. The model's relation id holds the
     * comment's own id, while its resource id holds the bean's relation id.
     */
    public static List<CommentModel> convertCommentModel(List<CommentBean> bean, String type) {

        List<CommentModel> list = new ArrayList<>();
        CommentModel commentModel;
        for (CommentBean data : bean) {
            commentModel = new CommentModel();
            commentModel.setUserPhoto(data.getPhoto());
            commentModel.setUserName(data.getNickName());
            // The creation time is formatted to minute precision with "yyyy-MM-dd HH:mm". Like
            // state and like count come straight from the bean.
            commentModel.setCommentTime(StringUtil.formatTime(data.getCreateTime(), "yyyy-MM-dd HH:mm"));
            commentModel.setComment(data.getDescription());
            commentModel.setPraiseNumber(String.valueOf(data.getPraiseCount()));
            commentModel.setPraise(data.isClick());
            commentModel.setRelationId(data.getId());
            commentModel.setResourceId(data.getRelationId());
            commentModel.setType(type);
            list.add(commentModel);
        }
        return list;
    }

    // 类型相关:
    public static TypeAllModel convertTypeAllModel(FavoriteBean bean) {

        // The extra info must be present, since its getters are called without a null check.
        ExtInfo typeAllBean = bean.getExtInfo();
        TypeAllModel model = new TypeAllModel();
        // The avatar gets "" when the cover is null, while the image field keeps the raw cover,
        // null included.
        model.setAvatar(typeAllBean.getCover() == null ? "" : typeAllBean.getCover());
        model.setTitle(typeAllBean.getName());
        int times = typeAllBean.getPlayCardinalityNumber() + typeAllBean.getPlayNumber();
        model.setTimes(times);
        model.setImg(typeAllBean.getCover());
        // Only an exact "AUDIO" type yields audio. Anything else, null included, is treated as
        // video.
        model.setType(MediaType.AUDIO.name().equals(typeAllBean.getType()) ? MediaType.AUDIO : MediaType.VIDEO);
        // The relation type must be non-null. It picks the entry type and price: "show" gives a
        // talent show with an empty price, "online" gives a course, "activity" leaves the entry
        // type unset, and any other value is treated as an artist work.
        if (bean.getRelationType().equals("show")) {
            model.setToType(AVPlayEnterType.TALENTSHOW);
            model.setPrice("");
            model.setTime(StringUtil.formatTime(typeAllBean.getResourceDuration(), "mm:ss"));
        } else if (bean.getRelationType().equals("online")) {
            model.setToType(AVPlayEnterType.COURSE);
            // Course price uses the usual three-way label: purchased, currency plus price, or
            // viewing label.
            if ("YES".equals(typeAllBean.getChargesOrNot())) {
                if ("YES".equals(typeAllBean.getBuyOrNot())) {
                    model.setPrice("已购买");
                } else {
                    model.setPrice(BaseApplication.getInstance().getResources().getString(R.string.rmb) + MoneyUtil.formatPrice(typeAllBean.getPrice()));
                }

            } else {
                model.setPrice("欣赏");
            }
            model.setTime(StringUtil.formatTime(typeAllBean.getResourceDuration(), "mm:ss"));
        } else if (bean.getRelationType().equals("activity")) {
            model.setTime(typeAllBean.getRegistrationRange());
            model.setPlace(typeAllBean.getProvince());
            // The activity price is prefixed with a literal "¥" rather than the string resource. A
            // null minimum price shows the viewing label.
            model.setPrice(typeAllBean.getMinPrice() == null
                    ? "欣赏" : "¥" + MoneyUtil.formatPrice(typeAllBean.getMinPrice()));
            model.setIntroduction(typeAllBean.getIntroduction() == null ? "" : typeAllBean.getIntroduction());
        } else {
            model.setToType(AVPlayEnterType.ARTIST);
            if ("YES".equals(typeAllBean.getChargesOrNot())) {
                if ("YES".equals(typeAllBean.getBuyOrNot())) {
                    model.setPrice("已购买");
                } else {
                    model.setPrice(BaseApplication.getInstance().getResources().getString(R.string.rmb) + MoneyUtil.formatPrice(typeAllBean.getPrice()));
                }

            } else {
                model.setPrice("欣赏");
            }
            model.setTime(StringUtil.formatTime(typeAllBean.getResourceDuration(), "mm:ss"));
        }
        // The model is built from a favourite, so it is marked collected and its delete mark is
        // cleared.
        model.setDelect(false);
        model.setId(bean.getRelationId());
        model.setH5Url(typeAllBean.getAppH5Url());
        model.setShareLink(typeAllBean.getWxH5Url());
        model.setCollection(true);
        return model;
    }

    // 作品相关:
    // 收藏的作品转换为作品模型
    public static WorkInfoModel convertWorkInfoModel(FavoriteBean bean) {
        // This overload handles a favourite entry. The model id is the favourite's relation id,
        // and the work id is the artist data id.
        ExtInfo workInBean = bean.getExtInfo();
        WorkInfoModel myCollectionModel = new WorkInfoModel();
        myCollectionModel.setCover(workInBean.getCover());
        myCollectionModel.setName(workInBean.getName());
        myCollectionModel.setTime(StringUtil.formatTime(workInBean.getResourceDuration(), "mm:ss"));
        int i = workInBean.getPlayCardinalityNumber() + workInBean.getPlayNumber();
        myCollectionModel.setPlayTimes(i + "");
        // The price text ignores purchase state, so a charged work that has been bought still
        // shows its price.
        if ("YES".equals(workInBean.getChargesOrNot())) {
            myCollectionModel.setPrice(BaseApplication.getInstance().getResources().getString(R.string.rmb) + MoneyUtil.formatPrice(workInBean.getPrice()));
        } else {
            myCollectionModel.setPrice("欣赏");
        }

        myCollectionModel.setType(workInBean.getType());
        myCollectionModel.setId(bean.getRelationId());
        myCollectionModel.setWorkId(workInBean.getArtistDataId());
        boolean isPayed = "YES".equals(workInBean.getBuyOrNot());
        boolean isCharge = "YES".equals(workInBean.getChargesOrNot());
        // needPay is set to false only when the work is bought or not charged. For a charged,
        // unbought work it is not set here and keeps the model's initial value.
        if (isPayed || !isCharge) {
            myCollectionModel.setNeedPay(false);
        }
        myCollectionModel.setMyCollection(true);
        return myCollectionModel;
    }

}
