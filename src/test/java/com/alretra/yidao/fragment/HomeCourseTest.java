/*
 * Robolectric tests that start the tab activity and drive its home and courses tabs, checking
 * rendered text, list contents and the Intents that clicks launch. Each test either edits Backend
 * records before start(), or after the first load and then triggers a refresh. It then uses await
 * to poll until the views show the expected state. Helpers find fragments in the activity's
 * fragment managers, click list rows or drop-down entries, and take started activities from the
 * Robolectric shadow.
 */
package com.alretra.yidao.fragment;

import static com.alretra.yidao.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.activity.ArtistSpaceActivity;
import com.alretra.yidao.activity.CourseDetailActivity;
import com.alretra.yidao.activity.TabActivity;
import com.alretra.yidao.activity.WorkDetailActivity;
import com.alretra.yidao.activity.web.ActiveWebActivity;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.model.TypeAllModel;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** The home tab and the courses tab of the start screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeCourseTest {

    /**
     * Set only by start(), so every helper that reads it needs start() to have run first.
     */
    private TabActivity tab;

    @Before
    public void setUp() {
        // Runs before each test, so a test's own Backend edits are applied on top of what this
        // call sets up.
        TestSupport.backend();
    }

    private void start() {
        // setup() takes the activity through create, start and resume, so its tab fragments and
        // their views exist when this returns.
        tab = Robolectric.buildActivity(TabActivity.class, new Intent(RuntimeEnvironment.getApplication(), TabActivity.class)).setup().get();
    }

    private <T extends Fragment> T fragment(Class<T> cls) {
        // Only the activity's top-level fragments are searched, and the first match wins; pages
        // nested in child managers are found by page() instead.
        for (Fragment f : tab.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        // Failing here reports the missing fragment by name instead of a later
        // NullPointerException.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private Intent next() {
        // Each call takes the oldest recorded activity start not yet read, so the assertions
        // consume Intents in click order.
        return shadowOf(tab).getNextStartedActivity();
    }

    private static void clickRow(View root, int listId, int position) {
        RecyclerView list = (RecyclerView) root.findViewById(listId);
        // Gives the list a 2000 by 2000 layout so its layout manager creates child views; without
        // a layout pass findViewByPosition finds no row.
        list.measure(0, 0);
        list.layout(0, 0, 2000, 2000);
        ViewGroup row = (ViewGroup) list.getLayoutManager().findViewByPosition(position);
        // performClick returns false when the row has no click listener, and the click then goes
        // to the row's first child.
        if (!row.performClick()) {
            row.getChildAt(0).performClick();
        }
    }

    @Test
    public void homeShowsBannerAndSectionsAndOpensThem() {
        start();
        HomeFragment home = fragment(HomeFragment.class);
        // Waits for the banner text so that the single snapshot below sees the loaded content.
        await(() -> TestSupport.texts(home.getView()).contains("少儿书法大赛"));
        String texts = TestSupport.texts(home.getView());
        for (String s : new String[]{"古筝基础", "600次观看", "刘墨", "名家书画展", "¥50.00", "茉莉花", "140次播放"}) {
            assertTrue(s, texts.contains(s));
        }
        // The first child of the ivBanner view is taken to be its ViewPager.
        ViewPager banner = (ViewPager) ((ViewGroup) home.getView().findViewById(R.id.ivBanner)).getChildAt(0);
        for (int i = 0; i < banner.getChildCount(); i++) {
            // Only the page whose left edge equals the pager's scroll offset is on screen; at
            // scroll 0 that is the page at left 0, so only the current banner is clicked.
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                banner.getChildAt(i).performClick();
            }
        }
        Intent course = next();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(10001L, course.getLongExtra("value", 0));

        clickRow(home.getView(), R.id.homeCourseRecyclerView, 0);
        // The component of the course row's Intent is not checked, only its value extra.
        assertEquals(10004L, next().getLongExtra("value", 0));
        clickRow(home.getView(), R.id.homeArtistRecyclerView, 0);
        Intent artist = next();
        assertEquals(ArtistSpaceActivity.class.getName(), artist.getComponent().getClassName());
        assertEquals(40001L, artist.getLongExtra("value", 0));
        clickRow(home.getView(), R.id.homeActivityRecyclerView, 0);
        Intent active = next();
        assertEquals(ActiveWebActivity.class.getName(), active.getComponent().getClassName());
        // Activity rows carry their id under "params" rather than "value".
        assertEquals(10001L, active.getLongExtra("params", 0));
        clickRow(home.getView(), R.id.homeTalentRecyclerView, 0);
        Intent show = next();
        assertEquals(WorkDetailActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(AVPlayEnterType.TALENTSHOW, show.getSerializableExtra("enterType"));
    }

    @Test
    public void homePullToRefreshReloadsCapsAndHidesEmptySections() {
        start();
        HomeFragment home = fragment(HomeFragment.class);
        await(() -> TestSupport.texts(home.getView()).contains("茉莉花"));
        // These edits come after the first load, so only the refresh below can show them.
        Backend.db().getAsJsonObject("recommend").addProperty("size", 10);
        Backend.find("courses", "onlineCourseId", 10004).addProperty("name", "古筝进阶");
        for (JsonObject show : Backend.where("shows", o -> true)) {
            show.addProperty("deleted", true);
        }
        for (int i = 0; i < 6; i++) {
            // Copying keeps each added record from sharing the original's JsonObject.
            JsonObject a = Backend.copy(Backend.find("activities", "offlineActivityId", 10001));
            a.addProperty("name", "新展" + i);
            Backend.add("activities", "offlineActivityId", a);
        }
        // Called directly, as the pull gesture would.
        home.onRefresh();
        // The renamed course appearing shows that the refresh reply has reached the views.
        await(() -> TestSupport.texts(home.getView()).contains("古筝进阶"));
        // With every show marked deleted, the talent section is hidden.
        assertEquals(View.GONE, home.getView().findViewById(R.id.llHomeTalentShow).getVisibility());
        RecyclerView activities = (RecyclerView) home.getView().findViewById(R.id.homeActivityRecyclerView);
        // The backend now holds at least seven activities (10001 plus six copies), yet the list
        // holds 6.
        assertEquals(6, activities.getAdapter().getItemCount());
        // The course list still holds 4 although the recommend size was set to 10.
        assertEquals(4, ((RecyclerView) home.getView().findViewById(R.id.homeCourseRecyclerView)).getAdapter().getItemCount());
    }

    /** The courses tab's page of this label (-1: all), once the pager has made it. */
    private TypeAllListFragment page(int label) {
        // The courses tab's first child fragment is the CourseTabFragment whose child manager
        // holds the pager's pages.
        CourseTabFragment tabs = (CourseTabFragment) fragment(CourseFragment.class).getChildFragmentManager().getFragments().get(0);
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            // Returns null until the pager has made the page, which is why each await condition
            // checks for null first.
            if (f instanceof TypeAllListFragment && f.getArguments().getInt("value") == label) {
                return (TypeAllListFragment) f;
            }
        }
        return null;
    }

    private static RecyclerView list(Fragment page) {
        // EmptyRecyclerView keeps the actual RecyclerView in its rv field.
        return ((EmptyRecyclerView) page.getView().findViewById(R.id.recyclerView)).rv;
    }

    /** The titles that the page lists, in order. */
    private static String titles(Fragment page) {
        String out = "";
        // Reads the adapter's data list rather than rendered rows, so items off screen are counted
        // too.
        for (Object item : ((BaseBindingAdapter) list(page).getAdapter()).getmData()) {
            out += ((TypeAllModel) item).getTitle() + ",";
        }
        return out;
    }

    /** Picks an entry of the drop-down that the view's click shows. */
    private static void choose(View opener, int position) {
        opener.performClick();
        // The drop-down opened by the click is the latest popup that Robolectric recorded for the
        // application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView items = (RecyclerView) popup.getContentView().findViewById(R.id.categoryRecyclerView);
        // Creating and binding a holder directly lets any entry be clicked without laying out the
        // popup's list.
        RecyclerView.ViewHolder holder = items.getAdapter().createViewHolder(items, 0);
        items.getAdapter().bindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.tvCategory).performClick();
    }

    @Test
    public void coursesTabHasLabelTabsAndFiltersEveryPage() {
        start();
        CourseFragment courses = fragment(CourseFragment.class);
        await(() -> page(-1) != null && list(page(-1)).getAdapter().getItemCount() == 4);
        ViewPager pager = (ViewPager) courses.getView().findViewById(R.id.vp);
        String titles = "";
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles += pager.getAdapter().getPageTitle(i) + ",";
        }
        assertEquals("全部,书法,国画,乐器,", titles);
        String all = TestSupport.texts(page(-1).getView());
        assertTrue(all, all.contains("190次观看") && all.contains("¥199.00") && all.contains("欣赏"));
        assertEquals("写意花鸟,行书入门,楷书精讲,古筝基础,", titles(page(-1)));
        // The page for label 10101 shows 2 of the 4 courses.
        await(() -> page(10101) != null && list(page(10101)).getAdapter().getItemCount() == 2);

        // Entry 2 leaves one course on the all page and none on page 10101, so the filter reaches
        // every page, not just the visible one.
        choose(courses.getView().findViewById(R.id.category), 2);
        await(() -> list(page(-1)).getAdapter().getItemCount() == 1 && list(page(10101)).getAdapter().getItemCount() == 0);
        assertTrue(TestSupport.texts(page(-1).getView()).contains("古筝基础"));

        // Entry 0 brings both pages back to their full counts.
        choose(courses.getView().findViewById(R.id.category), 0);
        await(() -> list(page(-1)).getAdapter().getItemCount() == 4 && list(page(10101)).getAdapter().getItemCount() == 2);
        // Sort entry 3 reorders both pages; the await compares full title orders.
        choose(courses.getView().findViewById(R.id.ivSort), 3);
        await(() -> titles(page(-1)).equals("写意花鸟,楷书精讲,古筝基础,行书入门,") && titles(page(10101)).equals("楷书精讲,行书入门,"));
    }

    @Test
    public void coursesPageLoadsMoreUntilTheTotal() {
        // Decreasing updateTime gives the 20 copies a fixed order among themselves.
        for (int i = 0; i < 20; i++) {
            JsonObject c = Backend.copy(Backend.find("courses", "onlineCourseId", 10003));
            c.addProperty("name", "山水" + i);
            c.addProperty("updateTime", 1700000000000L - i);
            Backend.add("courses", "onlineCourseId", c);
        }
        start();
        // The first load fills 15 items.
        await(() -> page(-1) != null && list(page(-1)).getAdapter().getItemCount() == 15);
        EmptyRecyclerView more = (EmptyRecyclerView) page(-1).getView().findViewById(R.id.recyclerView);
        more.loadMore();
        // The second load adds 9, reaching 24, the 4 original courses plus the 20 copies.
        await(() -> list(page(-1)).getAdapter().getItemCount() == 24);
        assertTrue(titles(page(-1)).endsWith("山水18,山水19,"));
        more.loadMore();
        // A further load after the total is reached; idling lets any reply be handled, and the
        // count stays 24.
        TestSupport.idle();
        assertEquals(24, list(page(-1)).getAdapter().getItemCount());
        // a page that has left before its reply comes drops it
        TypeAllListFragment gone = page(-1);
        // Counting served requests first lets the await below detect that the refresh request
        // reached the backend.
        int asked = Backend.served().size();
        more.refresh();
        // commitNow removes the page at once, before the refresh reply can be handled.
        gone.getFragmentManager().beginTransaction().remove(gone).commitNow();
        await(() -> Backend.served().size() > asked);
        // Nothing is asserted; the test passes if handling the late reply throws nothing.
        TestSupport.idle();
    }
}
