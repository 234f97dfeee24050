/*
 * Shows a three-column channel picker: a root list, the chosen root's children in a first column,
 * and the chosen first item's children in a second column, each backed by a ChannelColumnAdapter.
 * The presenter loads the full channel list; handleAllChannelList appends two fixed entries, puts
 * a back-to-root item at the front of every channel that has children, and fills the root column.
 * Clicking an item clears the deeper columns and the previous mark, marks the new item, and then
 * either shows its children in the next column or hands it to the ChannelSelectCallback through
 * gotoDetail. The "sh" root gets its children from a separate subscription request answered in
 * handleSubscibeShowWxRet, and a "tjlm" item opens ChannelEditActivity. Selection state is shared
 * between each item's hasSelected flag and the rootClickItem and firstClickItem fields, and every
 * handler clears the old mark before setting a new one.
 */
package net.dravator.mobile.wxgc.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.channel.ChannelListData;
import mobile.dravator.model.channel.GetAllChannelResult;
import mobile.dravator.model.channel.SubscribeShowWxResult;

import net.dravator.mobile.presenter.news.ChannelColumnPresenter;
import net.dravator.mobile.presenter.news.ChannelColumnWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.WXGCApp;
import net.dravator.mobile.wxgc.activity.news.ChannelEditActivity;
import net.dravator.mobile.wxgc.adapter.ChannelColumnAdapter;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;

public class ChannelColumnLayout extends LinearLayout implements ChannelColumnWrapper.ViewModel {

    /**
     * firstData and secondData hold references to the children lists of the chosen root and
     * first-column items, so adding to them changes the channel tree itself.
     */
    protected List<ChannelListData> rootData;
    protected List<ChannelListData> firstData;
    protected List<ChannelListData> secondData;

    /**
     * Created in init; setPresenter can replace it, and later loads and subscription requests then
     * go to the new presenter.
     */
    private ChannelColumnWrapper.Presenter presenter;

    protected RecyclerView firstColumn; //一级栏目recyclerview
    protected RecyclerView secondColumn; //二级栏目recyclerview
    protected RecyclerView rootColumn; //根目录recyclerview

    protected ChannelColumnAdapter rootAdapter;
    protected ChannelColumnAdapter firstAdapter;
    protected ChannelColumnAdapter secondAdapter;
    private String userId;
    private String inviteCode;

    /**
     * Kept so the previous item's hasSelected flag can be cleared when another item in the same
     * column is chosen.
     */
    protected ChannelListData rootClickItem;
    protected ChannelListData firstClickItem;

    private ChannelSelectCallback callback;
    private Context mContext;
    private DrawerLayout drawerLayout;
    /**
     * Set by refresh; handleAllChannelList calls setShColumnSelect, which reads it after every
     * load.
     */
    private boolean shColumnDefault = false;  //是否默认选中sh栏目

    public ChannelColumnLayout(Context context) {
        super(context);
        init(context);
    }


    public ChannelColumnLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflating with this as the root attaches the layout's children here, so the findViewById
        // calls below find the three RecyclerViews.
        View.inflate(mContext, R.layout.column_fragment, this);

        // Read when the view is built and again before each "sh" subscription request.
        userId = SharedPreferencesBase.getInstance(mContext).getStrParams("user_id");
        presenter = new ChannelColumnPresenter(mContext, this);
        // Starts the first load; its answer is handled in handleAllChannelList.
        presenter.getAllChannelList();

        // All adapters start without data. Normal backgrounds step from grey in the root column to
        // white in the second column, while the selected color is white in all three.
        rootAdapter = new ChannelColumnAdapter(mContext, null);
        rootAdapter.setNormalColor(Color.parseColor("#ebebeb"));
        rootAdapter.setSelectedColor(mContext.getResources().getColor(R.color.white));

        firstAdapter = new ChannelColumnAdapter(mContext,null);
        firstAdapter.setNormalColor(Color.parseColor("#f7f7f7"));
        firstAdapter.setSelectedColor(mContext.getResources().getColor(R.color.white));

        secondAdapter = new ChannelColumnAdapter(mContext,null);
        secondAdapter.setNormalColor(Color.parseColor("#ffffff"));
        secondAdapter.setSelectedColor(mContext.getResources().getColor(R.color.white));

        rootColumn = (RecyclerView)findViewById(R.id.root_column);
        //设置布局管理器
        rootColumn.setLayoutManager(new LinearLayoutManager(mContext));
        //设置adapter
        rootColumn.setAdapter(rootAdapter);

        firstColumn = (RecyclerView)findViewById(R.id.first_column);
        //设置布局管理器
        firstColumn.setLayoutManager(new LinearLayoutManager(mContext));
        //设置adapter
        firstColumn.setAdapter(firstAdapter);

        secondColumn = (RecyclerView)findViewById(R.id.second_column);
        //设置布局管理器
        secondColumn.setLayoutManager(new LinearLayoutManager(mContext));
        //设置adapter
        secondColumn.setAdapter(secondAdapter);

    }

    /**
     * The flag only takes effect when the reload's answer reaches handleAllChannelList and
     * setShColumnSelect runs.
     */
    public void refresh(boolean shColumnDefault) {
        this.shColumnDefault = shColumnDefault;
        presenter.getAllChannelList();
    }

    /**
     * Marks the first root item and shows its children in the first column, after clearing the old
     * root and first-column marks. Does nothing until rootData has at least one item; any
     * exception is printed and swallowed.
     */
    public void setDefaultSelect() {
        if (rootData != null && rootData.size() > 0 && rootAdapter != null) {
            try {
                if (rootClickItem != null) {
                    rootClickItem.hasSelected = false;
                }
                if (firstClickItem != null) {
                    firstClickItem.hasSelected = false;
                }

                rootClickItem = rootData.get(0);
                if (rootClickItem == null) {
                    return;
                }
                rootClickItem.hasSelected = true;
                rootAdapter.notifyDataSetChanged();
                // If this root has no children, a null or empty list is passed on unchanged.
                firstData = rootClickItem.children;
                firstAdapter.addList(true, firstData, firstListItemClick);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only when shColumnDefault is set, scans every root item and marks each whose alias is "sh",
     * leaving rootClickItem on the last match. It neither fills the first column nor clears
     * firstClickItem; the first column is filled only when the user clicks that root.
     */
    public void setShColumnSelect() {
        if (shColumnDefault) {
            if (rootData != null && rootData.size() > 0 && rootAdapter != null) {
                try {
                    if (rootClickItem != null) {
                        rootClickItem.hasSelected = false;
                    }
                    for (int i=0; i<rootData.size(); i++) {
                        if (rootData.get(i).alias.equals("sh")) {
                            rootClickItem = rootData.get(i);
                            if (rootClickItem == null) {
                                return;
                            }
                            rootClickItem.hasSelected = true;
                            rootAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public interface ChannelSelectCallback{
        void channelSelect(ChannelListData channelListData);
    }


    @Override
    public void setPresenter(ChannelColumnWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Ignores a null or failed result. The two fixed entries are added to result.list before it is
     * handed to WXGCApp, and the back-to-root children are added after that.
     */
    @Override
    public void handleAllChannelList(GetAllChannelResult result) {
        if(result == null || !result.isSucc()) {
            return;
        }
        inviteCode = SharedPreferencesBase.getInstance(mContext).getStrParams("user_inivte_code");
        // These two local entries get no id and no children here, so the root click handler sends
        // them straight to gotoDetail.
        ChannelListData myChannel = new ChannelListData();
        myChannel.alias = "grzx";
        myChannel.name = "个人中心";
        result.list.add(myChannel);
        ChannelListData inviteCodeChannel = new ChannelListData();
        inviteCodeChannel.alias = "yqm";
        inviteCodeChannel.name = "邀请码";
        result.list.add(inviteCodeChannel);
        //设置所有频道列表结果
        WXGCApp.getInstance().setAllChannelData(result);
        rootData = result.list;
        //有子栏目的栏目，在子栏目首位加入进入根栏目的项
        if (rootData != null) {
            for (int i=0; i<rootData.size(); i++ ) {
                ChannelListData channel = rootData.get(i);
                if (channel.children != null && channel.children.size() != 0) {
                    ChannelListData content = new ChannelListData();
                    content.isGotoRootChannel = true;
                    content.alias = channel.alias;
                    content.name = channel.name;
                    content.id = channel.id;
                    channel.children.add(0, content);
                }
            }
        }
        // Each root click resets both deeper columns to a null list first, so no children from the
        // previous root stay visible. A root with no children, or alias "wb" even with children,
        // goes to gotoDetail. "sh" is reached only when the full list already gave it children; it
        // fetches its real children, which arrive in handleSubscibeShowWxRet. Any other root shows
        // its children at once.
        rootAdapter.addList(true, rootData, new ChannelColumnAdapter.OnClickCallback() {
            @Override
            public void onClickItem(int position) {
                if (firstClickItem != null) {
                    firstClickItem.hasSelected = false;
                }
                firstAdapter.addList(true, null, null);
                secondAdapter.addList(true, null, null);
                if (rootClickItem != null) {
                    rootClickItem.hasSelected = false;
                }
                rootClickItem = rootData.get(position);
                if (rootClickItem == null) {
                    return;
                }
                rootClickItem.hasSelected = true;
                rootAdapter.notifyDataSetChanged();
                firstData = rootClickItem.children;
                if (firstData == null || firstData.size() == 0 || rootClickItem.alias.equals("wb")) {
                    gotoDetail(rootClickItem);
                    return;
                } else if(rootClickItem.alias.equals("sh")) {
                    // Read again so that a user id saved after the view was built is sent with the
                    // request.
                    userId = SharedPreferencesBase.getInstance(mContext).getStrParams("user_id");
                    presenter.subscibeShowWx(PhoneUtils.getIMEI(mContext), rootClickItem.id, userId);
                } else {
                    firstAdapter.addList(true, firstData, firstListItemClick);
                }
            }
        });
        // Runs after the root adapter has its new items, so the "sh" mark is applied to them.
        setShColumnSelect();
    }

    /**
     * position indexes firstData, so firstData must be the list last given to firstAdapter; every
     * place that passes this handler sets firstData first. A "tjlm" item opens ChannelEditActivity
     * with the root's id; an item with children fills the second column; any other item goes to
     * gotoDetail.
     */
    ChannelColumnAdapter.OnClickCallback firstListItemClick = new ChannelColumnAdapter.OnClickCallback() {
        @Override
        public void onClickItem(int position) {
            secondAdapter.addList(true, null, null);
            if (firstClickItem != null) {
                firstClickItem.hasSelected = false;
            }
            firstClickItem = firstData.get(position);
            if (firstClickItem == null) {
                return;
            }
            firstClickItem.hasSelected = true;
            firstAdapter.notifyDataSetChanged();
            if(firstClickItem.alias.equals("tjlm")) {
                ChannelEditActivity.startActivity(mContext, firstClickItem.id);
            } else {
                secondData = firstClickItem.children;
                if (secondData != null && secondData.size() != 0) {
                    // secondData is read at click time, and it changes only together with a refill
                    // of the second column.
                    secondAdapter.addList(true, secondData, new ChannelColumnAdapter.OnClickCallback() {
                        @Override
                        public void onClickItem(int position) {
                            gotoDetail(secondData.get(position));
                        }
                    });
                } else {
                    gotoDetail(firstClickItem);
                }
            }
        }
    };

    /**
     * Applies only while the chosen root is still "sh", so an answer that arrives after the user
     * moved to another root is dropped. Example: a server list [x, y] becomes [sh', x, y, tjlm],
     * where sh' is the back-to-root copy and tjlm carries the root's id.
     */
    @Override
    public void handleSubscibeShowWxRet(SubscribeShowWxResult result) {
        if(result == null || !result.isSucc()) {
            return;
        }
        if (rootClickItem != null && rootClickItem.alias.equals("sh")) {
            rootClickItem.children = result.list;
            //首位添加进入根栏目
            ChannelListData channelListData = new ChannelListData();
            channelListData.isGotoRootChannel = true;
            channelListData.alias = rootClickItem.alias;
            channelListData.name = rootClickItem.name;
            channelListData.id = rootClickItem.id;
            rootClickItem.children.add(0, channelListData);

            //末尾添加添加栏目按钮
            ChannelListData channel = new ChannelListData();
            channel.alias = "tjlm";
            channel.name = "添加栏目";
            channel.hasSelected = false;
            channel.id = rootClickItem.id;
            rootClickItem.children.add(channel);

            firstData = rootClickItem.children;
            firstAdapter.addList(true, firstData, firstListItemClick);
        }
    }

    /**
     * Rebuilds the first column from a caller's list, which is modified in place and becomes the
     * root's children. It needs rootClickItem to have at least one child, and it reuses index 0,
     * which the handlers above make the back-to-root entry. Unlike the entry built in
     * handleSubscibeShowWxRet, this "tjlm" entry starts selected and becomes firstClickItem, so
     * the next first-column click clears its mark.
     */
    public void setFirstDate(ArrayList<ChannelListData> list) {
        list.add(0, rootClickItem.children.get(0));//栏目第一个加自己
        //末尾添加添加栏目
        ChannelListData addChannel = new ChannelListData();
        addChannel.alias = "tjlm";
        addChannel.name = "添加栏目";
        addChannel.hasSelected = true;
        firstClickItem = addChannel;
        addChannel.id = rootClickItem.id;
        list.add(addChannel);
        rootClickItem.children = list;
        firstData = list;
        firstAdapter.addList(true, firstData, firstListItemClick);
    }

    /**
     * When no callback is set, the chosen channel is dropped without any effect.
     */
    private void gotoDetail(ChannelListData channelListData) {
        if (callback != null) {
            callback.channelSelect(channelListData);
        }
    }

    public void setChannelSelectCallback(ChannelSelectCallback callback) {
        this.callback = callback;
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    /**
     * Closes the drawer that holds this view; does nothing when no DrawerLayout was given.
     */
    private void closeDrawerLayout(DrawerLayout drawerLayout) {
        if(drawerLayout != null) {
            drawerLayout.closeDrawer(this);
        }
    }
}
