/*
 * Robolectric tests that tap the follow buttons on the fans list, the followed list, an artist's
 * space and the talent show tab, and check both the labels shown and the follow records in the
 * in-memory backend. Each test signs in a fixture user and opens a screen, often by tapping a view
 * in a tab of TabActivity through fromTab and opening the intent that tap started. It then waits
 * with await until the asynchronous load has drawn rows, taps, and waits again for a label or a
 * row count to change. The helpers list, open, text, await and follows come from ArtistTest.
 */
package com.alretra.yidao.activity;

import static com.alretra.yidao.activity.ArtistTest.await;
import static com.alretra.yidao.activity.ArtistTest.follows;
import static com.alretra.yidao.activity.ArtistTest.list;
import static com.alretra.yidao.activity.ArtistTest.open;
import static com.alretra.yidao.activity.ArtistTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.activity.web.TalentShowWebActivity;
import com.alretra.yidao.constant.NormalType;
import com.alretra.yidao.fragment.ShowHomeItemFragment;
import com.alretra.yidao.fragment.UserFragment;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** Follows from the screens that offer them, the lists of fans and of followed users. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    /**
     * Runs before every test; the assertions below rely on the fixture users and follows
     * TestSupport.backend() provides, such as two followed users for the first account.
     */
    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /** Taps the view of the user tab and returns the screen it starts. */
    static Intent fromUserTab(int id) {
        return fromTab(UserFragment.class, id);
    }

    /** Taps the view of the tab that this fragment shows, in the app's tabs, and returns the screen it starts. */
    static Intent fromTab(Class<? extends Fragment> tab, int id) {
        // A fresh TabActivity is built and set up on each call, so repeated calls never share tab
        // state.
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class).setup().get();
        View view = null;
        // If several fragments match, the last one wins; if none matches, view stays null and the
        // click below throws.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                view = f.getView();
            }
        }
        // Lets queued looper work run before clicking, so the tab's view is bound when it is
        // tapped.
        TestSupport.idle();
        view.findViewById(id).performClick();
        // The intent the click asked to start, read from the shadow; null if the click started
        // nothing.
        return shadowOf(tabs).getNextStartedActivity();
    }

    /**
     * Waits for n laid-out child views, not n adapter items, so the rows are also drawn and
     * readable.
     */
    static RecyclerView rows(FanListActivity a, int n) {
        RecyclerView rv = list(a);
        await(() -> rv.getChildCount() == n);
        return rv;
    }

    @Test
    public void fansListFollowsBackAndUnfollows() {
        TestSupport.signIn("13800000001", "123456");
        Intent intent = fromUserTab(R.id.fans);
        FanListActivity a = open(intent);
        assertEquals("我的粉丝", text(a, R.id.tvToolBarCenter));
        RecyclerView rv = rows(a, 1);
        assertEquals("墨香\n粉丝  0\n被关注\n", TestSupport.texts(rv.getChildAt(0)));

        // Following back switches the label and creates exactly one PORTAL_USER follow from 10001
        // to 10002; tapping again deletes it, and the fans list keeps the row.
        rv.getChildAt(0).findViewById(R.id.attention).performClick();
        await(() -> text(rv.getChildAt(0), R.id.attention).equals("相互关注"));
        assertEquals(1, follows(10001, 10002, "PORTAL_USER"));
        rv.getChildAt(0).findViewById(R.id.attention).performClick();
        await(() -> text(rv.getChildAt(0), R.id.attention).equals("被关注"));
        assertEquals(0, follows(10001, 10002, "PORTAL_USER"));
    }

    @Test
    public void followListUnfollowRemovesTheRow() {
        TestSupport.signIn("13800000001", "123456");
        FanListActivity a = open(fromUserTab(R.id.attention));
        assertEquals("我的关注", text(a, R.id.tvToolBarCenter));
        RecyclerView rv = rows(a, 2);
        assertEquals("刘墨\n粉丝  101\n已关注\n", TestSupport.texts(rv.getChildAt(0)));
        assertEquals("琴心\n粉丝  1\n已关注\n", TestSupport.texts(rv.getChildAt(1)));

        // Unfollowing in the followed list removes the row from the adapter, 2 to 1, and deletes
        // the follow of 10003.
        rv.getChildAt(1).findViewById(R.id.attention).performClick();
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(0, follows(10001, 10003, "PORTAL_USER"));
        // Idles so the list lays out again before the remaining row's texts are read.
        TestSupport.idle();
        assertEquals("刘墨\n粉丝  101\n已关注\n", TestSupport.texts(rv.getChildAt(0)));
    }

    @Test
    public void fansListPagesBy15() {
        // Twenty extra fans of 10001 on top of the one fixture fan make 21 in all: the first page
        // holds 15, and scrolling far past the end loads the other 6.
        for (int i = 0; i < 20; i++) {
            Backend.add("follows", "followId", Backend.obj("appUserId", 10002, "dstId", 10001, "followType", "PORTAL_USER"));
        }
        TestSupport.signIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FanListActivity.class);
        // Opens the fans list directly with the type extra instead of going through the user tab.
        intent.putExtra("type", NormalType.Fan);
        FanListActivity a = open(intent);
        RecyclerView rv = list(a);
        await(() -> rv.getAdapter().getItemCount() == 15);
        rv.scrollBy(0, 100000);
        await(() -> rv.getAdapter().getItemCount() == 21);
    }

    @Test
    public void avatarsOpenTheArtistSpaceOrTheUserSpace() {
        TestSupport.signIn("13800000001", "123456");
        FanListActivity a = open(fromUserTab(R.id.attention));
        RecyclerView rv = rows(a, 2);
        // The first followed user is an artist and opens ArtistSpaceActivity with the artist id as
        // a long extra; the second is a plain user and opens the web page at that user's space
        // path.
        rv.getChildAt(0).findViewById(R.id.avatar).performClick();
        Intent artist = shadowOf(a).getNextStartedActivity();
        assertEquals(ArtistSpaceActivity.class.getName(), artist.getComponent().getClassName());
        assertEquals(40001L, artist.getLongExtra("value", 0));
        rv.getChildAt(1).findViewById(R.id.avatar).performClick();
        Intent user = shadowOf(a).getNextStartedActivity();
        assertEquals(TalentShowWebActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("/#/space?userId=10003&isMe=NO", user.getStringExtra("talentShowParam"));
    }

    @Test
    public void refusedUnfollowKeepsTheRow() {
        TestSupport.signIn("13800000001", "123456");
        FanListActivity a = open(fromUserTab(R.id.attention));
        RecyclerView rv = rows(a, 2);
        // the follow went away elsewhere meanwhile
        Backend.remove("follows", Backend.first("follows", o -> Backend.num(o, "followId") == 10003));
        rv.getChildAt(1).findViewById(R.id.attention).performClick();
        // Waits for the toast rather than a label, since nothing in the row is expected to change.
        await(() -> "尚未关注".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("已关注", text(rv.getChildAt(1), R.id.attention));
    }

    @Test
    public void followInTheArtistSpaceReachesTheArtistList() {
        TestSupport.signIn("13800000002", "abc123");
        ActivityController<NormalListActivity> list = Robolectric.buildActivity(NormalListActivity.class,
                ArtistTest.intentOf(NavigationUtil::gotoArtistList)).setup();
        RecyclerView rv = list(list.get());
        await(() -> rv.getChildCount() == 3);
        rv.getChildAt(1).findViewById(R.id.avatar).performClick();
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        // Pauses and stops the list as if covered by the space, then restarts it after the space
        // finishes, to check what the list shows on return.
        list.pause().stop();
        ArtistSpaceActivity space = open(intent);
        // Waits for the not-followed label first, so the tap happens after the space has loaded
        // its follow state.
        await(() -> text(space, R.id.tvAttention).equals("加关注"));
        space.findViewById(R.id.tvAttention).performClick();
        await(() -> text(space, R.id.tvAttention).equals("已关注"));
        space.finish();
        list.restart().start().resume();
        TestSupport.idle();
        // the list keeps the fan count it loaded
        assertEquals("陈琴\n粉丝  50\n已关注\n", TestSupport.texts(rv.getChildAt(1)));
    }

    /** The follow buttons of the shown rows by this user on the talent show tab's first page. */
    static List<String> showRows(RecyclerView rv, String user) {
        // Only views that are currently laid out are checked, so rows scrolled out of view are not
        // counted.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (TestSupport.texts(row).startsWith(user + "\n")) {
                out.add(text(row, R.id.attention));
            }
        }
        return out;
    }

    /**
     * Depth-first search for the first ShowHomeItemFragment through each fragment's child manager;
     * null entries and fragments not added are not searched. Returns null if none is found.
     */
    static ShowHomeItemFragment showPage(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ShowHomeItemFragment) {
                return (ShowHomeItemFragment) f;
            }
            ShowHomeItemFragment found = f == null || !f.isAdded() ? null : showPage(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void followOnTheTalentShowTabAndFromAUserSpacePage() {
        TestSupport.signIn("13800000001", "123456");
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class).setup().get();
        TestSupport.idle();
        // The page's view is an EmptyRecyclerView whose rv field holds the actual list.
        RecyclerView rv = ((EmptyRecyclerView) showPage(tabs.getSupportFragmentManager()).getView()).rv;
        await(() -> showRows(rv, "墨香").size() == 1);
        assertEquals(Arrays.asList("加关注"), showRows(rv, "墨香"));
        assertEquals(Arrays.asList("已关注"), showRows(rv, "琴心"));

        View row = null;
        // The loop has no bound of its own; it relies on the await above having shown that a
        // matching row is among the children.
        for (int i = 0; row == null; i++) {
            if (TestSupport.texts(rv.getChildAt(i)).startsWith("墨香\n")) {
                row = rv.getChildAt(i);
            }
        }
        row.findViewById(R.id.attention).performClick();
        await(() -> showRows(rv, "墨香").equals(Arrays.asList("已关注")));
        assertEquals(1, follows(10001, 10002, "PORTAL_USER"));

        // the user's space page reports an unfollow made there
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalentShowWebActivity.class);
        intent.putExtra("talentShowParam", "/#/space?userId=10002&isMe=NO");
        TalentShowWebActivity web = open(intent);
        // Feeds the web page a JSON message through subscribe; the tab's list, still alive, must
        // flip only that user's row back without being reopened.
        web.subscribe("{\"isFollow\":false,\"userId\":10002}");
        TestSupport.idle();
        assertEquals(Arrays.asList("加关注"), showRows(rv, "墨香"));
        assertEquals(Arrays.asList("已关注"), showRows(rv, "琴心"));
    }
}
