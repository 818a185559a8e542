/*
 * Robolectric tests for the generic list and tab screens reached through NavigationUtil. A bare
 * host activity calls a goto method, open takes the intent the host started, checks its target
 * class and builds that activity. The test then reads the toolbar title, the tab labels and the
 * rows each page loads from the backend. Tab pages are selected through their ViewPager, and their
 * lists are measured and laid out by hand so that row views exist to be read.
 */
package com.alretra.yidao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The generic list and tab screens: NormalListActivity, ScrollTabActivity, VideoAudioListActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Before
    public void setUp() {
        // Runs before every test; the row counts below depend on the fixture data
        // TestSupport.backend() provides plus what each test adds.
        TestSupport.backend();
    }

    private static Activity host() {
        // Used only as the caller for NavigationUtil, so its shadow records the intent each goto
        // method starts.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static <T extends Activity> T open(Class<T> cls, Activity caller) {
        // Consumes the caller's next started intent, so consecutive calls read consecutive
        // intents. It fails the test if that intent targets another class.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tvToolBarCenter)).getText().toString();
    }

    /** The list of a tab page, after selecting it and letting it load. */
    private static RecyclerView page(FragmentActivity a, int position) {
        // The fragment in R.id.container holds the ViewPager. Selecting the page and then idling
        // lets the pager create that page's fragment.
        Fragment tabs = a.getSupportFragmentManager().findFragmentById(R.id.container);
        ((ViewPager) tabs.getView().findViewById(R.id.vp)).setCurrentItem(position);
        TestSupport.idle();
        // Finds the page by the tag FragmentPagerAdapter gives its fragments, "android:switcher:"
        // + pager id + ":" + position.
        Fragment page = tabs.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + position);
        RecyclerView rv = ((EmptyRecyclerView) page.getView().findViewById(R.id.recyclerView)).rv;
        // Measuring 1080 wide and at most 1920 tall, then laying out, creates child views for the
        // rows that fit; TestSupport.texts reads only those.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static String tabs(FragmentActivity a) {
        Fragment tabs = a.getSupportFragmentManager().findFragmentById(R.id.container);
        // The tab strip's labels, one per line, in tab order.
        return TestSupport.texts(tabs.getView().findViewById(R.id.tabs));
    }

    @Test
    public void artistListShowsArtistsWithFansAndAlbum() {
        Activity host = host();
        NavigationUtil.gotoArtistList(host);
        NormalListActivity list = open(NormalListActivity.class, host);
        assertEquals("艺术家", title(list));
        RecyclerView rv = ((EmptyRecyclerView) list.findViewById(R.id.recyclerView)).rv;
        // idleUntil reports whether the condition came true; asserting it turns a timeout into a
        // failure.
        assertTrue(TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == 3));
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        String rows = TestSupport.texts(rv);
        // The rows' full text is the failure message, so a mismatch shows everything that was
        // listed.
        assertTrue(rows, rows.startsWith("刘墨\n粉丝  101\n"));
    }

    @Test
    public void collectTabsListAndUncollectAnActivity() {
        // One favorite of activity 10002 for user 10001 gives the activities tab its single row.
        Backend.add("favorites", "favoriteId", Backend.obj("userId", 10001, "relationId", 10002, "relationType", "activity"));
        TestSupport.signIn("13800000001", "123456");
        Activity host = host();
        NavigationUtil.gotoCollect(host);
        ScrollTabActivity collect = open(ScrollTabActivity.class, host);
        assertEquals("我的收藏", title(collect));
        assertEquals("线上课\n活动\n作品\n才艺秀\n", tabs(collect));
        assertEquals(1, page(collect, 0).getAdapter().getItemCount());
        RecyclerView activities = page(collect, 1);
        assertEquals(1, activities.getAdapter().getItemCount());
        assertTrue(TestSupport.texts(activities).contains("古筝讲座"));

        // Tapping the collect icon uncollects: the adapter empties and no matching favorite record
        // remains in the backend.
        activities.getChildAt(0).findViewById(R.id.ivCollection).performClick();
        assertTrue(TestSupport.idleUntil(() -> activities.getAdapter().getItemCount() == 0));
        assertNull(Backend.first("favorites", o -> Backend.num(o, "relationId") == 10002 && Backend.eq(o, "relationType", "activity")));
    }

    @Test
    public void sentWorksByVideoAndAudio() {
        TestSupport.signIn("13800000002", "abc123");
        Activity host = host();
        NavigationUtil.gotoSendHistory(host);
        VideoAudioListActivity sent = open(VideoAudioListActivity.class, host);
        assertEquals("我的发布", title(sent));
        assertEquals("视频\n音频\n", tabs(sent));
        // The second user has sent no videos and two audio works.
        assertEquals(0, page(sent, 0).getAdapter().getItemCount());
        RecyclerView audio = page(sent, 1);
        assertEquals(2, audio.getAdapter().getItemCount());
        String rows = TestSupport.texts(audio);
        assertTrue(rows, rows.contains("将进酒") && rows.contains("茉莉花"));
    }

    @Test
    public void playHistoryListsPlayedShows() {
        // A play record of show 10002 with type show_video puts one row in the video tab and none
        // in the audio tab.
        Backend.add("playRecords", "playRecordId", Backend.obj("appUserId", 10002, "extId", 10002, "playType", "show_video", "extras", ""));
        TestSupport.signIn("13800000002", "abc123");
        Activity host = host();
        NavigationUtil.gotoPlayHistory(host);
        VideoAudioListActivity history = open(VideoAudioListActivity.class, host);
        assertEquals("播放历史", title(history));
        RecyclerView video = page(history, 0);
        assertEquals(1, video.getAdapter().getItemCount());
        assertTrue(TestSupport.texts(video).contains("采茶舞"));
        assertEquals(0, page(history, 1).getAdapter().getItemCount());
    }
}
