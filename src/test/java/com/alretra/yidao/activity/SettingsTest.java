/*
 * Covers the settings screen and the user tab of TabActivity: signing out, where each settings
 * entry leads, sending feedback within its length limit, and what the user tab shows and opens
 * with and without a signed-in user. Each click is followed by reading the next started intent.
 * Where the target screen's content matters, that activity is built from the intent and inspected.
 * The backend's state is read back through Backend's list and str helpers, and the stored token
 * through SPHelper.
 */
package com.alretra.yidao.activity;

import static backend.Backend.list;
import static backend.Backend.str;
import static com.alretra.yidao.TestSupport.backend;
import static com.alretra.yidao.TestSupport.idle;
import static com.alretra.yidao.TestSupport.idleUntil;
import static com.alretra.yidao.TestSupport.signIn;
import static com.alretra.yidao.TestSupport.texts;
import static com.alretra.yidao.activity.AccountTest.click;
import static com.alretra.yidao.activity.AccountTest.next;
import static com.alretra.yidao.activity.AccountTest.text;
import static com.alretra.yidao.activity.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.activity.web.CommonDisplayWebActivity;
import com.alretra.yidao.fragment.UserFragment;
import com.alretra.yidao.utils.SPHelper;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Backend;

/** Settings (ConfigActivity) and the user tab (UserFragment in TabActivity). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Only the backend is set up here; tests that need an account sign in themselves.
     */
    @Before
    public void setUp() {
        backend();
    }

    /**
     * Each call consumes one started intent, so the checks must come in the same order as the
     * clicks.
     */
    static String opened(Activity a, int id) {
        click(a, id);
        return next(a).getComponent().getClassName();
    }

    @Test
    public void signOut() {
        signIn("13800000001", "123456");
        // The token is kept before signing out so the test can later ask the backend whether it
        // still accepts it.
        String token = SPHelper.getString("token", "");
        ConfigActivity a = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        click(a, R.id.logout);

        // Signing out starts TabActivity and finishes settings. The stored token falls back to the
        // empty default, and Backend.signedIn no longer resolves the old one.
        assertEquals(TabActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals("", SPHelper.getString("token", ""));
        assertNull(Backend.signedIn(token));
    }

    @Test
    public void settingsEntries() {
        signIn("13800000001", "123456");
        ConfigActivity a = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        assertEquals(ModifyPswActivity.class.getName(), opened(a, R.id.modifyPassword));
        assertEquals(ResetPhoneActivity.class.getName(), opened(a, R.id.modifyTel));
        assertEquals(UserInfoActivity.class.getName(), opened(a, R.id.userInfo));

        // Help and the user agreement share CommonDisplayWebActivity; each is built from the
        // intent its entry started, and that intent decides the title and the page, which is told
        // by the path the URL ends with.
        click(a, R.id.help);
        CommonDisplayWebActivity help = Robolectric.buildActivity(CommonDisplayWebActivity.class, next(a)).setup().get();
        assertEquals("帮助与说明", text(help, R.id.tvToolBarCenter));
        assertTrue(shadowOf((WebView) help.findViewById(R.id.userProtocolWebView)).getLastLoadedUrl().endsWith("/HELP_DESCRIPTION"));

        // The agreement link lives on the login screen, not in settings.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tvUserProtocol);
        CommonDisplayWebActivity agreement = Robolectric.buildActivity(CommonDisplayWebActivity.class, next(login)).setup().get();
        assertEquals("用户协议", text(agreement, R.id.tvToolBarCenter));
        assertTrue(shadowOf((WebView) agreement.findViewById(R.id.userProtocolWebView)).getLastLoadedUrl().endsWith("/H5PAGE_USER_PROTOCOL"));

        // The editPayAccount entry leads to CustomerServicesActivity. Its phone list loads
        // asynchronously, so the wait measures and lays it out until the rows have text.
        click(a, R.id.editPayAccount);
        CustomerServicesActivity services = Robolectric.buildActivity(CustomerServicesActivity.class, next(a)).setup().get();
        View phones = services.findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> {
            phones.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            phones.layout(0, 0, 480, 800);
            return texts(phones).length() > 0;
        }));
        // Each phone row carries the "客服电话：" prefix.
        assertEquals("客服电话：400-800-1234\n客服电话：010-6888-1234\n", texts(phones));
    }

    @Test
    public void feedback() {
        signIn("13800000001", "123456");
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        click(config, R.id.feedback);
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class, next(config)).setup().get();
        type(a, R.id.edtFeedBack, "希望多些课程");
        // The counter updates as the text is typed, counting characters against 200: six
        // characters read "6/200".
        assertEquals("6/200", text(a, R.id.tvNumber));
        click(a, R.id.tvToolBarRight);

        // Submitting stores the text as a suggest-type feedback of user 10001, then finishes with
        // a thank-you toast.
        assertTrue(idleUntil(a::isFinishing));
        assertEquals("谢谢反馈,我们会及时改进!", ShadowToast.getTextOfLatestToast());
        JsonObject stored = list("feedbacks").get(0).getAsJsonObject();
        assertEquals("希望多些课程", str(stored, "description"));
        assertEquals("suggest", str(stored, "feedbackType"));
        assertEquals("10001", str(stored, "userId"));
    }

    @Test
    public void feedbackChecksLength() {
        signIn("13800000001", "123456");
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        click(a, R.id.tvToolBarRight);
        // An empty submission is refused at once with a toast.
        assertEquals("意见内容不能为空!", ShadowToast.getTextOfLatestToast());
        char[] long201 = new char[201];
        Arrays.fill(long201, '字');
        // the field holds at most 200
        type(a, R.id.edtFeedBack, new String(long201));
        // Going past the limit shows a toast and the counter stops at 200/200.
        assertEquals("已达到最大字数限制", ShadowToast.getTextOfLatestToast());
        assertEquals("200/200", text(a, R.id.tvNumber));
        // Idling lets any pending work run before the checks that the screen is still open and
        // nothing was stored.
        idle();
        assertFalse(a.isFinishing());
        assertEquals(0, list("feedbacks").size());
    }

    static View userTab(TabActivity a) {
        // Searches the tab activity's fragments for the UserFragment and returns its view, failing
        // the test if none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no user tab");
    }

    static String tabText(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    @Test
    public void userTabSignedIn() {
        signIn("13800000001", "123456");
        TabActivity a = Robolectric.buildActivity(TabActivity.class).setup().get();
        View tab = userTab(a);
        // The counts load asynchronously, so the wait ends when the fans count ends in 1. Each
        // count follows its label after two spaces.
        assertTrue(idleUntil(() -> tabText(tab, R.id.fans).endsWith("1")));
        assertEquals("小艺", tabText(tab, R.id.name));
        assertEquals("关注  2", tabText(tab, R.id.attention));
        assertEquals("粉丝  1", tabText(tab, R.id.fans));
        assertEquals("合伙人", tabText(tab, R.id.applyPartner));
        // For this account the earnings row, the VIP icon and the notice marker are visible.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.llEarnings).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.vipIco).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.viewNotice).getVisibility());
        assertEquals("消息\n", texts(tab.findViewById(R.id.llNotice)));
        assertEquals("我的会员卡\n", texts(tab.findViewById(R.id.llMember)));

        // Each pair is a view id and the activity its click must start. fans and attention both
        // open FanListActivity, history and send share VideoAudioListActivity, and zan and comment
        // share MyZanCommentListActivity.
        Object[][] entries = {{R.id.name, UserInfoActivity.class}, {R.id.fans, FanListActivity.class},
                {R.id.attention, FanListActivity.class}, {R.id.history, VideoAudioListActivity.class},
                {R.id.collect, ScrollTabActivity.class}, {R.id.send, VideoAudioListActivity.class},
                {R.id.integral, MyIntegralActivity.class}, {R.id.llNotice, MsgListActivity.class},
                {R.id.llEarnings, MyEarningsActivity.class}, {R.id.llMember, MyMemberCardActivity.class},
                {R.id.course, PayedCourseActivity.class}, {R.id.work, PayedWorkActivity.class},
                {R.id.activity, PayedActiveActivity.class}, {R.id.order, MyOrderListActivity.class},
                {R.id.coupon, MyCouponListActivity.class}, {R.id.zan, MyZanCommentListActivity.class},
                {R.id.comment, MyZanCommentListActivity.class}, {R.id.config, ConfigActivity.class},
                {R.id.applyPartner, ApplyPartnerEditActivity.class}};
        // Each click's intent is consumed before the next click; a click that starts nothing
        // yields null and fails the test.
        for (Object[] e : entries) {
            tab.findViewById((Integer) e[0]).performClick();
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(((Class<?>) e[1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void userTabSignedOut() {
        // Nobody signs in here, so the tab shows "- -" in place of the counts.
        TabActivity a = Robolectric.buildActivity(TabActivity.class).setup().get();
        View tab = userTab(a);
        assertEquals("点击登录", tabText(tab, R.id.name));
        assertEquals("粉丝  - -", tabText(tab, R.id.fans));
        assertEquals("关注  - -", tabText(tab, R.id.attention));
        // Each of these entries opens LoginActivity instead of its own screen while no one is
        // signed in.
        for (int id : new int[]{R.id.name, R.id.fans, R.id.order, R.id.config, R.id.llMember}) {
            tab.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
