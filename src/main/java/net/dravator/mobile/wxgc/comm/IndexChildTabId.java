/*
 * Integer ids for the main activity's tabs: 0 through 6 name the tabs, and TAB_ID_NONE, -1, stands
 * for no tab.
 */
package net.dravator.mobile.wxgc.comm;

/**
 * mainActivity tab 标示id
 */

public class IndexChildTabId {

	public static final int TAB_ID_NONE = -1;

    public static final int TAB_ID_INDEX_HOME = 0;
    public static final int TAB_ID_INDEX_SERVICE = 1;
    public static final int TAB_ID_INDEX_WUXI = 2;
    public static final int TAB_ID_INDEX_POLITICS = 3;
    public static final int TAB_ID_INDEX_ACIION = 4;
    public static final int TAB_ID_INDEX_MINE = 5;
    public static final int TAB_ID_INDEX_DATA_REPORT = 6;

}
