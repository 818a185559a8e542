/*
 * Exercises the artist list, an artist's space screen with its four tabs and the photo viewer
 * under Robolectric. Most tests follow one path: intentOf runs a navigation call from a bare
 * activity and captures the intent it starts, open builds the activity that intent names, and
 * await idles the app until a view condition holds. The tests then read adapter counts and row
 * texts, tap views and check the extras of the next started intent. Several tests first add rows
 * to Backend tables, so counts such as 20 artists or 12 photos combine seeded and added data.
 */
package com.alretra.yidao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.activity.web.ArtistGraphicWebActivity;
import com.alretra.yidao.fragment.ArtistActiveFragment;
import com.alretra.yidao.fragment.ArtistCourseFragment;
import com.alretra.yidao.fragment.HomeFragment;
import com.alretra.yidao.fragment.SpaceAlbumFragment;
import com.alretra.yidao.fragment.WorkInfoFragment;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.Backend;

/** The artist list, an artist's space and its tabs, the photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class ArtistTest {

    /**
     * Runs before every test so each test works against the Backend store that
     * TestSupport.backend() prepares.
     */
    @Before
    public void setUp() {
        TestSupport.backend();
    }

    static void await(BooleanSupplier condition) {
        // Fails the test with "condition not met" when TestSupport.idleUntil gives up, so a load
        // that never answers shows up as an assertion and not as a hang.
        assertTrue("condition not met", TestSupport.idleUntil(condition));
    }

    /** The intent that a NavigationUtil call (or a tap) starts from a plain screen. */
    static Intent intentOf(Consumer<Context> go) {
        // A plain set-up activity serves as the launcher; whatever go starts from it is read back
        // from its shadow on the next line.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        go.accept(from);
        return shadowOf(from).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The class comes from the intent's component name, so one helper opens any screen a
            // navigation call targets; an unknown name becomes an AssertionError.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static RecyclerView list(Activity a) {
        // The EmptyRecyclerView wraps the real list in its rv field, and the adapter and row views
        // live there.
        return ((EmptyRecyclerView) a.findViewById(R.id.recyclerView)).rv;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        // Returns the first fragment in manager order that is an instance of cls, subclasses
        // included; with none, the test fails with "no " plus the simple name.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static RecyclerView target(Fragment f) {
        // Needs the fragment's view to exist already, which holds once the hosting activity has
        // been set up.
        return (RecyclerView) f.getView().findViewById(R.id.swipe_target);
    }

    /** A finger pulls the view up from its lower part to its upper part. */
    static void pullUp(View v) {
        // All three events share down time t and step 10 ms apart; the finger moves from y 600 to
        // 300 to 100 at x 10, an upward drag of 500 pixels that the album test uses to ask for
        // more rows.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 600, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    static Intent space(long artistId, int position) {
        // position picks the space's first tab: 0 shows works and 3 shows the album.
        return intentOf(c -> NavigationUtil.gotoArtistSpaceActivity(c, artistId, position));
    }

    @Test
    public void artistListShowsArtistsPagedBy15AndOpensTheirSpace() {
        // 17 artists are added here; the list later totals 20, so three artists exist before the
        // test, which the next test's three rows confirm.
        for (int i = 0; i < 17; i++) {
            Backend.add("artists", "artistId", Backend.obj("name", "艺术家" + i, "avatarLink", "", "introduction", "",
                    "fansCardinalityNumber", 0, "sort", 10 + i));
        }
        NormalListActivity a = open(FollowTest.fromTab(HomeFragment.class, R.id.artist));
        assertEquals("艺术家", text(a, R.id.tvToolBarCenter));
        RecyclerView rv = list(a);
        // The first page holds 15 of the 20 artists.
        await(() -> rv.getAdapter().getItemCount() == 15);
        // 100 base fans plus the one follow in the store; three album photos
        assertEquals("刘墨\n粉丝  101\n加关注\n", TestSupport.texts(rv.getChildAt(0)));
        assertEquals(3, ((RecyclerView) rv.getChildAt(0).findViewById(R.id.rv)).getAdapter().getItemCount());
        // Scrolling far past the last row asks for the next page, which brings the remaining 5 for
        // a total of 20.
        rv.scrollBy(0, 100000);
        await(() -> rv.getAdapter().getItemCount() == 20);

        // After the long scroll, child 0 is a different row, so the list goes back to the top
        // before tapping the first artist.
        rv.scrollToPosition(0);
        TestSupport.idle();
        rv.getChildAt(0).findViewById(R.id.avatar).performClick();
        Intent avatar = shadowOf(a).getNextStartedActivity();
        assertEquals(ArtistSpaceActivity.class.getName(), avatar.getComponent().getClassName());
        // 40001 is the id of the first row, 刘墨, and the avatar opens the space on tab 0.
        assertEquals(40001L, avatar.getLongExtra("value", 0));
        assertEquals(0, avatar.getIntExtra("position", -1));
        // a photo of the row opens the album tab
        ((RecyclerView) rv.getChildAt(0).findViewById(R.id.rv)).getChildAt(1).findViewById(R.id.iv).performClick();
        Intent photo = shadowOf(a).getNextStartedActivity();
        assertEquals(40001L, photo.getLongExtra("value", 0));
        // The photo's intent carries the same artist, and the space it opens must land on the tab
        // titled 相册.
        ViewPager pager = (ViewPager) open(photo).findViewById(R.id.viewPager);
        assertEquals("相册", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }

    @Test
    public void artistListFollowsAndUnfollowsOnlySignedIn() {
        // Signed out, the follow button leads to the login screen and changes no data.
        NormalListActivity out = open(intentOf(NavigationUtil::gotoArtistList));
        await(() -> list(out).getChildCount() == 3);
        list(out).getChildAt(1).findViewById(R.id.attention).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        // User 10003 starts with no follow of artist 40001, so the first tap follows and the
        // second unfollows; the store count moves 1 then 0.
        TestSupport.signIn("13800000003", "qwe789");
        NormalListActivity a = open(intentOf(NavigationUtil::gotoArtistList));
        RecyclerView rv = list(a);
        await(() -> rv.getChildCount() == 3);
        rv.getChildAt(0).findViewById(R.id.attention).performClick();
        await(() -> text(rv.getChildAt(0), R.id.attention).equals("已关注"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, follows(10003, 40001, "ARTIST"));

        rv.getChildAt(0).findViewById(R.id.attention).performClick();
        await(() -> text(rv.getChildAt(0), R.id.attention).equals("加关注"));
        assertEquals(0, follows(10003, 40001, "ARTIST"));
    }

    /**
     * Counts follow records with this user id, target id and follow type, so a follow and an
     * unfollow show as 1 and 0.
     */
    static int follows(long from, long to, String type) {
        return Backend.where("follows", o -> Backend.num(o, "appUserId") == from && Backend.num(o, "dstId") == to
                && type.equals(Backend.str(o, "followType"))).size();
    }

    @Test
    public void spaceTabsListWorksCoursesActivitiesAndAlbum() {
        // Opening on tab 0 still creates all four tab fragments, and each list is found through
        // its fragment.
        ArtistSpaceActivity a = open(space(40001L, 0));
        RecyclerView works = target(fragment(a, WorkInfoFragment.class));
        RecyclerView courses = target(fragment(a, ArtistCourseFragment.class));
        RecyclerView actives = target(fragment(a, ArtistActiveFragment.class));
        RecyclerView album = target(fragment(a, SpaceAlbumFragment.class));
        // Each adapter is set only once its own load answers, so all four are awaited before any
        // count is read.
        await(() -> works.getAdapter() != null && courses.getAdapter() != null && actives.getAdapter() != null
                && album.getAdapter() != null);
        assertEquals(2, works.getAdapter().getItemCount());
        assertEquals("兰亭临本\n05:00\n60次播放\n欣赏\n", TestSupport.texts(works.getChildAt(0)));
        assertEquals("草书长卷\n", TestSupport.texts(works.getChildAt(1)));
        assertEquals(3, courses.getAdapter().getItemCount());
        assertTrue(TestSupport.texts(courses.getChildAt(1)).startsWith("楷书精讲\n"));
        assertEquals(2, actives.getAdapter().getItemCount());
        assertTrue(TestSupport.texts(actives.getChildAt(0)).startsWith("名家书画展\n"));
        assertEquals(3, album.getAdapter().getItemCount());

        // a graphic work, a course and an activity open their screens
        works.getChildAt(1).performClick();
        // The graphic work, the second row, carries a web address built from work id 10002 under
        // artistParams.
        Intent graphic = shadowOf(a).getNextStartedActivity();
        assertEquals("http://h5.example/graphic/work10002", graphic.getStringExtra("artistParams"));
        courses.getChildAt(1).performClick();
        // A course passes its id under "value" while an activity uses "params".
        assertEquals(10002L, shadowOf(a).getNextStartedActivity().getLongExtra("value", 0));
        actives.getChildAt(0).performClick();
        assertEquals(10001L, shadowOf(a).getNextStartedActivity().getLongExtra("params", 0));
    }

    @Test
    public void albumPagesBy10AndAPhotoOpensTheViewer() {
        // Nine added photos plus the artist's three make 12: a page of 10, then 2 more, then an
        // empty third load that shows the no-more toast.
        for (int i = 0; i < 9; i++) {
            Backend.add("albums", "artistAlbumId", Backend.obj("artistId", 40001, "photoLink", "http://img.file.example/x" + i + ".jpg"));
        }
        ArtistSpaceActivity a = open(space(40001L, 3));
        SpaceAlbumFragment f = fragment(a, SpaceAlbumFragment.class);
        RecyclerView album = target(f);
        await(() -> album.getAdapter() != null && album.getAdapter().getItemCount() == 10);
        // The album lays photos out in a two-column staggered grid.
        assertEquals(2, ((StaggeredGridLayoutManager) album.getLayoutManager()).getSpanCount());
        View swipe = f.getView().findViewById(R.id.swipeLayout);
        // the list loads more only once the header has folded away
        pullUp(swipe);
        TestSupport.idle();
        // While the header is expanded, the pull loads nothing and the count stays at 10.
        assertEquals(10, album.getAdapter().getItemCount());
        AppBarLayout bar = (AppBarLayout) a.findViewById(R.id.appBar);
        // Collapsing without animation takes effect at once, so the next pull happens with the
        // header folded.
        bar.setExpanded(false, false);
        TestSupport.idle();
        // The list is scrolled to its end before each pull so that the pull counts as loading
        // more.
        album.scrollBy(0, 100000);
        pullUp(swipe);
        await(() -> album.getAdapter().getItemCount() == 12);
        album.scrollBy(0, 100000);
        pullUp(swipe);
        await(() -> "没有更多数据了!".equals(ShadowToast.getTextOfLatestToast()));

        album.scrollToPosition(0);
        TestSupport.idle();
        // The photo at adapter position 1, the second one, is tapped, so the viewer starts on
        // index 1 of 12 and shows the one-based 2/12.
        album.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivAlbum).performClick();
        Intent look = shadowOf(a).getNextStartedActivity();
        LookPhotoActivity photos = open(look);
        assertEquals("2/12", text(photos, R.id.tvPager));
        ((ViewPager) photos.findViewById(R.id.viewPager)).setCurrentItem(11);
        assertEquals("12/12", text(photos, R.id.tvPager));
    }

    @Test
    public void emptyAlbumShowsNoData() {
        // Artist 40003 has no album photos and no works, so both tabs show their empty views,
        // opened on tab 3.
        ArtistSpaceActivity a = open(space(40003L, 3));
        View album = fragment(a, SpaceAlbumFragment.class).getView().findViewById(R.id.emptyView);
        View works = fragment(a, WorkInfoFragment.class).getView().findViewById(R.id.emptyView);
        await(() -> album.getVisibility() == View.VISIBLE && works.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) album).getText().toString());
    }

    @Test
    public void summaryOpensTheGraphicNewsPage() {
        ArtistSpaceActivity a = open(space(40001L, 0));
        await(() -> text(a, R.id.tvArtistName).equals("刘墨"));
        a.findViewById(R.id.tvArtistSummary).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(ArtistGraphicWebActivity.class.getName(), web.getComponent().getClassName());
        // The summary passes the artist page address built from id 40001 under artistParams, and
        // the web screen loads that same address.
        assertEquals("http://h5.example/artist/40001", web.getStringExtra("artistParams"));
        ArtistGraphicWebActivity page = open(web);
        assertEquals("http://h5.example/artist/40001",
                shadowOf((WebView) page.findViewById(R.id.graphicWebView)).getLastLoadedUrl());
        // an image in the page opens the viewer on it
        page.viewImage("http://img.file.example/in-page.jpg");
        TestSupport.idle();
        LookPhotoActivity photos = open(shadowOf(page).getNextStartedActivity());
        assertEquals("1/1", text(photos, R.id.tvPager));
    }

    @Test
    public void spaceUnfollowsAndAsksSignedOutUsersToSignIn() {
        // Signed out, the screen shows 加关注 and a tap sends the user to sign in.
        ArtistSpaceActivity out = open(space(40001L, 0));
        await(() -> text(out, R.id.tvArtistName).equals("刘墨"));
        assertEquals("加关注", text(out, R.id.tvAttention));
        out.findViewById(R.id.tvAttention).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        // User 10001 already follows artist 40001, so the screen shows 已关注 and 101 fans;
        // unfollowing drops it to 100 and removes the stored record.
        TestSupport.signIn("13800000001", "123456");
        ArtistSpaceActivity a = open(space(40001L, 0));
        await(() -> text(a, R.id.tvAttention).equals("已关注"));
        assertEquals("粉丝  101", text(a, R.id.tvArtistFans));
        a.findViewById(R.id.tvAttention).performClick();
        await(() -> text(a, R.id.tvAttention).equals("加关注"));
        assertEquals("粉丝  100", text(a, R.id.tvArtistFans));
        assertEquals(0, follows(10001, 40001, "ARTIST"));
    }
}
