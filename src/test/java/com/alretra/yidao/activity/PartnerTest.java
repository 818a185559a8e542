/*
 * Tests the partner application states as seen on the user tab of TabActivity and on the partner
 * home screen, and the sales poster screens for member cards, courses and activities. The helpers
 * chain: badge resumes the tab and waits for the badge label, edit taps that badge and opens the
 * edit screen it started, submit fills and sends the form, and status reads user 10002's stored
 * merchantUserStatus. Platform decisions are made by writing that status straight into the Backend
 * row, and badge is then called again so the tab shows the new state. The poster tests read the
 * private imgUrl field by reflection once the code URL arrives, and then drive both save actions.
 */
package com.alretra.yidao.activity;

import static com.alretra.yidao.TestSupport.await;
import static com.alretra.yidao.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.fragment.UserFragment;
import com.alretra.yidao.utils.NavigationUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;


import backend.Backend;

/**
 * Partners: applying from the user tab, a refusal and the edit after it, the agreed state; the sales posters with their codes.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    @Before
    public void setUp() {
        // Gives each test the Backend state from TestSupport.backend, since the tests here rewrite
        // the user's status and the partners rows.
        TestSupport.backend();
    }

    private static Intent startedBy(Activity a) {
        // Consumes the next started intent; null when nothing else was started.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View userTab(TabActivity a) {
        // Returns the view of the first UserFragment attached to the tab; an AssertionError means
        // the tab has no user fragment yet, for example before setup.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no user tab");
    }

    /** Comes back to the tab (which then reloads the profile) and waits for the partner badge. */
    private static TextView badge(ActivityController<TabActivity> tab, final String text) {
        // Pausing and then resuming drives the tab through onResume again.
        tab.pause().resume();
        final TextView badge = (TextView) userTab(tab.get()).findViewById(R.id.applyPartner);
        await(() -> text.equals(badge.getText().toString()));
        return badge;
    }

    /** Taps the badge and opens the partner edit page it asks for. */
    private static ApplyPartnerEditActivity edit(ActivityController<TabActivity> tab, TextView badge, String type) {
        badge.performClick();
        Intent intent = startedBy(tab.get());
        // Checking the type before opening makes a badge in the wrong state fail here, not later
        // in the form.
        assertEquals(type, intent.getStringExtra("type"));
        return open(ApplyPartnerEditActivity.class, intent);
    }

    private static void submit(ApplyPartnerEditActivity a, String name, String phone) {
        ((EditText) a.findViewById(R.id.edtName)).setText(name);
        ((EditText) a.findViewById(R.id.edtPhone)).setText(phone);
        a.findViewById(R.id.btnSubmit).performClick();
    }

    private static String status() {
        // Always reads user 10002, the user
        // applyThenSeeTheRefusalEditAndResubmitThenTheAgreedState signs in as.
        return Backend.str(Backend.find("users", "userId", 10002), "merchantUserStatus");
    }

    @Test
    public void applyThenSeeTheRefusalEditAndResubmitThenTheAgreedState() {
        TestSupport.signIn("13800000002", "abc123");
        // setup() runs create, start and resume, so the user tab is attached before badge looks
        // for it.
        ActivityController<TabActivity> tab = Robolectric.buildActivity(TabActivity.class).setup();
        TextView badge = badge(tab, "申请成为合伙人");
        // Earnings are hidden until the user is an agreed partner.
        assertEquals(View.GONE, userTab(tab.get()).findViewById(R.id.llEarnings).getVisibility());
        final ApplyPartnerEditActivity apply = edit(tab, badge, "apply");
        submit(apply, "李墨", "13800000002");
        await(apply::isFinishing);
        assertEquals("wait", status());

        badge = badge(tab, "申请中");
        // While the application is pending, the badge opens the form in read-only "display" mode:
        // the name is disabled and there is no submit button.
        final ApplyPartnerEditActivity display = edit(tab, badge, "display");
        await(() -> text(display, R.id.edtName).equals("李墨"));
        assertFalse(display.findViewById(R.id.edtName).isEnabled());
        assertEquals(View.GONE, display.findViewById(R.id.btnSubmit).getVisibility());

        // the platform refuses the application
        Backend.find("users", "userId", 10002).addProperty("merchantUserStatus", "refuse");
        badge = badge(tab, "已拒绝");
        final ApplyPartnerEditActivity refused = edit(tab, badge, "refuse");
        assertEquals("申请未通过，请修改后重新提交", text(refused, R.id.tvState));
        await(() -> text(refused, R.id.edtPhone).equals("13800000002"));
        // A name of a single space is refused like an empty name, with the prompt read
        // synchronously through TestSupport.toast.
        submit(refused, " ", "13900000002");
        assertEquals("请输入姓名", TestSupport.toast());
        submit(refused, "李墨", "13900000002");
        await(refused::isFinishing);
        // Resubmitting after a refusal puts the status back to "wait" and stores the new phone on
        // the user's partner row.
        assertEquals("wait", status());
        JsonObject partner = Backend.first("partners", o -> Backend.num(o, "userId") == 10002);
        assertEquals("13900000002", Backend.str(partner, "cellphone"));

        // the platform agrees: earnings show, and changing the details keeps the partner
        Backend.find("users", "userId", 10002).addProperty("merchantUserStatus", "agree");
        badge = badge(tab, "合伙人");
        assertEquals(View.VISIBLE, userTab(tab.get()).findViewById(R.id.llEarnings).getVisibility());
        final ApplyPartnerEditActivity agreed = edit(tab, badge, "agree");
        assertEquals("您已是合伙人", text(agreed, R.id.tvState));
        await(() -> text(agreed, R.id.edtName).equals("李墨"));
        // Editing as an agreed partner changes the details but leaves the status at "agree" and
        // the badge unchanged.
        submit(agreed, "李墨香", "13900000002");
        await(agreed::isFinishing);
        assertEquals("agree", status());
        badge(tab, "合伙人");
    }

    @Test
    public void theHomeShowsEachStateAndOpensItsEdit() {
        TestSupport.signIn("13800000003", "qwe789");
        // Each row holds the stored status, the expected state label, the expected button label
        // and the type extra the button must send.
        String[][] states = {{"refuse", "申请未通过", "重新申请", "refuse"}, {"agree", "您已是合伙人", "修改信息", "agree"},
                {"no_apply", "您还不是合伙人", "申请成为合伙人", "apply"}};
        for (final String[] s : states) {
            Backend.find("users", "userId", 10003).addProperty("merchantUserStatus", s[0]);
            // A fresh host for each state keeps startedBy from picking up an intent started for an
            // earlier one.
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            NavigationUtil.gotoApplyPartnerHomeActivity(host);
            final ApplyPartnerHomeActivity home = open(ApplyPartnerHomeActivity.class, startedBy(host));
            await(() -> text(home, R.id.tvState).equals(s[1]));
            assertEquals(s[2], text(home, R.id.btnSubmit));
            home.findViewById(R.id.btnSubmit).performClick();
            assertEquals(s[3], startedBy(home).getStringExtra("type"));
        }
    }

    /** The URL of the poster's mini-program code, once the code's token has come. */
    private static String code(final Activity a) {
        // imgUrl stays null until the code's token request has answered, so it is polled.
        await(() -> ReflectionHelpers.getField(a, "imgUrl") != null);
        return ReflectionHelpers.getField(a, "imgUrl");
    }

    /** Once the code's image has loaded, saves the poster and then the code through the code's action sheet. */
    private static void savePoster(Activity a) {
        // The code image is awaited first so the action sheet is opened for a loaded code.
        await(() -> ((ImageView) a.findViewById(R.id.qrCode)).getDrawable() != null);
        a.findViewById(R.id.qrCode).performClick();
        // withText finds the sheet entry by its label within the latest dialog's decor view.
        TestSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "生成海报").performClick();
        await(() -> "海报已生成，去分享吧--".equals(TestSupport.toast()));
        // The sheet is opened a second time for the other save action.
        a.findViewById(R.id.qrCode).performClick();
        TestSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存二维码").performClick();
        await(() -> "二维码已生成，去分享吧--".equals(TestSupport.toast()));
    }

    @Test
    public void aCardsPosterCarriesTheSharersCodeForTheCard() {
        MemberCardDetailsActivity signedOut = open(MemberCardDetailsActivity.class, new Intent().putExtra("memberId", 10001));
        // Tapping the store entry while signed out starts LoginActivity.
        signedOut.findViewById(R.id.member_store).performClick();
        assertEquals(LoginActivity.class.getName(), startedBy(signedOut).getComponent().getClassName());

        TestSupport.signIn("13800000001", "123456");
        // The description is split on blank lines: part 0 fills oneText and part 2 fills
        // threeText, which gives the two values checked below.
        Backend.find("memberCards", "memberCardId", 10002).addProperty("description", "季卡说明\n\n购买须知\n\n退款规则\n\n其他");
        final MemberCardDetailsActivity details = open(MemberCardDetailsActivity.class, new Intent().putExtra("memberId", 10002));
        // The card details load asynchronously; tapping before they arrive would start the sales
        // screen without them.
        await(() -> text(details, R.id.member_time).length() > 0);
        details.findViewById(R.id.member_store).performClick();
        MemberSalesDistrbutionActivity a = open(MemberSalesDistrbutionActivity.class, startedBy(details));
        assertEquals("音乐季卡", text(a, R.id.title));
        assertEquals("将于2030-01-01到期", text(a, R.id.time));
        assertEquals("小艺", text(a, R.id.name));
        assertEquals("季卡说明", text(a, R.id.oneText));
        assertEquals("退款规则", text(a, R.id.threeText));
        // The URL-encoded path carries the signed-in user as clientId 10001, the card as
        // businessId 10002, and the cardDetail page.
        assertTrue(code(a).contains("path=pages%2Ftabbar%2Findex%3FclientId%3D10001%26businessId%3D10002%26page%3DcardDetail"));
        savePoster(a);

        // left before the code comes, the page drops it; signed out, it closes at once and asks for none
        details.findViewById(R.id.member_store).performClick();
        // The same intent is used for both runs below.
        Intent again = startedBy(details);
        // The screen is created and destroyed at once, before any code request can answer; idling
        // then runs whatever work was still queued.
        Robolectric.buildActivity(MemberSalesDistrbutionActivity.class, again).create().destroy();
        TestSupport.idle();
        TestSupport.backend();
        Robolectric.buildActivity(MemberSalesDistrbutionActivity.class, again).create().destroy();
        TestSupport.idle();
        // Neither run leaves an accessToken request among the served ones.
        assertFalse(Backend.served().toString().contains("wechat/accessToken"));
    }

    @Test
    public void aCoursesPosterCarriesTheSharersCodeForTheCourseAndAnActivitysForTheActivity() {
        TestSupport.signIn("13800000001", "123456");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.gotoCourseDetailActivity(host, 10003);
        final CourseDetailActivity course = open(CourseDetailActivity.class, startedBy(host));
        // Idling lets the course detail load before the share button is tapped.
        TestSupport.idle();
        course.findViewById(R.id.ivShare).performClick();
        // The share menu is a PopupWindow, found through the application's shadow; its
        // distribution entry starts the sales screen.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.distribution).performClick();
        CourseSalesDistrbutionActivity a = open(CourseSalesDistrbutionActivity.class, startedBy(course));
        assertEquals("写意花鸟", text(a, R.id.title));
        // For a course the path names businessId 10003 and the courseDetail page.
        assertTrue(code(a).contains("clientId%3D10001%26businessId%3D10003%26page%3DcourseDetail"));
        savePoster(a);

        // The same id 10003 with type ACTIVITY yields the activityDetail page, so the page follows
        // the type, not the id.
        NavigationUtil.gotoCourseSalesDistrbutionActivity(host, "10003", "少儿书法大赛", "", "ACTIVITY", "2029-10-08", "杭州艺术中心");
        CourseSalesDistrbutionActivity active = open(CourseSalesDistrbutionActivity.class, startedBy(host));
        assertTrue(code(active).contains("businessId%3D10003%26page%3DactivityDetail"));
    }
}
