/*
 * Robolectric tests open the user tab's collections, play history and published shows through the
 * fromUserTab, open, text and await helpers of FollowTest and ArtistTest. Favorites and play
 * records are seeded into the fake Backend before sign-in. The tests then read row texts, tap the
 * collect and delete icons, and check both the rows left and the backend records. Pages are found
 * by searching nested fragment managers, because the lists sit inside pagers.
 */
package com.alretra.yidao.activity;

import static com.alretra.yidao.activity.ArtistTest.await;
import static com.alretra.yidao.activity.ArtistTest.open;
import static com.alretra.yidao.activity.ArtistTest.text;
import static com.alretra.yidao.activity.FollowTest.fromUserTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.constant.Type;
import com.alretra.yidao.event.RefreshPageEvent;
import com.alretra.yidao.fragment.TypeAllListFragment;
import com.alretra.yidao.fragment.VideoAudioFragment;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** My collections, play history and published shows, each from the user tab. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /** The fragments of this class under the manager, in the order they were added. */
    static <F extends Fragment> List<F> fragments(FragmentManager fm, Class<F> cls) {
        // Walks the manager depth first: each fragment is tested against cls, then, if added, its
        // child manager is searched too, so a parent always precedes its children. Null entries
        // fail both checks and are skipped.
        List<F> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                out.add(cls.cast(f));
            }
            if (f != null && f.isAdded()) {
                out.addAll(fragments(f.getChildFragmentManager(), cls));
            }
        }
        return out;
    }

    /** The list of the collection tab at this index, once selected. */
    static RecyclerView page(ScrollTabActivity a, TabLayout tabs, int index) {
        // Selecting the tab and idling lets the pager create and load that page before the search.
        tabs.getTabAt(index).select();
        TestSupport.idle();
        // Tab order maps to the TypeAll values 0 ONLINE, 1 Activity, 2 Work and 3 Show. The page
        // is then matched by identity against each fragment's type argument, not by position.
        Type.TypeAll[] types = {Type.TypeAll.ONLINE, Type.TypeAll.Activity, Type.TypeAll.Work, Type.TypeAll.Show};
        for (TypeAllListFragment f : fragments(a.getSupportFragmentManager(), TypeAllListFragment.class)) {
            if (f.getArguments().getSerializable("type") == types[index]) {
                return rows(f);
            }
        }
        // Fails the test when no created page has that type.
        throw new AssertionError("no page " + index);
    }

    static RecyclerView rows(Fragment f) {
        // EmptyRecyclerView wraps the real list in its rv field.
        return ((EmptyRecyclerView) f.getView().findViewById(R.id.recyclerView)).rv;
    }

    static void favorite(long userId, String type, long id) {
        // Seeds one favorites record linking the user to an item of the given relation type.
        Backend.add("favorites", "favoriteId", Backend.obj("userId", userId, "relationId", id, "relationType", type));
    }

    static int favorites(String type, long id) {
        // Counts only user 10001's favorites of that type and id; zero shows that the uncollect
        // reached the backend.
        return Backend.where("favorites", o -> Backend.num(o, "userId") == 10001 && Backend.num(o, "relationId") == id
                && type.equals(Backend.str(o, "relationType"))).size();
    }

    @Test
    public void collectionsListFourTabsAndUncollect() {
        // One favorite is seeded per tab. The online tab shows two rows, so one online favorite,
        // course 10002, already exists.
        favorite(10001, "online", 10003);
        favorite(10001, "activity", 10001);
        favorite(10001, "work", 10001);
        favorite(10001, "show", 10002);
        TestSupport.signIn("13800000001", "123456");
        ScrollTabActivity a = open(fromUserTab(R.id.collect));
        assertEquals("我的收藏", text(a, R.id.tvToolBarCenter));
        TabLayout tabs = (TabLayout) a.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals("线上课 活动 作品 才艺秀", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " "
                + tabs.getTabAt(2).getText() + " " + tabs.getTabAt(3).getText());
        RecyclerView online = page(a, tabs, 0);
        await(() -> online.getChildCount() == 2);
        // the newest first; a bought course says so
        assertEquals("写意花鸟\n190次观看\n已购买\n", TestSupport.texts(online.getChildAt(0)));
        assertEquals("楷书精讲\n250次观看\n¥99.00\n", TestSupport.texts(online.getChildAt(1)));
        // Uncollecting the second row, course 10002, removes both the row and its backend record.
        online.getChildAt(1).findViewById(R.id.ivCollection).performClick();
        await(() -> online.getAdapter().getItemCount() == 1);
        assertEquals(0, favorites("online", 10002));
        // an activity: name, registration range, province, price
        String[] shown = {"名家书画展\n" + Backend.str(Backend.find("activities", "offlineActivityId", 10001), "registrationRange")
                + "\n北京\n欣赏\n", "兰亭临本\n05:00\n60次播放\n欣赏\n", "采茶舞\n03:00\n140次观看\n"};
        // Tabs 1 to 3 each hold one row, compared with shown[i - 1] and then uncollected until the
        // adapter is empty.
        for (int i = 1; i < 4; i++) {
            RecyclerView rv = page(a, tabs, i);
            await(() -> rv.getChildCount() == 1);
            assertEquals(shown[i - 1], TestSupport.texts(rv.getChildAt(0)));
            rv.getChildAt(0).findViewById(R.id.ivCollection).performClick();
            await(() -> rv.getAdapter().getItemCount() == 0);
        }
        // One favorite is left: online course 10003, the only row never uncollected.
        assertEquals(1, Backend.list("favorites").size());
    }

    @Test
    public void aPageRefreshReloadsEachCollectionFromItsOwnList() {
        favorite(10001, "online", 10003);
        favorite(10001, "work", 10001);
        TestSupport.signIn("13800000001", "123456");
        ScrollTabActivity a = open(fromUserTab(R.id.collect));
        TabLayout tabs = (TabLayout) a.findViewById(R.id.tabs);
        RecyclerView online = page(a, tabs, 0);
        RecyclerView work = page(a, tabs, 2);
        // Both lists load first, so their contents after the event can be compared with what they
        // held.
        await(() -> online.getAdapter().getItemCount() == 2 && work.getChildCount() == 1);
        // as a paid order posts it
        EventBus.getDefault().post(new RefreshPageEvent());
        // After the event each page still holds its own rows: online keeps two and work keeps
        // 兰亭临本, so neither list was reloaded with the other's type.
        TestSupport.idle();
        assertEquals(2, online.getAdapter().getItemCount());
        assertEquals("兰亭临本\n05:00\n60次播放\n欣赏\n", TestSupport.texts(work.getChildAt(0)));
    }

    @Test
    public void refusedUncollectKeepsTheRow() {
        TestSupport.signIn("13800000001", "123456");
        ScrollTabActivity a = open(fromUserTab(R.id.collect));
        // Index 0 of the found fragments is the first collection page, so its rows are reached
        // without selecting a tab.
        RecyclerView online = rows(fragments(a.getSupportFragmentManager(), TypeAllListFragment.class).get(0));
        await(() -> online.getChildCount() == 1);
        // Deleting the favorite behind the page makes the server refuse the uncollect with 尚未收藏,
        // and the row must stay.
        Backend.list("favorites").remove(0);
        online.getChildAt(0).findViewById(R.id.ivCollection).performClick();
        await(() -> "尚未收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, online.getAdapter().getItemCount());
    }

    static void played(String type, long id, long time) {
        // Seeds a play record for user 10001; createTime orders the history, with higher values
        // first.
        Backend.add("playRecords", "playRecordId", Backend.obj("appUserId", 10001, "createAppUserId", 10001, "extId", id,
                "playType", type, "extras", "http://img.file.example/played.jpg", "createTime", time));
    }

    @Test
    public void playHistoryByVideoAndAudio() {
        // Times 4 down to 1 make the expected order match the seeding order; the three video types
        // go to the first page and show_audio to the second.
        played("course_video", 20001, 4);
        played("work_video", 10001, 3);
        played("show_video", 10002, 2);
        played("show_audio", 10001, 1);
        TestSupport.signIn("13800000001", "123456");
        VideoAudioListActivity a = open(fromUserTab(R.id.history));
        assertEquals("播放历史", text(a, R.id.tvToolBarCenter));
        List<VideoAudioFragment> pages = fragments(a.getSupportFragmentManager(), VideoAudioFragment.class);
        // The history has exactly two pages, video then audio.
        assertEquals(2, pages.size());
        RecyclerView video = rows(pages.get(0));
        RecyclerView audio = rows(pages.get(1));
        await(() -> video.getChildCount() == 3 && audio.getChildCount() == 1);
        // the latest first; a course lesson shows no play count
        assertEquals("行书入门\n10:00\n", TestSupport.texts(video.getChildAt(0)));
        assertEquals("兰亭临本\n05:00\n60次观看\n", TestSupport.texts(video.getChildAt(1)));
        assertEquals("采茶舞\n03:00\n140次观看\n", TestSupport.texts(video.getChildAt(2)));
        assertEquals("茉莉花\n03:00\n90次观看\n", TestSupport.texts(audio.getChildAt(0)));
        // a lesson plays again in the work screen, by course and lesson
        video.getChildAt(0).performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(WorkDetailActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(10001L, play.getLongExtra("resourceId", 0));
        // resourceId is the course 10001 and playId is the lesson 20001.
        assertEquals(20001L, play.getLongExtra("playId", 0));
        assertEquals(AVPlayEnterType.COURSE, play.getSerializableExtra("enterType"));
        // once the only audio has left the history, a refresh empties its page
        Backend.remove("playRecords", Backend.first("playRecords", o -> "show_audio".equals(Backend.str(o, "playType"))));
        ((EmptyRecyclerView) pages.get(1).getView().findViewById(R.id.recyclerView)).refresh();
        // refresh reloads from the backend, where the only audio record is now gone.
        await(() -> audio.getChildCount() == 0);
    }

    @Test
    public void publishedShowsListAndDelete() {
        // The second account owns the published shows: two audio shows and no video.
        TestSupport.signIn("13800000002", "abc123");
        VideoAudioListActivity a = open(fromUserTab(R.id.send));
        assertEquals("我的发布", text(a, R.id.tvToolBarCenter));
        List<VideoAudioFragment> pages = fragments(a.getSupportFragmentManager(), VideoAudioFragment.class);
        RecyclerView video = rows(pages.get(0));
        RecyclerView audio = rows(pages.get(1));
        await(() -> audio.getChildCount() == 2);
        assertEquals(0, video.getAdapter().getItemCount());
        // Own shows carry 修改标签 and 删除 actions after the title, length and view count.
        assertEquals("将进酒\n03:00\n70次观看\n修改标签\n删除\n", TestSupport.texts(audio.getChildAt(0)));
        assertTrue(TestSupport.texts(audio.getChildAt(1)).startsWith("茉莉花\n"));
        // one's own show opens its detail as a talent show
        audio.getChildAt(1).performClick();
        // Turns Wi-Fi on before the detail screen is built; the title is awaited because the
        // detail loads asynchronously.
        TestSupport.wifi(true);
        WorkDetailActivity detail = open(shadowOf(a).getNextStartedActivity());
        await(() -> "茉莉花".equals(text(detail, R.id.tvWorkName)));
        audio.getChildAt(0).findViewById(R.id.delect).performClick();
        await(() -> audio.getAdapter().getItemCount() == 1);
        // Deleting row 0 marks show 10003 deleted in the backend instead of removing its record.
        assertTrue(Backend.find("shows", "talentShowId", 10003).get("deleted").getAsBoolean());
    }

    @Test
    public void signedOutUserTabLeadsToSignIn() {
        // Signed out, every one of the five user-tab entries gives an intent for LoginActivity.
        for (int id : new int[]{R.id.fans, R.id.attention, R.id.history, R.id.collect, R.id.send}) {
            assertEquals(LoginActivity.class.getName(), fromUserTab(id).getComponent().getClassName());
        }
    }
}
