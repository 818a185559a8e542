/*
 * Robolectric tests cover the Discover tab inside TabActivity and DiscoverSearchActivity, running
 * against the fake Backend. openDiscover stores the tab activity, the Discover fragment and its
 * label-pager fragment in fields the other helpers read, so it must run first in each test that
 * uses them. Filters are chosen the way a user chooses them: the category through a popup list,
 * and the city through LocationActivity, whose result is handed back to the tab. Each label page's
 * row count is then read through its pager tag.
 */
package com.alretra.yidao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.activity.web.ActiveWebActivity;
import com.alretra.yidao.adapter.DiscoverAdapter;
import com.alretra.yidao.fragment.DiscoverFragment;
import com.alretra.yidao.fragment.DiscoverTabFragment;
import com.alretra.yidao.fragment.TypeAllListFragment;
import com.alretra.yidao.model.DiscoverModel;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerView;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.Backend;

/**
 * The Discover tab of TabActivity (label pages, category, city, paging) and DiscoverSearchActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    private TabActivity tab;
    private DiscoverFragment discover;
    /**
     * Set by openDiscover; the child fragment holding the label tabs and their ViewPager.
     */
    private DiscoverTabFragment pages;

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /** Opens the app's tabs and taps Discover; waits for the label pages. */
    private void openDiscover() {
        // Index 2 of homeTabLayout is Discover; the label tabs come from the backend, so the
        // helper waits until there are four.
        tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        ((TabLayout) tab.findViewById(R.id.homeTabLayout)).getTabAt(2).getCustomView().performClick();
        for (Fragment f : tab.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiscoverFragment) discover = (DiscoverFragment) f;
        }
        pages = (DiscoverTabFragment) discover.getChildFragmentManager().findFragmentById(R.id.root);
        assertTrue(TestSupport.idleUntil(() -> labels().getTabCount() == 4));
    }

    private TabLayout labels() {
        return (TabLayout) pages.getView().findViewById(R.id.tabs);
    }

    /**
     * Selects the label page and idles so the page is created and loaded. It then finds the page
     * by the tag android:switcher: followed by the pager id and the position, and returns its
     * adapter's item count.
     */
    private int count(int page) {
        ((ViewPager) pages.getView().findViewById(R.id.vp)).setCurrentItem(page);
        TestSupport.idle();
        TypeAllListFragment f = (TypeAllListFragment) pages.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + page);
        return ((EmptyRecyclerView) f.getView().findViewById(R.id.recyclerView)).rv.getAdapter().getItemCount();
    }

    private void pickCategory(String name) {
        discover.getView().findViewById(R.id.tvDiscoverCategory).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = (RecyclerView) popup.getContentView().findViewById(R.id.categoryRecyclerView);
        // The popup list is measured and laid out by hand so its rows exist and can be matched by
        // text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = (TextView) list.getChildAt(i).findViewById(R.id.tvCategory);
            if (item.getText().toString().equals(name)) item.performClick();
        }
    }

    private void pickCity(String name) {
        discover.getView().findViewById(R.id.tvDiscoverLocation).performClick();
        // Tapping the location view starts LocationActivity for a result, and the test builds that
        // activity from the request.
        Intent request = shadowOf(tab).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), request.getComponent().getClassName());
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, request).setup().get();
        ExpandableListView cities = (ExpandableListView) location.findViewById(R.id.expandListView);
        assertTrue(TestSupport.idleUntil(() -> cities.getExpandableListAdapter() != null));
        // A null name taps tvLocationCity, which the filter test shows sets the location back to
        // 全部; any other name is matched against every city row in every group.
        if (name == null) {
            location.findViewById(R.id.tvLocationCity).performClick();
        } else {
            for (int g = 0; g < cities.getExpandableListAdapter().getGroupCount(); g++) {
                for (int c = 0; c < cities.getExpandableListAdapter().getChildrenCount(g); c++) {
                    // getChildView with a null convertView inflates a row for each child, so its
                    // text can be matched and clicked.
                    TextView city = (TextView) cities.getExpandableListAdapter().getChildView(g, c, false, null, cities).findViewById(R.id.tvCity);
                    if (city.getText().toString().equals(name)) city.performClick();
                }
            }
        }
        assertTrue(location.isFinishing());
        // Picking a city finishes LocationActivity; its result code and intent are delivered to
        // the tab as an activity result.
        shadowOf(tab).receiveResult(request, shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
    }

    private String text(int id) {
        return ((TextView) discover.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void discoverTabFiltersByLabelCategoryAndCity() {
        openDiscover();
        assertEquals("全部\n展览\n讲座\n赛事\n", TestSupport.texts(labels()));
        // Unfiltered, page 0 (全部) lists four activities and page 1 (展览) lists two.
        assertEquals(4, count(0));
        assertEquals(2, count(1));

        pickCity("上海");
        assertEquals("上海", text(R.id.tvDiscoverLocation));
        // 上海 leaves two in 全部 and one exhibition; adding 音乐 then leaves one and none.
        assertEquals(2, count(0));
        assertEquals(1, count(1));

        pickCategory("音乐");
        assertEquals("音乐", text(R.id.tvDiscoverCategory));
        assertEquals(1, count(0));
        assertEquals(0, count(1));

        pickCategory("全部");
        // Resetting both filters restores all four.
        pickCity(null);
        assertEquals("全部", text(R.id.tvDiscoverLocation));
        assertEquals(4, count(0));
    }

    @Test
    public void pagesMadeAfterTheChoiceGetTheCity() {
        openDiscover();
        pickCity("上海");
        // 赛事 holds only 少儿书法大赛 in 杭州; its page is made after the city was chosen
        assertEquals(0, count(3));
        pickCategory("书画");
        assertEquals(0, count(2));
    }

    @Test
    public void homeHeadersOpenDiscoverOnTheirPage() {
        openDiscover();
        ViewPager home = (ViewPager) tab.findViewById(R.id.homeViewPager);
        ViewPager labelPages = (ViewPager) pages.getView().findViewById(R.id.vp);
        home.setCurrentItem(0);
        // The home page is shown and its match list awaited before the first header child is
        // tapped.
        assertTrue(TestSupport.idleUntil(() -> ((RecyclerView) tab.findViewById(R.id.homeMatchRecyclerView)).getAdapter() != null));
        ((ViewGroup) tab.findViewById(R.id.llHomeMatch)).getChildAt(0).performClick();
        // The match header moves the home pager to Discover, item 2, and the label pager to 赛事;
        // the activity header then moves the label pager back to 0.
        assertEquals(2, home.getCurrentItem());
        assertEquals("赛事", labels().getTabAt(labelPages.getCurrentItem()).getText().toString());
        ((ViewGroup) tab.findViewById(R.id.llHomeActive)).getChildAt(0).performClick();
        assertEquals(0, labelPages.getCurrentItem());
    }

    @Test
    public void discoverPagesFifteenAtATime() {
        JsonObject seed = Backend.find("activities", "offlineActivityId", 10001);
        // 17 copies plus the four seeded activities make 21 in 全部; the first load shows 15.
        for (int i = 0; i < 17; i++) {
            Backend.add("activities", "offlineActivityId", Backend.copy(seed));
        }
        openDiscover();
        assertEquals(15, count(0));
        final TypeAllListFragment all = (TypeAllListFragment) pages.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":0");
        final EmptyRecyclerView list = (EmptyRecyclerView) all.getView().findViewById(R.id.recyclerView);
        list.loadMore();
        // loadMore brings the remaining 6, for 21 in all. A second loadMore adds nothing, and
        // refresh goes back to the first 15.
        assertTrue(TestSupport.idleUntil(() -> list.rv.getAdapter().getItemCount() == 21));
        list.loadMore();
        TestSupport.idle();
        assertEquals(21, list.rv.getAdapter().getItemCount());
        list.refresh();
        TestSupport.idle();
        assertEquals(15, list.rv.getAdapter().getItemCount());
    }

    @Test
    public void aDiscoverListMadeWithoutRowsTakesThemLaterAndOpensTheirActivity() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The adapter is created empty and given a row only later through update, then attached
        // and laid out.
        DiscoverAdapter adapter = new DiscoverAdapter(host);
        DiscoverModel model = new DiscoverModel();
        model.setId(10001);
        model.setActivityName("名家书画展");
        adapter.update(Collections.singletonList(model));
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        TestSupport.layout(list);
        list.getChildAt(0).findViewById(R.id.llItemActive).performClick();
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(ActiveWebActivity.class.getName(), page.getComponent().getClassName());
        // params is carried as a long, so getLongExtra reads 10001.
        assertEquals(10001L, page.getLongExtra("params", 0));
    }

    @Test
    public void searchActivitiesFromHotWords() {
        openDiscover();
        discover.getView().findViewById(R.id.discoverSearchBar).performClick();
        Intent intent = shadowOf(tab).getNextStartedActivity();
        // The search bar passes search_type discover, so the search screen queries activities.
        assertEquals("discover", intent.getStringExtra("search_type"));
        DiscoverSearchActivity search = Robolectric.buildActivity(DiscoverSearchActivity.class, intent).setup().get();
        final FlexboxLayout words = (FlexboxLayout) search.findViewById(R.id.flexBoxLayout);
        assertTrue(TestSupport.idleUntil(() -> words.getChildCount() == 4));
        assertEquals("书法\n古筝\n油画\n民族舞\n", TestSupport.texts(words));

        // Tapping the second hot word, 古筝, fills the box and runs the search; the keyword panel
        // llSearchKey is hidden once results show.
        words.getChildAt(1).performClick();
        assertEquals("古筝", ((EditText) search.findViewById(R.id.searchEditText)).getText().toString());
        final RecyclerView results = (RecyclerView) search.findViewById(R.id.swipe_target);
        assertTrue(TestSupport.idleUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1));
        assertEquals(View.GONE, search.findViewById(R.id.llSearchKey).getVisibility());
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        results.layout(0, 0, 1080, 1920);
        String row = TestSupport.texts(results);
        // The row text joins the title, the location parts and the price formatted as ¥50.00.
        assertTrue(row, row.contains("古筝讲座") && row.contains("上海上海上海艺术中心") && row.contains("¥50.00"));
        results.getChildAt(0).findViewById(R.id.llItemActive).performClick();
        Intent page = shadowOf(search).getNextStartedActivity();
        assertEquals(ActiveWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(10002, page.getLongExtra("params", 0));
        // A search result passes the H5 URL without a token.
        assertEquals("http://h5.example/activity/10002?id=10002", page.getStringExtra("h5Url"));
    }

    @Test
    public void searchCoursesEmptyKeywordNoResultsAndPaging() {
        JsonObject seed = Backend.find("courses", "onlineCourseId", 10001);
        for (int i = 0; i < 17; i++) {
            Backend.add("courses", "onlineCourseId", Backend.copy(seed));
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.gotoDiscoverSearchActivity(host, "course");
        DiscoverSearchActivity search = Robolectric.buildActivity(DiscoverSearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        EditText key = (EditText) search.findViewById(R.id.searchEditText);
        // An empty box is rejected with a toast before any request is made.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());

        key.setText("油画");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No match shows the empty view and hides the swipe layout.
        assertTrue(TestSupport.idleUntil(() -> search.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, search.findViewById(R.id.swipeLayout).getVisibility());

        key.setText("行书");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final RecyclerView results = (RecyclerView) search.findViewById(R.id.swipe_target);
        // 17 copies plus the seeded course give 18 matches for 行书, loaded 15 per page.
        assertTrue(TestSupport.idleUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 15));
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) search.findViewById(R.id.swipeLayout);
        // setLoadingMore(true) loads the next page, 18 in all. A second call finds no more, shows
        // 没有更多数据了 and leaves the count unchanged.
        swipe.setLoadingMore(true);
        assertTrue(TestSupport.idleUntil(() -> results.getAdapter().getItemCount() == 18));
        swipe.setLoadingMore(true);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        assertEquals(18, results.getAdapter().getItemCount());
    }
}
