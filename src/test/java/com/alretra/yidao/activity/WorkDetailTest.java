/*
 * Opens WorkDetailActivity the way the app does, with resourceId, playId and enterType extras,
 * then checks its views, the player state and the records Backend keeps. enterType decides what
 * the resource id means: a talent show, an artist's work or a course, whose lesson is picked by
 * playId. Wi-Fi decides whether playback starts at once or a dialog asks first, and signing in
 * decides whether plays are recorded and whether actions lead to sign-in. Each test starts from
 * backend() and reads the lists "shows", "playRecords", "praises", "reviews" and "feedbacks".
 */
package com.alretra.yidao.activity;

import static com.alretra.yidao.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alretra.www.playdemo.PlayFrameLayout;
import com.alretra.yidao.R;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.constant.NormalType;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pili.pldroid.player.PlayerState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** A work's detail (WorkDetailActivity): show, artist work and course lesson in the player, praise, comments, report, share; play records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WorkDetailTest {

    /**
     * Runs before each test, so the play, praise and review counts asserted below start from the
     * seeded data.
     */
    @Before
    public void setUp() {
        backend();
    }

    /** The detail as NavigationUtil.gotoWorkDetailActivity opens it. */
    static WorkDetailActivity open(long resourceId, long playId, AVPlayEnterType type) {
        // A playId of 0 is what the show and work tests pass; only COURSE tests use it to choose a
        // lesson.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity.class)
                .putExtra("resourceId", resourceId).putExtra("playId", playId).putExtra("enterType", type);
        // The detail loads its data after setup(), so idle() runs before it is returned.
        WorkDetailActivity detail = Robolectric.buildActivity(WorkDetailActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    static String text(WorkDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    static PlayerState state(WorkDetailActivity detail) {
        // The player state is read from the PlayFrameLayout with id video.
        return ((PlayFrameLayout) detail.findViewById(R.id.video)).getPlayerState();
    }

    static JsonObject show(long id) {
        // Looks the show up by talentShowId in Backend's "shows" list.
        return Backend.find("shows", "talentShowId", id);
    }

    @Test
    public void showPlaysAndIsPraised() {
        signIn("13800000001", "123456");
        wifi(true);
        WorkDetailActivity detail = open(10002, 0, AVPlayEnterType.TALENTSHOW);
        assertEquals("采茶舞", text(detail, R.id.tvWorkName));
        assertEquals("采茶舞的简介", text(detail, R.id.tvWorkIntroduce));
        // The screen shows 140 plays and 40 praises, while the stored counts asserted below are 91
        // plays and 30 likes.
        assertEquals("140次", text(detail, R.id.tvPlayTimes));
        assertEquals("40", text(detail, R.id.tvPraiseNum));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvComplain).getVisibility());
        // on Wi-Fi it plays at once, and the play is recorded for the user
        assertEquals(PlayerState.PLAYING, state(detail));
        // Opening on Wi-Fi plays the show and sets the stored playNumber to 91.
        assertEquals(91, show(10002).get("playNumber").getAsLong());
        JsonArray records = Backend.list("playRecords");
        assertEquals(1, records.size());
        JsonObject record = records.get(0).getAsJsonObject();
        // 10001 is the user signed in above; extId is the show, and extras carries its cover image
        // URL.
        assertEquals(10001, record.get("appUserId").getAsLong());
        assertEquals(10002, record.get("extId").getAsLong());
        assertEquals("show_video", record.get("playType").getAsString());
        assertEquals("http://img.file.example/s10002.jpg", record.get("extras").getAsString());

        // the user praised it before: the first tap takes the praise back, the second gives it again
        detail.findViewById(R.id.ivPraise).performClick();
        idle();
        assertEquals("取消点赞", toast());
        assertEquals("39", text(detail, R.id.tvPraiseNum));
        // The only seeded praise was this user's praise of this show, so cancelling it leaves
        // none.
        assertEquals(0, Backend.list("praises").size());
        detail.findViewById(R.id.ivPraise).performClick();
        idle();
        assertEquals("点赞成功", toast());
        assertEquals("40", text(detail, R.id.tvPraiseNum));
        assertEquals("show_video", Backend.list("praises").get(0).getAsJsonObject().get("relationType").getAsString());
        // Giving the praise again stores it with the show's media type as relationType.
        assertEquals(30, show(10002).get("likeNumber").getAsLong());

        detail.findViewById(R.id.share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(texts(share.getWindow().getDecorView()).contains("朋友圈"));
        share.findViewById(R.id.tvWeiXin).performClick();
        assertFalse(share.isShowing());
        // Choosing WeChat closes the dialog, and the share fails with a toast saying the app is
        // not installed.
        assertEquals("分享失败：WEIXIN app is not installed", toast());
    }

    @Test
    public void commentsPagedAndPosted() {
        // Adds 11 comments on show 10001, with createTime one millisecond apart so their order is
        // fixed.
        for (int i = 0; i < 11; i++) {
            Backend.add("reviews", "id", Backend.obj("userId", 10002, "relationId", 10001, "relationType", "show_audio",
                    "description", "评论" + i, "nickName", "墨香", "praiseCount", 0, "useStatus", "ENABLE", "createTime", 1736035200000L + i));
        }
        signIn("13800000003", "qwe789");
        wifi(true);
        WorkDetailActivity detail = open(10001, 0, AVPlayEnterType.TALENTSHOW);
        RecyclerView comments = (RecyclerView) detail.findViewById(R.id.commentRecyclerView);
        assertEquals("11", text(detail, R.id.tvCommentNum));
        // The first page holds 10 comments, and the count shows all 11.
        assertEquals(10, comments.getAdapter().getItemCount());
        assertTrue(texts(comments).startsWith("墨香"));
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) detail.findViewById(R.id.swipeLayout);
        // setLoadingMore(true) fires the load-more callback; the second page adds the last
        // comment.
        swipe.setLoadingMore(true);
        idle();
        assertEquals(11, comments.getAdapter().getItemCount());
        swipe.setLoadingMore(true);
        // A further load finds nothing and only reports it.
        assertEquals("没有更多数据了", toast());

        detail.findViewById(R.id.btnSend).performClick();
        // An empty comment is refused before anything is sent.
        assertEquals("评论内容不能为空", toast());
        ((EditText) detail.findViewById(R.id.edtCommentInput)).setText("唱得好");
        detail.findViewById(R.id.btnSend).performClick();
        idle();
        assertEquals("评论成功", toast());
        assertEquals("", ((EditText) detail.findViewById(R.id.edtCommentInput)).getText().toString());
        // back to the first page, the new comment on top
        assertEquals("12", text(detail, R.id.tvCommentNum));
        // After posting, the list reloads from page one with the new comment first, under the
        // signed-in user's name.
        assertTrue(texts(comments).startsWith("琴心\n"));
        assertTrue(texts(comments).contains("唱得好"));
        JsonObject review = Backend.list("reviews").get(Backend.list("reviews").size() - 1).getAsJsonObject();
        assertEquals("show_audio", review.get("relationType").getAsString());
        assertEquals("茉莉花", review.get("production").getAsString());
        // evaluateNumber counts only the comment posted through the screen, not the eleven added
        // directly to Backend.
        assertEquals(1, show(10001).get("evaluateNumber").getAsLong());

        // a comment's own praise
        comments.getChildAt(0).findViewById(R.id.praiseLayout).performClick();
        idle();
        assertEquals("1", ((TextView) comments.getChildAt(0).findViewById(R.id.praiseCountView)).getText().toString());
        assertEquals(1, review.get("praiseCount").getAsLong());
    }

    @Test
    public void report() {
        signIn("13800000001", "123456");
        wifi(true);
        WorkDetailActivity detail = open(10001, 0, AVPlayEnterType.TALENTSHOW);
        detail.findViewById(R.id.tvComplain).performClick();
        ComplainActivity complain = Robolectric.buildActivity(ComplainActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        idle();
        View screen = complain.getWindow().getDecorView();
        // The four reasons are listed in this order; submitting with none chosen is refused.
        assertTrue(texts(screen).contains("1.色情低俗\n2.政治敏感\n3.侵权\n4.其他"));
        complain.findViewById(R.id.btnComplainSubmit).performClick();
        assertEquals("请选择举报的内容", toast());
        ((View) withText(screen, "3.侵权").getParent()).findViewById(R.id.ivCircle).performClick();
        complain.findViewById(R.id.btnComplainSubmit).performClick();
        idle();
        assertEquals("举报提交成功", toast());
        assertTrue(complain.isFinishing());
        JsonObject report = Backend.list("feedbacks").get(0).getAsJsonObject();
        // The chosen reason's text becomes the description, and the show's name becomes the title.
        assertEquals("3.侵权", report.get("description").getAsString());
        assertEquals(10001, report.get("targetId").getAsLong());
        assertEquals("show", report.get("targetType").getAsString());
        assertEquals("report", report.get("feedbackType").getAsString());
        assertEquals("茉莉花", report.get("title").getAsString());
    }

    @Test
    public void signedOut() {
        wifi(true);
        WorkDetailActivity detail = open(10002, 0, AVPlayEnterType.TALENTSHOW);
        assertEquals("采茶舞", text(detail, R.id.tvWorkName));
        // it plays and counts, with no record kept for anyone
        assertEquals(PlayerState.PLAYING, state(detail));
        // A signed-out play still plays and raises playNumber to 91 but stores no play record.
        assertEquals(91, show(10002).get("playNumber").getAsLong());
        assertEquals(0, Backend.list("playRecords").size());
        // getNextStartedActivity consumes each intent, so every button is checked against its own
        // start of LoginActivity.
        for (int id : new int[]{R.id.ivPraise, R.id.ivCollection, R.id.btnSend, R.id.tvComplain, R.id.share}) {
            detail.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }
        // The seeded praise is still the only one.
        assertEquals(1, Backend.list("praises").size());
    }

    @Test
    public void mobileDataAsksBeforePlaying() {
        signIn("13800000001", "123456");
        wifi(false);
        // On mobile data, a confirmation dialog appears instead of playback starting.
        WorkDetailActivity detail = open(10001, 0, AVPlayEnterType.TALENTSHOW);
        assertEquals("茉莉花", text(detail, R.id.tvWorkName));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("当前为移动数据环境,是否继续播放?"));
        assertNotEquals(PlayerState.PLAYING, state(detail));
        assertEquals(0, Backend.list("playRecords").size());
        // Only confirming starts playback and records it, with show 10001's audio play type.
        withText(ask.getWindow().getDecorView(), "确认").performClick();
        idle();
        assertEquals(PlayerState.PLAYING, state(detail));
        assertEquals("show_audio", Backend.list("playRecords").get(0).getAsJsonObject().get("playType").getAsString());
    }

    @Test
    public void workAndLesson() {
        signIn("13800000001", "123456");
        wifi(true);
        // an artist's free work plays; a paid one not bought shows its price and asks to buy
        WorkDetailActivity work = open(10001, 0, AVPlayEnterType.ARTIST);
        assertEquals("兰亭临本", text(work, R.id.tvWorkName));
        assertEquals(PlayerState.PLAYING, state(work));
        assertEquals("work_video", Backend.list("playRecords").get(0).getAsJsonObject().get("playType").getAsString());
        // Work 10003 is paid and not bought, so the buy bar shows its price in yuan with cents.
        WorkDetailActivity paid = open(10003, 0, AVPlayEnterType.ARTIST);
        assertEquals(View.VISIBLE, paid.findViewById(R.id.payAction).getVisibility());
        assertEquals("¥9.90", text(paid, R.id.price));
        paid.findViewById(R.id.playBt).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("需要购买才能看这个资料"));
        // The refused play adds no record, so the count stays at 1.
        assertEquals(1, Backend.list("playRecords").size());
        // 立即购买: the order screen shows the price with its cents
        paid.findViewById(R.id.tvBuy).performClick();
        // The order screen is built from the intent that 立即购买 started.
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(paid).getNextStartedActivity()).setup().get();
        assertTrue(texts(order.getWindow().getDecorView()).contains("¥9.90"));

        // a free course's lesson, chosen by the play id; the record names the lesson and the course cover
        WorkDetailActivity lesson = open(10001, 20002, AVPlayEnterType.COURSE);
        assertEquals("永字八法", text(lesson, R.id.tvCourseName));
        assertEquals(PlayerState.PLAYING, state(lesson));
        JsonObject record = Backend.list("playRecords").get(1).getAsJsonObject();
        assertEquals("course_video", record.get("playType").getAsString());
        // For a lesson, extId is the lesson id and extras is the course cover, not a lesson image.
        assertEquals(20002, record.get("extId").getAsLong());
        assertEquals("http://img.file.example/c10001.jpg", record.get("extras").getAsString());
        // a paid lesson of a course not bought does not play
        WorkDetailActivity locked = open(10002, 20004, AVPlayEnterType.COURSE);
        assertEquals("结构", text(locked, R.id.tvCourseName));
        assertNotEquals(PlayerState.PLAYING, state(locked));
        // A locked lesson shows its name but adds no play record, so the count stays at 2.
        assertEquals(2, Backend.list("playRecords").size());
    }

    @Test
    public void deletedShowAndDeletingOwnShow() {
        signIn("13800000002", "abc123");
        wifi(true);
        // the user's published shows, as the user tab opens them
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), VideoAudioListActivity.class).putExtra("type", NormalType.Send);
        VideoAudioListActivity list = Robolectric.buildActivity(VideoAudioListActivity.class, mine).setup().get();
        idle();
        View screen = list.getWindow().getDecorView();
        assertNotNull(withText(screen, "茉莉花"));
        View delete = withText(screen, "茉莉花");
        // Climbs from the show's name to the row that holds its delete button.
        while (delete.findViewById(R.id.delect) == null) {
            delete = (View) delete.getParent();
        }
        delete.findViewById(R.id.delect).performClick();
        idle();
        // Deleting marks the stored show as deleted and removes its row from the list.
        assertTrue(show(10001).get("deleted").getAsBoolean());
        assertNull(withText(screen, "茉莉花"));

        WorkDetailActivity detail = open(10001, 0, AVPlayEnterType.TALENTSHOW);
        // Opening a deleted show shows a dialog saying it was deleted, and records no play.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该内容已被删除"));
        assertEquals(0, Backend.list("playRecords").size());
    }
}
