/*
 * Activity that receives share callbacks through the social-share library's callback activity.
 */
package com.raltetix.news.wuxirb;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

}
