/*
 * Exercises the message screens end to end against the in-process Backend, which setUp prepares
 * before signing a user in for each test. Screens are built with Robolectric, and the assertions
 * read both the rendered rows and the stored records. The helper rows waits until a list's adapter
 * holds an exact number of rows and then lays them out, so the getChildAt and click calls that
 * follow see real row views. type and mine build the per-type message list and the praised or
 * commented list with the same extras the app uses. Extra records are seeded through Backend.add
 * before a screen starts.
 */
package com.alretra.yidao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.constant.MsgType;
import com.alretra.yidao.model.NotifyModel;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Backend;

/** Messages: the types with their unread marks, one type's messages, and the lists of what I praised and commented. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        // Most tests act as this user, whose id 10001 appears in the read-marking request. Tests
        // that need the other seeded user sign in again inside the test.
        TestSupport.signIn("13800000001", "123456");
    }

    private static EmptyRecyclerView list(Activity a) {
        // The screens keep an EmptyRecyclerView under R.id.recyclerView. Its rv field is the inner
        // RecyclerView that holds the rows, while loadMore and refresh are called on the wrapper
        // itself.
        return (EmptyRecyclerView) a.findViewById(R.id.recyclerView);
    }

    /** Waits until the screen's list holds n rows and lays them out. */
    private static RecyclerView rows(Activity a, int n) {
        final RecyclerView rv = list(a).rv;
        // The null check covers the time before the screen sets an adapter. The count must match
        // exactly, so rows(a, 15) fails at 16 or 17, and assertTrue turns a false result from
        // idleUntil into a test failure.
        assertTrue(TestSupport.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n));
        // Without a layout pass the RecyclerView has no child views, and getChildAt in the tests
        // would return null.
        TestSupport.layout(rv);
        return rv;
    }

    private static MsgTypeListActivity type(MsgType type, String name) {
        // "value" carries the title the screen shows and "type" carries the MsgType whose messages
        // it loads. setup takes the screen through start-up so that it begins loading.
        return Robolectric.buildActivity(MsgTypeListActivity.class, new Intent().putExtra("value", name).putExtra("type", type)).setup().get();
    }

    private static Activity mine(MsgType type) {
        // The host is a plain Activity used only to capture the Intent that NavigationUtil starts.
        // The list then opens with exactly the extras the app would pass.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        if (type == MsgType.PRAISE_NOTIFY) {
            NavigationUtil.gotoMyZan(host);
        } else {
            NavigationUtil.gotoMyComment(host);
        }
        return Robolectric.buildActivity(MyZanCommentListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static String time(long ms) {
        // Expected timestamps use the same pattern and the JVM's default time zone, so the tests
        // build their expected text here instead of hard-coding it.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    private static void addMessages(int n, long receiver, String type) {
        // Each message's senderTime is one millisecond later than the previous one, so message n-1
        // is the newest. Every message starts with readStatus "NO".
        for (int i = 0; i < n; i++) {
            Backend.add("messages", "notifyMessageId", Backend.obj("receiverUserId", receiver, "notifyType", type,
                    "description", "通知" + i, "releationType", "", "releationId", 0, "link", "", "senderTime", 1735689600000L + i, "readStatus", "NO"));
        }
    }

    @Test
    public void typesShowUnreadAndATapOpensTheTypeAndMarksItRead() {
        // An empty NotifyModel extra is enough for the screen to load its four types from the
        // backend.
        MsgListActivity msgs = Robolectric.buildActivity(MsgListActivity.class, new Intent().putExtra("notice", new NotifyModel())).setup().get();
        final RecyclerView rv = rows(msgs, 4);
        assertEquals("系统通知\n点赞\n优惠券\n评论\n", TestSupport.texts(rv));
        // The rows follow the order asserted just above: system (0) and coupon (2) show the unread
        // dot, and praise (1) does not.
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.point).getVisibility());
        assertEquals(View.INVISIBLE, rv.getChildAt(1).findViewById(R.id.point).getVisibility());
        assertEquals(View.VISIBLE, rv.getChildAt(2).findViewById(R.id.point).getVisibility());

        // One tap both records the start of MsgTypeListActivity and asks the backend to mark that
        // type read.
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(msgs).getNextStartedActivity();
        assertEquals(MsgTypeListActivity.class.getName(), next.getComponent().getClassName());
        // The dot only goes away once the backend's answer lands, so the test polls and lays the
        // list out again on each try.
        assertTrue(TestSupport.idleUntil(() -> {
            TestSupport.layout(rv);
            return rv.getChildAt(0).findViewById(R.id.point).getVisibility() == View.INVISIBLE;
        }));
        // Message 10001 flips to YES while message 10002 stays NO, so marking read does not touch
        // every message.
        assertEquals("YES", Backend.str(Backend.find("messages", "notifyMessageId", 10001), "readStatus"));
        assertEquals("NO", Backend.str(Backend.find("messages", "notifyMessageId", 10002), "readStatus"));

        // Starting the captured Intent by hand creates the screen that the tap would have opened.
        MsgTypeListActivity list = Robolectric.buildActivity(MsgTypeListActivity.class, next).setup().get();
        rows(list, 1);
        // The decor view text begins with the toolbar title taken from the "value" extra, followed
        // by the single row's title and text.
        assertEquals("系统通知\n系统消息\n欢迎来到艺道\n", TestSupport.texts(list.getWindow().getDecorView()));
    }

    @Test
    public void aTypeWithoutUnreadStaysReadAndAnotherUsersMessagesStayUnread() {
        MsgListActivity msgs = Robolectric.buildActivity(MsgListActivity.class, new Intent().putExtra("notice", new NotifyModel())).setup().get();
        final RecyclerView rv = rows(msgs, 4);
        // praise: nothing unread for this user; the praise message of user 10002 keeps its mark
        rv.getChildAt(1).performClick();
        // The PUT is sent even though this type has nothing unread. Waiting for it in
        // Backend.served() and then idling lets its answer land before the dots are checked.
        assertTrue(TestSupport.idleUntil(() -> Backend.served().contains("PUT /api/app/notifyMessage/10001/PRAISE_NOTIFY")));
        TestSupport.idle();
        TestSupport.layout(rv);
        // Only praise was marked, so praise stays without a dot and system keeps its dot.
        assertEquals(View.INVISIBLE, rv.getChildAt(1).findViewById(R.id.point).getVisibility());
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.point).getVisibility());
        assertEquals("NO", Backend.str(Backend.find("messages", "notifyMessageId", 10003), "readStatus"));
    }

    @Test
    public void messagesPageBy15() {
        // User 10001 ends up with 17 system messages: the 16 added here plus the one already
        // seeded. The 3 sent to user 10002 must not show up.
        addMessages(16, 10001, "SYSTEM_NOTIFY");
        addMessages(3, 10002, "SYSTEM_NOTIFY");
        MsgTypeListActivity a = type(MsgType.SYSTEM_NOTIFY, "系统通知");
        EmptyRecyclerView list = list(a);
        // The first page holds 15 of the 17 messages.
        rows(a, 15);
        // newest first
        assertTrue(TestSupport.texts(list.rv.getChildAt(0)).contains("通知15"));
        list.loadMore();
        // The second page brings the remaining 2, so the list holds 15 + 2 = 17.
        rows(a, 17);
        // A further loadMore finds nothing, so the count stays at 17 and no row is duplicated.
        list.loadMore();
        TestSupport.idle();
        assertEquals(17, list.rv.getAdapter().getItemCount());
        // refresh reloads from the first page, so the list drops back to 15 rows.
        list.refresh();
        rows(a, 15);
    }

    @Test
    public void couponMessageOpensMyCoupons() {
        MsgTypeListActivity a = type(MsgType.COUPONS_NOTIFY, "优惠券");
        RecyclerView rv = rows(a, 1);
        assertEquals("优惠券\n您获得一张课程满减券\n", TestSupport.texts(rv));
        rv.getChildAt(0).performClick();
        // A coupon message leads to the user's coupon list, MyCouponListActivity.
        assertEquals(MyCouponListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void praiseMessageOpensThePraisedShow() {
        // The seeded praise message belongs to user 10002, so this test switches to that account.
        TestSupport.signIn("13800000002", "abc123");
        MsgTypeListActivity a = type(MsgType.PRAISE_NOTIFY, "点赞");
        RecyclerView rv = rows(a, 1);
        String row = TestSupport.texts(rv);
        // Passing row as the failure message shows the whole row when any of the three parts is
        // missing.
        assertTrue(row, row.contains("小艺") && row.contains(time(1735862400000L)) && row.contains("小艺 赞了你的作品"));
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WorkDetailActivity.class.getName(), next.getComponent().getClassName());
        // The talent-show detail opens with the praised item's id as resourceId and TALENTSHOW as
        // enterType.
        assertEquals(10001L, next.getLongExtra("resourceId", 0));
        assertEquals(AVPlayEnterType.TALENTSHOW, next.getSerializableExtra("enterType"));
    }

    @Test
    public void myPraisesOpenWhatWasPraised() {
        // Both praises get a later createTime than the seeded one. Sorted newest first, the list
        // reads 春山图, 楷书精讲 and then the seeded 采茶舞.
        Backend.add("praises", "praiseId", Backend.obj("userId", 10001, "relationId", 10002, "relationType", "course", "masterId", 10002,
                "title", "楷书精讲", "cover", "", "createTime", 1736035200000L));
        Backend.add("praises", "praiseId", Backend.obj("userId", 10001, "relationId", 10001, "relationType", "arts_video", "masterId", 10001,
                "title", "春山图", "cover", "", "createTime", 1736121600000L));
        Activity a = mine(MsgType.PRAISE_NOTIFY);
        assertEquals("我赞过的", ((android.widget.TextView) a.findViewById(R.id.tvToolBarCenter)).getText().toString());
        RecyclerView rv = rows(a, 3);
        assertEquals("我赞了\n" + time(1736121600000L) + "\n春山图\n我赞了\n" + time(1736035200000L) + "\n楷书精讲\n我赞了\n" + time(1735948800000L) + "\n采茶舞\n",
                TestSupport.texts(rv));

        // relationType picks the target: arts_video opens WorkDetailActivity with ARTIST, and
        // relationId becomes resourceId.
        rv.getChildAt(0).performClick();
        Intent work = shadowOf(a).getNextStartedActivity();
        assertEquals(WorkDetailActivity.class.getName(), work.getComponent().getClassName());
        assertEquals(AVPlayEnterType.ARTIST, work.getSerializableExtra("enterType"));
        assertEquals(10001L, work.getLongExtra("resourceId", 0));
        // A course praise opens CourseDetailActivity with relationId under "value".
        rv.getChildAt(1).performClick();
        Intent course = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(10002L, course.getLongExtra("value", 0));
        // The seeded third row opens talent-show item 10002.
        rv.getChildAt(2).performClick();
        Intent show = shadowOf(a).getNextStartedActivity();
        assertEquals(AVPlayEnterType.TALENTSHOW, show.getSerializableExtra("enterType"));
        assertEquals(10002L, show.getLongExtra("resourceId", 0));
        // a long press on a praise offers nothing
        rv.getChildAt(2).performLongClick();
        // A null latest dialog proves nothing was offered only because no dialog was shown earlier
        // in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void myPraisesPageBy15() {
        // These praises have no createTime. The 16 added here plus the seeded praise make 17,
        // which page as 15 and then 2.
        for (int i = 0; i < 16; i++) {
            Backend.add("praises", "praiseId", Backend.obj("userId", 10001, "relationId", 10001, "relationType", "course", "masterId", 10001,
                    "title", "行书入门", "cover", ""));
        }
        Activity a = mine(MsgType.PRAISE_NOTIFY);
        rows(a, 15);
        list(a).loadMore();
        rows(a, 17);
        // A third page is empty, so after idling the count is still 17.
        list(a).loadMore();
        TestSupport.idle();
        assertEquals(17, list(a).rv.getAdapter().getItemCount());
    }

    @Test
    public void myCommentsOpenTheCourseAndALongPressDeletes() {
        // The seeded comment 讲得很细 on course 10002 is listed for this account.
        TestSupport.signIn("13800000002", "abc123");
        Activity a = mine(MsgType.REVIEW_NOTIFY);
        assertEquals("我评论过的", ((android.widget.TextView) a.findViewById(R.id.tvToolBarCenter)).getText().toString());
        RecyclerView rv = rows(a, 1);
        assertEquals("我评论了\n" + time(1736035200000L) + "\n讲得很细\n", TestSupport.texts(rv));
        rv.getChildAt(0).performClick();
        Intent course = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(10002L, course.getLongExtra("value", 0));

        // A long press asks for confirmation, and R.id.right is the button that confirms.
        rv.getChildAt(0).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.texts(dialog.getWindow().getDecorView()).contains("确定删除该条评论?"));
        dialog.findViewById(R.id.right).performClick();
        // Deleting clears the row, removes review 10001 from the store, and leaves the course's
        // evaluateNumber at 0.
        assertTrue(TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == 0));
        assertNull(Backend.find("reviews", "id", 10001));
        JsonObject course10002 = Backend.find("courses", "onlineCourseId", 10002);
        assertEquals(0, Backend.num(course10002, "evaluateNumber"));
    }
}
