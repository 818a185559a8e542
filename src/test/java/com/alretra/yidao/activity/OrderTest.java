/*
 * Walks through placing orders end to end. A course's buy button or an activity page's sign-up
 * hands over to OrderDetailActivity, where coupon and member card pickers change the price and the
 * pay tap stores the order in the in-process Backend. start records each screen's controller in a
 * static list and idles so the first answers land; closeAll idles once more, destroys every
 * recorded screen and empties the list after each test, here and in MyOrderTest. Pickers run as
 * real screens, and their result reaches the order screen only through pick's receiveResult. Views
 * are found by their exact visible text, since order rows carry no distinct ids.
 */
package com.alretra.yidao.activity;

import static com.alretra.yidao.TestSupport.idle;
import static com.alretra.yidao.TestSupport.idleUntil;
import static com.alretra.yidao.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.activity.web.ActiveWebActivity;
import com.alretra.yidao.constant.OrderType;
import com.alretra.yidao.model.OrderHeadModel;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import billing.PayProvider;

/** Buying a course or signing up for an activity: OrderDetailActivity, its coupon and member card pickers, payment. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.signIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * The list is static so that screens MyOrderTest starts through the same start are closed by
     * the same closeAll.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts the screen and idles while its first answers come. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume and makes it visible, so views
        // can be found and clicked right away.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        started.add(c);
        // Idling lets the requests the screen makes on start answer before the caller reads it.
        idle();
        return c.get();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /** Lets the last answers land, then closes the screens, so none of them hears a later test's events. */
    static void closeAll() {
        // Idling first lets pending answers land before teardown. The screens are then taken down
        // in the usual pause, stop, destroy order, and clearing the list stops the next test from
        // destroying them again.
        idle();
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        started.clear();
    }

    /** The order screen as the course's buy button opens it. */
    static OrderDetailActivity buy(Activity course) {
        // The buy tap only records the Intent for OrderDetailActivity, and starting it here
        // creates the order screen.
        course.findViewById(R.id.tvBuy).performClick();
        return start(OrderDetailActivity.class, shadowOf(course).getNextStartedActivity());
    }

    /** The order screen as the activity's page opens it when the user signs up with this ticket and price. */
    static OrderDetailActivity signUp(long activityId, String title, String ticketId, int price) {
        OrderHeadModel head = new OrderHeadModel();
        head.setTitle(title);
        // ActiveWebActivity gets the activity id under "params", a header carrying the title, and
        // the page URL.
        ActiveWebActivity web = start(ActiveWebActivity.class, new Intent().putExtra("params", activityId)
                .putExtra("title", head).putExtra("h5Url", "http://h5.example/activity/" + activityId + "?id=" + activityId));
        // what the page hands over when the user signs up
        web.orderDetail("{\"name\": \"张小艺\", \"cellphone\": \"13800000001\", \"count\": 1, \"price\": " + price
                + ", \"ticketId\": \"" + ticketId + "\"}");
        // The order screen is built from the Intent that orderDetail asked to start.
        return start(OrderDetailActivity.class, shadowOf(web).getNextStartedActivity());
    }

    /** Chooses the coupon on the order screen from its list of available ones. */
    static void pickCoupon(OrderDetailActivity order, String name) {
        // The R.id.discustPrice row opens MyCouponListActivity.
        choose(order, R.id.discustPrice, MyCouponListActivity.class, name);
    }

    /** Chooses the member card on the order screen from its list of usable ones. */
    static void pickCard(OrderDetailActivity order, String name) {
        // The R.id.memberPrice row opens SelectMemberCardActivitt.
        choose(order, R.id.memberPrice, SelectMemberCardActivitt.class, name);
    }

    /** Taps the order screen's row, then this choice in the picker it opens. */
    static void choose(OrderDetailActivity order, int row, Class<? extends Activity> picker, String name) {
        // The steps go in order: the tap records the request, and the picker is started with that
        // same Intent so that receiveResult can match it. Clicking the choice sets the picker's
        // result, and pick hands that result back.
        order.findViewById(row).performClick();
        Intent asked = shadowOf(order).getNextStartedActivity();
        Activity list = start(picker, asked);
        click(list, name);
        pick(order, list, asked);
    }

    /** Clicks the view showing this text, or its nearest clickable parent. */
    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    static void click(View root, String text) {
        View v = find(root, text);
        // An AssertionError names the text when no visible view shows it.
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    static View find(View view, String text) {
        // Views that are not VISIBLE, and everything under them, are skipped, so text on a hidden
        // page never matches.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Only the whole text matches, so "已完成" would not match "已完成订单". The search is depth-first
        // in child order and returns the first hit.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The picker's answer handed back to the screen that asked. */
    static void pick(Activity caller, Activity picker, Intent asked) {
        ShadowActivity p = shadowOf(picker);
        // The result code and Intent are the ones the picker set when its choice was clicked.
        // Idling afterwards lets whatever the order screen does with the result settle.
        shadowOf(caller).receiveResult(asked, p.getResultCode(), p.getResultIntent());
        idle();
    }

    static JsonObject lastOrder() {
        synchronized (Backend.class) {
            // The last entry of "orders" is the most recently added order. An empty list makes get
            // throw.
            return Backend.list("orders").get(Backend.list("orders").size() - 1).getAsJsonObject();
        }
    }

    static String text(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void buyCourseWithCouponUnpaid() {
        OrderDetailActivity order = buy(start(CourseDetailActivity.class, new Intent().putExtra("value", 10002L)));
        // Course 10002 has one usable coupon, and choosing 课程满减券 brings the price to ¥89.00.
        assertTrue(text(order).contains("1张可用优惠券"));
        pickCoupon(order, "课程满减券");
        assertTrue(text(order).contains("¥89.00"));

        order.findViewById(R.id.llAliPay).performClick();
        // The payment was not armed with setNextPaidForTest, so it does not complete. The screen
        // opens the course order list instead, and peek waits without taking the Intent off the
        // queue.
        order.findViewById(R.id.tvPay).performClick();
        assertTrue(idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null));
        Intent list = shadowOf(order).getNextStartedActivity();
        assertEquals(MyOrderListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(OrderType.COURSE, list.getSerializableExtra("orderType"));
        JsonObject o = lastOrder();
        assertEquals("WAITING_PAYMENT", o.get("orderStatus").getAsString());
        // Prices are stored in hundredths: 8900 is ¥89.00. The coupon stays wait_use, held by the
        // order but not yet spent.
        assertEquals("8900", o.get("actualPrice").getAsString());
        assertEquals("ALIPAY_SELF", o.get("paymentType").getAsString());
        synchronized (Backend.class) {
            assertEquals("wait_use", Backend.find("myCoupons", "myCouponId", 10001).get("couponStatus").getAsString());
        }
        Activity orders = start(MyOrderListActivity.class, list);
        assertTrue(text(orders).contains("楷书精讲\n0次观看\n¥89.00\n待支付"));

        // paid later from the list, the order keeps its coupon
        click(orders, "马上支付");
        OrderDetailActivity again = start(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity());
        again.findViewById(R.id.llWeChatPay).performClick();
        PayProvider.setNextPaidForTest(true);
        again.findViewById(R.id.tvPay).performClick();
        assertTrue(idleUntil(again::isFinishing));
        o = lastOrder();
        // Paying later keeps 8900 as the price, and only now does the coupon turn "used".
        assertEquals("COMPLETE_PAYMENT", o.get("orderStatus").getAsString());
        assertEquals("8900", o.get("actualPrice").getAsString());
        synchronized (Backend.class) {
            assertEquals("used", Backend.find("myCoupons", "myCouponId", 10001).get("couponStatus").getAsString());
        }
    }

    @Test
    public void signUpWithPercentageCoupon() {
        // 5000 hundredths is a ¥50.00 ticket.
        OrderDetailActivity order = signUp(10002L, "古筝讲座", "30002", 5000);
        pickCoupon(order, "活动八折券");
        // the 8折 coupon takes off what the order stores, on the total, with the card's 20 off too
        assertTrue(text(order).contains("-¥10.00"));
        assertTrue(text(order).contains("¥40.00"));
        pickCard(order, "音乐季卡");
        // The card takes 2000 more: 5000 - 1000 - 2000 = 2000, so the realPay text ends with
        // ¥20.00.
        assertTrue(texts(order.findViewById(R.id.realPay)).endsWith("¥20.00\n"));

        order.findViewById(R.id.llAliPay).performClick();
        order.findViewById(R.id.tvPay).performClick();
        assertTrue(idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null));
        JsonObject o = lastOrder();
        // The stored order keeps card 10002, the coupon's 1000 as discountedPrice, and the
        // remaining 2000 as actualPrice.
        assertEquals("10002", o.get("memberCardId").getAsString());
        assertEquals("1000", o.get("discountedPrice").getAsString());
        assertEquals("2000", o.get("actualPrice").getAsString());
    }

    @Test
    public void pointsLeftUntickedAreNotSpent() {
        // The 500 points are given directly to user 10002 in the store. For course 10003 the
        // screen offers 100 of them.
        synchronized (Backend.class) {
            Backend.find("users", "userId", 10002).addProperty("points", 500);
        }
        TestSupport.signIn("13800000002", "abc123");
        OrderDetailActivity order = buy(start(CourseDetailActivity.class, new Intent().putExtra("value", 10003L)));
        assertTrue(text(order).contains("可用100个艺点积分抵扣"));

        order.findViewById(R.id.llAliPay).performClick();
        order.findViewById(R.id.tvPay).performClick();
        assertTrue(idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null));
        JsonObject o = lastOrder();
        // The points were never ticked, so none are used and the full 19900 is charged.
        assertEquals("0", o.get("pointUseNumber").getAsString());
        assertEquals("19900", o.get("actualPrice").getAsString());
    }

    @Test
    public void buyCourseWithMemberCardPaid() {
        Activity course = start(CourseDetailActivity.class, new Intent().putExtra("value", 10004L));
        OrderDetailActivity order = buy(course);
        assertTrue(text(order).contains("1张可用会员卡"));
        pickCard(order, "音乐季卡");
        // Card 音乐季卡 brings course 10004 to ¥29.00, stored as 2900.
        assertTrue(text(order).contains("¥29.00"));

        order.findViewById(R.id.llWeChatPay).performClick();
        PayProvider.setNextPaidForTest(true);
        order.findViewById(R.id.tvPay).performClick();
        assertTrue(idleUntil(order::isFinishing));
        JsonObject o = lastOrder();
        assertEquals("COMPLETE_PAYMENT", o.get("orderStatus").getAsString());
        assertEquals("10002", o.get("memberCardId").getAsString());
        assertEquals("2900", o.get("actualPrice").getAsString());
        // the course page, told to refresh, drops its buy bar
        assertTrue(idleUntil(() -> course.findViewById(R.id.llPay).getVisibility() == View.GONE));
    }

    @Test
    public void signUpForFreeActivity() {
        OrderDetailActivity order = signUp(10001L, "名家书画展", "30001", 0);
        // A price of 0 turns the screen into a free sign-up, and tapping the card row only toasts
        // that no card is usable.
        assertTrue(text(order).contains("免费报名"));
        assertTrue(text(order).contains("张小艺   13800000001"));
        order.findViewById(R.id.memberPrice).performClick();
        assertEquals("您暂无可用会员卡", ShadowToast.getTextOfLatestToast());

        order.findViewById(R.id.llWeChatPay).performClick();
        order.findViewById(R.id.tvPay).performClick();
        // A free order finishes without setNextPaidForTest and is stored as COMPLETE_PAYMENT.
        assertTrue(idleUntil(order::isFinishing));
        SignUpSuccessActivity done = start(SignUpSuccessActivity.class, shadowOf(order).getNextStartedActivity());
        // 查看订单 opens the activity orders and closes the screen
        done.findViewById(R.id.btnOrderDetail).performClick();
        Intent orders = shadowOf(done).getNextStartedActivity();
        assertEquals(MyOrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(OrderType.ACTIVITY, orders.getSerializableExtra("orderType"));
        assertTrue(done.isFinishing());
        JsonObject o = lastOrder();
        assertEquals("COMPLETE_PAYMENT", o.get("orderStatus").getAsString());
        // The name the page handed over is stored as the order's remark1.
        assertEquals("张小艺", o.get("remark1").getAsString());
        synchronized (Backend.class) {
            // The activity's registrations now mention the signed-in user's id, 10001.
            assertTrue(Backend.find("activities", "offlineActivityId", 10001).getAsJsonArray("registrations").toString().contains("10001"));
        }
    }

    @Test
    public void payNeedsAMethodAndCouponsNeedOffers() {
        OrderDetailActivity order = buy(start(CourseDetailActivity.class, new Intent().putExtra("value", 10004L)));
        // Course 10004 has no usable coupons, so the coupon row only toasts.
        order.findViewById(R.id.discustPrice).performClick();
        assertEquals("您暂无可用优惠券", ShadowToast.getTextOfLatestToast());
        order.findViewById(R.id.tvPay).performClick();
        idle();
        // Paying with no method chosen is refused by toast, and afterwards the last stored order
        // is still YD10004.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertEquals("YD10004", lastOrder().get("orderNo").getAsString());
    }
}
