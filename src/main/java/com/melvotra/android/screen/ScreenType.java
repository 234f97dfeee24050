package com.melvotra.android.screen;

/**
 * ScreenTracker sends ordinal(), so reordering changes the recorded screen_type values.
 */
public enum ScreenType {
    //底层页面
    SCREEN_REGULAR,
    //弹出框
    SCREEN_POPUP,
    //菜单（Dropdown/Popover）
    SCREEN_MENU,
    //表单
    SCREEN_FORM,
    //系统提示消息
    SCREEN_TOAST,
    //自定义页面
    SCREEN_CUSTOM
}
