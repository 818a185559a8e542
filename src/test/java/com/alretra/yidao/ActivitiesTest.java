/*
 * Robolectric smoke test. It asks the package manager for every declared activity, builds each one
 * with the Intent prepared in callers or with a blank Intent, and drives it to resumed. It then
 * checks that the activity is still resumed and has laid-out content, and tears it down. Failures,
 * thrown exceptions included, are collected into one text so that every activity is checked before
 * a single assertion reports them all.
 */
package com.alretra.yidao;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alretra.yidao.bean.MemberPayBingData;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.constant.MediaType;
import com.alretra.yidao.constant.MsgType;
import com.alretra.yidao.constant.NormalType;
import com.alretra.yidao.constant.OrderType;
import com.alretra.yidao.constant.TextType;
import com.alretra.yidao.constant.Type;
import com.alretra.yidao.http.request.ComplainRequest;
import com.alretra.yidao.model.ArtistAlbumModel;
import com.alretra.yidao.model.LabelModel;
import com.alretra.yidao.model.NotifyModel;
import com.alretra.yidao.model.OrderDetailModel;
import com.alretra.yidao.model.OrderHeadModel;
import com.alretra.yidao.model.ShareModel;
import com.alretra.yidao.model.ShowActivityModel;
import com.alretra.yidao.utils.media.Media;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Every activity of the manifest opens, signed in, with the extras that its callers give it, and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    /**
     * The Robolectric application context; its package manager lists the activities of the
     * manifest the test runs against.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Intents keyed by fully qualified activity class name, the same form that ActivityInfo.name
     * has.
     */
    private final Map<String, Intent> callers = new HashMap<>();

    /**
     * JUnit runs this before the test, so the backend and the sign-in are in place before any
     * activity is created.
     */
    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.signIn("13800000001", "123456");
    }

    /**
     * Registers and returns a fresh Intent for a class under the activity package, so chained
     * putExtra calls fill the stored entry. A "web." prefix reaches the activity.web subpackage,
     * and a repeated name replaces the earlier Intent.
     */
    private Intent caller(String name) {
        Intent intent = new Intent();
        callers.put("com.alretra.yidao.activity." + name, intent);
        return intent;
    }

    /** The extras as the callers (utils/NavigationUtil, adapters, fragments, the push receiver) put them, with seed ids. */
    private void callers() throws Exception {
        // One unpaid course order: OrderDetailActivity and CommentActivity get the whole order,
        // and ActiveWebActivity gets its head as the title extra.
        OrderHeadModel head = new OrderHeadModel();
        head.setTitle("行书入门");
        head.setPrice("0");
        OrderDetailModel order = new OrderDetailModel();
        order.setOrderHeadModel(head);
        order.setTotalPrice("0");
        order.setType(OrderType.COURSE);
        order.setId(10001);
        order.setPayStatus("WAITING_PAYMENT");
        // One share card, passed to every web activity that takes a share extra.
        ShareModel share = new ShareModel();
        share.setTitle("名家书画展");
        share.setShareLink("http://h5.example/share");
        // Complaint target for ComplainActivity, filled with seed id 10001.
        ComplainRequest complain = new ComplainRequest();
        complain.setTargetId(10001);
        complain.setTitle("茉莉花");
        complain.setBeComplainedName("墨香");
        complain.setTargetType("show");
        complain.setFeedbackType("report");
        // Single-element lists, passed as parcelable array lists to LookPhotoActivity and
        // EditLabelActivity.
        ArrayList<ArtistAlbumModel> albums = new ArrayList<>();
        ArtistAlbumModel album = new ArtistAlbumModel();
        album.setAlbumId(10001);
        album.setAlbumUrl("http://img.file.example/al1.jpg");
        albums.add(album);
        ArrayList<LabelModel> labels = new ArrayList<>();
        LabelModel label = new LabelModel();
        label.setLabelId(10101);
        label.setLabelName("书法");
        labels.add(label);
        ShowActivityModel show = new ShowActivityModel();
        show.setActivityId(10001);
        show.setName("名家书画展");
        // A real temp file of 1024 zero bytes gives the media a path that exists and a size of
        // 1024; duration 60000 is one minute in ms.
        File audio = File.createTempFile("audio", ".mp3");
        Files.write(audio.toPath(), new byte[1024]);
        Media media = new Media();
        media.type = MediaType.AUDIO;
        media.path = audio.getPath();
        media.name = audio.getName();
        media.mimeType = "audio/mpeg";
        media.duration = 60000;
        media.size = audio.length();

        // Each line stores one activity's Intent with its extras; an activity that is not listed
        // here gets a blank Intent.
        caller("DiscoverSearchActivity").putExtra("search_type", "discover");
        caller("MsgListActivity").putExtra("notice", new NotifyModel());
        caller("UserInfoActivity").putExtra("user_photo", "http://img.file.example/u1.jpg").putExtra("user_name", "张小艺");
        caller("FeedBackActivity").putExtra("type", TextType.Feedback);
        caller("TextInputActivity").putExtra("type", TextType.Name);
        caller("MyZanCommentListActivity").putExtra("type", MsgType.PRAISE_NOTIFY);
        caller("FanListActivity").putExtra("type", NormalType.Fan);
        caller("VideoAudioListActivity").putExtra("type", NormalType.History);
        caller("ScrollTabActivity").putExtra("type", Type.TabType.collect);
        caller("MyOrderListActivity").putExtra("orderType", OrderType.COURSE);
        caller("MsgTypeListActivity").putExtra("type", MsgType.PAYINFO).putExtra("value", "消费明细");
        caller("OrderDetailActivity").putExtra("value", order);
        caller("WorkDetailActivity").putExtra("resourceId", 10001L).putExtra("playId", -1L).putExtra("enterType", AVPlayEnterType.TALENTSHOW);
        caller("NormalListActivity").putExtra("type", NormalType.Artist);
        caller("MediaSelectListActivity").putExtra("type", MediaType.AUDIO);
        caller("EditShowActivity").putExtra("value", media);
        caller("CourseDetailActivity").putExtra("value", 10001L);
        caller("ComplainActivity").putExtra("complainRequest", complain);
        caller("LocationActivity").putExtra("params", "北京");
        caller("CommentActivity").putExtra("relationId", 10001L).putExtra("courseName", "行书入门").putExtra("orderInfo", order).putExtra("isNeedPay", false);
        caller("ArtistSpaceActivity").putExtra("value", 40001L).putExtra("position", 0);
        caller("LookPhotoActivity").putExtra("currentItem", 0).putParcelableArrayListExtra("imageList", albums);
        caller("BindPhoneActivity").putExtra("token", "");
        caller("SignUpPhotoActivity").putExtra("params", "10001").putExtra("type", "activity");
        caller("SelectMemberCardActivitt").putExtra("type", "COURSE").putExtra("courseId", 10003L);
        caller("MemberCardDetailsActivity").putExtra("memberId", 10001);
        caller("MemberPayActivity").putExtra("data", new MemberPayBingData("10001", "书画年卡", "书画课程八折", 19900, 19900, "YEAR", 365, "", false, 0, 0));
        caller("GiveCouponActivity").putExtra("courseId", "10003").putExtra("type", "COURSE");
        caller("CourseDetailVideoActivity").putExtra("path", "http://vid.file.example/c10001").putExtra("cover", "http://img.file.example/c10001.jpg");
        caller("ApplyPartnerEditActivity").putExtra("type", "apply");
        caller("MemberSalesDistrbutionActivity").putExtra("id", "10001").putExtra("title", "书画年卡").putExtra("time", "365天").putExtra("description", "书画课程八折");
        caller("CourseSalesDistrbutionActivity").putExtra("id", "10001").putExtra("title", "行书入门").putExtra("cover", "http://img.file.example/c10001.jpg").putExtra("type", "COURSE");
        caller("IntegralRuleActivity").putExtra("type", "INTEGRAL");
        caller("ActiveLinkShowActivity").putExtra("params", show);
        caller("EditLabelActivity").putParcelableArrayListExtra("label", labels).putExtra("id", 10001L);
        caller("NoticeOrderDetailActivity").putExtra("orderId", 10001L);
        caller("web.ActiveWebActivity").putExtra("params", 10001L).putExtra("title", head).putExtra("h5Url", "http://h5.example/activity/10001").putExtra("share", share);
        caller("web.TalentShowWebActivity").putExtra("talentShowParam", "http://h5.example/show/10001").putExtra("share", share);
        caller("web.ArtistGraphicWebActivity").putExtra("artistParams", "http://h5.example/artist/40001").putExtra("share", share);
        caller("web.CommonDisplayWebActivity").putExtra("h5Url", "").putExtra("h5Type", "h5User").putExtra("title", "用户协议");
        caller("web.CouponWebActivity").putExtra("coupon", "http://h5.example/coupon/10001");
        caller("web.CourseGraphicActivity").putExtra("courseGraphic", "http://h5.example/course/10001");
    }

    @Test
    public void everyManifestActivityOpens() throws Exception {
        // Fills callers first, because the loop below only reads it.
        callers();
        // GET_ACTIVITIES fills the activities array of the package info.
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        StringBuilder failed = new StringBuilder();
        for (ActivityInfo info : activities) {
            // An activity without a prepared Intent gets an empty one.
            Intent intent = callers.containsKey(info.name) ? callers.get(info.name) : new Intent();
            // The component is set here, because the stored Intents carry only extras.
            intent.setClassName(context, info.name);
            try {
                // Class.forName throws if the class is missing, and asSubclass throws
                // ClassCastException if it is not an Activity; both end in the catch below.
                Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
                // setup() takes the activity through create, start, post-create and resume, and
                // makes it visible.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                TestSupport.idle();
                // The stage comes from the androidx lifecycle monitor, read after
                // TestSupport.idle() has returned.
                Activity activity = controller.get();
                Stage stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity);
                ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
                // Three checks: the activity is still RESUMED, android.R.id.content has a child,
                // and that child has a non-zero height, meaning it was laid out. The note records
                // the stage plus "finishing" when the activity called finish, and "no layout"
                // otherwise; e.g. a resumed activity with empty content is reported as "RESUMED,
                // no layout".
                if (stage != Stage.RESUMED || content.getChildCount() == 0 || content.getChildAt(0).getHeight() == 0) {
                    failed.append(info.name).append(": ").append(stage).append(activity.isFinishing() ? ", finishing" : ", no layout").append('\n');
                }
                // Each activity is paused, stopped and destroyed before the next one is built.
                controller.pause().stop().destroy();
            } catch (Throwable e) {
                failed.append(info.name).append(": ").append(e).append('\n');
            }
        }
        // Passes only when nothing was recorded; otherwise the message lists one failing activity
        // per line.
        assertTrue(failed.toString(), failed.length() == 0);
    }
}
