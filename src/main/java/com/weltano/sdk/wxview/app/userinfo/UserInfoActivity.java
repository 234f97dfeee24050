/*
 * Shows the user's profile and lets them change the avatar, nickname, phone, sex and birthday.
 * Nickname and phone open other routes. Sex and birthday are picked in dialogs and passed to the
 * presenter, and the View methods below display what it reports back. The avatar goes through a
 * chain of activity results: a camera or gallery pick, then a crop request that writes a 200×200
 * JPEG to cropFile, which is decoded and handed to updateAvatar. Permissions go through
 * EasyPermissions, and the original action is retried once they are granted.
 */
package com.weltano.sdk.wxview.app.userinfo;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseActivity;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.common.Constants;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.GetImagePath;
import com.weltano.sdk.wxview.utils.RouteUtils;
import com.yunzhou.libcommon.utils.DateFormatUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class UserInfoActivity extends BaseActivity implements UserInfoContract.View,
        EasyPermissions.PermissionCallbacks{

    private static final String TAG = "UserInfoActivity";
    /**
     * Authority for every FileProvider URI built here. FileProvider.getUriForFile throws if no
     * provider with this authority is declared for the app.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.weltano.sdk.cinema.fileprovider";

    /**
     * Scratch files in the external cache dir, created in processLogic: the camera writes
     * tmpAvatar, the crop writes cropFile, and galleryFile is offered as an output on newer
     * platforms.
     */
    File tmpAvatar;
    File cropFile;
    File galleryFile;

    /**
     * REQUEST_CODE_CAMERA is also the permission request code for the camera, so
     * onPermissionsGranted can tell which action to retry; storage uses REQUEST_READ_AND_WRITE.
     */
    private static final int REQUEST_CODE_CAMERA = 11;
    private static final int REQUEST_CODE_ALBUM = 12;
    private static final int REQUEST_CODE_CROP = 13;
    private static final int REQUEST_CODE_ALBUM_NOUGAT = 14;
    private static final int REQUEST_READ_AND_WRITE = 15;

    private ImageView mAvatarView = null;
    private TextView mUsernameView = null;
    private TextView mPhoneView = null;
    private TextView mSexView = null;
    private TextView mBirthdayView = null;

    private UserInfoContract.Present mPresent = null;

    private Uri mAvatarUri = null;
    private Uri mCropUri = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_user_info);
    }

    @Override
    protected void bindViews() {
        mAvatarView = (ImageView) findViewById(R.id.iv_user_avatar);
        mUsernameView = (TextView) findViewById(R.id.tv_username);
        mPhoneView = (TextView) findViewById(R.id.tv_phone);
        mSexView = (TextView) findViewById(R.id.tv_sex);
        mBirthdayView = (TextView) findViewById(R.id.tv_birthday);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // These must exist before any avatar flow runs, because imgFromCamera and onActivityResult
        // read them without a null check.
        tmpAvatar = new File(getExternalCacheDir(), "tmp_avatar.jpg");
        cropFile = new File(getExternalCacheDir(), "tmp_avatar_crop.jpg");
        galleryFile = new File(getExternalCacheDir(), "tmp_avatar_gallery.jpg");
        mPresent = new UserInfoPresent(this);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is started on every resume, including when the user returns from the
        // nickname or phone screens.
        mPresent.start();
    }

    public void onClick(View view) {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        // Dispatches on the id of the tapped row; ids not listed are ignored.
        int vid = view.getId();
        if (R.id.iv_back == vid) {
            finish();
        } else if (R.id.rl_avatar == vid) {
            changeAvatar();
        } else if (R.id.rl_nickname == vid) {
            ARouter.getInstance().build("/user/info/change/nickname")
                    .withTransition(R.anim.slide_in_right, R.anim.slide_out_left).
                    navigation(this);
        } else if (R.id.rl_phone == vid) {
            RouteUtils.jumpWithLogin(this, "/user/info/change/phone", null, true);
        } else if (R.id.rl_sex == vid) {
            changeSex();
        } else if (R.id.rl_birthday == vid) {
            changeBirthday();
        }
    }

    /**
     * 修改性别
     */
    private void changeSex() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Index 0 maps to Male and any other index to Female; the dialog offers no third choice.
        builder.setItems(new String[]{"男", "女"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (0 == which) {
                    mPresent.updateSex(Constants.Sex.Male);
                } else {
                    mPresent.updateSex(Constants.Sex.Female);
                }
            }
        });
        builder.show();
    }

    /**
     * 修改用户生日
     */
    private void changeBirthday() {
        TimePickerView pvTime;
        // The picker range runs from 100 years before now up to now, so future dates cannot be
        // picked.
        Calendar end = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.YEAR, -100);

        Calendar selectedDate = Calendar.getInstance();

        // The user's stored birthday is preselected when there is one; otherwise today is.
        Date date = mPresent.getUserBirthday();
        if (date != null) {
            selectedDate.setTime(date);
        }
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mPresent.updateBirthday(date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .setRangDate(start, end)
                .setLabel("", "", "", "", "", "")
                .build();
        pvTime.setDate(selectedDate);
        pvTime.show();
    }

    /**
     * 更新用户头像（相机或相册）
     */
    private void changeAvatar() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new String[]{"相机", "相册"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Choice 0 opens the camera and choice 1 the album.
                if (which == 0) {
                    imgFromCamera();
                } else {
                    imgFromAlbum();
                }
            }
        });
        builder.show();
    }

    /**
     * 从相机获取图片
     */
    private void imgFromCamera() {
        // Without the camera permission, the request is made under REQUEST_CODE_CAMERA so that
        // granting it calls this method again.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri = FileProvider.getUriForFile(this,
                        FILE_PROVIDER_AUTHORITY, tmpAvatar);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tmpAvatar));
            }
            // These extras ask the camera app to write the JPEG to EXTRA_OUTPUT instead of
            // returning a bitmap; an app may ignore them.
            intent.putExtra("return-data", false);
            intent.putExtra("outputFormat",
                    Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true); // no face detection
            // If no app can handle the capture intent, nothing happens and no error is shown.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        } else {
            EasyPermissions.requestPermissions(
                    this, "申请相机权限", REQUEST_CODE_CAMERA, Manifest.permission.CAMERA);
        }
    }

    /**
     * 从相册获取图片
     */
    private void imgFromAlbum() {
        if (EasyPermissions.hasPermissions(
                this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Separate request codes for N and later versus older versions send the result down
            // different branches in onActivityResult.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri = FileProvider.getUriForFile(this,
                        FILE_PROVIDER_AUTHORITY, galleryFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CODE_ALBUM_NOUGAT);
            } else {
                startActivityForResult(intent, REQUEST_CODE_ALBUM);
            }
        } else {
            EasyPermissions.requestPermissions(this, "申请数据存储权限",
                    REQUEST_READ_AND_WRITE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * 裁剪图片
     */
    private void imgCrop(Uri imgUri) {
        // A null URI, for example when a picked path could not be resolved, ends the flow with no
        // crop.
        if (imgUri == null) {
            return;
        }

        Log.e(TAG, "需要裁剪的图片Uri : " + imgUri.toString());

        // This crop action is not a platform constant; the resolveActivity check below silently
        // skips the request if no app handles it.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // On N and later the incoming content URI is passed as is with grant flags. Below N it is
        // turned into a file path through GetImagePath and sent as a file URI. In both cases the
        // output goes to cropFile.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri cropUri = Uri.fromFile(cropFile);
            intent.setDataAndType(imgUri, "image/*");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            Uri cropUri = Uri.fromFile(cropFile);
            String path = GetImagePath.getPath(this, imgUri);
            intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        }
        intent.putExtra("crop", "true");
        // A 1:1 aspect ratio and 200 by 200 pixel output are requested; the crop app decides
        // whether to honour them.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", false); // true将会返回
        // Bitmap, false
        // 返回URI
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CODE_CROP);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // The camera returns no data here. The photo is in tmpAvatar, so its URI is rebuilt
            // the same way the request built it.
            case REQUEST_CODE_CAMERA:
                Uri cameraUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cameraUri = FileProvider.getUriForFile(this,
                            FILE_PROVIDER_AUTHORITY, tmpAvatar);
                } else {
                    cameraUri = Uri.fromFile(tmpAvatar);
                }
                imgCrop(cameraUri);
                break;
            // Before N, the album result carries the picked URI directly.
            case REQUEST_CODE_ALBUM:
                if (data != null) {
                    imgCrop(data.getData());
                }
                break;
            case REQUEST_CODE_CROP:
                // The cropped file is read back through the content resolver, and
                // try-with-resources closes the stream.
                Uri cropFileUri = FileProvider.getUriForFile(this,
                        FILE_PROVIDER_AUTHORITY, cropFile);
                try (InputStream cropIn = getContentResolver().openInputStream(cropFileUri)) {
                    // decodeStream returns null if the bytes cannot be decoded, and that null is
                    // passed to updateAvatar as is.
                    Bitmap bitmap = BitmapFactory.decodeStream(cropIn);
                    mPresent.updateAvatar(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_CODE_ALBUM_NOUGAT:
                // On N and later the picked URI is resolved to a file path and rewrapped as a
                // FileProvider URI; if there is no data or no path, nothing is cropped.
                String galleryPath = data == null ? null : GetImagePath.getPath(this, data.getData());
                if (galleryPath != null) {
                    Uri galleryUri = FileProvider.getUriForFile(this,
                            FILE_PROVIDER_AUTHORITY,
                            new File(galleryPath));
                    imgCrop(galleryUri);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Throws NullPointerException on a null context or file. On N and later it returns a
     * FileProvider URI built from the application context, otherwise a file URI.
     */
    private Uri getUriForFile(Context context, File file) {
        Uri fileUri = null;
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context.getApplicationContext(),
                    FILE_PROVIDER_AUTHORITY, file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }

    @Override
    public void showUserInfo(UserBean userBean) {
        // With no bean or an empty user id, nothing is updated and the views keep their current
        // text.
        if (userBean == null || TextUtils.isEmpty(userBean.getUserId())) {
            return;
        }
        if (!TextUtils.isEmpty(userBean.getNickName())) {
            mUsernameView.setText(userBean.getNickName());
        }
        if (!TextUtils.isEmpty(userBean.getMobile())) {
            mPhoneView.setText(CommonUtils.getPhoneOmmited(userBean.getMobile()));
        }
        // A null or unrecognised sex value falls through to the third label.
        if (userBean.getSex() != null && userBean.getSex() == Constants.Sex.Male) {
            mSexView.setText("男");
        } else if (userBean.getSex() != null && userBean.getSex() == Constants.Sex.Female) {
            mSexView.setText("女");
        } else {
            mSexView.setText("保密");
        }

        if (userBean.getBirthday() != null) {
            mBirthdayView.setText(DateFormatUtils.format(userBean.getBirthday(), DateFormatUtils.FORMAT_YMD_1));
        }

        // With no avatar URL, the default drawable is still loaded through Glide so that it gets
        // the same circle crop as a real avatar.
        if (!TextUtils.isEmpty(userBean.getHeadPhoneUrl())) {
            Glide.with(this).load(userBean.getHeadPhoneUrl())
                    .error(R.drawable.txws_travel_icon_avatar_default)
                    .centerCrop()
                    .placeholder(R.drawable.txws_travel_icon_avatar_default)
                    .circleCrop()
                    .into(mAvatarView);
        } else {
            Glide.with(this).load(R.drawable.txws_travel_icon_avatar_default)
                    .error(R.drawable.txws_travel_icon_avatar_default)
                    .centerCrop()
                    .placeholder(R.drawable.txws_travel_icon_avatar_default)
                    .circleCrop()
                    .into(mAvatarView);
        }
    }

    @Override
    public void refreshSex(int sexType) {
        // Values other than Male and Female leave the current text unchanged.
        if (sexType == Constants.Sex.Male) {
            mSexView.setText("男");
        } else if (sexType == Constants.Sex.Female) {
            mSexView.setText("女");
        }
    }

    @Override
    public void refreshBirthday(Date date) {
        if (date != null) {
            mBirthdayView.setText(DateFormatUtils.format(date, DateFormatUtils.FORMAT_YMD_1));
        }
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions reads the results and calls onPermissionsGranted or onPermissionsDenied
        // with the same request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Retries the action that asked for the permission; other request codes are ignored.
        if (requestCode == REQUEST_CODE_CAMERA) {
            imgFromCamera();
        } else if (requestCode == REQUEST_READ_AND_WRITE) {
            imgFromAlbum();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the two request codes used here show a message; any other code is ignored.
        if (requestCode == REQUEST_CODE_CAMERA) {
            Toast.makeText(this, "获取相机权限失败", Toast.LENGTH_SHORT).show();
        } else if (requestCode == REQUEST_READ_AND_WRITE) {
            Toast.makeText(this, "获取读写权限失败", Toast.LENGTH_SHORT).show();
        }
    }
}
