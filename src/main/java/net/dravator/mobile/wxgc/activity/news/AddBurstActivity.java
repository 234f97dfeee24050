/*
 * Lets a user write and publish a burst made of a title, content, an optional phone number, a
 * location and either up to nine images or one video. initData builds the presenter, asks for
 * camera permission and sets up the media grid, and initWidget adds length limits, live counters,
 * the media chooser and the first location lookup. On publish, onViewClicked validates the input
 * and collects file paths. uploadImg sends the files through the presenter, and
 * handleUploadFileResult gathers the successful uploads in filesResultMap until every selected
 * file is in it. Then addBurst sends the text under the same uuid, and handleAddBurstResult closes
 * the progress dialog and finishes on success.
 */
package net.dravator.mobile.wxgc.activity.news;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.widget.dialog.ConfirmDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import mobile.xinhuamm.common.util.HToast;
import mobile.xinhuamm.common.util.NetWorkUtils;
import mobile.dravator.model.burst.AddBurstResult;
import mobile.dravator.model.user.UploadFileResult;

import net.dravator.mobile.presenter.news.AddBurstPresenter;
import net.dravator.mobile.presenter.news.AddBurstWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.WXGCApp;
import net.dravator.mobile.wxgc.adapter.GridImageAdapter;
import net.dravator.mobile.wxgc.util.KeyBoardUtil;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.util.RegexValidateUtil;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.BottomChoose2Dialog;
import net.dravator.mobile.wxgc.view.FullyGridLayoutManager;
import net.dravator.mobile.wxgc.view.ToastView;

/**
 * Acts as the view side of the AddBurstWrapper contract: the presenter calls back into
 * handleUploadFileResult and handleAddBurstResult, and this class owns all widget state and the
 * selected media list.
 */
public class AddBurstActivity extends HBaseActivity implements AddBurstWrapper.ViewModel {

    @BindView(R.id.title_hint)
    TextView tvTitleHint;
    @BindView(R.id.content_hint)
    TextView tvContentHint;
    @BindView(R.id.burst_title)
    EditText etTitle;
    @BindView(R.id.burst_content)
    EditText etContent;
    @BindView(R.id.iv_open_media)
    ImageView mMediaToggle;
    @BindView(R.id.location)
    TextView tvLocation;
    @BindView(R.id.cancel_publish)
    TextView tvCancel;
    @BindView(R.id.confirm_publish)
    TextView tvConfirm;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.phone_stuff)
    EditText etPhone;
    /**
     * Length caps are enforced as input filters in initWidget and are also shown as the divisor of
     * the live counters, for example "12/90" for the title.
     */
    private final int MAX_CONTENT_LENGTH = 20000;
    private final int MAX_TITLE_LENGTH = 90;
    private final int MAX_PHONE_LENGTH = 15;
    private int themeId;
    private final int CAMERA_REQUEST_CODE = 1;
    /**
     * Request code for the system location settings screen; onActivityResult checks it before any
     * picker result so that returning from settings can restart location.
     */
    private final int LOCATION_SERVICE_CODE = 1008;
    //定位
    private String locationStr = "无法获取位置信息";
    /**
     * Kept non-null only while a lookup is running; the listener and onDestroy both stop, destroy
     * and clear it.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    //定位服务是否开启
    private LocationManager locManager;
    private ProgressDialog progressDialog;
    private GridImageAdapter adapter;
    /**
     * The single list shared by the grid adapter, both pickers (as their preselection) and the
     * upload count check, so any change here is what gets published.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private AddBurstWrapper.Presenter presenter;
    private AMapLocation location;
    /**
     * Shared id that ties the uploaded files to the burst sent afterwards; it is regenerated for
     * each publish attempt.
     */
    private String uuid;
    //调用系统拍摄和视频类型
    private static final int TYPE_IMAGE = 17;
    private static final int TYPE_VIDEO = 18;
    /**
     * Upload paths rebuilt from selectList on each publish, preferring the compressed copy of a
     * file when one exists.
     */
    private List<String> mStringList = new ArrayList<>();

    /**
     * chooseDialog is created in initWidget; the isShowing check keeps a second tap from showing
     * it twice.
     */
    @OnClick(R.id.iv_open_media)
    void openWindow(View view) {
        if (chooseDialog != null && !(chooseDialog.isShowing())) {
            chooseDialog.show();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        return super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        themeId = R.style.picture_default_style;
        // The presenter is created before the permission request and the grid setup; onStart
        // relies on it being non-null.
        presenter = new AddBurstPresenter(this, this);
        requestPermission();
        initRecycleView();
    }

    private void initRecycleView() {
        // Three columns, so nine items fill three rows.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        // Nine matches maxSelectNum in openCamera, so the grid and the picker agree on the limit.
        adapter.setSelectMax(9);
        recyclerView.setAdapter(adapter);
        // The grid stays hidden until onActivityResult receives a picker result.
        recyclerView.setVisibility(View.GONE);
        // Tapping an item previews it with the viewer that fits its type; image preview gets the
        // whole list and position so the user can swipe through all selected images.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getPictureType();
                int mediaType = PictureMimeType.pictureToVideo(pictureType);
                switch (mediaType) {
                    case PictureConfig.TYPE_IMAGE:
                        // 预览图片
                        PictureSelector.create(AddBurstActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                        break;
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(AddBurstActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(AddBurstActivity.this).externalPictureAudio(media.getPath());
                        break;
                }
            }
        });

        //动态权限申请
        RxPermissions rxPermission = new RxPermissions(AddBurstActivity.this);
        // Only when storage access is granted does it clear the picker's cache directory, which
        // removes compressed or captured files left from earlier sessions.
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
                            Toast.makeText(AddBurstActivity.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        } else {
                            PictureFileUtils.deleteCacheDirFile(AddBurstActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs a one-shot location lookup, which is started after the user returns from settings with
     * GPS on. Any client still running is torn down first, so at most one lookup is active.
     */
    private void repeatLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClient.setApiKey("YOUR_AMAP_API_KEY");
//设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // The fix is stored both app-wide, so later screens can reuse it through WXGCApp,
                // and locally, so addBurst can decide whether to send an address.
                if (aMapLocation != null) {
                    WXGCApp.getInstance().setResult(aMapLocation);
                    location = aMapLocation;

                    // Stopping and destroying the client in the callback makes the lookup
                    // single-shot; nulling it keeps onDestroy from releasing it a second time.
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                    mLocationClient = null;
                    // If the fix has no address, locationStr keeps its previous text and that is
                    // shown again.
                    if (location != null && !TextUtils.isEmpty(location.getAddress())) {
                        locationStr = location.getAddress();
                    }
                    tvLocation.setText(locationStr);
                }
            }
        });

//声明定位参数
        mLocationOption = new AMapLocationClientOption();

        //获取地址信息
        mLocationOption.setNeedAddress(true);
        //是否使用缓存
        mLocationOption.setLocationCacheEnable(false);
//设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
//启动定位
        mLocationClient.startLocation();

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setBackEnable(false);
        progressDialog = new ProgressDialog(this);
        // The dialog cannot be cancelled by the user. It is closed by handleAddBurstResult, by an
        // upload failure or when there is no network.
        progressDialog.setCancelable(false);
        //标题字数限制
        InputFilter[] titleFilters = {new InputFilter.LengthFilter(MAX_TITLE_LENGTH)};
        // A LengthFilter drops characters past the cap, so pasting 100 characters into the title
        // keeps only 90.
        etTitle.setFilters(titleFilters);
        //内容字数限制
        InputFilter[] contentFilters = {new InputFilter.LengthFilter(MAX_CONTENT_LENGTH)};
        etContent.setFilters(contentFilters);
        //联系电话字数限制
        InputFilter[] PhoneFilters = {new InputFilter.LengthFilter(MAX_PHONE_LENGTH)};
        etPhone.setFilters(PhoneFilters);

        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over the cap, for example 0/90 after the
                // title is cleared.
                int num = s.length();
                String content = num + "/" + MAX_TITLE_LENGTH;
                tvTitleHint.setText(content);
                // Only recolours the confirm button; the real gate for publishing is checkInput.
                checkStatus();
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int num = s.length();
                String content = num + "/" + MAX_CONTENT_LENGTH;
                tvContentHint.setText(content);
                checkStatus();
            }
        });

        chooseDialog = new BottomChoose2Dialog(this, -1);
        //带有三个按钮的选择照片方式
        chooseDialog.setBtnText("拍摄照片", "拍摄视频", "从手机相册选择");
        //三个按钮的监听事件
        chooseDialog.setActionBtnClickListener(new BottomChoose2Dialog.OnActionBtnClickListener() {
            @Override
            public void onBtnOneClick() {
                // Button one and button three both open the image picker with its camera entry;
                // button two opens the video picker.
                openCamera(selectList, TYPE_IMAGE);
            }

            @Override
            public void onBtnTwoClick() {
                openVideo(selectList);
            }

            @Override
            public void onBtnThreeClick() {
                openCamera(selectList, TYPE_IMAGE);
            }

            @Override
            public void onDismiss() {

            }
        });

        // Reuses a location cached app-wide before asking the user; without a fix or without an
        // address the settings prompt may be shown and the default location text stays.
        location = WXGCApp.getInstance().getLocation();
        if (location != null) {
            if (!TextUtils.isEmpty(location.getAddress())) {
                locationStr = location.getAddress();
            } else {
                showLocationDialog();
            }
        } else {
            showLocationDialog();
        }
        tvLocation.setText(locationStr);
    }

    /**
     * 打开相册选择或拍摄视频
     *
     * @param selectList 选中的列表数据
     */
    private void openVideo(List<LocalMedia> selectList) {
        // Allows exactly one video, with recording limited to 60 seconds. Its result comes back
        // under CHOOSE_REQUEST like the image picker, so a chosen video replaces the whole
        // selectList, including images picked before.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .freeStyleCropEnabled(false)
                .selectionMedia(selectList)
                .previewEggs(true)
                .minimumCompressSize(1000)
                .recordVideoSecond(60)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 打开相册选择或拍摄照片
     *
     * @param selectList 从相册中选中的列表数据
     * @param type       打开的类型
     */
    private void openCamera(List<LocalMedia> selectList, int type) {

        int selectStyle = R.style.picture_white_style;
        // Multi-select image picker with a camera entry, from one to nine items, compressed before
        // return; the current selectList is passed in as the preselection.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频
                .theme(selectStyle)//主题样式设置
                .maxSelectNum(9)//最大图片选择数量
                .isCamera(true)
                .minSelectNum(1)//最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)//多选
                .previewImage(true)// 是否可预览图片
                .imageFormat(PictureMimeType.PNG)//拍照保存图片格式后缀
                .isZoomAnim(true)//动画图多选模式动画效果下 缩放图效果在Activity下才有效
                .sizeMultiplier(0.5f)//compress 模式下 设置压缩倍数,越大压缩效果越差
                .compress(true)// 是否压缩
                .isGif(true)// 是否显示gif
                .selectionMedia(selectList)
                .previewEggs(true)//预览图片可编辑裁剪
                .minimumCompressSize(100)// 最小压缩值
                .synOrAsy(true)//同步或异步true
                .forResult(PictureConfig.CHOOSE_REQUEST);//图片选择请求码
    }

    /**
     * Links the grid to the activity: the add cell opens the image picker, and size changes switch
     * between the media toggle icon and the grid.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            openCamera(selectList, TYPE_IMAGE);
        }

        @Override
        public void onListSizeChanged(int selectListNum) {
            // When the last item is removed, the grid is hidden again and the toggle icon comes
            // back as the only way to add media.
            if (selectListNum <= 0) {
                mMediaToggle.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                mMediaToggle.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Prompts only on API 23 and above, only with network, and only when the GPS provider is off.
     * locManager is assigned here before the settings screen can be launched, which
     * onActivityResult then depends on.
     */
    private void showLocationDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean netWork = NetWorkUtils.getNetworkStatus(this);
            if (netWork) {
                locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                boolean providerEnabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!providerEnabled) {
                    //定位服务未开启
                    ConfirmDialog confirmDialog = new ConfirmDialog(this);
                    confirmDialog.setDigViewTxt("提示", "无法获取位置信息,是否开启？", "确定", "取消");
                    confirmDialog.setActionBtnClickListener(new ConfirmDialog.OnActionBtnClickListener() {
                        @Override
                        public void onSure() {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // The result of this request is handled in onActivityResult, which
                            // restarts location if GPS is now enabled.
                            startActivityForResult(intent, LOCATION_SERVICE_CODE);
                        }

                        @Override
                        public void onCancel() {
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.setCancelable(false);
                    confirmDialog.show();
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter's start and stop follow the activity's visible lifetime.
        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    protected void onDestroy() {
        // Releases a lookup that is still pending when the screen goes away, so its callback
        // cannot touch destroyed views.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_addburst;
    }

    @Override
    public void setPresenter(AddBurstWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleAddBurstResult(AddBurstResult addBurstResult) {
        progressDialog.dismiss();
        if (addBurstResult != null && addBurstResult.isSucc()) {
            HToast.showShort("发布报料成功");
            KeyBoardUtil.closeKeybord(this);
            setResult(10024);
            finish();

        } else {
            HToast.showShort("发布报料失败");
        }
    }

    /**
     * Keyed by file path, so a repeated success report for the same path is counted once and
     * cannot trigger the burst early.
     */
    private Map<String, UploadFileResult> filesResultMap = new HashMap<>();

    @Override
    public void handleUploadFileResult(UploadFileResult uploadFileResult) {
        if (uploadFileResult == null) {
            return;
        }
        if (uploadFileResult.isSucc()) {
            if (!filesResultMap.containsKey(uploadFileResult.path)) {
                filesResultMap.put(uploadFileResult.path, uploadFileResult);
            }
            if (filesResultMap.size() == selectList.size()) {
                addBurst();
            }
        } else {
            ToastView.showToast(uploadFileResult.msg);
            progressDialog.dismiss();
        }
    }

    private BottomChoose2Dialog chooseDialog;
    private File file;

    /**
     * Title and content must be non-empty. The phone number is optional, but a non-blank value,
     * once trimmed, must pass the cellphone check.
     */
    private boolean checkInput() {
        String title = etTitle.getText().toString();
        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(title)) {
            HToast.showShort("请填写标题");
            return false;
        }
        if (TextUtils.isEmpty(content)) {
            HToast.showShort("请填写内容");
            return false;
        }
        if (!TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            if (!RegexValidateUtil.checkCellphone(etPhone.getText().toString().trim())) {
                HToast.showShort("联系电话有误");
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the main colour when both title and content are filled and grey otherwise; the phone
     * number does not affect it.
     */
    private void checkStatus() {
        String title = etTitle.getText().toString();
        String content = etContent.getText().toString();
        String phone = etPhone.getText().toString();
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            tvConfirm.setTextColor(getResources().getColor(R.color.mainColor));
        } else {
            tvConfirm.setTextColor(getResources().getColor(R.color.color_7d7d7d));
        }
    }

    private void uploadImg(List<String> stringList) {
        // Without network nothing is uploaded, a toast is shown and the dialog is closed. The
        // caller has already shown the progress dialog by then.
        if (NetWork.getNetworkStatus()) {
            if (stringList != null) {
                // Replaces the uuid set in onViewClicked; addBurst later reuses this value, so the
                // files and the burst share one id.
                uuid = UUID.randomUUID().toString().replace("-", "");
                final ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < stringList.size(); i++) {
                    list.add(stringList.get(i));
                }
                File file = new File(list.get(0));
                // Results come back one at a time through handleUploadFileResult.
                presenter.uploadFile(list, uuid, 3);
            }
        } else {
            ToastView.showToast(getString(R.string.network_error));
            progressDialog.dismiss();
        }
    }

    /**
     * Sends the text fields, the stored user_id, the location and the shared uuid. It runs either
     * directly, when there is no media, or once every file has uploaded.
     */
    private void addBurst() {
        if (NetWork.getNetworkStatus()) {
            String title = etTitle.getText().toString();
            String content = etContent.getText().toString();
            String phone = etPhone.getText().toString();
            String id = SharedPreferencesBase.getInstance(this).getStrParams("user_id");
            // The location is sent only when a fix with an address exists. Otherwise an empty
            // string is sent, not the placeholder text shown in tvLocation.
            String location = "";
            if (this.location != null && !TextUtils.isEmpty(this.location.getAddress())) {
                location = tvLocation.getText().toString();

            }
            // Falls back to a new id only if none was set, so an id created for the uploads is
            // never replaced here.
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString().replace("-", "");
            }
            if (presenter != null) {
                presenter.addBurst(uuid, title, content, id, location, phone);
            }
        } else {
            ToastView.showToast(getString(R.string.network_error));
            progressDialog.dismiss();
        }
    }

    /**
     * 请求相机权限
     */
    private void requestPermission() {
        // If permission is missing, an explanation dialog is shown first when the system says one
        // is due; otherwise the permission is requested directly. The result arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(this)
                        .setMessage("申请相机权限")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(AddBurstActivity.this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);

                            }
                        })
                        .show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reacts only to a denied camera request with at least one result; a grant needs no
        // action.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                //拒绝同时不再询问
                HToast.showShort("相机权限已被禁止");
            }
        }

    }

    /**
     * Cancel goes through onBackPressed, so the discard confirmation still applies.
     */
    @OnClick({R.id.cancel_publish, R.id.confirm_publish})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_publish:
                onBackPressed();
                break;
            case R.id.confirm_publish:
                boolean input = checkInput();
                if (!input) {
                    return;
                }
                // Each publish attempt starts clean: a new id, an empty upload map and freshly
                // rebuilt paths, so a retry after a failed upload does not count results from the
                // last attempt.
                uuid = UUID.randomUUID().toString().replace("-", "");
                filesResultMap.clear();
                if (mStringList.size() > 0) {
                    mStringList.clear();
                }

                // With media, files are uploaded first and the burst is sent from
                // handleUploadFileResult; without media, the burst is sent at once. The progress
                // dialog is shown in both cases before the request starts.
                if (selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia media = selectList.get(i);
                        if (media.isCompressed()) {
                            mStringList.add(media.getCompressPath());
                        } else {
                            mStringList.add(media.getPath());
                        }
                    }
                    if (presenter != null) {
                        progressDialog.show();
                        uploadImg(mStringList);
                    }
                } else {
                    progressDialog.show();
                    addBurst();
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings screen is handled first and ends the method, so it never
        // reaches the picker branch.
        if (requestCode == LOCATION_SERVICE_CODE && locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            repeatLocation();
            return;
        }
        switch (resultCode) {
            case RESULT_OK:
                // The picker was opened with selectList as its preselection, so the returned list
                // is the full new selection and replaces the old contents instead of adding to
                // them.
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // 图片选择结果回调
                    if (selectList.size() > 0) {
                        selectList.clear();
                    }
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(localMedias);
                    if (selectList.size() > 0) {
                        mMediaToggle.setVisibility(View.GONE);
                    }
                    // The adapter already holds the same list object; the notify call is what
                    // makes the grid redraw.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves at once only when title, content and media are all empty; the phone field is not
        // checked. Otherwise the user must confirm before the input is lost.
        if (TextUtils.isEmpty(etTitle.getText().toString()) && TextUtils.isEmpty(etContent.getText().toString())
                && (selectList == null || selectList.size() == 0)) {
            KeyBoardUtil.closeKeybord(this);
            super.onBackPressed();
        } else {
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setDigViewTxt("提示", "退出此次编辑？", "确定", "取消");
            confirmDialog.setActionBtnClickListener(new ConfirmDialog.OnActionBtnClickListener() {
                @Override
                public void onSure() {
                    finish();
                }

                @Override
                public void onCancel() {
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.show();
        }
    }
}
