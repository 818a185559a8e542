/*
 * Groups the member card and points endpoints. Content lookups take a contentId with a contentType
 * string, so the same id can refer to a course, activity or work. findSendCoupons alone takes
 * contentId as a String. buyMemberCard posts to the card order path and getPayCode posts to its
 * payCode subpath, which returns the same GetOrderCodeResponse as OrderServer's payment call. The
 * card listings share ListResponse of MemberCardInfosBean, and the coupon list uses the type
 * nested in MemberCardBean.
 */
package com.alretra.yidao.http.service;

import com.alretra.yidao.http.PlatformUrl;
import com.alretra.yidao.http.bean.MemberCardBean;
import com.alretra.yidao.http.bean.MemberCardInfosBean;
import com.alretra.yidao.http.bean.MemberPayBean;
import com.alretra.yidao.http.bean.PointAccountBean;
import com.alretra.yidao.http.bean.PuchAseRecordsBean;
import com.alretra.yidao.http.bean.RuleBean;
import com.alretra.yidao.http.request.GetPayCodeRequest;
import com.alretra.yidao.http.request.MemberPayRequestBean;
import com.alretra.yidao.http.response.GetOrderCodeResponse;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.http.response.MemberBenefitsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 会员卡、积分
 */
public interface MemberService {

    /**
     * 某分类下上架(ONLINE)的会员卡
     */
    @GET(PlatformUrl.PLATFORM_USER + "memberCard")
    Call<ListResponse<MemberCardInfosBean>> getMemberCardInfos(@Query("categoryId") String categoryId, @Query("offset") int offset, @Query("status") String status);

    /**
     * The path id is a long here, while getRule takes its path id as a String.
     */
    @GET(PlatformUrl.PLATFORM_USER + "memberCard/{id}")
    Call<MemberCardBean> getMemberCard(@Path("id") long id);

    /**
     * 内容(课程/活动/作品)有没有会员权益
     */
    @GET(PlatformUrl.PLATFORM_USER + "memberCard/haveBenefits")
    Call<MemberBenefitsResponse> memberBenefits(@Query("contentId") long contentId, @Query("contentType") String contentType);

    /**
     * 对此内容有优惠的会员卡, 带用户是否已买
     */
    @GET(PlatformUrl.PLATFORM_USER + "memberCard/benefits")
    Call<ListResponse<MemberCardInfosBean>> findBenefitsMemberCards(@Query("contentId") long contentId, @Query("contentType") String contentType,
                                                                    @Query("userId") long userId, @Query("totalPrice") String totalPrice);

    /**
     * 购买此内容赠送的会员卡
     */
    @GET(PlatformUrl.PLATFORM_USER + "memberCard/send")
    Call<ListResponse<MemberCardInfosBean>> findSendMemberCards(@Query("contentId") long contentId, @Query("contentType") String contentType);

    /**
     * 含有此内容的会员卡
     */
    @GET(PlatformUrl.PLATFORM_USER + "memberCard/content")
    Call<ListResponse<MemberCardInfosBean>> findMemberCardsByContentId(@Query("contentId") long contentId, @Query("contentType") String contentType);

    /**
     * 购买此内容赠送的优惠券
     */
    @GET(PlatformUrl.PLATFORM_USER + "memberCard/sendCoupon")
    Call<ListResponse<MemberCardBean.CouponRespsBean>> findSendCoupons(@Query("contentId") String contentId, @Query("contentType") String contentType);

    /**
     * Pages by offset alone, with no limit and no user id, so the page size is left to the server.
     */
    @GET(PlatformUrl.PLATFORM_USER + "myMemberCard")
    Call<ListResponse<MemberCardInfosBean>> getMyMemberCardList(@Query("offset") int offset);

    /**
     * 会员卡购买记录
     */
    @GET(PlatformUrl.PLATFORM_USER + "memberCardOrder")
    Call<ListResponse<PuchAseRecordsBean>> getPuchAseRecords(@Query("userId") long userId, @Query("offset") int offset);

    /**
     * Posts the card order. The MemberPayBean it returns is a separate type from the pay
     * credential, which comes from getPayCode.
     */
    @POST(PlatformUrl.PLATFORM_USER + "memberCardOrder")
    Call<MemberPayBean> buyMemberCard(@Body MemberPayRequestBean request);

    /**
     * Shares GetPayCodeRequest and GetOrderCodeResponse with OrderServer.getPayCode but posts to
     * the card order path.
     */
    @POST(PlatformUrl.PLATFORM_USER + "memberCardOrder/payCode")
    Call<GetOrderCodeResponse> getPayCode(@Body GetPayCodeRequest request);

    /**
     * Takes no parameters, so the account is chosen by the server, not the caller.
     */
    @GET(PlatformUrl.PLATFORM_USER + "pointAccount")
    Call<PointAccountBean> getPointAccount();

    /**
     * 规则说明(HTML)
     */
    @GET(PlatformUrl.PLATFORM_USER + "rule/{id}")
    Call<RuleBean> getRule(@Path("id") String id);
}
