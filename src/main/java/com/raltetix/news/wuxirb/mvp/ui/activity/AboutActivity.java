/*
 * Shows the about screen: a version line, the app logo with rounded corners, and a back row that
 * closes the activity. The base activity gets the layout id from initView and receives the status
 * bar and title setup through the overridden hooks. The three view fields are filled by the
 * generated binding before initData can use them.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

/**
 * 关于页
 */
@Route(path = "/app/AboutActivity")
public class AboutActivity extends AbstractBaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tvAboutVersionNumber)
    TextView tvAboutVersionNumber;
    @BindView(R.id.imgAbout)
    ImageView imgAbout;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status bar icons on a white bar, with the toolbar padded by the status bar height
        // through titleBar.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle bundle) {
        this.setTitle(R.string.about);
        // The label comes from resources, but the version number after the colon is fixed in code
        // rather than read from the package.
        tvAboutVersionNumber.setText(getResources().getString(R.string.version_number) + ":7.0.0");
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        // A single 20-pixel RoundedCorners transform is wrapped in MultiTransformation.
        // DiskCacheStrategy.ALL keeps both the source and the transformed image, and dontAnimate
        // shows the logo without a fade.
        MultiTransformation multiTransformation = new MultiTransformation(new RoundedCorners(20));
        RequestOptions options = new RequestOptions()
                .transform(multiTransformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();

        Glide.with(this)
            .load(R.mipmap.app_logo)
            .apply(options)
            .into(imgAbout);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout whose ids match the three @BindView fields.
        return R.layout.activity_about;
    }
}
