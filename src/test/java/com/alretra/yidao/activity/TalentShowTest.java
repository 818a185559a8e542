package com.alretra.yidao.activity;

import static com.alretra.yidao.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.fragment.ShowHomeItemFragment;
import com.alretra.yidao.fragment.TalentShowFragment;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** The talent show tab of TabActivity and publishing a show from its send button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TalentShowTest {

    @Before
    public void setUp() {
        backend();
    }

    /** TabActivity with the talent show tab selected. */
    static TabActivity showTab() {
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class).setup().get();
        ((TabLayout) tabs.findViewById(R.id.homeTabLayout)).getTabAt(3).getCustomView().performClick();
        idle();
        return tabs;
    }

    /** The list page of a show label (-1: all). */
    static ShowHomeItemFragment page(TabActivity tabs, int labelId) {
        return find(tabs.getSupportFragmentManager(), labelId);
    }

    private static ShowHomeItemFragment find(FragmentManager fm, int labelId) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ShowHomeItemFragment && f.getArguments().getInt("value") == labelId) {
                return (ShowHomeItemFragment) f;
            }
            ShowHomeItemFragment found = f == null || !f.isAdded() ? null : find(f.getChildFragmentManager(), labelId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static Fragment showFragment(TabActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof TalentShowFragment) {
                return f;
            }
        }
        return null;
    }

    /** Whether the names appear in this order in the text. */
    static boolean inOrder(String text, String... names) {
        int at = -1;
        for (String name : names) {
            int i = text.indexOf(name, at + 1);
            if (i < 0) {
                return false;
            }
            at = i;
        }
        return true;
    }

    @Test
    public void tab() {
        TabActivity tabs = showTab();
        String screen = texts(showFragment(tabs).getView());
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.floatButton).getVisibility());
        assertTrue(screen, inOrder(screen, "默认排序", "名家书画展", "古筝讲座", "少儿书法大赛", "全部", "唱歌", "舞蹈", "朗诵"));
        String all = texts(page(tabs, -1).getView());
        // newest first; plays and likes shown with their base numbers
        assertTrue(all, inOrder(all, "孔雀舞", "75次观看", "将进酒", "采茶舞", "140次观看", "40", "茉莉花"));

        tabs.findViewById(R.id.tvSort).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        idle();
        withText(menu.getContentView(), "点赞最多").performClick();
        idle();
        assertFalse(menu.isShowing());
        assertEquals("点赞最多", ((TextView) tabs.findViewById(R.id.tvSort)).getText().toString());
        all = texts(page(tabs, -1).getView());
        assertTrue(all, inOrder(all, "采茶舞", "茉莉花", "孔雀舞", "将进酒"));

        ((TabLayout) showFragment(tabs).getView().findViewById(R.id.tabs)).getTabAt(2).select();
        idle();
        String dance = texts(page(tabs, 10302).getView());
        // the sort chosen before the page was made applies to it too
        assertTrue(dance, inOrder(dance, "采茶舞", "孔雀舞"));
        assertFalse(dance, dance.contains("茉莉花") || dance.contains("将进酒"));
    }

    @Test
    public void praiseFollowsFromListAndDetail() {
        signIn("13800000001", "123456");
        wifi(true);
        TabActivity tabs = showTab();
        View all = page(tabs, -1).getView();
        withText(all, "22").performClick();
        idle();
        assertNotNull(withText(all, "23"));
        assertEquals(2, Backend.list("praises").size());

        // the row opens the show's detail; a praise cancelled there reloads the list
        View row = withText(all, "采茶舞");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent next = shadowOf(tabs).getNextStartedActivity();
        WorkDetailActivity detail = Robolectric.buildActivity(WorkDetailActivity.class, next).setup().get();
        idle();
        detail.findViewById(R.id.ivPraise).performClick();
        idle();
        assertEquals("取消点赞", toast());
        assertNotNull(withText(all, "39"));
    }
}
