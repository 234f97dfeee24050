/*
 * Hosts a search screen whose result area holds one fragment, chosen by the search type in the
 * launching Intent. The static startAction helpers build that Intent with a type plus a keyword, a
 * channel id or a channel list. initWidget reads these extras, creates the matching fragment and
 * adds it to rl_search_result. A search starts from the keyboard action or a tap on tv_search.
 * doSearch checks that the text is not blank, hides the keyboard, swaps the remind panel for the
 * result panel and hands the text to the fragment for the current type.
 */
package net.dravator.mobile.wxgc.activity.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.util.share.Constants;

import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayer;

import java.util.ArrayList;

import mobile.dravator.model.channel.ChannelListData;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.fragment.news.SearchAllNewsFragment;
import net.dravator.mobile.wxgc.fragment.news.SearchNewsRetFragment;
import net.dravator.mobile.wxgc.fragment.wx.SearchWxRetFragment;
import net.dravator.mobile.wxgc.util.KeyBoardUtil;
import net.dravator.mobile.wxgc.view.ToastView;

/**
 * Each launch path goes through one of the static startAction helpers below, and they define the
 * extras that initWidget reads.
 */
public class SearchActivity extends HBaseActivity implements Constants {
    /**
     * 搜索类型
     */
    private static final String SEARCH_TYPE = "searchType";
    /**
     * 频道id
     */
    private static final String CHANNEL_ID = "channelId";
    /**
     * 频道列表
     */
    private static final String CHANNELDATA_LIST = "channeldata_list";
    /**
     * The view fields are filled by SearchActivity_ViewBinding when the binding is built and set
     * back to null by its unbind, so they can only be used between those two calls.
     */
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.ed_search)
    EditText ed_search;
    @BindView(R.id.rl_search_remind)
    RelativeLayout rl_search_remind;
    @BindView(R.id.rl_search_result)
    RelativeLayout rl_search_result;
    @BindView(R.id.rl_title)
    public RelativeLayout rl_title;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    /**
     * Holds only the first query, from the "keyWord" extra; later searches read ed_search
     * directly, so this field is never updated.
     */
    private String keyWord;
    /**
     * 新闻搜索Fragment
     */
    private SearchNewsRetFragment retFragment;
    /**
     * 所有新闻搜索
     */
    private SearchAllNewsFragment searchAllNewsFragment;

    private SearchWxRetFragment searchWxRetFragment;

    @BindView(R.id.tv_search_remind)
    TextView tv_search_remind;
    /**
     * 新闻频道id
     */
    private String channelId = "";
    //搜索类型
    private int type = 1;
    /**
     * 搜索新闻
     */
    public static final int SEARCH_TYPE_NEWS = 1;
    /**
     * 搜索微社区
     */
    public static final int SEARCH_TYPE_WX = 2;
    /**
     * Uses the same news result fragment as SEARCH_TYPE_NEWS, but is the only type whose value is
     * passed on through the three-argument newInstance.
     */
    public static final int SEARCH_TYPE_WB = 3;
    /**
     * 所有频道新闻搜索
     */
    public static final int SEARCH_TYPE_ALL_NEWS = 4;
    /**
     * Handled exactly like SEARCH_TYPE_NEWS: same channel id lookup, same fragment, same
     * two-argument newInstance.
     */
    public static final int SEARCH_TYPE_ALL_LIST = 5;

    @Override
    protected int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The watcher only toggles the clear icon; it starts no search.
        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character, spaces included, shows the clear icon, but isValidate trims the
                // text, so a query of only spaces shows the icon and is still refused.
                if (s.toString().length() > 0) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                }
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            // A missing type extra falls back to 1, the news search. A value outside 1 to 5
            // creates no fragment, and later searches then only hide the keyboard and swap the
            // panels.
            type = intent.getIntExtra(SEARCH_TYPE, 1);
            // Only the four-argument startAction puts this extra, so on the other launch paths
            // keyWord is null and the fragments receive a null keyword.
            keyWord = intent.getStringExtra("keyWord");
            if (!TextUtils.isEmpty(keyWord)) {
                ed_search.setText(keyWord);
            }
            switch (type) {
                case SEARCH_TYPE_NEWS:
                case SEARCH_TYPE_ALL_LIST:
                    // hasExtra is true even when startAction stored a null id, and in that case
                    // channelId becomes null instead of keeping its empty default.
                    if (intent.hasExtra(CHANNEL_ID)) {
                        channelId = intent.getStringExtra(CHANNEL_ID);
                    }
                    retFragment = SearchNewsRetFragment.newInstance(channelId, keyWord);
                    addFragment(R.id.rl_search_result, retFragment);
                    break;
                case SEARCH_TYPE_WX:
                    searchWxRetFragment = SearchWxRetFragment.newInstance(keyWord);
                    addFragment(R.id.rl_search_result, searchWxRetFragment);
                    tv_search_remind.setText(R.string.search_wx_remind);
                    break;
                case SEARCH_TYPE_WB:
                    if (intent.hasExtra(CHANNEL_ID)) {
                        channelId = intent.getStringExtra(CHANNEL_ID);
                    }
                    retFragment = SearchNewsRetFragment.newInstance(channelId, type, keyWord);
                    addFragment(R.id.rl_search_result, retFragment);
                    break;
                case SEARCH_TYPE_ALL_NEWS:
                    // The list-based startAction puts no keyword, so the fragment here gets the
                    // channel list with a null keyword.
                    searchAllNewsFragment = SearchAllNewsFragment.newInstance(
                            intent.<ChannelListData>getParcelableArrayListExtra(CHANNELDATA_LIST), keyWord);
                    addFragment(R.id.rl_search_result, searchAllNewsFragment);
                    break;
                default:
                    break;
            }
        }

        // Any editor action, not only the search key, runs doSearch. Returning false means the
        // event is not reported as consumed.
        ed_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                doSearch();
                return false;
            }
        });
    }

    /**
     * The query is read from ed_search at call time, not from keyWord, so each call searches the
     * text currently typed.
     */
    private void doSearch() {
        if (isValidate()) {
            KeyBoardUtil.closeKeybord(ed_search, this);
            rl_search_remind.setVisibility(View.GONE);
            rl_search_result.setVisibility(View.VISIBLE);
            switch (type) {
                case SEARCH_TYPE_NEWS:
                case SEARCH_TYPE_WB:
                case SEARCH_TYPE_ALL_LIST:
                    if (retFragment != null) {
                        retFragment.startSearch(ed_search.getText().toString());
                    }
                    break;
                case SEARCH_TYPE_WX:
                    if (searchWxRetFragment != null) {
                        searchWxRetFragment.startSearch(ed_search.getText().toString());
                    }
                    break;
                case SEARCH_TYPE_ALL_NEWS:
                    // Expects initWidget to have created searchAllNewsFragment for this type.
                    searchAllNewsFragment.startSearch(ed_search.getText().toString());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Puts all three extras: type, keyword and channel id.
     */
    public static void startAction(Context context, int type, String searchChannelId, String keyWord) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(SEARCH_TYPE, type);
        intent.putExtra("keyWord", keyWord);
        intent.putExtra(CHANNEL_ID, searchChannelId);
        context.startActivity(intent);
    }

    /**
     * Passes no keyword, so the screen opens with an empty field.
     */
    public static void startAction(Context context, int type, String searchChannelId) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(SEARCH_TYPE, type);
        intent.putExtra(CHANNEL_ID, searchChannelId);
        context.startActivity(intent);
    }


    /**
     * Passes only the type and channel list; it fits SEARCH_TYPE_ALL_NEWS, the one branch that
     * reads CHANNELDATA_LIST.
     */
    public static void startAction(Context context, int type, ArrayList<ChannelListData> channelListDatas) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(SEARCH_TYPE, type);
        intent.putParcelableArrayListExtra(CHANNELDATA_LIST, channelListDatas);
        context.startActivity(intent);
    }


    /**
     * Puts only the type. The context is cast to Activity, so it must be one for
     * startActivityForResult to be reachable.
     */
    public static void startActionForResult(Context context, int type, int requestCode) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(SEARCH_TYPE, type);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Reached through the debounced listeners set up in SearchActivity_ViewBinding.
     */
    @OnClick({R.id.ivLeft, R.id.iv_clear, R.id.tv_search})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                KeyBoardUtil.closeKeybord(this);
                setResult(Activity.RESULT_OK);
                finishactivity(this);
                break;
            case R.id.iv_clear:
                // Clearing the text fires the watcher, which hides iv_clear again.
                ed_search.setText("");
                break;
            case R.id.tv_search:
                doSearch();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the WX fragment; the other fragments never see them.
        if (searchWxRetFragment != null)
            searchWxRetFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Text made only of whitespace counts as empty. A toast is shown and false returned, so
     * doSearch leaves the panels as they are.
     */
    private boolean isValidate() {
        if (ed_search.getText().toString().trim().length() == 0) {
            ToastView.showToast("请输入搜索关键字");
            return false;
        }
        return true;
    }

    /**
     * 当程序在后台运行时，一定要停止视频播放，释放资源
     */
    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // If the video player handles the back press, the activity stays open. RESULT_OK is still
        // set, so a caller waiting for a result gets it whenever the screen later closes.
        if (JCVideoPlayer.backPress()) {
            setResult(Activity.RESULT_OK);
            KeyBoardUtil.closeKeybord(this);
            return;
        }
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
        KeyBoardUtil.closeKeybord(this);
    }
}
