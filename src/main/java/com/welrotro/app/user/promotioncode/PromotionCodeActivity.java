/*
 * Shows a user's promotion screen: it requests the promotion data on creation and fills in the
 * picture and code when setPromotionCode receives a bean. When that bean carries a share URL, it
 * renders a QR code, a composed share card and a half-size thumbnail on a background thread. The
 * main thread then stores those three bitmaps in fields that the share button, getShareUMImage and
 * onDestroy all read. Sharing stays blocked behind a toast until the URL and both share bitmaps
 * are set. After that, the chosen channel, the card and its thumbnail are handed to the presenter.
 */
package com.welrotro.app.user.promotioncode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.PromotionCodeBean;
import com.welrotro.app.user.promotioncode.mvp.PromotionCodeContract;
import com.welrotro.app.user.promotioncode.mvp.PromotionCodePresenter;
import com.welrotro.app.utils.LogUtil;
import com.welrotro.app.utils.UIUtil;
import com.welrotro.app.widget.BottomShareDialog;
import com.luck.picture.lib.tools.ScreenUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class PromotionCodeActivity extends BaseMvpActivity<PromotionCodePresenter> implements PromotionCodeContract.View {
    @BindView(R.id.iv_peer)
    ImageView ivPeer;
    @BindView(R.id.ivSpreadQRCode)
    ImageView ivSpreadQRCode;
    @BindView(R.id.tvSpreadPhone)
    TextView tvSpreadPhone;
    @BindView(R.id.tvSpreadCode)
    TextView tvSpreadCode;
    /**
     * Toast text shown when share is tapped too early; it is only read, never reassigned.
     */
    private String shareCommit = "正在获取分享信息";
    private String mShareUrl;
    private String mSlogan;
    private String mUserNumber;
    /**
     * These three bitmaps are set together on the main thread when loadShareQRCode finishes; they
     * stay null until then, and for good if recUrl is empty, which keeps sharing disabled.
     */
    private Bitmap qrBitmap;
    private Bitmap shareBitmap;
    private Bitmap smallBitmap;

    @Override
    protected PromotionCodePresenter createPresenter() {
        return new PromotionCodePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.getPromotionCode();

    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_code;
    }

    @Override
    public void showError(String msg) {
        // With setCancelable(false) the dialog ignores back and outside taps, so only the confirm
        // button closes it.
        new CanDialog.Builder(PromotionCodeActivity.this)
                .setIconType(14)
                .setMessage(msg)
                .setCancelable(false)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT) //圆形动画
                .setPositiveButton("确定", true, (dialog, which, text, checked) -> dialog.dismiss()).show();
    }

    @Override
    public void setPromotionCode(PromotionCodeBean bean) {
        mShareUrl = bean.getRecUrl();
        mUserNumber = bean.getUserNumber();
        mSlogan = bean.getSlogan();
        Glide.with(this).load(bean.getPromotionPic()).into(ivPeer);
        tvSpreadCode.setText(bean.getPromotionCode());
        // With an empty share URL no QR code is built, so the bitmap fields stay null and the
        // share button only shows the toast.
        if (!TextUtils.isEmpty(bean.getRecUrl())) {
            loadShareQRCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each bitmap is null-checked because loading may not have started or finished; a load
        // that completes after destruction recycles its own bitmaps in the posted callback
        // instead.
        if (qrBitmap != null && !qrBitmap.isRecycled()) {
            qrBitmap.recycle();
        }
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
        }
        if (smallBitmap != null && !smallBitmap.isRecycled()) {
            smallBitmap.recycle();
        }
    }
    /**
     * 加载分享二维码
     */
    private void loadShareQRCode() {
        // The activity is captured for use by the worker thread and the posted callback, keeping
        // QR encoding and canvas drawing off the main thread.
        final Activity mContext = this;
        new Thread(() -> {
            //获取二维码中间的应用图标
            Bitmap mLogoBit = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher, null);
            // Encodes mShareUrl into a square 154 dp black-on-white code with the launcher icon
            // drawn in its center.
            Bitmap qrBit = QRCodeEncoder.syncEncodeQRCode(mShareUrl, ScreenUtils.dip2px(mContext, 154.f), Color.BLACK, Color.WHITE, mLogoBit);
            //创建分享二维码图片
            int shareBitmapSize = ScreenUtils.dip2px(mContext, 284.f);
            Bitmap shareBit = Bitmap.createBitmap(shareBitmapSize, shareBitmapSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(shareBit);
            canvas.drawColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            Paint p = new Paint();
            p.setDither(true);
            p.setAntiAlias(true);
            p.setStrokeWidth(ScreenUtils.dip2px(mContext, 2.f));
            p.setColor(getResources().getColor(R.color.white));
            int qrPromptTvSizeSP = 16;
            p.setTextSize(UIUtil.sp2px(mContext, qrPromptTvSizeSP));
            float promptTextSize = p.measureText("林业公社");
            int shareBitmapSizeHalf = shareBitmapSize / 2;
            // drawText takes the text baseline as y, and x = half width minus half the measured
            // width centers the string horizontally.
            canvas.drawText("林业公社", (int) (shareBitmapSizeHalf - promptTextSize / 2), ScreenUtils.dip2px(mContext, 28.f), p);
            int qrBitLeft = shareBitmapSizeHalf - qrBit.getWidth() / 2;
            // The QR top sits below the title baseline by the title's sp size plus a 4 dp gap; if
            // both converters scale by 2, the card is 568 px, the QR is 308 px at left 284 - 154 =
            // 130 and top 56 + 32 + 8 = 96.
            int qrBitTop = ScreenUtils.dip2px(mContext, 28.f) + UIUtil.sp2px(mContext, qrPromptTvSizeSP) + ScreenUtils.dip2px(mContext, 4.f);
            canvas.drawBitmap(qrBit, qrBitLeft, qrBitTop, p);
            int qrCodeTvSizeSP = 14;
            // The same Paint is reused and only its text size changes, so color, dithering and
            // antialiasing carry over.
            p.setTextSize(UIUtil.sp2px(mContext, qrCodeTvSizeSP));
            float numberTextSize = p.measureText(mUserNumber);
            LogUtil.e("-----邀请码文本大小size="+numberTextSize+"----邀请码文本sp等于多少个像素="+ UIUtil.sp2px(mContext, qrPromptTvSizeSP));
            // The code baseline sits 30 dp below the QR bottom; with the numbers above that is 96
            // + 308 + 60 = 464 px, and the slogan baseline lands 60 px lower at 524, inside the
            // 568 px card.
            int codeBitTop = qrBitTop + qrBit.getHeight() + ScreenUtils.dip2px(mContext, 30.f);
            canvas.drawText(mUserNumber, (int) (shareBitmapSizeHalf - numberTextSize / 2), codeBitTop, p);
            // A null or empty slogan is omitted, leaving the area below the code blank.
            if (!TextUtils.isEmpty(mSlogan)) {
                p.setTextSize(UIUtil.sp2px(mContext, 16));
                float sloganTextSize = p.measureText(mSlogan);
                int sloganBitLeft = (int) (shareBitmapSizeHalf - sloganTextSize / 2);
                int sloganBitTop = codeBitTop + ScreenUtils.dip2px(mContext, 30.f);
                canvas.drawText(mSlogan, sloganBitLeft, sloganBitTop, p);
            }
            //创建默认缩略图
            Matrix matrix = new Matrix();
            // Half-scale copy used as the share thumbnail, so a 568 px card yields a 284 px
            // thumbnail; the final true argument filters the downscale.
            matrix.postScale(0.5f, 0.5f);
            Bitmap smallBit = Bitmap.createBitmap(shareBit, 0, 0, shareBit.getWidth(), shareBit.getHeight(), matrix, true);
            //主线程更新UI
            new Handler(Looper.getMainLooper()).post(() -> {
                // Once the activity is destroyed, release the new bitmaps instead of showing them.
                if (mContext.isDestroyed()) {
                    qrBit.recycle();
                    shareBit.recycle();
                    smallBit.recycle();
                    return;
                }
                // The fields are assigned only here, on the main thread, so the share button and
                // onDestroy, which also run there, see the three bitmaps all set or all unset.
                qrBitmap = qrBit;
                shareBitmap = shareBit;
                smallBitmap = smallBit;
                ivSpreadQRCode.setImageBitmap(qrBitmap);
                tvSpreadPhone.setText(mUserNumber);
            });
        }).start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so it can process the outcome of share
        // screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.ivBack)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.ivSpread)
    public void showBottomShareDialog() {
        // Until the share images are ready, a tap only shows the "fetching" toast.
        if (mShareUrl == null || shareBitmap == null || smallBitmap == null) {
            ToastUtils.showShort(shareCommit);
            return;
        }
        // Each of the four items shares through a different channel and then dismisses the dialog;
        // cancel only dismisses.
        BottomShareDialog dialog = new BottomShareDialog(this);
        dialog.setClickListener(new BottomShareDialog.BottomAnimDialogListener() {
            @Override
            public void onItem1Listener() {
                mPresenter.shareThirdParty(PromotionCodeActivity.this, SHARE_MEDIA.WEIXIN, getShareUMImage());
                dialog.dismiss();
            }

            @Override
            public void onItem2Listener() {
                mPresenter.shareThirdParty(PromotionCodeActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, getShareUMImage());
                dialog.dismiss();
            }

            @Override
            public void onItem3Listener() {
                mPresenter.shareThirdParty(PromotionCodeActivity.this, SHARE_MEDIA.SINA, getShareUMImage());
                dialog.dismiss();
            }

            @Override
            public void onItem4Listener() {
                mPresenter.shareThirdParty(PromotionCodeActivity.this, SHARE_MEDIA.QQ, getShareUMImage());
                dialog.dismiss();
            }

            @Override
            public void onCancelListener() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private UMImage getShareUMImage() {
        // Builds the card image with the thumbnail attached, both JPEG quality-compressed; it
        // relies on showBottomShareDialog having checked that both bitmaps are non-null.
        UMImage image = new UMImage(PromotionCodeActivity.this, shareBitmap);
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        image.compressFormat = Bitmap.CompressFormat.JPEG;
        UMImage thumbImg = new UMImage(PromotionCodeActivity.this, smallBitmap);
        thumbImg.compressStyle = UMImage.CompressStyle.QUALITY;
        thumbImg.compressFormat = Bitmap.CompressFormat.JPEG;
        image.setThumb(thumbImg);
        return image;
    }

}
