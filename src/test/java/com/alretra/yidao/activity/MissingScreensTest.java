/*
 * Tests that open screens through Robolectric with the intent extras their callers put, and check
 * what each shows or does against the Backend store that setUp prepares before every test. Some
 * tests build the intent by hand. Others let a NavigationUtil method start it from a bare host
 * activity, then take the started intent through startedBy and open it. Asynchronous loads are
 * waited on with TestSupport.await polling a condition. Results are checked on views, toasts and
 * dialogs, and on the Backend rows a screen wrote or requested.
 */
package com.alretra.yidao.activity;

import static com.alretra.yidao.TestSupport.await;
import static com.alretra.yidao.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alretra.www.playdemo.PlayFrameLayout;
import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.activity.web.CourseGraphicActivity;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.fragment.ShowHomeItemFragment;
import com.alretra.yidao.model.ShowActivityModel;
import com.alretra.yidao.model.ShowHomeItemModel;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerView;
import com.google.gson.JsonObject;
import com.pili.pldroid.player.PlayerState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

/**
 * Screens each opened with the extras its caller puts, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MissingScreensTest {

    @Before
    public void setUp() {
        // Runs before each test, so rows one test changes (follows, orders, settings, partners)
        // start again from what TestSupport.backend sets up.
        TestSupport.backend();
    }

    /**
     * Reads a view's text as a String; a ClassCastException follows if the id is not a TextView,
     * and a NullPointerException if it is absent.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric's shadow removes the intent it returns, so a second call gives the next start,
     * or null when there is none.
     */
    private static Intent startedBy(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void artistSpaceShowsProfileTabAndFollows() {
        // Signs in as user 10002, the user the follow row at the end is checked for.
        TestSupport.signIn("13800000002", "abc123");
        Intent intent = new Intent();
        // The screen reads "value" as the artist id and "position" as the tab to select, which the
        // ViewPager check below confirms as index 3.
        intent.putExtra("value", 40001L);
        intent.putExtra("position", 3);
        final ArtistSpaceActivity a = open(ArtistSpaceActivity.class, intent);
        // The profile arrives asynchronously, so the name is awaited before the other fields are
        // read.
        await(() -> text(a, R.id.tvArtistName).equals("刘墨"));
        assertEquals("书法家, 专攻行草。", text(a, R.id.tvArtistSummary));
        // 100 base fans plus the one follow in the store
        assertEquals("粉丝  101", text(a, R.id.tvArtistFans));
        assertEquals("加关注", text(a, R.id.tvAttention));
        assertEquals(3, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());

        // One tap on follow moves the label to the followed state and the count from 101 to 102.
        a.findViewById(R.id.tvAttention).performClick();
        await(() -> text(a, R.id.tvAttention).equals("已关注"));
        assertEquals("粉丝  102", text(a, R.id.tvArtistFans));
        // A size of exactly 1 shows the tap stored one ARTIST follow for this user and artist,
        // with no duplicate row.
        assertEquals(1, Backend.where("follows", o -> Backend.num(o, "appUserId") == 10002
                && Backend.num(o, "dstId") == 40001 && "ARTIST".equals(Backend.str(o, "followType"))).size());
    }

    @Test
    public void artistSpaceUnknownArtistTellsTheUser() {
        // No one is signed in here, and id 99999 has no artist row, so the screen reports it
        // through a toast.
        Intent intent = new Intent();
        intent.putExtra("value", 99999L);
        intent.putExtra("position", 0);
        open(ArtistSpaceActivity.class, intent);
        await(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void courseGraphicLoadsTheH5Page() {
        Intent intent = new Intent();
        intent.putExtra("courseGraphic", "http://h5.example/course/graphic/1");
        CourseGraphicActivity a = open(CourseGraphicActivity.class, intent);
        WebView web = (WebView) a.findViewById(R.id.courseWebView);
        // The WebView loads the "courseGraphic" extra unchanged.
        assertEquals("http://h5.example/course/graphic/1", shadowOf(web).getLastLoadedUrl());

        // Without that extra the activity finishes while it is being created.
        CourseGraphicActivity none = open(CourseGraphicActivity.class, new Intent());
        assertTrue(none.isFinishing());
    }

    @Test
    public void courseVideoPlaysThePath() {
        Intent intent = new Intent();
        intent.putExtra("path", "http://vid.file.example/c1");
        intent.putExtra("cover", "http://img.file.example/c1.jpg");
        CourseDetailVideoActivity a = open(CourseDetailVideoActivity.class, intent);
        PlayFrameLayout video = (PlayFrameLayout) a.findViewById(R.id.video);
        // With a path the player is already playing once the activity is open, and the cover is
        // hidden.
        assertEquals(PlayerState.PLAYING, video.getPlayerState());
        assertEquals(View.GONE, a.findViewById(R.id.ivCover).getVisibility());
        // A tap on the video toggles playback from playing to paused.
        a.findViewById(R.id.video).performClick();
        assertEquals(PlayerState.PAUSED, video.getPlayerState());

        // Without a path the player stays idle and a toast reports the empty address.
        CourseDetailVideoActivity none = open(CourseDetailVideoActivity.class, new Intent());
        assertEquals(PlayerState.IDLE, ((PlayFrameLayout) none.findViewById(R.id.video)).getPlayerState());
        assertEquals("视频地址为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void courseOrderDetailShowsAmountAndPays() {
        TestSupport.signIn("13800000001", "123456");
        // The order is cloned from a seeded row so its other fields stay valid; deepCopy leaves
        // the seeded row itself unchanged.
        JsonObject order = Backend.find("orders", "orderId", 10001).deepCopy();
        order.addProperty("orderNo", "YD10009");
        order.addProperty("orderStatus", "WAITING_PAYMENT");
        // actualPrice is a string of minor units: "9900" is shown below as ¥99.00.
        order.addProperty("actualPrice", "9900");
        Backend.add("orders", "orderId", order);
        Intent intent = new Intent();
        // orderId is read back from the object after add, so the intent carries whatever id the
        // stored row holds.
        intent.putExtra("orderId", Backend.num(order, "orderId"));
        final CourseOrderDetailActivity a = open(CourseOrderDetailActivity.class, intent);
        await(() -> text(a, R.id.tvAmount).equals("¥99.00"));
        // The WAITING_PAYMENT status is what makes the pay bar visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.llPay).getVisibility());
        // the pay app answers unpaid
        a.findViewById(R.id.tvPayNow).performClick();
        await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void courseOrderDetailAsNavigationOpensItHasNoOrder() {
        TestSupport.signIn("13800000001", "123456");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // This navigation method takes no order id, so the screen opens without one.
        NavigationUtil.gotoCourseOrderDetailActivity(host);
        final CourseOrderDetailActivity a = open(CourseOrderDetailActivity.class, startedBy(host));
        // Either toast is accepted for the missing order, since which one shows first depends on
        // the screen.
        await(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()) || "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.tvPayNow).performClick();
        // With no order, the pay tap answers at once through a toast, without a request.
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void courseSalesShowsCourseAndActivityPosters() {
        TestSupport.signIn("13800000001", "123456");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Arguments are the business id as a string, title, cover URL and type; with COURSE the
        // address row is hidden.
        NavigationUtil.gotoCourseSalesDistrbutionActivity(host, "10003", "写意花鸟", "http://img.file.example/c.jpg", "COURSE");
        CourseSalesDistrbutionActivity course = open(CourseSalesDistrbutionActivity.class, startedBy(host));
        assertEquals("写意花鸟", text(course, R.id.title));
        assertEquals("小艺", text(course, R.id.name));
        assertEquals(View.GONE, course.findViewById(R.id.address).getVisibility());

        // The ACTIVITY overload adds a time and a place, which the poster shows in its time and
        // address fields.
        NavigationUtil.gotoCourseSalesDistrbutionActivity(host, "10001", "名家书画展", "http://img.file.example/a.jpg", "ACTIVITY",
                "2029-09-23", "北京艺术中心");
        CourseSalesDistrbutionActivity active = open(CourseSalesDistrbutionActivity.class, startedBy(host));
        assertEquals("北京艺术中心", text(active, R.id.address));
        assertEquals("2029-09-23", text(active, R.id.time));

        active.findViewById(R.id.qrCode).performClick();
        // Tapping the code image opens a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void courseSalesNeedsLogin() {
        // No sign-in here, so the sales screen sends the user to log in.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.gotoCourseSalesDistrbutionActivity(host, "10003", "写意花鸟", "", "COURSE");
        CourseSalesDistrbutionActivity a = open(CourseSalesDistrbutionActivity.class, startedBy(host));
        assertTrue(a.isFinishing());
        assertEquals(LoginActivity.class.getName(), startedBy(a).getComponent().getClassName());
        // Idling runs any queued background work first, so the served list below is checked only
        // after every request the screen queued has had its chance.
        TestSupport.idle();
        assertFalse(Backend.served().toString().contains("wechat/accessToken"));
    }

    @Test
    public void customerServicesListsPhonesAndCalls() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.gotoCustomerServicesActivity(host);
        final CustomerServicesActivity a = open(CustomerServicesActivity.class, startedBy(host));
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
        // The adapter is filled asynchronously; two rows are awaited.
        await(() -> list.getAdapter().getItemCount() == 2);
        // An explicit measure and layout at 1080 by 1920 make the RecyclerView create its child
        // views, so getChildAt(0) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView first = (TextView) list.getChildAt(0);
        assertEquals("客服电话：400-800-1234", first.getText().toString());
        // Tapping a phone row opens a dialog that holds that number.
        first.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tvPhone)).getText().toString().contains("400-800-1234"));
    }

    @Test
    public void customerServicesWithoutPhones() {
        // Every settings row is renamed to "x", so the screen finds no phone setting and shows the
        // empty-list toast.
        Backend.db().getAsJsonArray("settings").forEach(e -> e.getAsJsonObject().addProperty("name", "x"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.gotoCustomerServicesActivity(host);
        open(CustomerServicesActivity.class, startedBy(host));
        await(() -> "暂无客服电话".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void applyPartnerSubmitsTheApplication() {
        TestSupport.signIn("13800000002", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The "apply" type opens the edit form empty, for a new application.
        NavigationUtil.gotoApplyPartnerEditActivity(host, "apply");
        ApplyPartnerEditActivity a = open(ApplyPartnerEditActivity.class, startedBy(host));
        ((EditText) a.findViewById(R.id.edtName)).setText("李墨");
        ((EditText) a.findViewById(R.id.edtPhone)).setText("1380000");
        a.findViewById(R.id.btnSubmit).performClick();
        // A seven-digit phone is rejected with a toast before anything is sent.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.edtPhone)).setText("13800000002");
        a.findViewById(R.id.btnSubmit).performClick();
        // A valid phone sends the application, and the screen finishes when it is accepted.
        await(a::isFinishing);
        JsonObject partner = Backend.first("partners", o -> Backend.num(o, "userId") == 10002);
        assertEquals("李墨", Backend.str(partner, "name"));
        assertEquals("13800000002", Backend.str(partner, "cellphone"));
        // Submitting sets the user's merchantUserStatus to "wait".
        assertEquals("wait", Backend.str(Backend.find("users", "userId", 10002), "merchantUserStatus"));

        NavigationUtil.gotoApplyPartnerHomeActivity(host);
        final ApplyPartnerHomeActivity home = open(ApplyPartnerHomeActivity.class, startedBy(host));
        // The home screen shows the pending state, and its button opens the edit screen in
        // "display" mode.
        await(() -> text(home, R.id.tvState).equals("申请审核中"));
        home.findViewById(R.id.btnSubmit).performClick();
        assertEquals("display", startedBy(home).getStringExtra("type"));
    }

    @Test
    public void applyPartnerEditShowsTheStoredApplication() {
        TestSupport.signIn("13800000001", "123456");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // User 10001 is seeded as an agreed partner, so the "agree" type loads the stored
        // application into the form.
        NavigationUtil.gotoApplyPartnerEditActivity(host, "agree");
        final ApplyPartnerEditActivity a = open(ApplyPartnerEditActivity.class, startedBy(host));
        await(() -> text(a, R.id.edtName).equals("张小艺"));
        assertEquals("13800000001", text(a, R.id.edtPhone));
        assertEquals("您已是合伙人", text(a, R.id.tvState));
    }

    @Test
    public void sampleWorkScreensListTheirComments() {
        // created, not shown: the sample photos lie on an outside host
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.gotoVideoDetailActivity(host);
        // Only create() runs here, with no start or resume, and the comment list is checked
        // without waiting: it is filled during creation.
        RecyclerView video = (RecyclerView) Robolectric.buildActivity(VideoWorkDetailActivity.class, startedBy(host)).create().get().findViewById(R.id.commentRecyclerView);
        NavigationUtil.gotoAudioDetailActivity(host);
        RecyclerView audio = (RecyclerView) Robolectric.buildActivity(AudioWorkDetailActivity.class, startedBy(host)).create().get().findViewById(R.id.commentRecyclerView);
        assertEquals(10, video.getAdapter().getItemCount());
        // Both the video screen and the audio screen fill their comment lists with 10 entries.
        assertEquals(10, audio.getAdapter().getItemCount());
    }

    @Test
    public void activeLinkShowListsTheActivitysShows() {
        ShowActivityModel model = new ShowActivityModel();
        model.setActivityId(10004);
        model.setName("少儿才艺大赛");
        Intent intent = new Intent();
        // The model goes into the intent under "params"; the toolbar shows its name.
        intent.putExtra("params", model);
        ActiveLinkShowActivity a = open(ActiveLinkShowActivity.class, intent);
        assertEquals("少儿才艺大赛", text(a, R.id.tvToolBarCenter));
        ShowHomeItemFragment fragment = (ShowHomeItemFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
        final EmptyRecyclerView list = (EmptyRecyclerView) fragment.getView().findViewById(R.id.recyclerView);
        // EmptyRecyclerView keeps the real list in its rv field; the test waits until the
        // adapter's data holds two shows.
        await(() -> ((BaseBindingAdapter<?, ?>) list.rv.getAdapter()).getmData().size() == 2);
        List<?> items = ((BaseBindingAdapter<?, ?>) list.rv.getAdapter()).getmData();
        // Every listed show's row has offlineActivityId 10004, so the list is filtered by the
        // activity that was passed.
        for (Object item : items) {
            long id = ((ShowHomeItemModel) item).getTypeAllModel().getId();
            assertEquals(10004, Backend.num(Backend.find("shows", "talentShowId", id), "offlineActivityId"));
        }

        // Without "params" the activity finishes at once.
        ActiveLinkShowActivity none = open(ActiveLinkShowActivity.class, new Intent());
        assertTrue(none.isFinishing());
    }
}
