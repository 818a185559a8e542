/*
 * Tests push handling in two parts: the registration id the app stores under "JPushID" and sends
 * at login, and the NOTIFICATION_OPENED broadcast that starts a screen chosen from the
 * notification's bizContent. The top method fakes the device's top running task so the app seems
 * either in front or behind another app. The opened method sends the broadcast and idles, and next
 * takes the class of the next started activity. In the foreground the target screen starts alone,
 * unless the message list or coupon list is already on top. In the background the target starts
 * and TabActivity follows with NEW_TASK and CLEAR_TOP.
 */
package com.alretra.yidao.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.activity.LoginActivity;
import com.alretra.yidao.activity.MsgListActivity;
import com.alretra.yidao.activity.MyCouponListActivity;
import com.alretra.yidao.activity.NoticeOrderDetailActivity;
import com.alretra.yidao.activity.TabActivity;
import com.alretra.yidao.utils.SPHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import backend.Backend;

/** Push: the registration id kept for login, and a tapped notification opening the screen its bizContent names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Broadcasts, the activity service and started activities are all read through this one
     * application object.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /** The device's top task: the app's own (with this activity on top) or another app's. */
    private void top(String pkg, String activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // The base activity stays WelcomeActivity in the given package; only the top activity
        // varies between calls.
        task.baseActivity = new ComponentName(pkg, "com.alretra.yidao.activity.WelcomeActivity");
        task.topActivity = new ComponentName(pkg, activity);
        // The activity service then reports this single task, and each call replaces the previous
        // list.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /** The push service's broadcast of a tapped notification with its extras. */
    private void opened(String bizContent) {
        // The extra is a JSON object whose bizContent is a string holding JSON, so inner quotes
        // are escaped: {"bizType":"system"} becomes {"bizContent":"{\"bizType\":\"system\"}"}.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 1)
                .putExtra("cn.jpush.android.EXTRA", "{\"bizContent\":\"" + bizContent.replace("\"", "\\\"") + "\"}"));
        // Idling lets the receiver run before the caller reads the started activities.
        TestSupport.idle();
    }

    private String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call moves one step down
        // the list and gives null once nothing else was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void registrationIdIsSentAtLogin() {
        // Idles first so the stored registration id is in place before it is read.
        TestSupport.idle();
        String id = SPHelper.getString("JPushID", "");
        // The stored registration id must be 32 characters long.
        assertEquals(32, id.length());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtRegisterPhone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edtRegisterPsw)).setText("123456");
        login.findViewById(R.id.btnLogin).performClick();
        // A stored token marks the login as finished, so only then is the backend's copy of the
        // user read.
        assertTrue(TestSupport.idleUntil(() -> !SPHelper.getString("token", "").isEmpty()));
        // The user signed in as 13800000001 is 10001, and the backend's devId must match the
        // stored registration id.
        assertEquals(id, Backend.str(Backend.find("users", "userId", 10001), "devId"));
    }

    @Test
    public void orderNotificationOpensTheOrder() {
        top(app.getPackageName(), TabActivity.class.getName());
        opened("{\"bizType\":\"order\",\"bizId\":10002,\"bizStatus\":\"COMPLETE_PAYMENT\"}");
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(NoticeOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // bizId is passed on as the long extra orderId, and the intent carries NEW_TASK because it
        // is started outside an activity.
        assertEquals(10002L, order.getLongExtra("orderId", 0));
        assertTrue((order.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void notificationTargetsInTheForeground() {
        top(app.getPackageName(), TabActivity.class.getName());
        opened("{\"bizType\":\"coupon\",\"bizId\":10001}");
        assertEquals(MyCouponListActivity.class.getName(), next());
        // A system message maps to the message list, whatever its bizId.
        opened("{\"bizType\":\"system\",\"bizId\":0}");
        assertEquals(MsgListActivity.class.getName(), next());
        // a cancelled order opens nothing
        opened("{\"bizType\":\"order\",\"bizId\":10002,\"bizStatus\":\"CANCEL\"}");
        assertNull(next());
        // the message list or the coupon list already shown: no other screen
        top(app.getPackageName(), MsgListActivity.class.getName());
        opened("{\"bizType\":\"order\",\"bizId\":10002,\"bizStatus\":\"COMPLETE_PAYMENT\"}");
        assertNull(next());
        top(app.getPackageName(), MyCouponListActivity.class.getName());
        opened("{\"bizType\":\"coupon\",\"bizId\":10001}");
        assertNull(next());
    }

    @Test
    public void notificationInTheBackgroundOpensTheTargetOverTheTabs() {
        // Another app's task on top means the app is in the background.
        top("com.android.launcher", "com.android.launcher.Launcher");
        opened("{\"bizType\":\"order\",\"bizId\":10002,\"bizStatus\":\"COMPLETE_PAYMENT\"}");
        // the most recent first: the target, then the tabs under it
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(NoticeOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(10002L, order.getLongExtra("orderId", 0));
        Intent tabs = shadowOf(app).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), tabs.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TOP, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, tabs.getFlags());
        opened("{\"bizType\":\"coupon\",\"bizId\":10001}");
        assertEquals(MyCouponListActivity.class.getName(), next());
        assertEquals(TabActivity.class.getName(), next());
        // A system message without any bizId still opens the list over the tabs.
        opened("{\"bizType\":\"system\"}");
        assertEquals(MsgListActivity.class.getName(), next());
        assertEquals(TabActivity.class.getName(), next());
        opened("{\"bizType\":\"order\",\"bizId\":10002,\"bizStatus\":\"CANCEL\"}");
        // A cancelled order starts nothing in the background either, not even the tabs.
        assertNull(next());
    }
}
