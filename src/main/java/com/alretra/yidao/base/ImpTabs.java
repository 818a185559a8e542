/*
 * Contract for anything that supplies a list of tab fragments.
 */
package com.alretra.yidao.base;

import java.util.List;

public interface ImpTabs {

    List<BaseTabFragment> getTabFragmentList();
}
