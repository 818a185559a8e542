/*
 * Calls the app's Retrofit services through HttpUtil against the local Backend, which is started
 * and reset before each test with the stored token cleared. Answers arrive on the main looper, so
 * await idles it until a callback fills an AtomicReference, and signIn logs in and stores the
 * returned token. The tests cover four cases: a refused login reaching onFail with the server's
 * code and message; a deleted resource making CommonCallback open a dialog; the profile call
 * refused until a token is stored; and an image upload recorded by the backend.
 */
package com.alretra.yidao.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.http.bean.TalentShowBean;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.LoginRequest;
import com.alretra.yidao.http.response.LoginResponse;
import com.alretra.yidao.utils.ActivityManagerUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.UploadUtil;
import com.google.gson.JsonObject;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;
import teach.sudao.com.httplibrary.ErrorResult;

@RunWith(RobolectricTestRunner.class)
public class HttpTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        // Every test starts signed out; the profile test relies on this, since its first call must
        // fail with 401001.
        SPHelper.putString("token", null);
    }

    /** Idles the main looper until the callback has put its result. */
    static <T> T await(AtomicReference<T> result) throws InterruptedException {
        // At most 500 rounds with a 10 ms sleep each, about five seconds; on timeout it returns
        // null, so the caller's next dereference fails instead of hanging.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    /** Signs in through the backend and stores the token as LoginActivity does. */
    static void signIn(String user, String password) throws InterruptedException {
        final AtomicReference<String> token = new AtomicReference<>();
        // Only onSuccess is given here, so a failed login leaves the reference empty, await times
        // out, and null is stored as the token.
        HttpUtil.getUserService().login(new LoginRequest(user, password, "APP_USER")).enqueue(new CommonCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse result) {
                token.set(result.getToken());
            }
        });
        SPHelper.putString("token", await(token));
    }

    @Test
    public void refusalReachesOnFail() throws Exception {
        final AtomicReference<ErrorResult> error = new AtomicReference<>();
        HttpUtil.getUserService().login(new LoginRequest("13800000001", "wrong", "APP_USER")).enqueue(new BaseCallBack<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse result) {
            }

            @Override
            public void onFail(ErrorResult e) {
                error.set(e);
            }
        });
        // The code and message come from the server's refusal body, read by BaseCallBack into the
        // ErrorResult.
        assertEquals("400101", await(error).getCode());
        assertEquals("用户名或密码错误", error.get().getMessage());
    }

    @Test
    public void deletedResourceOpensDialog() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity is registered with ActivityManagerUtil before the call; the test then
        // checks that the latest dialog is showing with the server's message.
        ActivityManagerUtil.getActivityManager().addActivity(activity);
        // Marks the first seeded show as deleted; the request below asks for id 10001, which this
        // assumes is that show.
        Backend.db().getAsJsonArray("shows").get(0).getAsJsonObject().addProperty("deleted", true);
        final AtomicReference<ErrorResult> error = new AtomicReference<>();
        HttpUtil.getTalentShowService().getTalentShowDetail(10001).enqueue(new CommonCallback<TalentShowBean>() {
            @Override
            public void onSuccess(TalentShowBean result) {
            }

            @Override
            public void onFail(ErrorResult e) {
                // Calling super.onFail keeps CommonCallback's own handling, which the dialog
                // asserts below depend on; error is set afterwards, so await returns only after
                // that handling has run.
                super.onFail(e);
                error.set(e);
            }
        });
        assertEquals("403044", await(error).getCode());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("该内容已被删除", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
    }

    @Test
    public void interceptorSendsTokenAfterSignIn() throws Exception {
        final AtomicReference<Object> profile = new AtomicReference<>();
        // One callback serves both calls, and both success and failure go into the same reference,
        // so a single await sees either outcome.
        BaseCallBack<UserBean> callback = new BaseCallBack<UserBean>() {
            @Override
            public void onSuccess(UserBean result) {
                profile.set(result);
            }

            @Override
            public void onFail(ErrorResult error) {
                profile.set(error);
            }
        };
        HttpUtil.getUserService().getProfile().enqueue(callback);
        assertEquals("401001", ((ErrorResult) await(profile)).getCode());

        signIn("13800000001", "123456");
        // Cleared so that await waits for the second answer instead of returning the first refusal
        // at once.
        profile.set(null);
        HttpUtil.getUserService().getProfile().enqueue(callback);
        assertEquals(10001, ((UserBean) await(profile)).getUserId());
    }

    @Test
    public void uploadStoresTheFile() throws Exception {
        signIn("13800000002", "abc123");
        File file = File.createTempFile("cover", ".jpg");
        // Exactly four bytes are written, so the size the backend stores can be checked against 4.
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        final AtomicReference<String> key = new AtomicReference<>();
        UploadUtil.uploadImage(file.getPath(), new UploadUtil.UploadCompletionHandler() {
            @Override
            public void complete(String k, ResponseInfo info, JSONObject response) {
                key.set(k);
            }
        });
        assertTrue(await(key).startsWith("IMG"));
        // The files table was reset before the test, so this upload is its first entry.
        JsonObject stored = Backend.db().getAsJsonArray("files").get(0).getAsJsonObject();
        assertEquals(key.get(), stored.get("key").getAsString());
        assertEquals(4, stored.get("size").getAsInt());
    }
}
