/*
 * Contract for tab fragments: supply the pager adapter and adjust how the tabs are laid out.
 */
package com.alretra.yidao.base;

import android.support.v4.app.FragmentPagerAdapter;

public interface ImpTabList {

    FragmentPagerAdapter getPagerAdapter();

    void freshTab();
}
