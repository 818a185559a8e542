/*
 * Covers the coupon screens: the unused list with its exchange field, the invalid list, the
 * scanner that fills the code, the list used as a picker, the coupons a course gives and the
 * coupon web page. Each test signs in as a seeded user where needed, starts a screen through a
 * NavigationUtil call from a bare host activity and opens it with TestSupport.open. It then waits
 * through rows for the list to reach an expected count before it reads texts, taps rows and checks
 * toasts, results or the next started intent.
 */
package com.alretra.yidao.activity;

import static com.alretra.yidao.TestSupport.await;
import static com.alretra.yidao.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.activity.web.CouponWebActivity;
import com.alretra.yidao.http.bean.MyCouponBean;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import backend.Backend;
import teach.sudao.com.qrcodelibrary.QRCodeScanActivity;

/**
 * Coupons: my unused ones (also as a picker), the invalid ones, exchanging a code, scanning it, the coupons a course gives, the coupon page.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /**
     * Prepares the Backend store through TestSupport.backend() before each test.
     */
    @Before
    public void setUp() {
        TestSupport.backend();
    }

    private static Intent startedBy(Activity a) {
        // Robolectric hands out started intents one at a time in order, so each call returns the
        // next one started from a.
        return shadowOf(a).getNextStartedActivity();
    }

    private static Activity host() {
        // A bare set-up activity from which navigation calls can start screens.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The texts of the list's rows once it has n of them. */
    private static String rows(final RecyclerView list, final int n) {
        // Waits for the adapter and the exact count n, then lays the list out so that every row
        // has a child view before its texts are read.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        TestSupport.layout(list);
        return TestSupport.texts(list);
    }

    private static MyCouponListActivity myCoupons() {
        Activity host = host();
        NavigationUtil.gotoMyCoupon(host);
        return open(MyCouponListActivity.class, startedBy(host));
    }

    private static void exchange(MyCouponListActivity a, String code) {
        ((EditText) a.findViewById(R.id.code)).setText(code);
        a.findViewById(R.id.exchange).performClick();
    }

    @Test
    public void myCouponsListTheUnusedOnesAndTakeAnExchangedCode() {
        // User 10001 has two unused coupons, and the list adds a last row leading to the invalid
        // ones, hence three rows.
        TestSupport.signIn("13800000001", "123456");
        final MyCouponListActivity a = myCoupons();
        RecyclerView list = ((EmptyRecyclerView) a.findViewById(R.id.recyclerView)).rv;
        String texts = rows(list, 3);
        assertTrue(texts, texts.contains("课程满减券") && texts.contains("活动八折券") && texts.contains("查看已失效的优惠券"));

        // An empty code is refused on the spot, so the toast is read without waiting, while the
        // codes that follow need the store's answer.
        exchange(a, "");
        assertEquals("请输入兑换码", TestSupport.toast());
        exchange(a, "NOPE");
        await(() -> "兑换码无效".equals(TestSupport.toast()));
        exchange(a, "ZUOPIN5");
        await(() -> "兑换成功!".equals(TestSupport.toast()));
        // A successful exchange empties the field and the list grows from 3 to 4 rows with 作品立减券.
        assertEquals("", ((EditText) a.findViewById(R.id.code)).getText().toString());
        list = ((EmptyRecyclerView) a.findViewById(R.id.recyclerView)).rv;
        assertTrue(rows(list, 4).contains("作品立减券"));
        // Exchanging the same code again is refused with 已兑换过该优惠券.
        exchange(a, "ZUOPIN5");
        await(() -> "已兑换过该优惠券".equals(TestSupport.toast()));

        // Child 3 is the last row after the exchange, the link to the invalid coupons.
        list.getChildAt(3).performClick();
        assertEquals(InvalidCouponListActivity.class.getName(), startedBy(a).getComponent().getClassName());
    }

    @Test
    public void withNoUnusedCouponsTheListStillLeadsToTheInvalidOnes() {
        // User 10003 has no unused coupons, so the only row is the link to the invalid list.
        TestSupport.signIn("13800000003", "qwe789");
        MyCouponListActivity a = myCoupons();
        RecyclerView list = ((EmptyRecyclerView) a.findViewById(R.id.recyclerView)).rv;
        assertTrue(rows(list, 1).contains("查看已失效的优惠券"));
        list.getChildAt(0).performClick();
        assertEquals(InvalidCouponListActivity.class.getName(), startedBy(a).getComponent().getClassName());
    }

    @Test
    public void aScannedCodeFillsTheFieldToExchange() {
        TestSupport.signIn("13800000002", "abc123");
        final MyCouponListActivity a = myCoupons();
        a.findViewById(R.id.scaner).performClick();
        // The scanner is started for a result under MyCouponListActivity.REQUEST_CODE, which the
        // coupon screen uses to recognise the reply.
        ShadowActivity.IntentForResult forScan = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MyCouponListActivity.REQUEST_CODE, forScan.requestCode);
        QRCodeScanActivity scan = open(QRCodeScanActivity.class, forScan.intent);
        // On the scan screen the root layout's first child is a text field and its second a button
        // that finishes with the entered code.
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText("HUODONG8");
        root.getChildAt(1).performClick();
        assertTrue(scan.isFinishing());
        // Robolectric does not deliver results between activities on its own, so the scanner's
        // result code and intent are handed back to the coupon screen here.
        shadowOf(a).receiveResult(forScan.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("HUODONG8", ((EditText) a.findViewById(R.id.code)).getText().toString());

        a.findViewById(R.id.exchange).performClick();
        await(() -> "兑换成功!".equals(TestSupport.toast()));
        // User 10002's list grows to two rows after the exchange, one of them 活动八折券.
        assertTrue(rows(((EmptyRecyclerView) a.findViewById(R.id.recyclerView)).rv, 2).contains("活动八折券"));
    }

    @Test
    public void theInvalidListShowsUsedAndExpiredCoupons() {
        TestSupport.signIn("13800000001", "123456");
        // Coupon 10001 is marked used and a new wait_use coupon with createTime 1000L is added;
        // the test expects both in the invalid list and 活动八折券 left out.
        Backend.find("myCoupons", "myCouponId", 10001).addProperty("couponStatus", "used");
        Backend.add("myCoupons", "myCouponId", Backend.obj("userId", 10001, "couponId", 10003, "couponStatus", "wait_use",
                "createTime", 1000L));
        Activity host = host();
        NavigationUtil.gotoInvalidList(host);
        InvalidCouponListActivity a = open(InvalidCouponListActivity.class, startedBy(host));
        String texts = rows(((EmptyRecyclerView) a.findViewById(R.id.recyclerView)).rv, 2);
        assertTrue(texts, texts.contains("课程满减券") && texts.contains("作品立减券") && !texts.contains("活动八折券"));
    }

    @Test
    public void asAPickerTheListReturnsTheChosenCoupon() {
        // The picker is given two coupons built from JSON, and its rows come from this list.
        MyCouponBean first = new Gson().fromJson("{\"myCouponId\":10001,\"name\":\"课程满减券\",\"couponType\":\"course_sub\",\"showName\":\"立减10元\"}", MyCouponBean.class);
        MyCouponBean second = new Gson().fromJson("{\"myCouponId\":10004,\"name\":\"课程八折券\",\"couponType\":\"course_discount\",\"showName\":\"8折\"}", MyCouponBean.class);
        ArrayList<MyCouponBean> available = new ArrayList<>();
        available.add(first);
        available.add(second);
        Activity host = host();
        NavigationUtil.gotoMyCouponForResult(host, available);
        MyCouponListActivity a = open(MyCouponListActivity.class, shadowOf(host).getNextStartedActivityForResult().intent);
        // In picker mode the exchange head is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.head).getVisibility());
        RecyclerView list = ((EmptyRecyclerView) a.findViewById(R.id.recyclerView)).rv;
        String texts = rows(list, 2);
        assertTrue(texts, texts.contains("课程八折券") && texts.contains("课程"));
        // Tapping the second row finishes the picker with RESULT_OK and the chosen coupon, id
        // 10004, under "value".
        list.getChildAt(1).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(10004, ((MyCouponBean) shadowOf(a).getResultIntent().getSerializableExtra("value")).getMyCouponId());
    }

    @Test
    public void aCourseListsTheCouponsItsCardsGive() {
        Activity host = host();
        // Course 10002 gives one coupon, usable on works; course 10003 gives none.
        NavigationUtil.gotoGiveCouponActivity(host, "10002", "COURSE");
        GiveCouponActivity a = open(GiveCouponActivity.class, startedBy(host));
        String texts = rows((RecyclerView) a.findViewById(R.id.recyclerView), 1);
        assertTrue(texts, texts.contains("作品立减券") && texts.contains("作品可用"));

        NavigationUtil.gotoGiveCouponActivity(host, "10003", "COURSE");
        GiveCouponActivity none = open(GiveCouponActivity.class, startedBy(host));
        // With no rows expected there is no count to wait for, so the test only idles before
        // checking for zero.
        TestSupport.idle();
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void theCouponPageCarriesTheTokenOnlyToTheAppsOwnPages() {
        TestSupport.signIn("13800000001", "123456");
        // The token saved at sign-in is what the coupon page must append.
        String token = com.alretra.yidao.utils.SPHelper.getString("token", "");
        CouponWebActivity own = open(CouponWebActivity.class, new Intent().putExtra("coupon", "http://h5.webapp.example/coupon?id=1"));
        // For the address on the app's own web host the token is appended with & after the
        // existing query; the other host's address loads unchanged.
        assertEquals("http://h5.webapp.example/coupon?id=1&token=" + token,
                shadowOf((WebView) own.findViewById(R.id.couponWebView)).getLastLoadedUrl());
        CouponWebActivity other = open(CouponWebActivity.class, new Intent().putExtra("coupon", "http://h5.example/coupon?id=1"));
        assertEquals("http://h5.example/coupon?id=1", shadowOf((WebView) other.findViewById(R.id.couponWebView)).getLastLoadedUrl());

        // The page's myCoupon call opens the coupon list.
        own.myCoupon("");
        assertEquals(MyCouponListActivity.class.getName(), startedBy(own).getComponent().getClassName());
    }
}
