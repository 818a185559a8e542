package com.alretra.yidao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.alretra.yidao.activity.TabActivity;
import com.alretra.yidao.activity.WelcomeActivity;
import com.alretra.yidao.fragment.CourseFragment;
import com.alretra.yidao.fragment.DiscoverFragment;
import com.alretra.yidao.fragment.HomeFragment;
import com.alretra.yidao.fragment.TalentShowFragment;
import com.alretra.yidao.fragment.UserFragment;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.SPHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;

/** The app's start: push registered, the guide pages, their skip button, the five tabs filled from the backend. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    @Test
    public void welcomeSkipOpensTabsFilledFromBackend() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Lets the application's start-up callbacks run before the stored push id is compared.
        TestSupport.idle();
        // the application started push, whose registration the receiver keeps for sign-up and binding
        assertEquals(JPushInterface.getRegistrationID(welcome), SPHelper.getString("JPushID", ""));
        // the first guide page shows only the skip button; the start button waits for the last page
        assertEquals("跳过\n", TestSupport.texts(welcome.getWindow().getDecorView()));
        // Skip is tapped on the first page. The tabs screen must start, and the welcome activity
        // must be finishing.
        welcome.findViewById(R.id.skip).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // The version code is stored as a string once the guide is left this way.
        assertEquals(String.valueOf(APPHelper.getVersionCode()), SPHelper.getString("versionCode", ""));

        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, next).setup().get();
        TabLayout tabLayout = (TabLayout) tabs.findViewById(R.id.homeTabLayout);
        assertEquals("首页\n课程\n发现\n才艺秀\n我的\n", TestSupport.texts(tabLayout));
        // seed items as each tab lists them: courses, artists, activities, shows; the user tab signed out
        tab(tabs, 0, HomeFragment.class, "热门课程", "行书入门", "刘墨", "名家书画展", "少儿书法大赛", "茉莉花");
        tab(tabs, 1, CourseFragment.class, "书法", "写意花鸟", "楷书精讲");
        tab(tabs, 2, DiscoverFragment.class, "名家书画展", "古筝讲座", "北京");
        tab(tabs, 3, TalentShowFragment.class, "孔雀舞", "将进酒", "墨香");
        tab(tabs, 4, UserFragment.class, "点击登录", "我的订单");
    }

    /** Taps the tab and waits until its fragment shows the texts. */
    private static void tab(TabActivity tabs, int index, Class<? extends Fragment> type, String... texts) {
        TabLayout tabLayout = (TabLayout) tabs.findViewById(R.id.homeTabLayout);
        // The tabs use custom views, so the click goes to getCustomView(). A tab without a custom
        // view would throw here.
        tabLayout.getTabAt(index).getCustomView().performClick();
        Fragment fragment = null;
        // If several fragments match, the last one wins. If none matches, shown stays null and the
        // texts lookup below throws.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                fragment = f;
            }
        }
        final Fragment shown = fragment;
        // The result is ignored on purpose: a timeout falls through to the asserts below, which
        // name the missing text and print everything shown.
        TestSupport.idleUntil(() -> {
            String all = TestSupport.texts(shown.getView());
            for (String text : texts) {
                if (!all.contains(text)) {
                    return false;
                }
            }
            return true;
        });
        String all = TestSupport.texts(shown.getView());
        for (String text : texts) {
            assertTrue(type.getSimpleName() + " lacks " + text + ":\n" + all, all.contains(text));
        }
        assertEquals(index, tabLayout.getSelectedTabPosition());
    }
}
