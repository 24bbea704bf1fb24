/*
 * Shows the composed share image next to a fresh QR code of the share URL, with a close button.
 * onCreate sets and binds the layout, lets Glide show the given bitmap, then encodes an 80 dp QR
 * code with the launcher icon as logo. Dismissing recycles only the QR bitmap this dialog created;
 * the share bitmap belongs to the caller and is left alone.
 */
package com.welrotro.app.forest.success;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.welrotro.app.R;
import com.luck.picture.lib.tools.ScreenUtils;

public class ShareForestGiftDialog extends Dialog {
    @BindView(R.id.ivGift)
    ImageView ivGift;
    @BindView(R.id.ivForestGiftQR)
    ImageView ivForestGiftQR;
    /**
     * Passed in by the caller and only displayed here, never recycled.
     */
    private final Bitmap mShareBitmap;
    private final String shareUrl;
    private Activity mActivity;
    private Bitmap mQRBitmap;

    public ShareForestGiftDialog(@NonNull Activity activity, Bitmap shareBitmap, String url) {
        super(activity, R.style.DarKDialog);
        mActivity = activity;
        mShareBitmap = shareBitmap;
        shareUrl = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_forest_gift);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        // Glide accepts the in-memory bitmap directly, so nothing is downloaded.
        Glide.with(mActivity).load(mShareBitmap).into(ivGift);
        Bitmap logoBitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.ic_launcher, null);
        // The QR code is encoded synchronously on the main thread while the dialog is created.
        mQRBitmap = QRCodeEncoder.syncEncodeQRCode(shareUrl,
                ScreenUtils.dip2px(mActivity, 80), Color.BLACK, Color.WHITE, logoBitmap);
        ivForestGiftQR.setImageBitmap(mQRBitmap);
        // The dismiss listener runs for every way the dialog closes, the close button included,
        // and frees the QR bitmap.
        setOnDismissListener(dialog -> {
            if (ShareForestGiftDialog.this.mQRBitmap != null && !ShareForestGiftDialog.this.mQRBitmap.isRecycled()) {
                ShareForestGiftDialog.this.mQRBitmap.recycle();
            }
        });
    }

    @OnClick(R.id.ivClose)
    public void onClickClose() {
        dismiss();
    }

}
