/*
 * Drives the account screens against the Backend, which is reset before each test: registering,
 * password and third-party sign-in, binding a phone to a WeChat sign-in, resetting the password
 * and changing the phone. Each test builds an activity with Robolectric, fills its EditTexts and
 * clicks its views through the small helpers. It then checks toasts, the next started activity,
 * the Backend's user records, and the token and profile kept in SPHelper. Answers to requests
 * arrive on the main looper, so checks after a sent request wait with idleUntil, while toasts
 * asserted straight after a click come from checks the screen makes before sending anything.
 */
package com.alretra.yidao.activity;

import static backend.Backend.first;
import static backend.Backend.str;
import static com.alretra.yidao.TestSupport.backend;
import static com.alretra.yidao.TestSupport.idle;
import static com.alretra.yidao.TestSupport.idleUntil;
import static com.alretra.yidao.TestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.SPHelper;
import com.google.gson.JsonObject;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;

/** Register, sign in, bind a phone, reset the password and change the phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        // Restores the seed data and clears token and profile, so each test starts signed out with
        // the seed users, whatever earlier tests changed.
        backend();
    }

    /**
     * The text is set directly and no key events are sent; the cast throws if the id is not an
     * EditText.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        // The click listener runs synchronously; anything it posts or requests waits for the
        // looper to be idled.
        a.findViewById(id).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static JsonObject user(String phone) {
        // Finds a user record by its cellphone field; tests assert null here to show that nothing
        // was registered.
        return first("users", u -> phone.equals(str(u, "cellphone")));
    }

    static UserBean profile() {
        // Reads the profile that sign-in stored as JSON under "profile".
        return GsonHelper.fromJSON(SPHelper.getString("profile", ""), UserBean.class);
    }

    /** Asks for the SMS code from the screen and types the one the backend sent. */
    static void code(Activity a, String phone) {
        type(a, R.id.edtRegisterPhone, phone);
        // The phone is typed first so the code request is sent for it.
        click(a, R.id.tvGetCode);
        // Waits until the Backend has recorded a code for this phone; the assertion fails the test
        // if none arrives within the wait.
        assertTrue(idleUntil(() -> Backend.smsCode(phone) != null));
        type(a, R.id.edtRegisterCode, Backend.smsCode(phone));
    }

    static Intent next(Activity a) {
        // A one-element array lets the lambda keep the intent it polled, because
        // getNextStartedActivity removes the intent it returns and a second call would not see it
        // again.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        // Null if nothing was started within the wait.
        return next[0];
    }

    @Test
    public void register() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        code(a, "13900000009");
        // Requesting the code starts a countdown from 60 seconds.
        assertEquals("60秒后重新获取", text(a, R.id.tvGetCode));
        // idleFor advances the looper's clock without waiting in real time: after 59 seconds the
        // label reads 1, and one more second restores it, so the label drops by one each second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("1秒后重新获取", text(a, R.id.tvGetCode));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("获取验证码", text(a, R.id.tvGetCode));
        type(a, R.id.edtRegisterPsw, "pass1234");
        click(a, R.id.btnRegister);

        Intent tabs = next(a);
        assertEquals(TabActivity.class.getName(), tabs.getComponent().getClassName());
        // Registration hands TabActivity the extra type = "register".
        assertEquals("register", tabs.getStringExtra("type"));
        // The Backend record holds the password the form sent.
        assertEquals("pass1234", str(user("13900000009"), "password"));
        assertEquals("13900000009", profile().getCellphone());
        // the new user, with the default avatar, changes only the nickname
        UserInfoActivity info = ProfileTest.ownInfo();
        type(info, R.id.name, "新学员");
        click(info, R.id.tvToolBarRight);
        // The save finishes the screen only after the server answers, so the test waits on
        // isFinishing.
        assertTrue(idleUntil(info::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新学员", str(user("13900000009"), "nickname"));
    }

    @Test
    public void registerChecksInputAgreementAndCode() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // A six-digit phone is refused before any request is sent, so the toast is already there
        // without idling.
        type(a, R.id.edtRegisterPhone, "139000");
        type(a, R.id.edtRegisterCode, "1");
        type(a, R.id.edtRegisterPsw, "pass1234");
        click(a, R.id.btnRegister);
        assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());

        type(a, R.id.edtRegisterPhone, "13900000009");
        // Five characters, one below the range the toast names.
        type(a, R.id.edtRegisterPsw, "12345");
        click(a, R.id.btnRegister);
        assertEquals("密码范围6~16位", ShadowToast.getTextOfLatestToast());

        // an empty field or the agreement unticked: the button sends nothing
        type(a, R.id.edtRegisterPsw, "pass1234");
        type(a, R.id.edtRegisterCode, "");
        click(a, R.id.btnRegister);
        type(a, R.id.edtRegisterCode, "1");
        // ivAgreement toggles: this click unticks the agreement, and the next click on it ticks it
        // again.
        click(a, R.id.ivAgreement);
        click(a, R.id.btnRegister);
        // Gives any request time to arrive; the missing user then shows that neither click
        // registered anyone.
        idle();
        assertNull(user("13900000009"));

        // the server refuses a wrong code and a phone already registered
        click(a, R.id.ivAgreement);
        // The code "1" was typed by hand, not sent by the Backend, so the server refuses it.
        click(a, R.id.btnRegister);
        assertTrue(idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A valid code for a seed user's phone still fails, as already registered.
        code(a, "13800000002");
        click(a, R.id.btnRegister);
        assertTrue(idleUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast())));
        // Neither refusal navigated anywhere.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void signInStoresUserAndToken() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Seed user whose password is 123456, the same pair changePhone signs in with.
        type(a, R.id.edtRegisterPhone, "13800000001");
        type(a, R.id.edtRegisterPsw, "123456");
        click(a, R.id.btnLogin);

        // next waits for the login answer and the navigation that follows it.
        assertEquals(TabActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        // the profile request went out with the token: the server answered with this user
        assertEquals("小艺", profile().getNickname());
    }

    @Test
    public void signInRefusals() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.edtRegisterPhone, "13800000001");
        type(a, R.id.edtRegisterPsw, "wrong1");
        click(a, R.id.btnLogin);
        assertTrue(idleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // An empty default means the refused sign-in stored no token.
        assertEquals("", SPHelper.getString("token", ""));

        // The password still reads "wrong1", which has a valid length, so the short phone alone
        // draws this toast.
        type(a, R.id.edtRegisterPhone, "1380000");
        click(a, R.id.btnLogin);
        assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());

        // the agreement unticked: nothing is sent
        type(a, R.id.edtRegisterPhone, "13800000001");
        type(a, R.id.edtRegisterPsw, "123456");
        click(a, R.id.ivAgreement);
        click(a, R.id.btnLogin);
        idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("", SPHelper.getString("token", ""));
    }

    @Test
    public void thirdPartySignInReportsAppNotInstalled() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.tvWeChat);
        // No WeChat, QQ or Sina app is installed in Robolectric, so each platform's failure is
        // toasted at once, naming the platform.
        assertEquals("登录失败：WEIXIN app is not installed", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tvQQLogin);
        assertEquals("登录失败：QQ app is not installed", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tvWeiBoLogin);
        assertEquals("登录失败：SINA app is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** A first WeChat sign-in as the platform would answer it: a user without a phone, sent to bind one. */
    static Intent wechatSignIn(LoginActivity a) {
        Map<String, String> info = new HashMap<>();
        info.put("openid", "wx-1");
        info.put("accessToken", "at");
        // Calls the activity's success callback directly with the values a platform would deliver;
        // the Backend stores the openid as "wechat:wx-1".
        a.UMLoginSuccess(SHARE_MEDIA.WEIXIN, 0, info);
        // The Backend answers with a user that has no phone, so the login screen routes to
        // BindPhoneActivity.
        Intent bind = next(a);
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        return bind;
    }

    @Test
    public void bindPhone() {
        Intent bind = wechatSignIn(Robolectric.buildActivity(LoginActivity.class).setup().get());
        // The intent carries the login's extras, among them a token, into the bind screen.
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        code(a, "13900000008");
        type(a, R.id.edtRegisterPsw, "pass1234");
        click(a, R.id.btnBind);

        assertEquals(TabActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("wechat:wx-1", str(user("13900000008"), "openId"));
        assertEquals("13900000008", profile().getCellphone());
        // After binding, the stored token differs from the one the bind intent carried, so binding
        // replaced the session.
        assertFalse(SPHelper.getString("token", "").equals(bind.getStringExtra("token")));
    }

    @Test
    public void bindPhoneRefusedClearsSession() {
        Intent bind = wechatSignIn(Robolectric.buildActivity(LoginActivity.class).setup().get());
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        // This phone belongs to a seed user, so the bind is refused.
        code(a, "13800000002");
        type(a, R.id.edtRegisterPsw, "pass1234");
        click(a, R.id.btnBind);
        assertTrue(idleUntil(() -> "该手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast())));
        // The refusal leaves no token stored.
        assertEquals("", SPHelper.getString("token", ""));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void resetPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tvModifyPsw);
        // Opened from the intent that tapping tvModifyPsw started, exactly as the login screen
        // asks for it.
        ModifyPswActivity a = Robolectric.buildActivity(ModifyPswActivity.class, next(login)).setup().get();
        code(a, "13800000001");
        // Seven characters, within the 6–16 range the screen checks.
        type(a, R.id.edtRegisterPsw, "newpass");
        click(a, R.id.btnModify);

        assertTrue(idleUntil(a::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass", str(user("13800000001"), "password"));
    }

    @Test
    public void resetPasswordRefusals() {
        ModifyPswActivity a = Robolectric.buildActivity(ModifyPswActivity.class).setup().get();
        type(a, R.id.edtRegisterPhone, "138");
        click(a, R.id.btnModify);
        // Both length checks are made before any request is sent, so their toasts are immediate.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edtRegisterPhone, "13800000001");
        type(a, R.id.edtRegisterPsw, "123");
        click(a, R.id.btnModify);
        assertEquals("请输入6-16位密码", ShadowToast.getTextOfLatestToast());

        type(a, R.id.edtRegisterPsw, "newpass");
        click(a, R.id.btnModify);
        // No code was requested for this phone, so the server refuses the empty code.
        assertTrue(idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A valid code for a phone no user has still fails, as unregistered.
        code(a, "13900000007");
        click(a, R.id.btnModify);
        assertTrue(idleUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        // The seed password is unchanged after every refusal.
        assertEquals("123456", str(user("13800000001"), "password"));
    }

    @Test
    public void changePhone() {
        // Stores the token, so ResetPhoneActivity's requests act as this user.
        signIn("13800000001", "123456");
        ResetPhoneActivity a = Robolectric.buildActivity(ResetPhoneActivity.class).setup().get();
        code(a, "13900000006");
        click(a, R.id.btnReset);

        assertTrue(idleUntil(a::isFinishing));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000006", profile().getCellphone());
        assertEquals("小艺", profile().getNickname());
        // The same userId now sits under the new phone: the record's phone changed and no new user
        // was created.
        assertEquals("10001", str(user("13900000006"), "userId"));
    }

    @Test
    public void changePhoneRefusedKeepsProfile() {
        signIn("13800000001", "123456");
        ResetPhoneActivity a = Robolectric.buildActivity(ResetPhoneActivity.class).setup().get();
        type(a, R.id.edtRegisterPhone, "13900000006");
        // A code the Backend never sent, hence the refusal.
        type(a, R.id.edtRegisterCode, "000000");
        click(a, R.id.btnReset);
        assertTrue(idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));

        code(a, "13800000002");
        click(a, R.id.btnReset);
        assertTrue(idleUntil(() -> "该手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        assertEquals("13800000001", profile().getCellphone());
        // The old phone still finds the user, so the refusals left the record as it was.
        assertNotNull(user("13800000001"));
    }
}
