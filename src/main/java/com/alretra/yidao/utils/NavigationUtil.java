/*
 * Collects the app's screen navigation as static helpers. Each helper builds an explicit Intent
 * for one activity class, attaches the caller's arguments as extras under fixed string keys, and
 * starts that activity. The helpers share no state and need no call order; a helper and its target
 * are linked only by key names and value types, so both sides must change together. Several
 * helpers open the same activity and tell cases apart through a type extra, while overloads differ
 * only in which extras they add. Three helpers start for a result and so take an Activity; the
 * rest accept any Context, but none sets FLAG_ACTIVITY_NEW_TASK.
 */
package com.alretra.yidao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alretra.yidao.activity.ApplyPartnerEditActivity;
import com.alretra.yidao.activity.ApplyPartnerHomeActivity;
import com.alretra.yidao.activity.ArtistSpaceActivity;
import com.alretra.yidao.activity.AudioWorkDetailActivity;
import com.alretra.yidao.activity.BindPhoneActivity;
import com.alretra.yidao.activity.CommentActivity;
import com.alretra.yidao.activity.ComplainActivity;
import com.alretra.yidao.activity.ConfigActivity;
import com.alretra.yidao.activity.CourseDetailActivity;
import com.alretra.yidao.activity.CourseDetailVideoActivity;
import com.alretra.yidao.activity.CourseOrderDetailActivity;
import com.alretra.yidao.activity.CourseSalesDistrbutionActivity;
import com.alretra.yidao.activity.CustomerServicesActivity;
import com.alretra.yidao.activity.DiscoverSearchActivity;
import com.alretra.yidao.activity.EditShowActivity;
import com.alretra.yidao.activity.FanListActivity;
import com.alretra.yidao.activity.FeedBackActivity;
import com.alretra.yidao.activity.GiveCouponActivity;
import com.alretra.yidao.activity.IntegralRuleActivity;
import com.alretra.yidao.activity.InvalidCouponListActivity;
import com.alretra.yidao.activity.LocationActivity;
import com.alretra.yidao.activity.LoginActivity;
import com.alretra.yidao.activity.LookPhotoActivity;
import com.alretra.yidao.activity.MediaSelectListActivity;
import com.alretra.yidao.activity.MemberCardDetailsActivity;
import com.alretra.yidao.activity.MemberPayActivity;
import com.alretra.yidao.activity.MemberSalesDistrbutionActivity;
import com.alretra.yidao.activity.ModifyPswActivity;
import com.alretra.yidao.activity.MsgListActivity;
import com.alretra.yidao.activity.MsgTypeListActivity;
import com.alretra.yidao.activity.MyCouponListActivity;
import com.alretra.yidao.activity.MyEarningsActivity;
import com.alretra.yidao.activity.MyIntegralActivity;
import com.alretra.yidao.activity.MyMemberCardActivity;
import com.alretra.yidao.activity.MyOrderListActivity;
import com.alretra.yidao.activity.MyZanCommentListActivity;
import com.alretra.yidao.activity.NormalListActivity;
import com.alretra.yidao.activity.OrderDetailActivity;
import com.alretra.yidao.activity.PaySucceedActivity;
import com.alretra.yidao.activity.PayedActiveActivity;
import com.alretra.yidao.activity.PayedCourseActivity;
import com.alretra.yidao.activity.PayedWorkActivity;
import com.alretra.yidao.activity.PurchaseRecordsActivity;
import com.alretra.yidao.activity.RegisterActivity;
import com.alretra.yidao.activity.ResetPhoneActivity;
import com.alretra.yidao.activity.ScrollTabActivity;
import com.alretra.yidao.activity.SelectMemberCardActivitt;
import com.alretra.yidao.activity.SignUpPhotoActivity;
import com.alretra.yidao.activity.SignUpSuccessActivity;
import com.alretra.yidao.activity.TabActivity;
import com.alretra.yidao.activity.UserInfoActivity;
import com.alretra.yidao.activity.VideoAudioListActivity;
import com.alretra.yidao.activity.VideoWorkDetailActivity;
import com.alretra.yidao.activity.WorkDetailActivity;
import com.alretra.yidao.activity.web.ActiveWebActivity;
import com.alretra.yidao.activity.web.ArtistGraphicWebActivity;
import com.alretra.yidao.activity.web.CommonDisplayWebActivity;
import com.alretra.yidao.activity.web.TalentShowWebActivity;
import com.alretra.yidao.bean.MemberPayBingData;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.constant.MediaType;
import com.alretra.yidao.constant.MsgType;
import com.alretra.yidao.constant.NormalType;
import com.alretra.yidao.constant.TextType;
import com.alretra.yidao.constant.Type;
import com.alretra.yidao.demo.ViewTypeActivity;
import com.alretra.yidao.http.bean.MyCouponBean;
import com.alretra.yidao.http.request.ComplainRequest;
import com.alretra.yidao.model.ArtistAlbumModel;
import com.alretra.yidao.model.NotifyModel;
import com.alretra.yidao.model.OrderDetailModel;
import com.alretra.yidao.model.OrderHeadModel;
import com.alretra.yidao.model.ShareModel;
import com.alretra.yidao.utils.media.Media;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:跳转工具类
 */
public class NavigationUtil {
    //跳转视频播放
    public static void gotoVideo(Context context) {
    }

    //跳转发现的搜索页面
    public static void gotoDiscoverSearchActivity(Context context, String type) {
        // Passes the search type through unchanged under search_type; a null type still adds the
        // key, and its value reads back as null.
        Intent intent = new Intent(context, DiscoverSearchActivity.class);
        intent.putExtra("search_type", type);
        context.startActivity(intent);
    }

    /**
     * Hands the whole NotifyModel to the message list under notice, so the model must be
     * Parcelable or Serializable for putExtra to accept it.
     */
    public static void gotoMsg(Context context,NotifyModel model){
        Intent intent = new Intent(context, MsgListActivity.class);
        intent.putExtra("notice", model);
        context.startActivity(intent);
    }

    public static void gotoMyOrderList(Context context) {
        Intent intent = new Intent(context, MyOrderListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Photo and name travel as two separate string extras, so the receiver reads them by
     * user_photo and user_name rather than from one object.
     */
    public static void gotoUserInfo(Context context, String photo, String name) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("user_photo", photo);
        intent.putExtra("user_name", name);
        context.startActivity(intent);
    }

    public static void gotoViewTypeActivity(Context context) {
        Intent intent = new Intent(context, ViewTypeActivity.class);
        context.startActivity(intent);
    }

    public static void gotoConfig(Context context) {
        Intent intent = new Intent(context, ConfigActivity.class);
        context.startActivity(intent);
    }

    /**
     * Tags the feedback screen with TextType.Feedback under type; gotoFeedBackActivity further
     * down opens the same activity without that extra, so the two entry points differ only in
     * whether type is present.
     */
    public static void gotoFeedBack(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        intent.putExtra("type", TextType.Feedback);
        context.startActivity(intent);
    }

    /**
     * gotoMyZan and gotoMyComment open the same list activity and differ only in the MsgType
     * constant under type: PRAISE_NOTIFY here, REVIEW_NOTIFY below.
     */
    public static void gotoMyZan(Context context) {
        Intent intent = new Intent(context, MyZanCommentListActivity.class);
        intent.putExtra("type", MsgType.PRAISE_NOTIFY);
        context.startActivity(intent);
    }

    public static void gotoMyComment(Context context) {
        Intent intent = new Intent(context, MyZanCommentListActivity.class);
        intent.putExtra("type", MsgType.REVIEW_NOTIFY);
        context.startActivity(intent);
    }

    /**
     * Opens the coupon list without expecting a result and without any coupons, unlike
     * gotoMyCouponForResult, which sends a list and waits for a reply.
     */
    public static void gotoMyCoupon(Context context) {
        Intent intent = new Intent(context, MyCouponListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Requires an Activity because the coupon list is started for a result with request code 0,
     * the same code gotoCommentForResult uses. An Activity that launches both must therefore tell
     * the replies apart by something other than the code.
     */
    public static void gotoMyCouponForResult(Activity activity, List<MyCouponBean> availableCoupons) {
        Intent intent = new Intent(activity, MyCouponListActivity.class);
        // The cast selects the Serializable overload of putExtra; it throws ClassCastException if
        // the list implementation is not Serializable (an ArrayList is), and every MyCouponBean
        // must itself serialize when the Intent is marshalled.
        intent.putExtra("value", (Serializable) availableCoupons);
        activity.startActivityForResult(intent, 0);
    }
    /**
     * Fan and attention lists share FanListActivity; the NormalType under type, Fan here and
     * Attention in gotoAttentionList, is the only thing that separates them.
     */
    public static void gotoFanList(Context context) {
        Intent intent = new Intent(context, FanListActivity.class);
        intent.putExtra("type", NormalType.Fan);
        context.startActivity(intent);
    }

    public static void gotoAttentionList(Context context){
        Intent intent = new Intent(context, FanListActivity.class);
        intent.putExtra("type", NormalType.Attention);
        context.startActivity(intent);
    }
    /**
     * Play history and gotoSendHistory share VideoAudioListActivity, switched by
     * NormalType.History versus NormalType.Send under the same type key.
     */
    public static void gotoPlayHistory(Context context){
        Intent intent = new Intent(context, VideoAudioListActivity.class);
        intent.putExtra("type", NormalType.History);
        context.startActivity(intent);
    }

    /**
     * Unlike the list helpers around it, the collect screen takes its type value from Type.TabType
     * rather than NormalType, although the key name is the same.
     */
    public static void gotoCollect(Context context) {
        Intent intent = new Intent(context, ScrollTabActivity.class);
        intent.putExtra("type", Type.TabType.collect);
        context.startActivity(intent);
    }


    public static void gotoSendHistory(Context context){
        Intent intent = new Intent(context, VideoAudioListActivity.class);
        intent.putExtra("type", NormalType.Send);
        context.startActivity(intent);
    }

    public static void gotoModifyPswActivity(Context context){
        Intent intent = new Intent(context, ModifyPswActivity.class);
        context.startActivity(intent);
    }

    public static void gotoRegisterActivity(Context context){
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    public static void gotoLoginActivity(Context context){
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
    /**
     *跳转到消费明细列表
     * @param context
     */
    public static void gotoPayInfoList(Context context){
        // Reuses the message-type list with MsgType.PAYINFO under type and a literal label under
        // value; this is the only helper here that sends a hard-coded string.
        Intent intent = new Intent(context, MsgTypeListActivity.class);
        intent.putExtra("type", MsgType.PAYINFO);
        intent.putExtra("value", "消费明细");
        context.startActivity(intent);
    }

    public static void gotoInvalidList(Context context) {
        Intent intent = new Intent(context, InvalidCouponListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Despite the method name, the target is OrderDetailActivity, which receives the
     * OrderDetailModel under value.
     */
    public static void gotoOrderPay(Context context,OrderDetailModel value) {
        Intent intent = new Intent(context,OrderDetailActivity.class);
        intent.putExtra("value", value);
        context.startActivity(intent);
    }
    /**
     * Sends two long ids and the enter type as three separate extras. A reader must use
     * getLongExtra for the ids, because getIntExtra on a long extra returns its default, for
     * example 0, instead of the stored value.
     */
    public static void gotoWorkDetailActivity(Context context,long resourceId, long playId, AVPlayEnterType enterType){
        Intent intent = new Intent(context, WorkDetailActivity.class);
        intent.putExtra("resourceId", resourceId);
        intent.putExtra("playId",playId);
        intent.putExtra("enterType", enterType);
        context.startActivity(intent);
    }

    /**
     * The artist list is NormalListActivity with NormalType.Artist under type, the same key and
     * constant family used for the fan, attention and history lists.
     */
    public static void gotoArtistList(Context context){
        Intent intent = new Intent(context, NormalListActivity.class);
        intent.putExtra("type", NormalType.Artist);
        context.startActivity(intent);
    }

    /**
     * Forwards the caller's MediaType under type unchanged, so only the caller decides how the
     * selection screen is set up.
     */
    public static void gotoMediaSelect(Context context,MediaType type){
        Intent intent = new Intent(context, MediaSelectListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Passes one Media object under value; like the other object extras, it must be Parcelable or
     * Serializable.
     */
    public static void gotoEditShow(Context context,Media media){
        Intent intent = new Intent(context, EditShowActivity.class);
        intent.putExtra("value",media);
        context.startActivity(intent);
    }

    /**
     * The course id goes in as a long under value; for example, id 42 reads back as 42 only
     * through getLongExtra.
     */
    public static void gotoCourseDetailActivity(Context context,long id) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("value", id);
        context.startActivity(intent);
    }

    public static void gotoResetPhoneActivity(Context context) {
        Intent intent = new Intent(context, ResetPhoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the same FeedBackActivity as gotoFeedBack but leaves out type, so any lookup of that
     * key in the target yields null or the reader's default.
     */
    public static void gotoFeedBackActivity(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    /**
     * The course order, video detail and audio detail screens below are started bare; no id is
     * passed, so nothing from these helpers tells them which item to show.
     */
    public static void gotoCourseOrderDetailActivity(Context context) {
        Intent intent = new Intent(context, CourseOrderDetailActivity.class);
        context.startActivity(intent);
    }

    public static void gotoVideoDetailActivity(Context context) {
        Intent intent = new Intent(context, VideoWorkDetailActivity.class);
        context.startActivity(intent);
    }

    public static void gotoAudioDetailActivity(Context context) {
        Intent intent = new Intent(context, AudioWorkDetailActivity.class);
        context.startActivity(intent);
    }


    /**
     * Passes the ComplainRequest object itself under complainRequest, rather than its individual
     * fields.
     */
    public static void gotoComplainActivity(Context context, ComplainRequest complainRequest){
        Intent intent = new Intent(context,ComplainActivity.class);
        intent.putExtra("complainRequest",complainRequest);
        context.startActivity(intent);
    }
    /**
     * Sends a single params string to the location screen with no further structure added here.
     */
    public static void gotoLocationActivity(Context context,String params){
        Intent intent = new Intent(context,LocationActivity.class);
        intent.putExtra("params",params);
        context.startActivity(intent);
    }


    /**
     * Needs an Activity for startActivityForResult with request code 0. It bundles the relation id
     * as a long, the course name, the order model and the isNeedPay flag, and the caller's
     * onActivityResult receives the reply under that code.
     */
    public static void gotoCommentForResult(Activity activity,long id,String name,OrderDetailModel orderInfo,boolean isNeedPay) {
        Intent intent = new Intent(activity, CommentActivity.class);
        intent.putExtra("relationId", id);
        intent.putExtra("courseName", name);
        intent.putExtra("orderInfo", orderInfo);
        intent.putExtra("isNeedPay", isNeedPay);
        activity.startActivityForResult(intent, 0);
    }


    /**
     * Carries the artist id as a long under value plus an int position; each must be read with the
     * getter of its own primitive type.
     */
    public static void gotoArtistSpaceActivity(Context context,long id,int position) {
        Intent intent = new Intent(context, ArtistSpaceActivity.class);
        intent.putExtra("value", id);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }


    /**
     * putParcelableArrayListExtra requires ArtistAlbumModel to be Parcelable; currentItem travels
     * separately as an int. Nothing here relates currentItem to the size of data, so an index of 5
     * with a 3-item list is passed through as is.
     */
    public static void gotoPhotoLookActivity(Context context, ArrayList<ArtistAlbumModel> data,int currentItem) {

        Intent intent = new Intent(context, LookPhotoActivity.class);
        intent.putExtra("currentItem",currentItem);
        intent.putParcelableArrayListExtra("imageList",data);
        context.startActivity(intent);
    }


    public static void gotoSignUpSuccessActivity(Context context) {
        Intent intent = new Intent(context, SignUpSuccessActivity.class);
        context.startActivity(intent);
    }

    /**
     * This overload sends no type, so the key is absent in the tab screen; the overload below lets
     * a caller add a type string.
     */
    public static void gotoTabActivity(Context context) {
        Intent intent = new Intent(context, TabActivity.class);
        context.startActivity(intent);
    }

    public static void gotoTabActivity(Context context,String type) {
        Intent intent = new Intent(context, TabActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    /**
     * Hands the token string to the phone binding screen under token.
     */
    public static void gotoBindPhoneActivity(Context context,String token) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("token",token);
        context.startActivity(intent);
    }

    /**
     * Opens the shared web display activity with no extras, whereas gotoDisplayWebActivity sends
     * h5Url, h5Type and title to the same class; none of those three keys is present on this path.
     */
    public static void gotoUserProtocolActivity(Context context) {
        Intent intent = new Intent(context, CommonDisplayWebActivity.class);
        context.startActivity(intent);
    }

    /**
     * The key names do not follow the parameter names: the long id goes under params and the
     * OrderHeadModel under title, so the receiver must read title as that model, not as a string.
     * h5Url and the ShareModel follow under their own keys.
     */
    public static void gotoActiveWebActivity(Context context, long id, OrderHeadModel model, String h5Url, ShareModel shareModel) {
        Intent intent = new Intent(context, ActiveWebActivity.class);
        intent.putExtra("params",id);
        intent.putExtra("title",model);
        intent.putExtra("h5Url",h5Url);
        intent.putExtra("share",shareModel);
        context.startActivity(intent);
    }


    /**
     * The URL is stored under talentShowParam here and under artistParams in the next helper, not
     * under h5Url, so each web screen reads its own key for the same kind of value.
     */
    public static void gotoTalentShowWebActivity(Context context, String h5Url, ShareModel shareModel) {
        Intent intent = new Intent(context, TalentShowWebActivity.class);
        intent.putExtra("talentShowParam",h5Url);
        intent.putExtra("share",shareModel);
        context.startActivity(intent);
    }

    public static void gotoArtistGraphicWebActivity(Context context, String h5Url, ShareModel shareModel) {
        Intent intent = new Intent(context, ArtistGraphicWebActivity.class);
        intent.putExtra("artistParams",h5Url);
        intent.putExtra("share",shareModel);
        context.startActivity(intent);
    }


    /**
     * Carries the URL, a type string and a title, all as strings under h5Url, h5Type and title.
     */
    public static void gotoDisplayWebActivity(Context context, String h5Url, String type,String title) {
        Intent intent = new Intent(context, CommonDisplayWebActivity.class);
        intent.putExtra("h5Url",h5Url);
        intent.putExtra("h5Type",type);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }


    /**
     * Sends the id as a String under params, whereas gotoActiveWebActivity puts a long under the
     * same key name for a different activity; each target must read the type its own helper
     * writes.
     */
    public static void gotoSignUpPhotoActivity(Context context, String id) {
        Intent intent = new Intent(context, SignUpPhotoActivity.class);
        intent.putExtra("params",id);
        context.startActivity(intent);
    }


    /**
     * The paid course, paid work and paid activity screens below are each started without extras.
     */
    public static void gotoPayedCourseActivity(Context context) {

        Intent intent = new Intent(context, PayedCourseActivity.class);
        context.startActivity(intent);
    }

    public static void gotoPayedWorkActivity(Context context) {
        Intent intent = new Intent(context, PayedWorkActivity.class);
        context.startActivity(intent);
    }

    public static void gotoPayedActiveActivity(Context context) {
        Intent intent = new Intent(context, PayedActiveActivity.class);
        context.startActivity(intent);
    }

    /**
     * The member card list opens bare; gotoMemberCardDetailsActivity below is the helper that
     * passes a card id.
     */
    public static void gotoMyMemberCardActivity(Context context) {
        Intent intent = new Intent(context, MyMemberCardActivity.class);
        context.startActivity(intent);
    }

    /**
     * 交易记录
     *
     * @param context
     */
    public static void gotoPurchaseRecordsActivity(Context context) {
        Intent intent = new Intent(context, PurchaseRecordsActivity.class);
        context.startActivity(intent);
    }


    /**
     * This overload works with any Context and starts the card picker without expecting a result,
     * sending only type and the long courseId.
     */
    public static void gotoSelectMemberCardActivitt(Context context, long courseId, String type) {
        Intent intent = new Intent(context, SelectMemberCardActivitt.class);
        intent.putExtra("type", type);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    /**
     * This overload needs an Activity. It adds contentType and the total price, passed as a
     * String, and starts for a result with request code 1000; the caller's onActivityResult must
     * check that code to pick up this screen's reply.
     */
    public static void gotoSelectMemberCardActivitt(Activity context, long courseId, String type, String contentType, String totalPrice) {
        Intent intent = new Intent(context, SelectMemberCardActivitt.class);
        intent.putExtra("type", type);
        intent.putExtra("courseId", courseId);
        intent.putExtra("contentType", contentType);
        intent.putExtra("totalPrice", totalPrice);
        context.startActivityForResult(intent,1000);
    }

    /**
     * Passes the member id as an int, while gotoMemberPayActivity takes memberId as a String, so
     * the two screens do not use one id type.
     */
    public static void gotoMemberCardDetailsActivity(Context context,int memberId) {
        Intent intent = new Intent(context, MemberCardDetailsActivity.class);
        intent.putExtra("memberId",memberId);
        context.startActivity(intent);
    }


    /**
     * Packs eleven positional arguments into one MemberPayBingData sent under data. memberPrice
     * and realityMemberPrice are both ints, and pointNumber and pointRate are both doubles, so
     * swapping either pair still compiles; the argument order must match the constructor exactly.
     */
    public static void gotoMemberPayActivity(Context context, String memberId, String memberTitle, String memberContent, int memberPrice,int realityMemberPrice, String flag, int days, String orderNo, boolean fixed, double pointNumber, double pointRate) {
        Intent intent = new Intent(context, MemberPayActivity.class);
        MemberPayBingData data = new MemberPayBingData(memberId, memberTitle, memberContent, memberPrice,realityMemberPrice,flag, days, orderNo, fixed, pointNumber, pointRate);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above plus name and headImg, thirteen arguments in all, passed to the
     * longer MemberPayBingData constructor under the same data key.
     */
    public static void gotoMemberPayActivity(Context context, String memberId, String memberTitle, String memberContent, int memberPrice, int realityMemberPrice, String flag, int days, String orderNo, boolean fixed, double pointNumber, double pointRate, String name, String headImg) {
        Intent intent = new Intent(context, MemberPayActivity.class);
        MemberPayBingData data = new MemberPayBingData(memberId, memberTitle, memberContent, memberPrice,realityMemberPrice,flag, days, orderNo, fixed, pointNumber, pointRate, name, headImg);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }


    public static void gotoPaySucceedActivity(Context context) {
        Intent intent = new Intent(context, PaySucceedActivity.class);
        context.startActivity(intent);
    }


    /**
     * Here courseId is a String, unlike the long courseId the card picker takes, so the gift
     * coupon screen must read it with a string getter.
     */
    public static void gotoGiveCouponActivity(Context context, String courseId, String type) {
        Intent intent = new Intent(context, GiveCouponActivity.class);
       intent.putExtra("courseId",courseId);
       intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * 跳转至课程视频场景
     *@param path
     *@param cover
     */
    public static void gotoCourseDetailVideoActivity(Context context, String path, String cover) {
        // Sends the path and cover values as plain strings under path and cover.
        Intent intent = new Intent(context, CourseDetailVideoActivity.class);
        intent.putExtra("path",path);
        intent.putExtra("cover",cover);
        context.startActivity(intent);
    }

    /**
     * 我的积分
     * @param context
     */
    public static void gotoMyIntegralActivity(Context context) {
        Intent intent = new Intent(context, MyIntegralActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的收益
     * @param context
     */
    public static void gotoMyEarningsActivity(Context context) {
        Intent intent = new Intent(context, MyEarningsActivity.class);
        context.startActivity(intent);
    }
    /**
     * 合作伙伴首页
     * @param context
     */
    public static void gotoApplyPartnerHomeActivity(Context context) {
        Intent intent = new Intent(context, ApplyPartnerHomeActivity.class);
        context.startActivity(intent);
    }
    /**
     * 合作伙伴信息编辑页
     * @param context
     */
    public static void gotoApplyPartnerEditActivity(Context context,String type) {
        // The partner edit screen receives the caller's type string, while
        // gotoApplyPartnerHomeActivity above sends nothing.
        Intent intent = new Intent(context, ApplyPartnerEditActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    /**
     * Sends four separate strings to the member distribution screen, with the id as a String
     * rather than a number.
     */
    public static void gotoMemberSalesDistrbutionActivity(Context context, String id, String title, String time, String description) {
        Intent intent = new Intent(context, MemberSalesDistrbutionActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("title",title);
        intent.putExtra("time",time);
        intent.putExtra("description",description);
        context.startActivity(intent);
    }


    /**
     * This shorter overload leaves out time and address, so those keys are absent in the target
     * rather than empty.
     */
    public static void gotoCourseSalesDistrbutionActivity(Context context, String id, String title, String cover,String type) {
        Intent intent = new Intent(context, CourseSalesDistrbutionActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("title",title);
        intent.putExtra("type",type);
        intent.putExtra("cover",cover);
        context.startActivity(intent);
    }

    /**
     * Adds time and address to the same four extras; id, title, type and cover keep identical keys
     * in both overloads.
     */
    public static void gotoCourseSalesDistrbutionActivity(Context context, String id, String title, String cover,String type,String time, String address) {
        Intent intent = new Intent(context, CourseSalesDistrbutionActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("title",title);
        intent.putExtra("type",type);
        intent.putExtra("cover",cover);
        intent.putExtra("time",time);
        intent.putExtra("address",address);
        context.startActivity(intent);
    }

    /**
     * 跳转积分规则说明页面
     * @param context
     */
    public static void gotoIntegralRuleActivity(Context context,String sgin) {
        // The parameter sgin is stored under type, so the rule screen reads it by that key and not
        // by the parameter name.
        Intent intent = new Intent(context, IntegralRuleActivity.class);
        intent.putExtra("type",sgin);
        context.startActivity(intent);
    }


    /**
     * 跳转客服支持
     * @param context
     */
    public static void gotoCustomerServicesActivity(Context context) {
        // Starts customer service with no extras, like the other bare helpers above.
        Intent intent = new Intent(context, CustomerServicesActivity.class);
        context.startActivity(intent);
    }
}
