/*
 * Tests the course detail screen: its content blocks and audio playback, the lessons tab, buying,
 * sharing and collecting, the comment screen and a deleted course. Each test opens a course by id
 * through open, which waits until the course frame shows text, then taps views and follows the
 * next started intent, often building it with follow. Sign-in through TestSupport.signIn partway
 * through a test changes the outcome of the same taps, and several tests add or change Backend
 * records to set up bought, collected or deleted states before opening the screen.
 */
package com.alretra.yidao.activity;

import static com.alretra.yidao.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alretra.www.playdemo.PlayFrameLayout;
import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.activity.web.CourseGraphicActivity;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.model.OrderDetailModel;
import com.google.gson.JsonObject;
import com.pili.pldroid.player.PlayerState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import backend.Backend;

/** The course detail screen, its lessons, the course comments and the lesson screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {

    @Before
    public void setUp() {
        // Prepares the Backend store through TestSupport.backend() before each test.
        TestSupport.backend();
    }

    /** The course screen as a course row opens it, once its course has loaded. */
    private static CourseDetailActivity open(long id) {
        // The course id travels under "value", and text inside frameLayout is taken as the sign
        // that the course has loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class);
        intent.putExtra("value", id);
        CourseDetailActivity a = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        await(() -> TestSupport.texts(a.findViewById(R.id.frameLayout)).length() > 0);
        return a;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Asserts the next started intent targets cls before building that screen from it, so an
        // unexpected screen fails here.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The lessons tab's rows, laid out. */
    private static RecyclerView lessons(CourseDetailActivity a) {
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).select();
        TestSupport.idle();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.courseRecyclerView);
        // Measuring and laying out on a 1080 by 6000 area gives every lesson a view, which
        // findViewByPosition needs to return one.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    private static void tapLesson(RecyclerView list, int position) {
        list.getLayoutManager().findViewByPosition(position).performClick();
    }

    private static void confirm(Dialog dialog) {
        // The dialog's right button is its confirm action.
        dialog.findViewById(R.id.right).performClick();
    }

    @Test
    public void courseShowsContentBlocksAndPlaysOneAudioAtATime() {
        // Both audio addresses are registered with a 120 000 ms length so that Robolectric's media
        // player can prepare and play them.
        for (String url : new String[]{"http://vid.file.example/audio10001a", "http://vid.file.example/audio10001b"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)),
                    new ShadowMediaPlayer.MediaInfo(120000, 0));
        }
        CourseDetailActivity a = open(10001);
        // Course 10001 shows its title with its play count and hides the pay bar.
        assertTrue(TestSupport.texts(a.getWindow().getDecorView()).contains("行书入门\n播放400次"));
        assertEquals(View.GONE, a.findViewById(R.id.llPay).getVisibility());
        ViewGroup blocks = (ViewGroup) a.findViewById(R.id.rootLayout);
        String texts = TestSupport.texts(blocks);
        // The blocks run in order: the text, the intro video at child 1, then two audio rows at
        // children 2 and 3.
        assertTrue(texts, texts.startsWith("从执笔讲起，一步步写好行书。\n课前导读\n"));
        assertTrue(texts, texts.contains("01:05") && texts.contains("名帖赏析") && texts.contains("02:05"));

        blocks.getChildAt(1).performClick();
        CourseDetailVideoActivity video = follow(a, CourseDetailVideoActivity.class);
        assertEquals("http://vid.file.example/intro10001", video.getIntent().getStringExtra("path"));
        assertEquals(PlayerState.PLAYING, ((PlayFrameLayout) video.findViewById(R.id.video)).getPlayerState());

        View first = blocks.getChildAt(2);
        View second = blocks.getChildAt(3);
        // After 3.1 s of play the first audio shows 00:03; starting the second leaves the first at
        // 00:03 while the second reaches 00:02; tapping the second again keeps it at 00:02, so
        // only one audio plays at a time.
        first.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals("00:03", text(first, R.id.currTime));
        second.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("00:03", text(first, R.id.currTime));
        assertEquals("00:02", text(second, R.id.currTime));
        second.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("00:02", text(second, R.id.currTime));
    }

    @Test
    public void lessonsOpenWhenFreeOrBoughtAndAskToBuyOtherwise() {
        // Course 10002 has three lessons: lesson 0 is free, and lessons 1 and 2 ask to buy.
        CourseDetailActivity a = open(10002);
        RecyclerView list = lessons(a);
        assertEquals(3, list.getAdapter().getItemCount());
        tapLesson(list, 0);
        Intent free = next(a);
        assertEquals(WorkDetailActivity.class.getName(), free.getComponent().getClassName());
        // The free lesson opens the work screen with the course id as resourceId, the lesson's
        // playId 20003 and the COURSE enter type.
        assertEquals(10002L, free.getLongExtra("resourceId", 0));
        assertEquals(20003L, free.getLongExtra("playId", 0));
        assertEquals(AVPlayEnterType.COURSE, free.getSerializableExtra("enterType"));

        tapLesson(list, 1);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("需要购买才能看这个资料", text(ask.getWindow().getDecorView(), R.id.message));
        // Confirming while signed out leads to sign-in; once signed in, confirming opens an order
        // for course 10002 priced 9900.
        confirm(ask);
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
        TestSupport.signIn("13800000002", "abc123");
        tapLesson(list, 2);
        confirm(ShadowDialog.getLatestDialog());
        Intent order = next(a);
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        OrderDetailModel model = (OrderDetailModel) order.getSerializableExtra("value");
        assertEquals(10002L, model.getId());
        assertEquals("9900", model.getTotalPrice());

        // Copying order 10001 for user 10002 and goods 10002 makes the course count as bought when
        // the screen is reopened.
        JsonObject paid = Backend.copy(Backend.find("orders", "orderId", 10001));
        paid.addProperty("userId", 10002);
        paid.addProperty("goodsId", 10002);
        Backend.add("orders", "orderId", paid);
        CourseDetailActivity bought = open(10002);
        assertEquals(View.GONE, bought.findViewById(R.id.llPay).getVisibility());
        RecyclerView boughtList = lessons(bought);
        // Bought, lesson 1 plays id 20004 and lesson 2 opens the graphic page whose address starts
        // with lesson 20005.
        tapLesson(boughtList, 1);
        assertEquals(20004L, next(bought).getLongExtra("playId", 0));
        tapLesson(boughtList, 2);
        CourseGraphicActivity graphic = follow(bought, CourseGraphicActivity.class);
        assertTrue(shadowOf((android.webkit.WebView) graphic.findViewById(R.id.courseWebView)).getLastLoadedUrl()
                .startsWith("http://h5.example/graphic/20005"));
    }

    @Test
    public void buyArtistShareAndCollectNeedSignInThenWork() {
        CourseDetailActivity a = open(10002);
        // Buy, share and collect each send a signed-out user to login; the artist link needs no
        // sign-in and opens artist 40001.
        for (int id : new int[]{R.id.tvBuy, R.id.ivShare, R.id.ivCollection}) {
            a.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
        }
        a.findViewById(R.id.tvArtistDetail).performClick();
        Intent artist = next(a);
        assertEquals(ArtistSpaceActivity.class.getName(), artist.getComponent().getClassName());
        assertEquals(40001L, artist.getLongExtra("value", 0));

        TestSupport.signIn("13800000002", "abc123");
        a.findViewById(R.id.tvBuy).performClick();
        OrderDetailModel model = (OrderDetailModel) next(a).getSerializableExtra("value");
        assertEquals("楷书精讲", model.getOrderHeadModel().getTitle());
        // Signed in, buying opens an order for 楷书精讲 with a real pay of 9900.
        assertEquals("9900", model.getRealPay());

        // Share first shows a popup menu, then a dialog of targets; the WeiXin choice ends in a
        // toast starting 分享失败, which the test expects.
        a.findViewById(R.id.ivShare).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvWeiXin).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));

        // Collecting stores a favorite for user 10002 and course 10002 and switches the icon to
        // selected; a second tap removes the record.
        a.findViewById(R.id.ivCollection).performClick();
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(Backend.first("favorites", f -> Backend.num(f, "userId") == 10002 && Backend.num(f, "relationId") == 10002));
        assertEquals(R.drawable.ic_collection_selected, shadowOf(((android.widget.ImageView) a.findViewById(R.id.ivCollection)).getDrawable()).getCreatedFromResId());
        a.findViewById(R.id.ivCollection).performClick();
        await(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Backend.first("favorites", f -> Backend.num(f, "userId") == 10002 && Backend.num(f, "relationId") == 10002));
    }

    @Test
    public void commentPostedFromTheCourseIsReadBackAndCounted() {
        TestSupport.signIn("13800000002", "abc123");
        CourseDetailActivity a = open(10001);
        a.findViewById(R.id.tvComment).performClick();
        Intent intent = next(a);
        CommentActivity c = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        TestSupport.idle();
        assertEquals(0, ((RecyclerView) c.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
        ((EditText) c.findViewById(R.id.edtCommentInput)).setText("  写得真好  ");
        c.findViewById(R.id.btnSend).performClick();
        RecyclerView list = (RecyclerView) c.findViewById(R.id.swipe_target);
        await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        String row = TestSupport.texts(list);
        // The new row shows user 10002's nickname 墨香 next to the text.
        assertTrue(row, row.contains("写得真好") && row.contains("墨香"));
        assertEquals("", text(c.getWindow().getDecorView(), R.id.edtCommentInput));
        JsonObject stored = Backend.first("reviews", r -> Backend.num(r, "relationId") == 10001);
        assertEquals("写得真好", Backend.str(stored, "description"));
        assertEquals("course", Backend.str(stored, "relationType"));

        // Going back returns a result that is handed to the course screen by hand, which then
        // shows a comment count of 1.
        c.onBackPressed();
        shadowOf(a).receiveResult(intent, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertEquals("1", text(a.getWindow().getDecorView(), R.id.tvComment));
    }

    @Test
    public void commentNeedsTextSignInAndPurchaseAndPages() {
        // Course 10002 already has one review.
        CourseDetailActivity a = open(10002);
        a.findViewById(R.id.tvComment).performClick();
        CommentActivity c = Robolectric.buildActivity(CommentActivity.class, next(a)).setup().get();
        await(() -> ((RecyclerView) c.findViewById(R.id.swipe_target)).getAdapter().getItemCount() == 1);
        // With empty input, send starts nothing; with text it asks a signed-out user to sign in,
        // and a signed-in user who has not bought the course to buy it.
        c.findViewById(R.id.btnSend).performClick();
        assertNull(next(c));
        ((EditText) c.findViewById(R.id.edtCommentInput)).setText("想看");
        c.findViewById(R.id.btnSend).performClick();
        assertEquals(LoginActivity.class.getName(), next(c).getComponent().getClassName());
        TestSupport.signIn("13800000002", "abc123");
        c.findViewById(R.id.btnSend).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("需要购买才能评论", text(ask.getWindow().getDecorView(), R.id.message));
        confirm(ask);
        OrderDetailModel model = (OrderDetailModel) next(c).getSerializableExtra("value");
        assertEquals(10002L, model.getId());
        // None of these sends adds a review, so the store still holds only the one it started
        // with.
        assertEquals(1, Backend.where("reviews", r -> true).size());

        // 20 reviews on course 10003 page by 15: the first load shows 15, one more load reaches
        // 20, and the next load only toasts that there is no more data.
        for (int i = 0; i < 20; i++) {
            Backend.add("reviews", "id", Backend.obj("userId", 10001, "relationId", 10003, "relationType", "course",
                    "description", "第" + i + "条", "nickName", "小艺", "praiseCount", 0, "useStatus", "ENABLE"));
        }
        Intent more = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class);
        more.putExtra("relationId", 10003L);
        CommentActivity paged = Robolectric.buildActivity(CommentActivity.class, more).setup().get();
        RecyclerView list = (RecyclerView) paged.findViewById(R.id.swipe_target);
        await(() -> list.getAdapter().getItemCount() == 15);
        com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipe = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) paged.findViewById(R.id.swipeLayout);
        // setLoadingMore(true) starts the load-more request directly, without a touch gesture.
        swipe.setLoadingMore(true);
        await(() -> list.getAdapter().getItemCount() == 20);
        swipe.setLoadingMore(true);
        assertEquals("没有更多数据了!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedCollectKeepsTheStateAndADeletedCourseSaysSo() {
        TestSupport.signIn("13800000002", "abc123");
        CourseDetailActivity a = open(10003);
        // The favorite is added after the screen loaded, so the screen still treats the course as
        // not collected; the tap is refused with 已经收藏过了 and the icon stays normal.
        Backend.add("favorites", "favoriteId", Backend.obj("userId", 10002, "relationId", 10003, "relationType", "online"));
        a.findViewById(R.id.ivCollection).performClick();
        await(() -> "已经收藏过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.ic_collection_normal, shadowOf(((android.widget.ImageView) a.findViewById(R.id.ivCollection)).getDrawable()).getCreatedFromResId());

        // Course 10004 is flagged deleted before its screen opens, so loading shows a dialog
        // reading 该内容已被删除 and leaves the frame empty.
        Backend.find("courses", "onlineCourseId", 10004).addProperty("deleted", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class);
        intent.putExtra("value", 10004L);
        CourseDetailActivity gone = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("该内容已被删除", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvMessage));
        assertEquals("", TestSupport.texts(gone.findViewById(R.id.frameLayout)));
        // with no course behind them, its buttons open nothing
        for (int id : new int[]{R.id.tvComment, R.id.tvBuy, R.id.tvPrise, R.id.ivCollection}) {
            gone.findViewById(id).performClick();
        }
        // None of comment, buy, praise or collect starts a screen on the deleted course.
        assertNull(next(gone));
    }
}
