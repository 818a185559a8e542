package com.alretra.yidao.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseApplication;
import com.alretra.yidao.http.request.LoginRequest;
import com.alretra.yidao.http.response.LoginResponse;
import com.alretra.yidao.http.response.ResultResponse;
import com.alretra.yidao.http.service.TalentShowService;
import com.alretra.yidao.http.service.UserService;
import com.alretra.yidao.utils.ActivityManagerUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;
import teach.sudao.com.httplibrary.ErrorResult;
import teach.sudao.com.httplibrary.ServiceFactory;

@RunWith(RobolectricTestRunner.class)
public class HttpTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        BaseApplication.context = RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the callback has put its result. */
    static <T> T await(AtomicReference<T> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void refusalReachesOnFail() throws Exception {
        final AtomicReference<ErrorResult> error = new AtomicReference<>();
        UserService users = ServiceFactory.newInstance(true).createService(UserService.class);
        users.login(new LoginRequest("13800000001", "wrong", "APP_USER")).enqueue(new BaseCallBack<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse result) {
            }

            @Override
            public void onFail(ErrorResult e) {
                error.set(e);
            }
        });
        assertEquals("400101", await(error).getCode());
        assertEquals("用户名或密码错误", error.get().getMessage());
    }

    @Test
    public void deletedResourceOpensDialog() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManagerUtil.getActivityManager().addActivity(activity);
        Backend.db().getAsJsonArray("shows").get(0).getAsJsonObject().addProperty("deleted", true);
        final AtomicReference<Object> done = new AtomicReference<>();
        TalentShowService shows = ServiceFactory.newInstance(true).createService(TalentShowService.class);
        shows.getTalentShowDetail(10001).enqueue(new CommonCallback<com.alretra.yidao.http.bean.TalentShowBean>() {
            @Override
            public void onSuccess(com.alretra.yidao.http.bean.TalentShowBean result) {
            }

            @Override
            public void onFail(ErrorResult error) {
                super.onFail(error);
                done.set(error);
            }
        });
        await(done);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("该内容已被删除", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
    }
}
