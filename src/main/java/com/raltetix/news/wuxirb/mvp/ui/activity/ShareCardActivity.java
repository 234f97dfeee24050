/*
 * Shows a shareable card made of a cover image, a title and a QR code for a link, and lets the
 * user save the whole card as a PNG in the device gallery. The three values arrive as Intent
 * extras, and the ARouter inject call in initData copies them into the @Autowired fields, so they
 * can be read only after that call. A tap on save renders the clShareCard layout into a Bitmap and
 * passes it to addPictureToAlbum. That method creates a MediaStore row, streams the PNG to the
 * row's Uri, then updates the row's size from the file at its DCIM path.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.di.component.DaggerShareCardComponent;
import com.raltetix.news.wuxirb.mvp.contract.ShareCardContract;
import com.raltetix.news.wuxirb.mvp.presenter.ShareCardPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.yunzhou.libcommon.utils.ToastUtils;
import com.yunzhou.qrcodelib.zxing.encoding.EncodingUtils;

import java.io.File;
import java.io.OutputStream;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

/**
 * Route path other screens use to open this card through ARouter, passing the three extras below.
 */
@Route(path = "/app/ShareCardActivity")
public class ShareCardActivity extends AbstractBaseActivity<ShareCardPresenter> implements ShareCardContract.View {
    @BindView(R.id.clShareCard)
    ConstraintLayout clShareCard;

    @BindView(R.id.imgShareCard)
    ImageView imgShareCard;
    @BindView(R.id.tvShareCardContent)
    TextView tvShareCardContent;
    @BindView(R.id.imgShareCardScanCode)
    ImageView imgShareCardScanCode;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Filled from the extra of the same name by the ARouter inject call in initData; it is null
     * before that call or when the extra was absent.
     */
    @Autowired
    String imgShareCardUrl;
    @Autowired
    String titleShareCard;
    @Autowired
    String urlShareCard;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }

    @OnClick(R.id.llSaveCard)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llSaveCard:

                // view2Bitmap draws the card container and its children as they look at click
                // time, so the saved image is whatever the card shows at that moment.
                addPictureToAlbum(ShareCardActivity.this, ImageUtils.view2Bitmap(clShareCard));
                break;

        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_card;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShareCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run before the fields are read below, or all three values are still null.
        ARouter.getInstance().inject(this);
        setTitle(R.string.share_card_title);
        // A null or empty title is shown as empty text rather than passed to setText.
        tvShareCardContent.setText(TextUtils.isEmpty(titleShareCard) ? "" : titleShareCard);
        // Both branches apply the same crop, wifi and placeholder settings; only the url differs,
        // with null becoming an empty string.
        if (imgShareCardUrl != null) {

            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                    CommonImageConfigImpl
                            .builder()
                            .url(imgShareCardUrl)
                            .imageView(imgShareCard)
                            .wifi(App.wifi)
                            .isCropCenter(true)
                            .placeholder(R.mipmap.sharecard_default)
                            .build());
        } else {
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                    CommonImageConfigImpl
                            .builder()
                            .url("")
                            .imageView(imgShareCard)
                            .wifi(App.wifi)
                            .isCropCenter(true)
                            .placeholder(R.mipmap.sharecard_default)
                            .build());
        }
        // Encodes urlShareCard as an 800 by 800 pixel QR bitmap shown in the scan-code view.
        Bitmap qrCode = EncodingUtils.createQRCode(urlShareCard, 800, 800);
        imgShareCardScanCode.setImageBitmap(qrCode);
    }


    /**
     * Saves bitmap as a PNG named after the current time in milliseconds. It inserts a MediaStore
     * row whose DATA column points under DCIM/jwd and streams the compressed bytes to the Uri the
     * insert returns. A toast reports success or failure, and the row's SIZE is then updated from
     * the length of the file at that path.
     */
    public void addPictureToAlbum(Context context, Bitmap bitmap) {


        //判断dcim文件夹是否存在，如果不存在就创建一个
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "jwd";
        File parentFile = new File(dirPath);
        if (!parentFile.exists()) {
            parentFile.mkdir();
        }

        // One timestamp feeds the file name and all three date columns, so they agree.
        long timeMillis = System.currentTimeMillis();

        String name = timeMillis + ".png";
        String filePath = dirPath + File.separator + name;

        File file = new File(filePath);
        // If a file already exists at this name, the method returns with nothing saved and no
        // toast.
        if (file.exists()) return;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        ContentValues values = new ContentValues();
        ContentResolver resolver = context.getContentResolver();
        values.put(MediaStore.Images.Media.DATA, filePath);
        values.put(MediaStore.Images.Media.TITLE, name);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.DATE_TAKEN, timeMillis);
        // DATE_TAKEN is stored in milliseconds while DATE_ADDED and DATE_MODIFIED take seconds,
        // hence the division: 12345 ms becomes 12 s.
        values.put(MediaStore.Images.Media.DATE_ADDED, timeMillis / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, timeMillis / 1000);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.WIDTH, width);
        values.put(MediaStore.Images.Media.HEIGHT, height);

        // The row is created before any bytes exist; its Uri is the target of the stream opened
        // below.
        Uri insert = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        OutputStream outputStream = null;
        try {
            outputStream = resolver.openOutputStream(insert);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            ToastUtils.show(this,R.string.save_share_card_success);
        } catch (Exception e) {
            // Any exception while opening, compressing, flushing or closing ends up here; after
            // the error toast, the method still goes on to the size update.
            e.printStackTrace();
            ToastUtils.show(this,R.string.share_card_error);
        }
        // values is cleared so the update below carries only the size column and leaves the other
        // columns unchanged.
        values.clear();
        //表示使用多大的空间
        values.put(MediaStore.Images.Media.SIZE, new File(filePath).length());
        // The update runs only when the insert returned a row Uri.
        if (insert != null) {
            resolver.update(insert, values, null, null);
        }

    }


}
