/*
 * Declares order endpoints: list, create, modify, discount lookup, coupon check, pay code and
 * refund. The two modifyOrder methods do different things. The PUT version takes a request body
 * and an id to edit a pending order, while the single-argument version GETs the discount
 * breakdown. calcCoupon takes boxed Long ids, and Retrofit omits null query values. A caller can
 * therefore pass null for two ids and send only the one that matches the order type.
 */
package com.alretra.yidao.http.service;

import com.alretra.yidao.http.PlatformUrl;
import com.alretra.yidao.http.bean.MyCouponBean;
import com.alretra.yidao.http.bean.OrderBean;
import com.alretra.yidao.http.request.GetPayCodeRequest;
import com.alretra.yidao.http.request.OrderRequest;
import com.alretra.yidao.http.request.RefundRequest;
import com.alretra.yidao.http.response.GetOrderCodeResponse;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.http.response.MemberMoneyBean;
import com.alretra.yidao.http.response.OrderResponse;
import com.alretra.yidao.http.response.RefundResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 订单
 */
public interface OrderServer {

    /**
     * serviceLine: ONLINE/OFFLINE; orderStatus 可用 $ 连接多个状态
     */
    @GET(PlatformUrl.PLATFORM_USER + "order")
    Call<ListResponse<OrderBean>> getOrderList(@Query("serviceLine") String serviceLine, @Query("orderStatus") String orderStatus,
                                               @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Returns the new order number in OrderResponse along with the status flag.
     */
    @POST(PlatformUrl.PLATFORM_USER + "order")
    Call<OrderResponse> addOrder(@Body OrderRequest request);

    /**
     * 修改待支付订单(支付方式、优惠券)
     */
    @PUT(PlatformUrl.PLATFORM_USER + "order/{id}")
    Call<OrderResponse> modifyOrder(@Body OrderRequest request, @Path("id") long id);

    /**
     * 已下订单的会员卡优惠、优惠券与积分抵扣
     */
    @GET(PlatformUrl.PLATFORM_USER + "order/{id}/discount")
    Call<MemberMoneyBean> modifyOrder(@Path("id") long id);

    /**
     * 此金额下可用的优惠券; 只传与订单类型相符的 id
     */
    @GET(PlatformUrl.PLATFORM_USER + "myCoupon/available")
    Call<ListResponse<MyCouponBean>> calcCoupon(@Query("totalPrice") String totalPrice, @Query("artistDataId") Long artistDataId,
                                                @Query("onlineCourseId") Long onlineCourseId, @Query("offlineActivityId") Long offlineActivityId);

    /**
     * Posts to order/payCode. The member card flow has its own payCode path that uses the same
     * request and response types.
     */
    @POST(PlatformUrl.PLATFORM_USER + "order/payCode")
    Call<GetOrderCodeResponse> getPayCode(@Body GetPayCodeRequest request);

    /**
     * RefundResponse declares no fields, so the call's success is judged from the HTTP outcome
     * alone.
     */
    @POST(PlatformUrl.PLATFORM_USER + "order/refund")
    Call<RefundResponse> refund(@Body RefundRequest request);
}
