/*
 * Checks the points and earnings screens against point and earning records seeded into the test
 * backend for user 10001. Helpers write records with chosen times and open a screen, either
 * through NavigationUtil from a bare host activity or directly. Each test then waits for the list
 * to reach an expected item count and reads its text. The month is changed through the header's
 * picker dialog, and the rule page opened from the header is checked in its WebView. The header
 * counts as a list item, so each count is one more than the rows shown.
 */
package com.alretra.yidao.activity;

import static com.alretra.yidao.TestSupport.await;
import static com.alretra.yidao.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.utils.NavigationUtil;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import backend.Backend;

/**
 * Points and earnings: the account of a month, paged by the rows loaded, another month picked, the rules.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    /**
     * Runs before every test: sets up the test backend through TestSupport, then signs in the
     * account the seeded records belong to.
     */
    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.signIn("13800000001", "123456");
    }

    /**
     * Returns and removes the next intent Robolectric recorded as started by the activity, or null
     * if there is none, so each call moves on by one.
     */
    private static Intent startedBy(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The texts of the list (header and rows) once it has n items. */
    private static String rows(final RecyclerView list, final int n) {
        // The wait on the adapter count comes first because the list loads asynchronously; idling
        // and laying out afterwards makes the RecyclerView bind the rows so their texts can be
        // read.
        await(() -> list.getAdapter().getItemCount() == n);
        TestSupport.idle();
        TestSupport.layout(list);
        return TestSupport.texts(list);
    }

    private static long at(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so the result is an exact second.
        // Calendar months start at 0, hence month - 1: at(2025, 3, 1, 0, 0, 0) is the first
        // instant of March in the default time zone.
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis();
    }

    private static void point(long time, String title, long amount, String source) {
        // viewLable gets a plus sign only for positive amounts: 10 becomes "+10", while -20 stays
        // "-20".
        Backend.add("pointRecords", "pointRecordId", Backend.obj("userId", 10001, "title", title,
                "viewLable", (amount > 0 ? "+" : "") + amount, "sourceType", source, "profitAmount", amount, "createTime", time));
    }

    /**
     * Amounts are in hundredths, so 1990 is listed as "+19.90". distributionType is always
     * card_distribution, which the list labels "会员卡分销".
     */
    private static void earning(long time, String title, long amount, String status) {
        Backend.add("earnings", "earningId", Backend.obj("userId", 10001, "title", title, "profitAmount", amount,
                "distributionType", "card_distribution", "profitStatus", status, "createTime", time));
    }

    /** Picks the month on the header's picker: opens it with the view, turns the wheels, confirms. */
    private static void pickMonth(View opener, int year, int month) {
        opener.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // The picker is taken as the latest dialog, and these indexes follow its layout: the
        // wheels sit in the content root's second child, year first and month second, so a changed
        // layout breaks the casts.
        ViewGroup wheels = (ViewGroup) root.getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(year);
        ((NumberPicker) wheels.getChildAt(1)).setValue(month);
        // The month only applies once the button labelled "确定" is clicked.
        TestSupport.withText(root, "确定").performClick();
    }

    @Test
    public void pointsOfThisMonthPageOnByTheRowsLoaded() {
        // Sixteen points of 10, one second apart and ending now, so the month's income reads 160.
        for (int i = 0; i < 16; i++) {
            point(System.currentTimeMillis() - i * 1000L, "分享奖励" + i, 10, "buy_course_add");
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.gotoMyIntegralActivity(host);
        MyIntegralActivity a = open(MyIntegralActivity.class, startedBy(host));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.swipe_target);
        // 16 items are the header plus 15 of the 16 seeded rows.
        String texts = rows(list, 16);
        // The balance of 500 is not the sum of the seeded rows, which only add up to 160.
        assertEquals("500", ((TextView) list.findViewById(R.id.integral_number)).getText().toString());
        // buy_course_add is labelled "课程分销".
        assertTrue(texts, texts.contains("可抵扣 5 元") && texts.contains("分享奖励0") && texts.contains("+10") && texts.contains("课程分销"));
        assertEquals("160", ((TextView) list.findViewById(R.id.integral_get)).getText().toString());
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) a.findViewById(R.id.swipeLayout);
        // Loading more adds the one remaining row (17 items); a refresh then reloads only the
        // first page, back to 16.
        swipe.setLoadingMore(true);
        rows(list, 17);
        swipe.setRefreshing(true);
        rows(list, 16);

        // The rule page fills its WebView with loadDataWithBaseURL, so the test waits for that
        // call before checking the text.
        list.findViewById(R.id.integral_rule).performClick();
        IntegralRuleActivity rule = open(IntegralRuleActivity.class, startedBy(a));
        final WebView web = (WebView) rule.findViewById(R.id.webView);
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("积分规则"));
    }

    @Test
    public void aPickedMonthShowsThePointsWithinItsFirstAndLastSecond() {
        // The four points sit one second either side of March's bounds, so only the two March
        // records may show: both the first and the last second are inside the range.
        point(at(2025, 2, 28, 23, 59, 59), "二月", 5, "system_send");
        point(at(2025, 3, 1, 0, 0, 0), "三月初", 30, "buy_course_send");
        point(at(2025, 3, 31, 23, 59, 59), "三月末", -20, "buy_vip_card_consume");
        point(at(2025, 4, 1, 0, 0, 0), "四月", 5, "system_send");
        // Opened directly this time, without a navigation intent.
        MyIntegralActivity a = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.swipe_target);
        // The first load gives just the header; waiting for it keeps the picked month's results
        // from racing that load.
        rows(list, 1);
        pickMonth(list.findViewById(R.id.time_picker), 2025, 3);
        String texts = rows(list, 3);
        assertTrue(texts, texts.contains("2025-03") && texts.contains("三月初") && texts.contains("三月末"));
        // buy_course_send reads "课程赠送" and buy_vip_card_consume "会员卡购买".
        assertTrue(texts, texts.contains("课程赠送") && texts.contains("会员卡购买") && !texts.contains("二月") && !texts.contains("四月"));
        // Income sums March's positive amounts (30); spending shows the -20 without its sign.
        assertEquals("30", ((TextView) list.findViewById(R.id.integral_get)).getText().toString());
        assertEquals("20", ((TextView) list.findViewById(R.id.integral_employ)).getText().toString());
    }

    @Test
    public void earningsOfAPickedMonthWithTheAccountsTotals() {
        // Only the first two earnings fall in March; the April one is left out of that month but
        // counts in the all-time totals.
        earning(at(2025, 3, 1, 0, 0, 0), "推荐购买 书画年卡", 1990, "TO_BE_CREDITED");
        earning(at(2025, 3, 31, 23, 59, 59), "推荐购买 音乐季卡", 490, "SETTLED");
        earning(at(2025, 4, 1, 0, 0, 0), "推荐购买 四月", 100, "SETTLED");
        for (int i = 0; i < 16; i++) {
            earning(System.currentTimeMillis() - i * 1000L, "本月" + i, 100, "PENDING_SETTLEMENT");
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.gotoMyEarningsActivity(host);
        MyEarningsActivity a = open(MyEarningsActivity.class, startedBy(host));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.swipe_target);
        rows(list, 16);
        ((SwipeToLoadLayout) a.findViewById(R.id.swipeLayout)).setLoadingMore(true);
        rows(list, 17);
        // all: seed 1990 settled, 490 + 100 settled, 1990 and 16 × 100 not yet
        assertEquals("61.70", ((TextView) list.findViewById(R.id.integral_get)).getText().toString());
        // Settled 1990 + 490 + 100 = 2580 hundredths reads 25.80, and unsettled 1990 + 1600 = 3590
        // reads 35.90; together they make the 61.70 total.
        assertEquals("25.80", ((TextView) list.findViewById(R.id.integral_employ)).getText().toString());
        assertEquals("35.90", ((TextView) list.findViewById(R.id.integral_number)).getText().toString());
        // 16.00 is the current month's sixteen earnings of 100 each.
        assertEquals("16.00", ((TextView) list.findViewById(R.id.earnings)).getText().toString());
        assertEquals("（待结算）", ((TextView) list.findViewById(R.id.time_picker_state)).getText().toString());

        // On this screen the picker opens from the state label, not from time_picker.
        pickMonth(list.findViewById(R.id.time_picker_state), 2025, 3);
        String texts = rows(list, 3);
        // TO_BE_CREDITED reads "未入账".
        assertTrue(texts, texts.contains("推荐购买 书画年卡") && texts.contains("+19.90") && texts.contains("未入账") && texts.contains("会员卡分销"));
        assertTrue(texts, texts.contains("推荐购买 音乐季卡") && !texts.contains("四月"));
        // March gives 1990 + 490 = 2480 whatever the status, shown as 24.80; April's 100 stays
        // out.
        assertEquals("24.80", ((TextView) list.findViewById(R.id.earnings)).getText().toString());

        list.findViewById(R.id.integral_rule).performClick();
        IntegralRuleActivity rule = open(IntegralRuleActivity.class, startedBy(a));
        final WebView web = (WebView) rule.findViewById(R.id.webView);
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The same rule activity as for points, but opened from earnings it shows the partner
        // rules.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("合伙人规则"));
    }
}
