/*
 * String keys for settings and the signed-in user's profile in shared preferences. The burst and
 * comment list fragments read USER_ID before each request.
 */
package net.dravator.mobile.wxgc.comm;

public interface SharedPreferencesKey {

    String FONT_SIZE = "font_size";
    String IS_THIRD_LOGIN = "is_third_login";
    String USER_ID = "user_id";
    String HAS_LOAD_GUIDE = "has_load_guide";
    String USER_HEADIMG = "user_headimg";
    String USER_NICKNAME = "user_nickname";
    String USER_FENS = "user_fens";
    String USER_FOLLOWS = "user_follows";
    String USER_BIND_PHONE = "bind_phone";
    String USER_INIVTECODE = "user_inivte_code";
    String INDEX_CIRCLE_INDICATE = "index_circle_indicate";
    String FIRST_INSTALL_PRIVACY = "FIRST_INSTALL_PRIVACY";
}
