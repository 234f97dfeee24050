/*
 * A navigation column's name and fixed flag; only isFix of 1 counts as fixed.
 */
package net.dravator.mobile.wxgc.entity;

public class NavItem {

    // 是否固定
    public int isFix;

    // 栏目名称
    public String name;

    /**
     * 是否为固定标签
     */
    public boolean isFixed() {
        return isFix == 1;
    }

    public String getName() {
        return name;
    }
}
