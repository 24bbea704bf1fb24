/*
 * Shows the electronic receipt image for one order and lets the user save it to the device
 * gallery. At startup the presenter is asked for the receipt using the order id from the launching
 * intent. It answers through setElectronicReceipt, which stores the image address and has Glide
 * load it into both mReceiptBitmap and the image view. Tapping the operation text requests storage
 * permissions. If they are granted, the bitmap is written as a JPEG in the external cache
 * directory, registered with the media store, and announced to the media scanner. Save results are
 * posted to mHandler, which turns them into success or failure dialogs.
 */
package com.welrotro.app.forest.success;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.forest.success.mvp.ElectronicReceiptContract;
import com.welrotro.app.forest.success.mvp.ElectronicReceiptPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ElectronicReceiptActivity extends BaseMvpActivity<ElectronicReceiptPresenter> implements ElectronicReceiptContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivElectronicReceipt)
    ImageView ivElectronicReceipt;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvOperation)
    TextView tvOperation;
    /**
     * Order id from the launch intent. It is sent to the presenter at startup, and again if a save
     * is attempted before the image has loaded.
     */
    private String mOrderId;
    /**
     * Image address supplied by the presenter; null or empty means there is no receipt to show.
     */
    private String mElectronicReceipt;
    /**
     * The last bitmap Glide delivered. It is null until a load succeeds and again after onDestroy,
     * and saveImageToPhotos uses that null to decide whether to refetch.
     */
    private Bitmap mReceiptBitmap;
    /**
     * Message codes for mHandler; they only need to differ from each other.
     */
    private static final int SAVE_FAILURE = 0x29;
    private static final int SAVE_SUCCESS = 0x2a;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading indicator stays up until the image arrives, the address turns out empty, or
        // an error dialog hides it.
        showLoading();
        mPresenter.getElectronicReceipt(mOrderId);
    }

    @Override
    protected void getIntent(Intent intent) {
        mOrderId = intent.getStringExtra("EXTRA_ECECTRONIC_RECEPIT");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electronic_receipt;
    }

    @Override
    protected void initView() {
        tvOperation.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.download_recepit, 0, 0, 0);
        tvTitle.setText("电子回单");
        initStatusBarWhiteColor();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());
        // Saving needs both storage permissions. The subscriber receives true only when every
        // requested permission is granted; otherwise a toast explains the denial.
        tvOperation.setOnClickListener(v -> new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        saveImageToPhotos();
                    } else {
                        ToastUtils.showShort("保存电子回单要有SDCard权限哦");
                    }
                }));

    }

    @Override
    protected ElectronicReceiptPresenter createPresenter() {
        return new ElectronicReceiptPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so that any share flow started from this screen
        // receives its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    public void downloadElectronicReceiptImg() {

        if (TextUtils.isEmpty(mElectronicReceipt)) {
            ToastUtils.showLong("没有电子回单!");
            hideLoading();
            return;
        }
        // DiskCacheStrategy.ALL keeps both the source and the decoded image on disk, so reloading
        // the same address, for example after a refetch, can be served from the cache.
        final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mActivity).asBitmap().load(mElectronicReceipt).apply(requestOptions).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Glide may deliver after the user has left the screen, so views and dialogs of a
                // destroyed activity are not touched.
                if (isDestroyed()) {
                    return;
                }
                mReceiptBitmap = resource;
                ivElectronicReceipt.setImageBitmap(resource);
                hideLoading();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (isDestroyed()) {
                    return;
                }
                // showError also hides the loading indicator, so a failed load does not leave it
                // showing.
                showError("请求失败，请稍后重试");
            }
        });
    }

    private void saveImageToPhotos() {
        // Tapping before the image has loaded starts another receipt request, whose answer reloads
        // the image. The user must tap again afterwards to save.
        if (mReceiptBitmap == null) {
            ToastUtils.showLong("电子回单正在下载,请稍后再次尝试点击下载!");
            mPresenter.getElectronicReceipt(mOrderId);
            return;
        }
        // Files go into a receipt subfolder of the app-specific external cache directory; only
        // that one folder level is created when absent.
        File appDir = new File(getExternalCacheDir(), "receipt");
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        // The file name is fixed, so each save overwrites the previous receipt file.
        File file = new File(appDir, "林业公社电子回单.jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            //通过io流的方式来压缩保存图片
            if (!mReceiptBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                // Turning a false compress result into an IOException routes it to the same
                // failure dialog as a write error. Try-with-resources still closes the stream.
                throw new IOException("compress failed");
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            // FileNotFoundException is caught before IOException because it is a subclass of it.
            // Both branches report failure and stop before the gallery insert.
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        try {
            //把文件插入到系统图库
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), "林业公社电子回单.jpg", null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A failed gallery insert shows the failure dialog to the user, as do errors while
            // writing the file above.
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        //发送广播通知更新相册
        Intent local = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast points at the cached file so the media scanner indexes it.
        local.setData(Uri.fromFile(file));
        sendBroadcast(local);
        // The result is posted rather than shown directly, so the dialog is built on the handler's
        // looper thread.
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }

    /**
     * The field is created during construction with the no-argument Handler constructor. That
     * binds it to the looper of the thread that built the activity, and the dialogs appear there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other message code is ignored and shows no dialog.
            switch (msg.what) {
                case SAVE_FAILURE:
                    new CanDialog.Builder(ElectronicReceiptActivity.this)
                            .setIconType(14)
                            .setMessage("电子回单保存失败！请截屏保存")
                            .setCancelable(true)
                            .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                            .setPositiveButton("确定", true, (dialog, which, text, checked) -> dialog.dismiss()).show();
                    break;
                case SAVE_SUCCESS:
                    new CanDialog.Builder(ElectronicReceiptActivity.this)
                            .setIconType(11)
                            .setMessage("电子回单已保存到相册！")
                            .setCancelable(true)
                            .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                            .setPositiveButton("确定", true, (dialog, which, text, checked) -> dialog.dismiss()).show();
                    break;
            }
        }

    };

    @Override
    public void showError(String message) {
        // Errors end any loading state before the dialog appears. The dialog only dismisses itself
        // and triggers no retry.
        hideLoading();
        new CanDialog.Builder(mActivity)
                .setIconType(14)
                .setMessage(message)
                .setCancelable(true)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, (dialog, which, text, checked) -> dialog.dismiss()).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the activity's reference to the decoded receipt image once the screen is
        // destroyed.
        mReceiptBitmap = null;

    }


    @Override
    public void setLoadComplete() {

    }

    @Override
    public void setLoadNoMoreData() {
        // Only hides the loading indicator; setLoadComplete above does nothing at all.
        hideLoading();
    }

    @Override
    public void setElectronicReceipt(String elecReceipt) {
        this.mElectronicReceipt = elecReceipt;
        // Each new address restarts the download. An empty address ends loading with a toast
        // instead.
        downloadElectronicReceiptImg();
    }
}
