/*
 * Runs the real-name verification screen, where the user enters a name and ID number, supplies
 * front and back ID-card photos, ticks the agreement and submits through CertificationPresenter.
 * Tapping a photo records the wanted side in isFront, asks for storage permission, then offers the
 * camera or the gallery. The image comes back in onActivityResult, which uses isFront to fill
 * either mPathFront or mPathBack and its preview. On cerSuccess the activity opens the result
 * screen, posts a sticky refresh event and finishes with RESULT_OK.
 */
package com.welrotro.app.user.certification;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.AppUtils;
import com.alrarix.utils.LogUtils;
import com.alrarix.utils.ToastUtils;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.event.ToRefreshUserInfoEvent;
import com.welrotro.app.user.certification.mvp.CertificationContract;
import com.welrotro.app.user.certification.mvp.CertificationPresenter;
import com.welrotro.app.utils.GlideEngine;
import com.welrotro.app.utils.ImageLoaderUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wildma.idcardcamera.camera.IDCardCamera;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CertificationActivity extends BaseMvpActivity<CertificationPresenter> implements CertificationContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_front)
    ImageView mIvFront;
    @BindView(R.id.iv_reverse)
    ImageView mIvBack;
    @BindView(R.id.rl_agreement)
    RelativeLayout rlAgreement;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_id_card)
    EditText edtIdCard;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * This is a boxed Boolean set in getSDCardPermission and kept across recreation through the
     * instance state. onActivityResult unboxes it, so a result arriving before any photo tap would
     * hit a null.
     */
    private Boolean isFront;
    /**
     * File paths of the chosen photos; null until an image arrives, and the submit checks reject
     * an empty value for either side.
     */
    private String mPathFront;
    private String mPathBack;

    @Override
    protected CertificationPresenter createPresenter() {
        return new CertificationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the side being captured, since the picker may return after recreation; the
        // containsKey test keeps isFront null on a fresh start instead of getBoolean's default
        // false.
        if (savedInstanceState != null && savedInstanceState.containsKey("isFront")) {
            isFront = savedInstanceState.getBoolean("isFront");
        }
        // Requests the token through the presenter once per creation, ahead of any submit.
        mPresenter.getQiNiuToken();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putBoolean takes a primitive, so an unset isFront is simply left out of the bundle.
        if (isFront != null) {
            outState.putBoolean("isFront", isFront);
        }
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("实名认证");

    }

    @Override
    @SuppressLint("CheckResult")
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());

        // Tapping anywhere on the agreement row toggles the checkbox.
        rlAgreement.setOnClickListener(v -> cbAgreement.setChecked(!cbAgreement.isChecked()));
        //返回按钮
        ivBack.setOnClickListener(view -> this.finish());
        //正面
        mIvFront.setOnClickListener(view -> {
            getSDCardPermission(true);
        });
        //反面
        mIvBack.setOnClickListener(view -> {
            getSDCardPermission(false);
        });
        //提交
        btnSubmit.setOnClickListener(view -> {
            if ("".equals(edtName.getText().toString().trim())) {
                ToastUtils.showShort("姓名不能为空");
                return;
            }
            if ("".equals(edtIdCard.getText().toString().trim())) {
                ToastUtils.showShort("身份证号码不能为空");
                return;
            }
            if (!AppUtils.matchIDNumber(edtIdCard.getText().toString().trim())) {
                ToastUtils.showShort("身份证号码输入有误");
                return;
            }
            if (TextUtils.isEmpty(mPathFront)) {
                ToastUtils.showShort("请设置身份证正面照片");
                return;
            }
            if (TextUtils.isEmpty(mPathBack)) {
                ToastUtils.showShort("请设置身份证反面照片");
                return;
            }
            if (!cbAgreement.isChecked()) {
                ToastUtils.showShort("请阅读并同意实名认证相关协议");
                return;
            }

            mPresenter.setCertification(edtName.getText().toString().trim(), edtIdCard.getText().toString().trim(), mPathFront, mPathBack);


        });
    }

    /**
     * 申请权限
     */
    @SuppressLint("CheckResult")
    private void getSDCardPermission(boolean isFront) {
        // Stored before the permission prompt because the image arrives later in onActivityResult,
        // which knows the side only through this field; the parameter shadows it, hence the this
        // prefix.
        this.isFront = isFront;
        //动态申请SD卡读写权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // request emits one combined value, true only if both storage permissions are granted;
        // otherwise a toast is shown and no picker opens.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                showPhotoDialog(isFront);
            } else {
                ToastUtils.showShort("请授予App存储权限以便拍摄图片");
            }
        });
    }

    @SuppressLint("CheckResult")
    private void showPhotoDialog(boolean isFront) {
        // Item 0 opens the ID-card camera after a separate camera permission check and item 1
        // opens the gallery; the dialog is dismissed first in either case.
        new CanDialog.Builder(this).setTitle("请选择图片来源").setItems(new String[]{"拍照", "相册"}, (dialog, item, text, checked) -> {
            dialog.dismiss();
            if (item == 0) {
                RxPermissions rxPermissions = new RxPermissions(this);
                // requestEach emits one Permission per name, here only CAMERA; both denial
                // branches show the same toast and differ only in the log line.
                rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
                    if (permission.granted) {
                        LogUtils.d("TAG", permission.name + " is granted.");
                        if (isFront) {
                            IDCardCamera.create(this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
                        } else {
                            IDCardCamera.create(this).openCamera(IDCardCamera.TYPE_IDCARD_BACK);
                        }

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        LogUtils.d("TAG", permission.name + " is denied. More info should be provided.");
                        ToastUtils.showShort("请授予App拍照权限以便拍摄图片");

                    } else {
                        LogUtils.d("TAG", permission.name + " is denied.");
                        ToastUtils.showShort("请授予App拍照权限以便拍摄图片");

                    }
                });
            } else if (item == 1) {
                gallery(isFront);
            }
        }).setNegativeButton("取消", true, null).setCancelable(true).setCircularRevealAnimator(CanDialog.CircularRevealStatus.TOP_LEFT).show();
    }

    /**
     * Opens a single-image gallery with compression on and cropping off; the result returns to
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void gallery(boolean isFront) {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).minSelectNum(1).imageSpanCount(3).loadImageEngine(GlideEngine.createGlideEngine()).selectionMode(PictureConfig.SINGLE).previewImage(true).previewVideo(false).isCamera(false).isZoomAnim(false).enableCrop(false).compress(true).sizeMultiplier(1.0f).hideBottomControls(false).isGif(true).freeStyleCropEnabled(true).circleDimmedLayer(false).showCropFrame(false).showCropGrid(false).openClickSound(false)
                .selectionMedia(null).cropCompressQuality(90) // 裁剪压缩质量
                .minimumCompressSize(300).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode first: the ID-card camera answers with IDCardCamera.RESULT_CODE
        // whatever the request code, while gallery results come back as RESULT_OK and are then
        // told apart by request code.
        switch (resultCode) {
            case IDCardCamera.RESULT_CODE: {
                //获取图片路径，显示图片
                final String path = IDCardCamera.getImagePath(data);
                // A null or empty path leaves the current photo and path unchanged.
                if (!TextUtils.isEmpty(path)) {
                    if (isFront) {
                        mPathFront = path;
                        mIvFront.setImageBitmap(BitmapFactory.decodeFile(path));
                    } else {
                        mPathBack = path;
                        mIvBack.setImageBitmap(BitmapFactory.decodeFile(path));
                    }

                }
                break;
            }
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片选择结果回调
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // maxSelectNum(1) limits this to one item; with more, each pass would
                        // overwrite the same side, so the last would win.
                        for (int i = 0; i < selectList.size(); i++) {
                            LocalMedia media = selectList.get(i);
                            String path;

                            // The compressed copy's path is stored, which depends on
                            // compress(true) in gallery; it is shown through ImageLoaderUtils
                            // rather than decoded here.
                            path = media.getCompressPath();
                            if (data != null) {
                                if (isFront) {
                                    mPathFront = path;
                                    ImageLoaderUtils.loadImage(this, path, mIvFront);
                                } else {
                                    mPathBack = path;
                                    ImageLoaderUtils.loadImage(this, path, mIvBack);
                                }
                            }
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void cerSuccess() {
        ToastUtils.showShort("申请提交成功");
        // The sticky post lets a subscriber that registers after this activity finishes still
        // receive the refresh request.
        startActivity(CertificationResultActivity.class);
        EventBus.getDefault().postSticky(new ToRefreshUserInfoEvent(true));
        //设置个状态码，告诉调用者
        setResult(RESULT_OK);
        finish();
    }

}
