/*
 * Checks the user's order screens against the in-process Backend. It reuses OrderTest's start,
 * click and text helpers, so the screens it starts are destroyed by OrderTest.closeAll after each
 * test. A MyOrderListActivity shows its online and offline pages as OrderTabFragments; page takes
 * the one added last, and open taps a row action and starts the OrderDetailActivity it asked for.
 * Tests read stored orders under the Backend class lock and sometimes change them behind a
 * screen's back, then check what the screens show or refuse. Payment outcomes are steered with
 * PayProvider.setNextPaidForTest.
 */
package com.alretra.yidao.activity;

import static com.alretra.yidao.TestSupport.idle;
import static com.alretra.yidao.TestSupport.idleUntil;
import static com.alretra.yidao.TestSupport.texts;
import static com.alretra.yidao.activity.OrderTest.click;
import static com.alretra.yidao.activity.OrderTest.start;
import static com.alretra.yidao.activity.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;


import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.constant.OrderType;
import com.alretra.yidao.fragment.OrderTabFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import billing.PayProvider;

/** My orders (online and offline pages), an order's detail, and what I bought. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.signIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        // This class shares OrderTest's static list of started screens, so it needs the same
        // teardown.
        OrderTest.closeAll();
    }

    static MyOrderListActivity orders(OrderType type) {
        // "orderType" chooses which orders the list loads, for example COURSE or ACTIVITY.
        MyOrderListActivity list = start(MyOrderListActivity.class, new Intent().putExtra("orderType", type));
        return list;
    }

    /** The page shown last (online and offline pages lie in one frame). */
    static View page(MyOrderListActivity list) {
        View shown = null;
        // shown is overwritten on each match, so the last OrderTabFragment in the manager's list
        // wins. It stays null if no page has been added yet.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderTabFragment) shown = f.getView();
        }
        return shown;
    }

    /** The order screen that the row's action opens. */
    static OrderDetailActivity open(MyOrderListActivity from, String action) {
        // The tap only records an Intent; starting it here is what creates the order screen.
        click(page(from), action);
        OrderDetailActivity order = start(OrderDetailActivity.class, shadowOf(from).getNextStartedActivity());
        return order;
    }

    static JsonObject order(long id) {
        // The lookup runs under the lock on Backend.class, as the other direct backend accesses in
        // these tests do.
        synchronized (Backend.class) {
            return Backend.find("orders", "orderId", id);
        }
    }

    @Test
    public void payPendingOfflineOrder() {
        MyOrderListActivity list = orders(OrderType.COURSE);
        assertTrue(text(list).contains("古筝基础"));
        // titleRight switches to the offline page, where lectures such as 古筝讲座 appear instead of
        // the online course 古筝基础.
        list.findViewById(R.id.titleRight).performClick();
        idle();
        assertTrue(texts(page(list)).contains("古筝讲座\n时间：2029-10-03 00:00\n地点：上海艺术中心\n¥50.00\n待支付\n共1张"));
        OrderDetailActivity order = open(list, "马上支付");
        assertTrue(text(order).contains("YD10002"));
        order.findViewById(R.id.llAliPay).performClick();
        // This is armed after choosing Alipay and before tapping pay. payCourseOrderFromItsDetail
        // shows that without it the payment ends unfinished and the order stays WAITING_PAYMENT.
        PayProvider.setNextPaidForTest(true);
        order.findViewById(R.id.tvPay).performClick();
        assertTrue(idleUntil(order::isFinishing));
        assertEquals("COMPLETE_PAYMENT", order(10002).get("orderStatus").getAsString());
        // the lists, told to refresh, show it paid
        assertTrue(idleUntil(() -> texts(page(list)).contains("古筝讲座\n时间：2029-10-03 00:00\n地点：上海艺术中心\n¥50.00\n待使用")));
    }

    @Test
    public void refundFinishedActivityOrder() {
        MyOrderListActivity list = orders(OrderType.ACTIVITY);
        // The "已完成" filter has to be chosen before the finished order's row can be opened.
        click(page(list), "已完成");
        idle();
        OrderDetailActivity order = open(list, "查看订单");
        click(order, "申请退款");
        assertTrue(idleUntil(order::isFinishing));
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast());
        // The refund changes order 10003 in the store, and the list, once idle, shows it as 已退款.
        assertEquals("REFUND_SUCCESS", order(10003).get("orderStatus").getAsString());
        idle();
        assertTrue(texts(page(list)).contains("¥20.00\n已退款"));
    }

    @Test
    public void payRefusedOnceOrderIsNoLongerPending() {
        MyOrderListActivity list = orders(OrderType.COURSE);
        OrderDetailActivity order = open(list, "马上支付");
        // The order is made paid only after the screen has loaded it as pending, so the screen
        // still offers payment and the refusal has to come from the backend.
        synchronized (Backend.class) {
            order(10004).addProperty("orderStatus", "COMPLETE_PAYMENT");
        }
        order.findViewById(R.id.llWeChatPay).performClick();
        order.findViewById(R.id.tvPay).performClick();
        // The refusal arrives as a toast, and the screen stays open.
        assertTrue(idleUntil(() -> "订单不是待支付状态".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(order.isFinishing());
    }

    @Test
    public void commentOnBoughtCourseOnly() {
        // The signed-in user has bought course 10003, so the comment is stored exactly once.
        Activity course = start(CourseDetailActivity.class, new Intent().putExtra("value", 10003L));
        course.findViewById(R.id.tvComment).performClick();
        CommentActivity comment = start(CommentActivity.class, shadowOf(course).getNextStartedActivity());
        ((EditText) comment.findViewById(R.id.edtCommentInput)).setText("画得真好");
        comment.findViewById(R.id.btnSend).performClick();
        assertTrue(idleUntil(() -> reviews("画得真好") == 1));

        // Course 10002 has not been bought, so sending shows a dialog saying a purchase is needed
        // and stores nothing.
        Activity other = start(CourseDetailActivity.class, new Intent().putExtra("value", 10002L));
        other.findViewById(R.id.tvComment).performClick();
        CommentActivity locked = start(CommentActivity.class, shadowOf(other).getNextStartedActivity());
        ((EditText) locked.findViewById(R.id.edtCommentInput)).setText("还没买");
        locked.findViewById(R.id.btnSend).performClick();
        idle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("需要购买才能评论"));
        assertEquals(0, reviews("还没买"));
    }

    static int reviews(String description) {
        synchronized (Backend.class) {
            // Counts reviews whose description equals the text exactly, and returns 0 when there
            // are none.
            return Backend.where("reviews", r -> description.equals(r.get("description").getAsString())).size();
        }
    }

    @Test
    public void orderDetailFromMessage() {
        // The order's owner sees its title, order number and contact name.
        Activity detail = start(NoticeOrderDetailActivity.class, new Intent().putExtra("orderId", 10002L));
        assertTrue(text(detail).contains("古筝讲座"));
        assertTrue(text(detail).contains("YD10002"));
        assertTrue(text(detail).contains("张小艺"));

        // Another user opening the same order is refused with a toast.
        TestSupport.signIn("13800000002", "abc123");
        start(NoticeOrderDetailActivity.class, new Intent().putExtra("orderId", 10002L));
        assertTrue(idleUntil(() -> "无权查看该订单".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    @Test
    public void payCourseOrderFromItsDetail() {
        CourseOrderDetailActivity detail = start(CourseOrderDetailActivity.class, new Intent().putExtra("orderId", 10004L));
        assertTrue(text(detail).contains("¥49.00"));
        // The first tap runs without setNextPaidForTest, so the payment is reported unfinished and
        // the order stays waiting.
        detail.findViewById(R.id.tvPayNow).performClick();
        assertTrue(idleUntil(() -> "支付未完成".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals("WAITING_PAYMENT", order(10004).get("orderStatus").getAsString());

        detail.findViewById(R.id.ivAliPay).performClick();
        PayProvider.setNextPaidForTest(true);
        // Once armed, the payment completes, the screen finishes, and order 10004 becomes
        // COMPLETE_PAYMENT.
        detail.findViewById(R.id.tvPayNow).performClick();
        assertTrue(idleUntil(detail::isFinishing));
        assertEquals("COMPLETE_PAYMENT", order(10004).get("orderStatus").getAsString());
    }

    @Test
    public void boughtListsPageAndRefresh() {
        PayedCourseActivity courses = start(PayedCourseActivity.class);
        // Only paid courses are listed: 古筝基础's order 10004 is still waiting, so the course is
        // absent.
        assertTrue(text(courses).contains("写意花鸟"));
        assertFalse(text(courses).contains("古筝基础"));
        // Everything fits on one page, so loadMore only toasts that there is no more data.
        courses.onLoadMore();
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());

        // Marking order 10004 paid and refreshing brings 古筝基础 in, so the list follows order
        // status.
        synchronized (Backend.class) {
            order(10004).addProperty("orderStatus", "COMPLETE_PAYMENT");
        }
        courses.onRefresh();
        assertTrue(idleUntil(() -> text(courses).contains("古筝基础")));

        Activity active = start(PayedActiveActivity.class);
        assertTrue(text(active).contains("少儿书法大赛"));
        Activity works = start(PayedWorkActivity.class);
        // This user has bought no works, so the empty view shows.
        assertTrue(works.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }
}
