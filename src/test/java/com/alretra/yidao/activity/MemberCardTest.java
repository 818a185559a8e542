/*
 * Robolectric tests of the member card screens against the in-memory backend: the card tabs by
 * category, a card's details, the pay page with points and the pay provider, my cards, purchase
 * records and card selection. Tests start from a bare host activity or the tab activity, follow
 * each started intent with TestSupport.open and wait with await for asynchronous loads. Orders are
 * checked in the backend's memberCardOrders array, whose last element is the order the latest pay
 * tap created. PayProvider.setNextPaidForTest(true) makes the next provider payment answer paid;
 * tests that skip it get an unpaid answer.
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
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.fragment.MemberCardFragment;
import com.alretra.yidao.utils.NavigationUtil;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.ConvenientBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.Backend;
import billing.PayProvider;

/**
 * Member cards: the card tabs, a card's details, buying it, my cards, the cards of a course, purchase records.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCardTest {

    @Before
    public void setUp() {
        // Runs before every test; the fixture cards, users, points and orders it provides are what
        // the counts and sums below assume.
        TestSupport.backend();
    }

    private static Intent startedBy(Activity a) {
        // Consumes the next started intent; it returns null when nothing was started, which some
        // tests assert.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of the list's rows once it shows n of them. */
    private static String rows(final RecyclerView list, final int n) {
        // Checks that the adapter is set, not just its count, since the list may get its adapter
        // only after the load; layout then creates the row views that texts reads.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        TestSupport.layout(list);
        return TestSupport.texts(list);
    }

    /** The card list of the tab page of this category. */
    private static RecyclerView cards(MemberCardTabActivity a, int categoryId) {
        // The all page uses category -1. A page that has never been created, for instance on a tab
        // never selected, is not found, and the AssertionError names the category.
        for (Fragment tab : a.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof MemberCardFragment && f.getArguments().getInt("value") == categoryId) {
                    return (RecyclerView) f.getView().findViewById(R.id.swipe_target);
                }
            }
        }
        throw new AssertionError("no page of category " + categoryId);
    }

    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void tabsListOnlineCardsByCategoryAndOpenDetails() {
        MemberCardTabActivity a = Robolectric.buildActivity(MemberCardTabActivity.class).setup().get();
        final TabLayout tabs = (TabLayout) a.findViewById(R.id.tabs);
        // Four tabs: the all tab at index 0 and three categories; tab 2 holds category 10002 and
        // tab 3 category 10003, as the lookups below use.
        await(() -> tabs.getTabCount() == 4);
        assertEquals("全部分类", tabs.getTabAt(0).getText().toString());
        assertEquals("音乐", tabs.getTabAt(2).getText().toString());
        RecyclerView all = cards(a, -1);
        String texts = rows(all, 2);
        // The all page lists only the two online cards and shows validity days and the price 199.
        assertTrue(texts, texts.contains("书画年卡") && texts.contains("音乐季卡") && !texts.contains("旧版月卡"));
        assertTrue(texts, texts.contains("有效期：365天") && texts.contains("199"));

        tabs.getTabAt(2).select();
        TestSupport.idle();
        String musicTexts = rows(cards(a, 10002), 1);
        assertTrue(musicTexts, musicTexts.contains("音乐季卡") && !musicTexts.contains("书画年卡"));

        // Tapping the first card opens its details with memberId 10001 as an int extra.
        all.getChildAt(0).performClick();
        Intent details = startedBy(a);
        assertEquals(MemberCardDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(10001, details.getIntExtra("memberId", -1));

        // the banner of the card screen opens the card it names
        final ViewPager banner = (ViewPager) ((ConvenientBanner<?>) a.findViewById(R.id.ivBanner)).getChildAt(0);
        await(() -> banner.getChildCount() == 1);
        banner.getChildAt(0).performClick();
        assertEquals(10001, startedBy(a).getIntExtra("memberId", -1));
    }

    /** The list of the details' tab page that shows now. */
    private static RecyclerView page(MemberCardDetailsActivity a) {
        // Idles first so a tab just selected has become visible, then takes the list of the first
        // visible top-level fragment.
        TestSupport.idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return (RecyclerView) f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static MemberCardDetailsActivity details(int memberId) {
        Activity host = host();
        NavigationUtil.gotoMemberCardDetailsActivity(host, memberId);
        final MemberCardDetailsActivity a = open(MemberCardDetailsActivity.class, startedBy(host));
        // A non-empty card name means the details have loaded.
        await(() -> text(a, R.id.memberemberCardName).length() > 0);
        return a;
    }

    @Test
    public void detailsShowTheCardsCoursesActivitiesAndCoupons() {
        MemberCardDetailsActivity a = details(10001);
        assertEquals("书画年卡", text(a, R.id.memberemberCardName));
        assertEquals("¥199.00", text(a, R.id.pay_price));
        assertEquals("有效期：365天", text(a, R.id.member_time));
        assertEquals("立即开通", text(a, R.id.gotoPay));
        assertEquals("一年内书画类课程八折 \n赠送作品立减券", text(a, R.id.memberAccessory));
        TabLayout tabs = (TabLayout) a.findViewById(R.id.tabLayout);
        // Three tabs (courses, activities, coupons), each listed on its own page.
        assertEquals(3, tabs.getTabCount());
        String courses = rows(page(a), 2);
        // Course rows show the discount the card gives.
        assertTrue(courses, courses.contains("楷书精讲") && courses.contains("写意花鸟") && courses.contains("0.8折"));
        tabs.getTabAt(1).select();
        String activities = rows(page(a), 1);
        assertTrue(activities, activities.contains("少儿书法大赛") && activities.contains("杭州艺术中心"));
        tabs.getTabAt(2).select();
        String coupons = rows(page(a), 1);
        assertTrue(coupons, coupons.contains("作品立减券") && coupons.contains("作品"));

        // buying asks to sign in first
        a.findViewById(R.id.gotoPay).performClick();
        // No one is signed in here, so buying starts LoginActivity instead of the pay page.
        assertEquals(LoginActivity.class.getName(), startedBy(a).getComponent().getClassName());
    }

    @Test
    public void cardWithoutActivitiesOrCouponsShowsOnlyItsCourseTab() {
        TestSupport.signIn("13800000001", "123456");
        // Giving card 10002 one course and nothing else leaves the details with only the course
        // tab. The signed-in user already owns this card, so the button offers renewal and the
        // time line shows the expiry.
        Backend.find("memberCards", "memberCardId", 10002).add("contents", Backend.json(java.util.List.of(
                Backend.obj("contentId", 10004, "contentType", "COURSE"))));
        MemberCardDetailsActivity a = details(10002);
        assertEquals("立即续费", text(a, R.id.gotoPay));
        assertEquals("将于2030-01-01到期", text(a, R.id.member_time));
        TabLayout tabs = (TabLayout) a.findViewById(R.id.tabLayout);
        assertEquals(1, tabs.getTabCount());
        assertEquals("课程", tabs.getTabAt(0).getText().toString());
        assertTrue(rows(page(a), 1).contains("古筝基础"));
    }

    /** The pay page as the details' buy button opens it. */
    private static MemberPayActivity payFor(int memberId) {
        // Goes through the details so the pay page gets the intent exactly as the buy button
        // builds it; the caller must be signed in, or that button starts login instead.
        MemberCardDetailsActivity details = details(memberId);
        details.findViewById(R.id.gotoPay).performClick();
        return open(MemberPayActivity.class, startedBy(details));
    }

    private static JsonObject lastCardOrder() {
        JsonArray orders = Backend.db().getAsJsonArray("memberCardOrders");
        // Throws if the array is empty; every caller runs after at least the fixture order exists.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    @Test
    public void buyingACardWithPointsOpensPaySucceededOnAPaidAnswer() {
        TestSupport.signIn("13800000001", "123456");
        final MemberPayActivity a = payFor(10001);
        assertEquals("书画年卡", text(a, R.id.memberemberCardName));
        assertEquals("有效期: 365天", text(a, R.id.member_time));
        // The rule text appears once the user's points load: 199 points usable for this card.
        await(() -> text(a, R.id.integration_rule).equals("可用199个艺点积分抵扣 "));
        assertEquals("199.00", text(a, R.id.total));
        a.findViewById(R.id.integralCB).performClick();
        // Ticking the box takes 199 points off as 1.99, so each point counts one cent here: 199.00
        // − 1.99 = 197.01.
        assertEquals("197.01", text(a, R.id.total));

        PayProvider.setNextPaidForTest(true);
        a.findViewById(R.id.tvPay).performClick();
        // After a paid answer the pay page finishes itself and starts PaySucceedActivity.
        await(a::isFinishing);
        Intent next = startedBy(a);
        assertEquals(PaySucceedActivity.class.getName(), next.getComponent().getClassName());
        JsonObject order = lastCardOrder();
        assertEquals(10001, Backend.num(order, "memberCardId"));
        assertEquals("199", Backend.str(order, "pointUseNumber"));
        // paidAmount is stored in cents: 197.01 becomes 19701.
        assertEquals(19701, Backend.num(order, "paidAmount"));
        assertEquals("WX_APP", Backend.str(order, "payStyle"));
        // the provider told the backend: the card is the user's, the points spent and the card's gifts given
        assertEquals("PAID", Backend.str(order, "orderStatus"));
        assertTrue(Backend.first("myMemberCards", o -> Backend.num(o, "userId") == 10001 && Backend.num(o, "memberCardId") == 10001) != null);
        // Points: 500 at start, minus 199 spent, plus 20 given by the card, leaves 321.
        assertEquals(500 - 199 + 20, Backend.num(Backend.find("users", "userId", 10001), "points"));
        assertTrue(Backend.first("myCoupons", o -> Backend.num(o, "userId") == 10001 && Backend.num(o, "couponId") == 10003) != null);

        PaySucceedActivity done = open(PaySucceedActivity.class, next);
        assertTrue(text(done, R.id.detail).startsWith("尊敬的小艺,"));
        done.findViewById(R.id.gotoMymember).performClick();
        assertEquals(MyMemberCardActivity.class.getName(), startedBy(done).getComponent().getClassName());
    }

    @Test
    public void anUnpaidAnswerLeavesTheOrderToPayFromThePurchaseRecords() {
        TestSupport.signIn("13800000002", "abc123");
        final MemberPayActivity a = payFor(10002);
        await(() -> text(a, R.id.integration_rule).equals("可用50个艺点积分抵扣 "));
        a.findViewById(R.id.integralCB).performClick();
        ((android.widget.CheckBox) a.findViewById(R.id.aliCB)).setChecked(true);
        a.findViewById(R.id.tvPay).performClick();
        await(() -> Backend.db().getAsJsonArray("memberCardOrders").size() == 2 && "ALIPAY_APP".equals(Backend.str(lastCardOrder(), "payStyle")));
        TestSupport.idle();
        assertFalse(a.isFinishing());
        // An unpaid answer neither finishes the page nor starts another screen, and the order
        // stays WAIT_PAY.
        assertEquals(null, startedBy(a));
        assertEquals("WAIT_PAY", Backend.str(lastCardOrder(), "orderStatus"));

        final PurchaseRecordsActivity records = open(PurchaseRecordsActivity.class, new Intent());
        String texts = rows((RecyclerView) records.findViewById(R.id.swipe_target), 1);
        // The record shows 48.50: the card's 49.00 minus 50 points at one cent each.
        assertTrue(texts, texts.contains("待支付") && texts.contains("音乐季卡") && texts.contains("48.50"));
        records.findViewById(R.id.gotoPay).performClick();
        final MemberPayActivity again = open(MemberPayActivity.class, startedBy(records));
        // The reopened pay page shows the points already attached to the order, written as a
        // decimal.
        assertEquals("已用50.0个艺点积分抵扣 ", text(again, R.id.integration_rule));
        PayProvider.setNextPaidForTest(true);
        again.findViewById(R.id.tvPay).performClick();
        await(again::isFinishing);
        assertEquals(PaySucceedActivity.class.getName(), startedBy(again).getComponent().getClassName());
        assertEquals("PAID", Backend.str(lastCardOrder(), "orderStatus"));
        // 80 points at start, minus 50, plus 5 from the card, leaves 35.
        assertEquals(80 - 50 + 5, Backend.num(Backend.find("users", "userId", 10002), "points"));
    }

    @Test
    public void aCardThePointsPayWhollyIsPaidWithoutTheProvider() {
        TestSupport.signIn("13800000002", "abc123");
        // With the price set to 50, the 50 usable points bring the total to 0.00, and paying
        // finishes the page without starting any screen or the provider.
        Backend.find("memberCards", "memberCardId", 10002).addProperty("price", 50);
        final MemberPayActivity a = payFor(10002);
        await(() -> text(a, R.id.integration_rule).equals("可用50个艺点积分抵扣 "));
        a.findViewById(R.id.integralCB).performClick();
        assertEquals("0.00", text(a, R.id.total));
        a.findViewById(R.id.tvPay).performClick();
        await(a::isFinishing);
        assertEquals(null, startedBy(a));
        assertEquals("PAID", Backend.str(lastCardOrder(), "orderStatus"));
        assertEquals(80 - 50 + 5, Backend.num(Backend.find("users", "userId", 10002), "points"));
    }

    @Test
    public void theServerRefusesPointsSpentMeanwhile() {
        TestSupport.signIn("13800000002", "abc123");
        final MemberPayActivity a = payFor(10002);
        await(() -> text(a, R.id.integration_rule).equals("可用50个艺点积分抵扣 "));
        // Points drop to 10 after the page has shown 50 usable, as if spent on another screen.
        Backend.find("users", "userId", 10002).addProperty("points", 10);
        // the box unticked, no points are sent and the card is ordered at its price
        a.findViewById(R.id.tvPay).performClick();
        await(() -> Backend.db().getAsJsonArray("memberCardOrders").size() == 2);
        // The order asks for no points and charges the full 49.00 as 4900.
        assertEquals("0", Backend.str(lastCardOrder(), "pointUseNumber"));
        assertEquals(4900, Backend.num(lastCardOrder(), "paidAmount"));
        // Ticking the box now sends 50 points the user no longer has; the refusal shows a toast,
        // no third order is stored and the page stays open.
        a.findViewById(R.id.integralCB).performClick();
        a.findViewById(R.id.tvPay).performClick();
        await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, Backend.db().getAsJsonArray("memberCardOrders").size());
        assertFalse(a.isFinishing());
    }

    @Test
    public void myCardsShowValidityAndRenewAndLeadToThePurchaseRecords() {
        TestSupport.signIn("13800000001", "123456");
        // An owned card 10001 that expired three days and one minute ago; the extra minute puts it
        // past three whole days, so the row reads expired by 3 days.
        Backend.add("myMemberCards", "myMemberCardId", Backend.obj("userId", 10001, "memberCardId", 10001,
                "startTime", 1735689600000L, "expirationTime", System.currentTimeMillis() - 3 * 86400000L - 60000));
        Activity host = host();
        NavigationUtil.gotoMyMemberCardActivity(host);
        MyMemberCardActivity a = open(MyMemberCardActivity.class, startedBy(host));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.swipe_target);
        String texts = rows(list, 2);
        assertTrue(texts, texts.contains("音乐季卡") && texts.contains("将于2030-01-01到期"));
        assertTrue(texts, texts.contains("书画年卡") && texts.contains("已过期3天"));
        // The first row is card 10002; renewing opens its pay page at 49.00.
        list.getChildAt(0).findViewById(R.id.member_renew).performClick();
        MemberPayActivity pay = open(MemberPayActivity.class, startedBy(a));
        assertEquals("音乐季卡", text(pay, R.id.memberemberCardName));
        assertEquals("49.00", text(pay, R.id.total));

        // the records button below the list (each row has a hidden one of the same id)
        ((android.view.ViewGroup) a.findViewById(R.id.rootLayout)).getChildAt(2).performClick();
        PurchaseRecordsActivity records = open(PurchaseRecordsActivity.class, startedBy(a));
        String record = rows((RecyclerView) records.findViewById(R.id.swipe_target), 1);
        // The records list the fixture's paid order 10001, paid by WeChat.
        assertTrue(record, record.contains("订单编号：10001") && record.contains("已支付") && record.contains("支付方式 : 微信支付"));
    }

    @Test
    public void theCardsOfACourseOrActivityAreListedAsTheCallerAsks() {
        Activity host = host();
        // The type decides the list: COURSE lists cards usable for course 10002,
        // USABLECOURSE_ACTIVITY those for the activity, and GIVE those that give the item.
        NavigationUtil.gotoSelectMemberCardActivitt(host, 10002, "COURSE");
        SelectMemberCardActivitt usable = open(SelectMemberCardActivitt.class, startedBy(host));
        assertEquals("可用会员卡", text(usable, R.id.tvToolBarCenter));
        String texts = rows((RecyclerView) usable.findViewById(R.id.swipe_target), 1);
        assertTrue(texts, texts.contains("书画年卡"));

        NavigationUtil.gotoSelectMemberCardActivitt(host, 10002, "USABLECOURSE_ACTIVITY");
        SelectMemberCardActivitt activity = open(SelectMemberCardActivitt.class, startedBy(host));
        assertTrue(rows((RecyclerView) activity.findViewById(R.id.swipe_target), 1).contains("音乐季卡"));

        NavigationUtil.gotoSelectMemberCardActivitt(host, 10003, "GIVE");
        SelectMemberCardActivitt none = open(SelectMemberCardActivitt.class, startedBy(host));
        assertEquals("赠送会员卡", text(none, R.id.tvToolBarCenter));
        // With n of 0, rows only waits for an empty list from item 10003.
        rows((RecyclerView) none.findViewById(R.id.swipe_target), 0);
        NavigationUtil.gotoSelectMemberCardActivitt(host, 10002, "GIVE");
        SelectMemberCardActivitt give = open(SelectMemberCardActivitt.class, startedBy(host));
        RecyclerView list = (RecyclerView) give.findViewById(R.id.swipe_target);
        assertTrue(rows(list, 1).contains("书画年卡"));
        // A card in the give list opens its details rather than returning a result.
        list.getChildAt(0).performClick();
        assertEquals(10001, startedBy(give).getIntExtra("memberId", -1));
    }

    @Test
    public void choosingACardForAnOrderReturnsAnOwnedOneAndOffersTheOthers() {
        TestSupport.signIn("13800000001", "123456");
        Activity host = host();
        // With ORDER the screen is started for a result, so its intent comes from
        // getNextStartedActivityForResult; the order price is passed as a string.
        NavigationUtil.gotoSelectMemberCardActivitt(host, 10004, "ORDER", "COURSE", "4900");
        SelectMemberCardActivitt a = open(SelectMemberCardActivitt.class, shadowOf(host).getNextStartedActivityForResult().intent);
        assertEquals("选择会员卡", text(a, R.id.tvToolBarCenter));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.swipe_target);
        String texts = rows(list, 1);
        // The owned card for course 10004 shows a reduction of 20.0.
        assertTrue(texts, texts.contains("音乐季卡") && texts.contains("减") && texts.contains("20.0"));
        list.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
        // Choosing an owned card finishes with result code 411 and returns its id and
        // promotionPrice 2000, the 20.0 shown times 100.
        assertEquals(411, shadowOf(a).getResultCode());
        assertEquals(10002, shadowOf(a).getResultIntent().getIntExtra("memberId", -1));
        assertEquals(2000, shadowOf(a).getResultIntent().getIntExtra("promotionPrice", -1));

        NavigationUtil.gotoSelectMemberCardActivitt(host, 10002, "ORDER", "COURSE", "9900");
        SelectMemberCardActivitt other = open(SelectMemberCardActivitt.class, shadowOf(host).getNextStartedActivityForResult().intent);
        list = (RecyclerView) other.findViewById(R.id.swipe_target);
        assertTrue(rows(list, 1).contains("¥"));
        // The card for course 10002 is listed with a price (not owned), so tapping it opens its
        // details and the screen stays open.
        list.getChildAt(0).performClick();
        assertFalse(other.isFinishing());
        assertEquals(10001, startedBy(other).getIntExtra("memberId", -1));
    }

    @Test
    public void aCategorysCardsPageOnByTheCardsLoadedAndRefreshFromTheStart() {
        // Sixteen online cards in category 10003, one more than the 15 a page holds.
        for (int i = 0; i < 16; i++) {
            Backend.add("memberCards", "memberCardId", Backend.obj("memberCardName", "舞蹈卡" + i, "memberCardBrief", "", "price", 100,
                    "days", 30, "flag", "false", "status", "ONLINE", "categoryId", 10003, "color", "#55AA55", "promotionType", "DISCOUNT",
                    "promotionValue", "0.9", "contents", new JsonArray(), "sendFor", new JsonArray(), "couponIds", new JsonArray()));
        }
        MemberCardTabActivity a = Robolectric.buildActivity(MemberCardTabActivity.class).setup().get();
        final TabLayout tabs = (TabLayout) a.findViewById(R.id.tabs);
        await(() -> tabs.getTabCount() == 4);
        tabs.getTabAt(3).select();
        TestSupport.idle();
        RecyclerView dance = cards(a, 10003);
        rows(dance, 15);
        // The list's parent is its SwipeToLoadLayout. Loading more brings the sixteenth card, and
        // refreshing reloads from the first page, so the count drops back to 15.
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) ((View) dance.getParent());
        swipe.setLoadingMore(true);
        rows(dance, 16);
        swipe.setRefreshing(true);
        rows(dance, 15);
    }
}
