/*
 * Collects string and int constants shared across the app: order status codes, keys for passing
 * parameters between screens, content type codes, sort labels, coupon and banner type codes, and a
 * few other keys. Several keys share the same string value, which matters wherever they meet in
 * one map.
 */
package com.alretra.yidao.constant;

/**
 * 存放一些常量
 */
public class Constant {
    //订单状态
    public static final String COMPLETE_PAYMENT = "COMPLETE_PAYMENT";//支付完成
    /**
     * These status strings spell the same words as the matching OrderType constants, so
     * OrderType.name() compares equal to them.
     */
    public static final String WAITING_PAYMENT = "WAITING_PAYMENT";//待付款
    public static final String REFUNDING = "REFUNDING";//退款中
    public static final String REFUND_SUCCESS = "REFUND_SUCCESS";//退款成功
    public static final String REFUND_REFUSED = "REFUND_REFUSED";//退款拒绝
    public static final String CANCEL = "CANCEL";//取消订单
    public static final String VERSION_CODE = "versionCode";//升级
    //跳转课程详情参数
    public static final int Time = 998;
    public static final String RESOURCE_ID = "resourceId";
    //类型
    public static final String TYPE_AUDIO = "AUDIO";
    /**
     * AUDIO and VIDEO match MediaType constant names, while GRAPHIC has no MediaType counterpart.
     */
    public static final String TYPE_GRAPHIC = "GRAPHIC";
    public static final String TYPE_VIDEO = "VIDEO";
    public static final String COMMENT_USER_STATUS = "ENABLE";//用户状态
    //发布评论
    public static final String COMMENT_ORDER_INFO = "orderInfo";//发布评论时的评论内容
    public static final String COMMENT_IS_NEED_PAY = "isNeedPay";
    public static final String COMMENT_COURSE_NAME = "courseName";
    public static final String COMMENT_RELATION_ID = "relationId";
    //跳转类型
    public static final String H5_TYPE = "h5Type";//跳转h5参数
    public static final String H5_HELP = "h5help";
    public static final String H5_ARTIST = "h5Artist";//跳转艺术家主页
    public static final String H5_USER = "h5User";//跳转用户主页
    /**
     * H5_TITLE and ACTIVE_TITLE share the value "title", and H5_URL and ACTIVE_H5URL share
     * "h5Url", so they read and write the same slot in any map or bundle that holds both.
     */
    public static final String H5_TITLE = "title";//跳转h5页面的标题
    public static final String H5_URL = "h5Url";//跳转的url 不是h5的带端口号的地址
    public static final String STR_ARTIST = "ARTIST";
    public static final String STR_PORTAL_USER = "PORTAL_USER";
    public static final String PLAY_ID = "playId";//播放id
    public static final String PLAY_POSITION = "playPosition";//当前播放时间
    //订单类型
    public static final String ORDER_TYPE = "orderType";
    public static final String ORDER_PAY_TYPE = "orderPayType";
    public static final String ORDER_ONLINE = "orderOnLine";
    public static final String ORDER_UNDERLINE = "orderUnderLine";
    public static final String ORDER_ID = "orderId";
    //首页搜索
    public static final String SEARCH_TYPE = "search_type";
    /**
     * SEARCH_COURSE and BANNER_COURSE are both "course", so a comparison against either one
     * matches the same string.
     */
    public static final String SEARCH_COURSE = "course";//课程
    public static final String SEARCH_DISCOVER = "discover";//发现
    //排序
    public static final String SORT_DEFAULT = "默认排序";//默认
    /**
     * The sort constants are Chinese display text, so the label shown to the user is also the
     * value being compared, and rewording a label changes what matches.
     */
    public static final String SORT_PRICE_ASC = "按价格升序";//价格升
    public static final String SORT_PRICE_DESC = "按价格降序";//价格降
    public static final String SORT_SALES = "按销量排序";//销量
    //优惠券类型
    public static final String COUPON_NORMAL = "normal";//可用
    public static final String COUPON_EXPIRED = "expired";//过期
    public static final String COUPON_COURSE_SUB = "course_sub";//课程减免
    public static final String COUPON_WORKS_SUB = "works_sub";//作品打赏减免
    public static final String COUPON_ACTIVITY_SUB = "activity_sub";
    //文章参数
    public static final String ARTIST_PARAMS = "artistParams";
    /**
     * ARTIST_FANS, LOCATION_PARAMS and ACTIVE_PARAMS all equal "params", and TALENT_SHARE,
     * ACTIVE_SHARE and SHARE_MODEL all equal "share"; a single bundle can hold only one value
     * under each.
     */
    public static final String ARTIST_FANS = "params";
    public static final String USER_INFO = "profile";
    public static final String COMPLAIN_PARAMS = "complainRequest";//投诉参数
    public static final String COMPLAIN_TARGET_TYPE = "CAIYIXIU";//投诉目标类型
    public static final String COMPLAIN_FEEDBACK_TYPE = "TIP-OFFS";//状态
    public static final String TALENT_PARAMS = "talentShowParam";//才艺秀参数
    public static final String LOCATION_PARAMS = "params";//位置参数
    public static final String TALENT_SHARE = "share";
    //Banner跳转
    public static final String BANNER = "banner";
    public static final String BANNER_ACTIVITY = "activity";
    public static final String BANNER_COURSE = "course";
    public static final String BANNER_ARTIST = "arts";
    /**
     * 新版Banner跳转
     */

    //作品音频
    public static final String BANNER_SHOW_AUDIO = "showAudio";
    //作品视频
    public static final String BANNER_SHOW_VIDEO = "showVideo";
    //获取极光ID
    public static final String JPUSH_ID = "JPushID";
    //信息类型是否是通知
    public static final String IS_INFO = "是否是通知";
    public static final String HOME_ACTIVE = "active";
    public static final String HOME_MATCH = "match";
    public static final String ACTIVE_SHARE = "share";//活动分享时的model
    public static final String ACTIVE_TITLE = "title";
    public static final String ACTIVE_H5URL = "h5Url";
    public static final String ACTIVE_PARAMS = "params";
    public static final String USER_TYPE = "APP_USER";
    public static final String SHARE_MODEL = "share";
    public static final String CURRENT_POSITION = "position";
    public static final String USER_TOKEN = "token";
    public static final String ENTER_TYPE = "enterType";
    public static final String APP_APPLICATION = "APP_APPLICATION";
    public static final String HAS_NOTICE = "notice";//是否有通知消息
}
