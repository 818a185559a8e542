/*
 * Declares the Retrofit endpoints the app uses for account and user-centre traffic: password and
 * third-party sign-in, registration, passwords and profile, coupons, favourites, likes and
 * reviews, play history, bought works, courses and activities, complaints and feedback,
 * notifications, point and earnings statements, and talent-show activities. Retrofit builds an
 * implementation from the annotations. Each method only returns an unsent Call, which the caller
 * must execute or enqueue once. Request bodies and responses go through the converter set on the
 * Retrofit instance, and the interface holds no state of its own.
 */
package com.alretra.yidao.http.service;

import com.alretra.yidao.http.bean.BaseBean;
import com.alretra.yidao.http.bean.BindPhoneBean;
import com.alretra.yidao.http.bean.CommentBean;
import com.alretra.yidao.http.bean.CommentResponseBean;
import com.alretra.yidao.http.bean.ComplainBean;
import com.alretra.yidao.http.bean.ComplainResponseBean;
import com.alretra.yidao.http.bean.CouponBean;
import com.alretra.yidao.http.bean.FavoriteBean;
import com.alretra.yidao.http.bean.MyEarningsBean;
import com.alretra.yidao.http.bean.MyIntegralBean;
import com.alretra.yidao.http.bean.NotifyMessageResonseBenan;
import com.alretra.yidao.http.bean.OrderDetailResponse;
import com.alretra.yidao.http.bean.PartnerBean;
import com.alretra.yidao.http.bean.PayCourseBean;
import com.alretra.yidao.http.bean.PayedActiveBean;
import com.alretra.yidao.http.bean.PayedWorkBean;
import com.alretra.yidao.http.bean.PlayHistoryBean;
import com.alretra.yidao.http.bean.PraiseBean;
import com.alretra.yidao.http.bean.TipOffTypeBean;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.bean.UserProfileBean;
import com.alretra.yidao.http.request.AddPlayRecordReq;
import com.alretra.yidao.http.request.BindPhoneRequest;
import com.alretra.yidao.http.request.CommentRequest;
import com.alretra.yidao.http.request.ComplainRequest;
import com.alretra.yidao.http.request.DeleteCommentRequest;
import com.alretra.yidao.http.request.FeedbackRequest;
import com.alretra.yidao.http.request.LabelRequest;
import com.alretra.yidao.http.request.LoginRequest;
import com.alretra.yidao.http.request.ModifyPswRequest;
import com.alretra.yidao.http.request.RegisterRequest;
import com.alretra.yidao.http.request.ResetPswRequest;
import com.alretra.yidao.http.request.ThirdRequest;
import com.alretra.yidao.http.request.UserInfoRequest;
import com.alretra.yidao.http.request.WorkItemRequest;
import com.alretra.yidao.http.response.CityResponse;
import com.alretra.yidao.http.response.EditShowActivityResponse;
import com.alretra.yidao.http.response.GetPartnerResponse;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.http.response.LoginOutResponse;
import com.alretra.yidao.http.response.LoginResponse;
import com.alretra.yidao.http.response.ModifyResponse;
import com.alretra.yidao.http.response.NotifyMessageReadResponse;
import com.alretra.yidao.http.response.RegisterResponse;
import com.alretra.yidao.http.response.ReportResponse;
import com.alretra.yidao.http.response.ResultResponse;
import com.alretra.yidao.http.response.ShowListActivityResponse;
import com.alretra.yidao.http.response.SignUpResponse;
import com.alretra.yidao.http.response.WorkItemResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserService {

    /**
     * Sends the LoginRequest as the body of a POST. The three third-party login methods below
     * return the same LoginResponse type, so one response handler can serve every sign-in route.
     */
    @POST("auth/login")
    Call<LoginResponse> login(@Body LoginRequest request);

    /**
     * Registration returns RegisterResponse, a different type from LoginResponse, so its result is
     * handled apart from the login routes.
     */
    @POST("auth/register")
    Call<RegisterResponse> register(@Body RegisterRequest request);

    /**
     * Logout is a GET with no parameters or body, so nothing in this declaration names the session
     * being ended; that has to come from how the underlying HTTP client is set up.
     */
    @GET("auth/logout")
    Call<LoginOutResponse> loginOut();

    /**
     * QQ, WeChat and Sina Weibo sign-in share the ThirdRequest body and the LoginResponse result
     * and differ only in path, so the caller picks the method that matches the third-party
     * platform used.
     */
    @POST("auth/qqLogin")
    Call<LoginResponse> qqLogin(@Body ThirdRequest request);

    /**
     * Same shape as qqLogin; only the path tells the server which platform the ThirdRequest
     * belongs to.
     */
    @POST("auth/wechatLogin")
    Call<LoginResponse> wechatLogin(@Body ThirdRequest request);

    /**
     * 绑定手机号(第三方绑定手机号码)
     */
    @PUT("auth/bindCellphone")
    Call<BindPhoneBean> bindPhone(@Body BindPhoneRequest request);

    /**
     * Declared after bindPhone, but otherwise identical to qqLogin and wechatLogin apart from its
     * path.
     */
    @POST("auth/sinaWeiboLogin")
    Call<LoginResponse> sinaWeiboLogin(@Body ThirdRequest request);

    /**
     * 找回密码接口。
     */
    @PUT("auth/findPassword")
    Call<ResultResponse> resetPsw(@Body ResetPswRequest request);

    /**
     * 登录后修改密码。要检查原密码是否正确。
     */
    @PUT("auth/password")
    Call<ResultResponse> modifyPsw(@Body ModifyPswRequest request);

    /**
     * The accountProfile path is written with POST here and read with GET by accountProfile(). The
     * write sends a PartnerBean and answers with a plain BaseBean, while the read returns
     * GetPartnerResponse.
     */
    @POST("accountProfile")
    Call<BaseBean> setPartner(@Body PartnerBean partner);

    @GET("accountProfile")
    Call<GetPartnerResponse> accountProfile();

    /**
     * auth/profile is read here as a UserBean and updated with PUT by modifyUserInfo, which
     * answers with ModifyResponse rather than a UserBean.
     */
    @GET("auth/profile")
    Call<UserBean> getProfile();

    /**
     * This is a different path from auth/profile, without the auth prefix, and it returns
     * UserProfileBean, so the two profile calls are not interchangeable.
     */
    @GET("profile")
    Call<UserProfileBean> getCenterProfile();

    /**
     * 修改个人信息
     */
    @PUT("auth/profile")
    Call<ModifyResponse> modifyUserInfo(@Body UserInfoRequest request);


    /**
     * 获取验证码的接口
     */
    @GET("phoneCode/sendValidate/{cellPhone}")
    Call<ResultResponse> getCode(@Path("cellPhone") String cellPhone);

    /**
     * 获取优惠券列表
     */
    @GET("myCoupon")
    Call<ListResponse<CouponBean>> getCouponList(@Query("offset") int offset, @Query("limit") int limit, @Query("expireStatus") String expireStatus, @Query("couponStatus") String couponStatus);
    /**
     * 优惠券兑换接口
     */
    @POST("myCoupon/{params}")
    Call<ModifyResponse> exchangeCoupon(@Path("params") String params);
    /**
     * 获取收藏列表
     */
    @GET("favoriteList")
    Call<ListResponse<FavoriteBean>> getFavoriteList(@Query("relationType") String relationType, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * 获取点赞(喜欢)列表
     */
    @GET("portal/praise/query")
    Call<ListResponse<PraiseBean>> getPraiseList(@Query("userId") long userId, @Query("offset") int offset, @Query("limit") int limit);
    /**
     * 收藏
     */
    @POST("portal/favorite")
    Call<WorkItemResponse> collection(@Body WorkItemRequest request);
    /**
     * 取消收藏
     */
    @HTTP(method = "DELETE", path = "portal/favorite", hasBody = true)
    Call<WorkItemResponse>cancelCollection(@Body WorkItemRequest request);

    /**
     * 取消收藏
     */
    @PUT("portal/favorite/{ID}")
    Call<WorkItemResponse>cancelCollection(@Path("ID") long id , @Body WorkItemRequest request);
    /**
     * 点赞
     */
    @POST("portal/praise")
    Call<WorkItemResponse>praise(@Body WorkItemRequest request);
    /**
     * 取消喜欢(点赞)
     */
    @PUT("praise/{ID}")
    Call<WorkItemResponse>cancelPraise(@Path("ID") long id , @Body WorkItemRequest relationIdRequest);
    /**
     * 获取评论列表
     */
    @GET("portal/review")
    Call<ListResponse<CommentBean>> getCommentList(@Query("useStatus") String useStatus, @Query("userId") long userId, @Query("offset") int offset, @Query("limit") int limit);
    /**
     * 获取评论列表
     */
    @GET("portal/review")
    Call<ListResponse<CommentBean>> getCommentList(@Query("useStatus") String useStatus, @Query("relationId") long relationId, @Query("relationType") String relationType,
                                                   @Query("offset") int offset, @Query("limit") int limit);
    /**
     * 提交评论
     */
    @POST("portal/review")
    Call<CommentResponseBean> postCommentData(@Body CommentRequest request);
    /**
     * 删除评论
     */
    @HTTP(method = "DELETE", path = "portal/review", hasBody = true)
    Call<WorkItemResponse> deleteComment(@Body DeleteCommentRequest request);
    /**
     * 取消喜欢(点赞)
     */
    @HTTP(method = "DELETE", path = "portal/praise/cancel", hasBody = true)
    Call<WorkItemResponse>deletePraise(@Body WorkItemRequest request);
    /**
     * 获取播放列表
     */
    @GET("playRecord")
    Call<ListResponse<PlayHistoryBean>> getPlayHistoryList(@Query("type") String type, @Query("offset") int offset, @Query("limit") int limit);
    /**
     * 添加播放记录
     */
    @POST("playRecord")
    Call<BaseBean> addPlayRecord(@Body AddPlayRecordReq request);

    /**
     * 获取已支付作品列表
     */
    @GET("artist/data/bought")
    Call<ListResponse<PayedWorkBean>> getPayWorkList(@Query("offset") int offset, @Query("limit") int limit);
    /**
     * 已支付课程列表
     */
    @GET("course/bought")
    Call<ListResponse<PayCourseBean>> getPayCourseList(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * 已支付活动列表
     */
    @GET("activity/bought")
    Call<ListResponse<PayedActiveBean>> getPayActiveList(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * 获取投诉类型列表
     */
    @GET("feedback")
    Call<ListResponse<TipOffTypeBean>> getTipOffTypeList(@Query("feedbackType") String feedbackType);

    /**
     * 获取投诉列表
     */
    @GET("setting")
    Call<ListResponse<ComplainBean>> getComplainList(@Query("name") String name, @Query("offset") int offset, @Query("limit") int limit);
    /**
     * 提交投诉
     */
    @POST("portal/feedback/applicant")
    Call<ComplainResponseBean> postComplainData(@Body ComplainRequest request);

    /**
     * 提交反馈
     */
    @POST("portal/feedback/applicant")
    Call<ReportResponse>feedback(@Body FeedbackRequest request);

    /**
     * 获取通知列表
     */
    @GET("notifyMessage")
    Call<ListResponse<NotifyMessageResonseBenan>> notifyMessage(@Query("offset") int offset, @Query("limit") int limit,
                                                                @Query("receiverUserId") long receiverUserId, @Query("notifyType") String notifyType);


    /**
     * 读取一类型的所有通知
     */
    @PUT("notifyMessage/{userId}/{notifyType}")
    Call<NotifyMessageReadResponse> readNotifyMessage(@Path("userId") long userId, @Path("notifyType") String notifyType);

    /**
     * 我的账户这边的统样 获取积分
     * searchStartTime  开始时间
     * searchEndTime    截止时间
     */
    @GET("assemble/myPointAccount")
    Call<MyIntegralBean> getMyIntegralBean(@Query("offset") int offset,
                                           @Query("searchStartTime") String searchStartTime,
                                           @Query("searchEndTime") String searchEndTime
    );
    /**
     * 我的订单的查询单个接口
     */
    @GET("order/{id}")
    Call<OrderDetailResponse> getOrderDetail(@Path("id") long id);

    /**
     * 我的账户这边的统样 获取获取收益
     * searchStartTime  开始时间
     * searchEndTime    截止时间
     */
    @GET("assemble/myMerchantAccount")
    Call<MyEarningsBean> getMyMerchantAccount(@Query("offset") int offset,
                                              @Query("searchStartTime") String searchStartTime,
                                              @Query("searchEndTime") String searchEndTime
    );

    /**
     * Fetches the hot-city list with no parameters. The talent-show calls that follow mix path,
     * body and query use. modifyLabel puts the show id in the path and the labels in a PUT body.
     * getSignUpList passes the activity id as a String query value, which Retrofit drops from the
     * URL when it is null.
     */
    @GET("activity/hotCity")
    Call<CityResponse> getCityList();

    /**
     * 达人的已经有的活动
     */
    @GET("talentShow/ownedActivity")
    Call<EditShowActivityResponse> getShowActivityList();
    /**
     * 活动中的已经有的还可关联文艺播报的活动
     */
    @GET("talentShow/supportRelateActivity")
    Call<ShowListActivityResponse> getShowListActivity();
    //修改标签接口
    @PUT("talentShow/{id}/label")
    Call<ResultResponse> modifyLabel(@Path("id") long id, @Body LabelRequest request);
    /**
     * 报名列表
     */
    @GET("activity/registeredPerson")
    Call<SignUpResponse>getSignUpList(@Query("offlineActivityId") String offlineActivityId);
    }
