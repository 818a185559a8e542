/*
 * Robolectric tests follow the activity page from three entry points: the Discover list, the home
 * banner and NavigationUtil. The tests call the page's methods sendInfo, orderDetail, callPhone,
 * signUpMore and talentShow directly, the way the loaded web page would. They then check the
 * intents started, the URLs the web views load, and the dialogs and toasts shown. Each started
 * intent is opened as its real activity, so one flow can be traced from screen to screen.
 */
package com.alretra.yidao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.activity.web.ActiveWebActivity;
import com.alretra.yidao.activity.web.TalentShowWebActivity;
import com.alretra.yidao.constant.OrderType;
import com.alretra.yidao.fragment.DiscoverFragment;
import com.alretra.yidao.fragment.TalentShowFragment;
import com.alretra.yidao.model.OrderDetailModel;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.widget.CallPhoneDialog;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerView;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;

/**
 * An activity's page (ActiveWebActivity), its sign-up list, the shows linked to an activity and the talent-show web list.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveTest {

    @Before
    public void setUp() {
        // Each test starts from the data TestSupport.backend() prepares, and tests then edit that
        // data through Backend before opening screens.
        TestSupport.backend();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Checks that the intent targets the expected class before building it, so a wrong
        // navigation fails here rather than as a cast error later; setup() runs the full start-up
        // lifecycle.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent next(Activity a) {
        // Takes the next intent the activity started, or null when none was started; the
        // distribution check relies on that null.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void layout(View v) {
        // Width exactly 1080 and height at most 1920, followed by a layout pass, so a RecyclerView
        // creates child rows that getChildAt can reach.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, 1920);
    }

    private static String loaded(Activity a, int id) {
        // Null while the web view has loaded nothing; it serves both as a wait condition and as
        // proof that a deleted activity never loads.
        return shadowOf((WebView) a.findViewById(id)).getLastLoadedUrl();
    }

    /** The activity page of 名家书画展 as the banner of the home tab opens it. */
    private static ActiveWebActivity fromBanner(long id) {
        // params is a long id, banner marks the entry point, and h5Url carries no token; the URL
        // assertions show the page appends the stored token when it loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveWebActivity.class);
        intent.putExtra("params", id);
        intent.putExtra("banner", "banner");
        intent.putExtra("h5Url", "http://h5.example/activity/" + id + "?id=" + id);
        return open(ActiveWebActivity.class, intent);
    }

    private static void menu(ActiveWebActivity page, int item) {
        // The share icon opens a popup menu rather than a dialog, so the popup is fetched from the
        // application shadow and the item is clicked inside its content view.
        page.findViewById(R.id.ivShare).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(item).performClick();
    }

    @Test
    public void activityFromDiscoverListSignsUpToTheOrder() {
        // Signing in stores the token that the page later appends to its URL.
        TestSupport.signIn("13800000002", "abc123");
        TabActivity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        ((TabLayout) tab.findViewById(R.id.homeTabLayout)).getTabAt(2).getCustomView().performClick();
        DiscoverFragment discover = null;
        for (Fragment f : tab.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiscoverFragment) discover = (DiscoverFragment) f;
        }
        // Index 2 of homeTabLayout is Discover. Its list page sits at ViewPager position 0 and is
        // found by the FragmentPagerAdapter tag: android:switcher: followed by the pager id and
        // the position.
        Fragment all = discover.getChildFragmentManager().findFragmentById(R.id.root).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp + ":0");
        RecyclerView list = ((EmptyRecyclerView) all.getView().findViewById(R.id.recyclerView)).rv;
        // Rows arrive from the backend asynchronously, so the test waits for them before clicking
        // the first row, activity 10001.
        assertTrue(TestSupport.idleUntil(() -> list.getChildCount() > 0));
        list.getChildAt(0).performClick();

        ActiveWebActivity page = open(ActiveWebActivity.class, next(tab));
        assertEquals("http://h5.example/activity/10001?id=10001&token=" + SPHelper.getString("token", ""), loaded(page, R.id.activeWebView));
        // The page reports the activity's start time and address before sending the order; with
        // price 0, the order screen's pay button reads 免费报名.
        page.sendInfo("{\"activityStartTime\":\"2029-09-23 10:00\",\"address\":\"北京艺术中心\"}");
        page.orderDetail("{\"name\":\"墨香\",\"cellphone\":\"13800000002\",\"count\":1,\"price\":0,\"ticketId\":\"30001\"}");
        Intent order = next(page);
        OrderDetailModel model = (OrderDetailModel) order.getSerializableExtra("value");
        assertEquals(OrderType.ACTIVITY, model.getType());
        assertEquals(10001, model.getId());
        assertEquals("名家书画展", model.getOrderHeadModel().getTitle());
        OrderDetailActivity free = open(OrderDetailActivity.class, order);
        assertEquals("免费报名", ((TextView) free.findViewById(R.id.tvPay)).getText().toString());
    }

    @Test
    public void paidSignUpPricesTheTicketsAndCalls() throws InterruptedException {
        ActiveWebActivity page = fromBanner(10002);
        assertTrue(TestSupport.idleUntil(() -> loaded(page, R.id.activeWebView) != null));
        page.orderDetail("{\"name\":\"琴心\",\"cellphone\":\"13800000003\",\"count\":2,\"price\":5000,\"ticketId\":\"30002\"}");
        OrderDetailModel model = (OrderDetailModel) next(page).getSerializableExtra("value");
        // The total is count times price, as a string: 2 × 5000 gives "10000". The ticketId
        // arrives as the string "30002" in the JSON and comes out as the number 30002.
        assertEquals("10000", model.getTotalPrice());
        assertEquals(30002, (int) model.getTicketId());
        assertEquals(false, model.isUnLineActive());
        // Title and place are not in the orderDetail JSON, so they come from what the page loaded
        // for activity 10002.
        assertEquals("古筝讲座", model.getOrderHeadModel().getTitle());
        assertEquals("上海", model.getOrderHeadModel().getPlace());
        // the page asks to call from its own script thread
        AtomicReference<Throwable> failed = new AtomicReference<>();
        // callPhone runs on a separate thread, as a page script would call it. An exception there
        // would not fail the test by itself, so the handler records it, the test asserts none was
        // thrown, and then it waits for a CallPhoneDialog showing the number.
        Thread bridge = new Thread(() -> page.callPhone("021-12345678"));
        bridge.setUncaughtExceptionHandler((t, e) -> failed.set(e));
        bridge.start();
        bridge.join();
        assertNull(failed.get());
        assertTrue(TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CallPhoneDialog));
        assertTrue(TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("021-12345678"));
    }

    @Test
    public void bannerActivityLoadsDetailSharesAndMakesThePoster() {
        TestSupport.signIn("13800000001", "123456");
        ActiveWebActivity page = fromBanner(10001);
        assertTrue(TestSupport.idleUntil(() -> loaded(page, R.id.activeWebView) != null));
        assertEquals("http://h5.example/activity/10001?id=10001&token=" + SPHelper.getString("token", ""), loaded(page, R.id.activeWebView));

        menu(page, R.id.share);
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.tvWeiXin).performClick();
        // Sharing to WeChat fails in the test environment, and the page reports this with a toast
        // beginning 分享失败.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));

        // before the page has sent the activity's info, the poster has nothing to show
        menu(page, R.id.distribution);
        // Null here proves the distribution item started nothing before sendInfo supplied the
        // activity's info.
        assertNull(next(page));
        page.sendInfo("{\"activityStartTime\":\"2029-09-23 10:00\",\"address\":\"北京艺术中心\"}");
        menu(page, R.id.distribution);
        // After sendInfo, the distribution item starts CourseSalesDistrbutionActivity with title,
        // time and address, and with type ACTIVITY so its code opens the activity detail page.
        CourseSalesDistrbutionActivity poster = open(CourseSalesDistrbutionActivity.class, next(page));
        assertEquals("名家书画展", ((TextView) poster.findViewById(R.id.title)).getText().toString());
        assertEquals("2029-09-23 10:00", ((TextView) poster.findViewById(R.id.time)).getText().toString());
        assertEquals("北京艺术中心", ((TextView) poster.findViewById(R.id.address)).getText().toString());
        assertEquals("ACTIVITY", poster.getIntent().getStringExtra("type"));
    }

    @Test
    public void bannerOfADeletedActivityShowsTheServersWord() {
        // Marks activity 10003 deleted before the page opens, so its detail request is answered
        // with the deletion message.
        Backend.find("activities", "offlineActivityId", 10003).addProperty("deleted", true);
        ActiveWebActivity page = fromBanner(10003);
        assertTrue(TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        // One more idle pass after the dialog appears, before its text is read.
        TestSupport.idle();
        assertTrue(TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该内容已被删除"));
        assertNull(loaded(page, R.id.activeWebView));
    }

    @Test
    public void signUpListShowsAvatarsThatOpenTheirSpace() {
        // Adds users 10002 and 10003 to activity 10001's registrations, so the list title counts
        // two.
        JsonArray registered = Backend.find("activities", "offlineActivityId", 10001).getAsJsonArray("registrations");
        registered.add(10002);
        registered.add(10003);
        TestSupport.signIn("13800000002", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opening through NavigationUtil from a plain host activity checks that helper's intent
        // rather than a hand-built one.
        NavigationUtil.gotoActiveWebActivity(host, 10001, null, "http://h5.example/activity/10001?id=10001", null);
        ActiveWebActivity page = open(ActiveWebActivity.class, next(host));
        page.signUpMore("10001");
        SignUpPhotoActivity signUps = open(SignUpPhotoActivity.class, next(page));
        TextView title = (TextView) signUps.findViewById(R.id.tvToolBarCenter);
        // The title gains its count only after the registrations load, so the test waits for
        // 报名(2).
        assertTrue(TestSupport.idleUntil(() -> title.getText().toString().equals("报名(2)")));
        RecyclerView grid = (RecyclerView) signUps.findViewById(R.id.recyclerView);
        layout(grid);
        assertEquals("墨香\n琴心\n", TestSupport.texts(grid));

        // The first avatar is user 10002, 墨香; the space URL carries isMe=YES and the stored token
        // of the signed-in account.
        grid.getChildAt(0).performClick();
        TalentShowWebActivity space = open(TalentShowWebActivity.class, next(signUps));
        assertEquals("http://h5.webapp.example/#/space?userId=10002&isMe=YES&token=" + SPHelper.getString("token", ""),
                loaded(space, R.id.spaceWebView));
        space.findViewById(R.id.ivShare).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // talentShow with id 10001 starts WorkDetailActivity with 10001 as resourceId.
        space.talentShow("{\"talentShowId\":10001}");
        Intent work = next(space);
        assertEquals(WorkDetailActivity.class.getName(), work.getComponent().getClassName());
        assertEquals(10001, work.getLongExtra("resourceId", 0));
    }

    @Test
    public void signUpListEmptyAndSignedOut() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpPhotoActivity.class);
        // Here params is a string id, type is activity, and no one is signed in.
        intent.putExtra("params", "10002");
        intent.putExtra("type", "activity");
        SignUpPhotoActivity signUps = open(SignUpPhotoActivity.class, intent);
        assertTrue(TestSupport.idleUntil(() -> signUps.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE));
        // With no registrations, the empty view shows and the title has no bracketed count.
        assertEquals("报名", ((TextView) signUps.findViewById(R.id.tvToolBarCenter)).getText().toString());

        Backend.find("activities", "offlineActivityId", 10002).getAsJsonArray("registrations").add(10003);
        // A second instance is opened from the same intent, so it loads the registration just
        // added.
        SignUpPhotoActivity again = open(SignUpPhotoActivity.class, intent);
        RecyclerView grid = (RecyclerView) again.findViewById(R.id.recyclerView);
        assertTrue(TestSupport.idleUntil(() -> grid.getAdapter() != null));
        layout(grid);
        grid.getChildAt(0).performClick();
        // Tapping an avatar while signed out starts LoginActivity instead of the space page.
        assertEquals(LoginActivity.class.getName(), next(again).getComponent().getClassName());

        // A relative space path for another user; sharing from it while signed out also starts
        // login and finishes the space page.
        NavigationUtil.gotoTalentShowWebActivity(again, "/#/space?userId=10003&isMe=NO", null);
        TalentShowWebActivity space = open(TalentShowWebActivity.class, next(again));
        space.findViewById(R.id.ivShare).performClick();
        assertEquals(LoginActivity.class.getName(), next(space).getComponent().getClassName());
        assertTrue(space.isFinishing());
    }

    @Test
    public void showsLinkedToAnActivityFromTheTalentShowTab() {
        // Index 3 of homeTabLayout is the talent-show tab. Its strip is laid out so rows exist,
        // and the row whose text contains 民族舞展演 is clicked.
        TabActivity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        ((TabLayout) tab.findViewById(R.id.homeTabLayout)).getTabAt(3).getCustomView().performClick();
        TalentShowFragment shows = null;
        for (Fragment f : tab.getSupportFragmentManager().getFragments()) {
            if (f instanceof TalentShowFragment) shows = (TalentShowFragment) f;
        }
        RecyclerView strip = (RecyclerView) shows.getView().findViewById(R.id.showRecyclerView);
        assertTrue(TestSupport.idleUntil(() -> strip.getAdapter() != null));
        layout(strip);
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (TestSupport.texts(strip.getChildAt(i)).contains("民族舞展演")) strip.getChildAt(i).performClick();
        }

        ActiveLinkShowActivity linked = open(ActiveLinkShowActivity.class, next(tab));
        assertEquals("民族舞展演", ((TextView) linked.findViewById(R.id.tvToolBarCenter)).getText().toString());
        RecyclerView list = ((EmptyRecyclerView) linked.findViewById(R.id.recyclerView)).rv;
        // The linked-show list is expected to hold exactly two shows once loaded.
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2));
    }
}
