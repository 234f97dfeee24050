/*
 * Shows the about screen. initData runs the base class's setup, then fills the title, the version
 * line and a fixed description into the views bound by its view binding. Tapping the header's back
 * arrow closes the screen. The layout comes from getContentView.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import mobile.xinhuamm.common.util.PackageUtil;

import net.dravator.mobile.wxgc.R;

public class AboutActivity extends HBaseActivity {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvVersionName)
    TextView tvVersionName;
    @BindView(R.id.rlVersionLayout)
    LinearLayout rlVersionLayout;
    @BindView(R.id.tvVersionDes)
    TextView tvVersionDes;

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getString(R.string.mine_about_us));
        // The version name is read from the installed package, so version name 2.3.1 is shown as
        // the label prefix followed by v2.3.1.
        tvVersionName.setText("版本号:v" + PackageUtil.getVersionName(this));
        // The four leading tabs act as a first-line indent for the paragraph.
        tvVersionDes.setText("\t\t\t\t“晨光资讯”新闻客户端是晨光传媒集团推进媒体融合的战略级新媒体产品，积极落实“读者在哪里、受众在哪里，宣传报道的触角就要伸向哪里，宣传思想工作的着力点与落脚点就要放在哪里”的指导方针，以“讲好无锡故事”为宗旨，凸现“新闻+服务+社交”的聚合功能，是市委、市政府在互联网的权威发布平台、传播主流价值观的最重要的新媒体平台、研究无锡经济社会发展及城市治理实践的重要载体；是一站式掌握无锡资讯的首选渠道，全面了解无锡的第一选择；同时也是媒体与读者互动的交流载体、提供独有政务服务的便捷平台。");

    }

    @OnClick(R.id.ivLeft)
    void onViewClicked(View view) {
        // The binding attaches this handler only to ivLeft, so this check always passes here.
        if (view.getId() == R.id.ivLeft){
            finishactivity(this);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_about;
    }
}
