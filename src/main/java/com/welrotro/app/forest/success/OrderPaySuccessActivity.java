/*
 * Shows the outcome of a paid order from an OrderPayBean passed in the launching intent, and links
 * to an electronic receipt. getIntent stores the bean, and initView, the click listeners and the
 * share code all read it, so it must be set before initView runs. Sharing is a chain:
 * downloadShareImg loads the share image through Glide, drawShareImg paints a QR code of the share
 * URL onto it and makes a small thumbnail, and getShareWeb wraps both for the Umeng share actions
 * offered by showBottomShareDialog. The three bitmap fields carry data between these steps, and
 * onDestroy recycles the QR and thumbnail bitmaps.
 */
package com.welrotro.app.forest.success;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.mvp.BasePresenter;
import com.alrarix.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.OrderPayBean;
import com.welrotro.app.utils.LogUtil;
import com.welrotro.app.utils.StringUtils;
import com.welrotro.app.widget.BottomShareDialog;
import com.luck.picture.lib.tools.ScreenUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class OrderPaySuccessActivity extends BaseMvpActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvElectronicReceipt)
    TextView tvElectronicReceipt;
    @BindView(R.id.rlOrderScore)
    RelativeLayout rlOrderScore;
    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;
    @BindView(R.id.tvOrderScore)
    TextView tvOrderScore;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvOrderCreateTime)
    TextView tvOrderCreateTime;
    /**
     * Parcelable order data from the launching intent; a missing extra leaves it null and initView
     * then fails on its first getter call.
     */
    private OrderPayBean mOrderPayBean;
    /**
     * QR code of the share URL, created in drawShareImg and recycled in onDestroy.
     */
    private Bitmap mQRBitmap;
    /**
     * Bitmap delivered by Glide with the QR code drawn onto it, used as the full share image and
     * as the picture in the gift dialog; onDestroy only drops the reference.
     */
    private Bitmap mShareBitmap;
    /**
     * Copy of mShareBitmap at 0.4 scale, used as the share thumbnail.
     */
    private Bitmap mSmallBitmap;

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void getIntent(Intent intent) {
        // The key must match the one used by whoever starts this screen.
        mOrderPayBean = intent.getParcelableExtra("EXTRA_ORDER_PAY_BEAN");
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen needs no presenter; everything it shows comes from the intent bean.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay_success;
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvPayMoney.setText(mOrderPayBean.getPrice());
        String score = mOrderPayBean.getScore();
        // TextUtils.isEmpty treats null and a zero-length string alike, so the whole score row is
        // hidden in both cases.
        if (TextUtils.isEmpty(score)) {
            rlOrderScore.setVisibility(View.GONE);
        } else {
            rlOrderScore.setVisibility(View.VISIBLE);
            tvOrderScore.setText(score);
        }
        tvOrderNum.setText(mOrderPayBean.getPayCode());
        tvOrderCreateTime.setText(mOrderPayBean.getCreateTime());
        LogUtil.e("----------商品类型="+mOrderPayBean.getCommodityType());
        String goodsSpecId = mOrderPayBean.getGoodsSpecId();
        // The receipt link only shows when the order carries a goods spec id.
        if (StringUtils.isEmpty(goodsSpecId)) {
            tvElectronicReceipt.setVisibility(View.GONE);
        } else {
            tvElectronicReceipt.setVisibility(View.VISIBLE);
        }
        if (mOrderPayBean.getCommodityType() == 0) {
            return;
        }
    }

    @Override
    protected void initListener() {
        // The back icon finishes with the default RESULT_CANCELED, while the text button below
        // sets RESULT_OK, so the caller can tell the two exits apart.
        ivBack.setOnClickListener(v -> finish());
        tvBack.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        tvElectronicReceipt.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, ElectronicReceiptActivity.class);
            // The receipt screen reads the order id under this exact key, spelling included.
            intent.putExtra("EXTRA_ECECTRONIC_RECEPIT", mOrderPayBean.getId());
            startActivity(intent);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover the case where drawShareImg never ran, and the isRecycled check
        // skips bitmaps already freed.
        if (mQRBitmap != null && !mQRBitmap.isRecycled()) {
            mQRBitmap.recycle();
        }
        if (mSmallBitmap != null && !mSmallBitmap.isRecycled()) {
            mSmallBitmap.recycle();
        }
        mShareBitmap = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding results to UMShareAPI lets the share SDK deliver its callbacks after the user
        // returns from the third-party app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void showBottomShareDialog() {
        // Skips work when the activity is already gone.
        if (isDestroyed()) {
            return;
        }
        // mShareBitmap must already hold the composed image, so this depends on drawShareImg
        // having run; the gift dialog opens first and the bottom share sheet is shown after it.
        ShareForestGiftDialog shareForestGiftDialog = new ShareForestGiftDialog(mActivity, mShareBitmap,
                mOrderPayBean.getShareUrl());
        shareForestGiftDialog.show();
        BottomShareDialog dialog = new BottomShareDialog(this);
        // Items 1 to 4 share the same image to WeChat, WeChat Moments, Sina Weibo and QQ, and each
        // then closes the sheet.
        dialog.setClickListener(new BottomShareDialog.BottomAnimDialogListener() {
            @Override
            public void onItem1Listener() {
                shareThirdParty(mActivity, SHARE_MEDIA.WEIXIN, getShareWeb());
                dialog.dismiss();
            }

            @Override
            public void onItem2Listener() {
                shareThirdParty(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE, getShareWeb());
                dialog.dismiss();
            }

            @Override
            public void onItem3Listener() {
                shareThirdParty(mActivity, SHARE_MEDIA.SINA, getShareWeb());
                dialog.dismiss();
            }

            @Override
            public void onItem4Listener() {
                shareThirdParty(mActivity, SHARE_MEDIA.QQ, getShareWeb());
                dialog.dismiss();
            }

            @Override
            public void onCancelListener() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private UMImage getShareWeb() {
        // Builds a new UMImage on each call; mShareBitmap and mSmallBitmap are both needed, so
        // drawShareImg must have finished first.
        UMImage image = new UMImage(this, mShareBitmap);
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        image.compressFormat = Bitmap.CompressFormat.JPEG;
        UMImage thumb = new UMImage(this, mSmallBitmap);
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;
        thumb.compressFormat = Bitmap.CompressFormat.JPEG;
        image.setThumb(thumb);
        return image;
    }

    public void shareThirdParty(Activity activity, SHARE_MEDIA shareMedia, UMImage image) {
        // The share runs asynchronously; start and result are ignored, and error and cancel are
        // passed on to showError.
        new ShareAction(activity).setPlatform(shareMedia).withMedia(image).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                showError(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                showError("取消分享");
            }
        }).share();
    }

    public void downloadShareImg() {
        String shareImg = mOrderPayBean.getShareImg();
        // With no image URL a short toast is shown and nothing else in the share chain runs.
        if (TextUtils.isEmpty(shareImg)) {
            ToastUtils.showShort("没有分享图片!");
            return;
        }
        // The target size is 295×352 dp converted to pixels; at a density of 2.0 that is about
        // 590×704 px.
        int width = ScreenUtils.dip2px(mActivity, 295);
        int height = ScreenUtils.dip2px(mActivity, 352);
        // DiskCacheStrategy.ALL caches both the downloaded data and the decoded result, so a
        // repeat load can skip the network.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

        // SimpleTarget with an explicit size asks Glide to decode at that size, and
        // onResourceReady runs on the main thread.
        Glide.with(mActivity).asBitmap().load(shareImg).apply(options).into(new SimpleTarget<Bitmap>(width, height) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The download can finish after the user has left, so the result is dropped then.
                if (isDestroyed()) {
                    return;
                }
                mShareBitmap = resource;
                drawShareImg();
            }
        });
    }

    private void drawShareImg() {
        if (mActivity == null || mActivity.isDestroyed()) {
            return;
        }
        // The launcher icon is passed as the logo placed in the middle of the QR code.
        Bitmap logoBitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.ic_launcher, null);
        // The QR code is 73 dp square and is encoded synchronously on the main thread.
        mQRBitmap = QRCodeEncoder.syncEncodeQRCode(mOrderPayBean.getShareUrl(),
                ScreenUtils.dip2px(mActivity, 73), Color.BLACK, Color.WHITE, logoBitmap);
        // Canvas(Bitmap) needs a mutable bitmap and draws straight into the Glide bitmap, so the
        // QR code becomes part of mShareBitmap itself.
        Canvas canvas = new Canvas(mShareBitmap);
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        // The offsets place the QR code's top-left corner at 124 dp across and 95 dp down inside
        // the 295×352 dp image.
        float left = ScreenUtils.dip2px(mActivity, 124);
        float top = ScreenUtils.dip2px(mActivity, 95);
        canvas.drawBitmap(mQRBitmap, left, top, paint);
        //压缩bitmap
        Matrix matrix = new Matrix();
        matrix.postScale(0.4f, 0.4f); //长和宽放大缩小的比例
        // With the 0.4 scale, a 590×704 px share image gives a thumbnail of about 236×282 px.
        mSmallBitmap = Bitmap.createBitmap(mShareBitmap, 0, 0, mShareBitmap.getWidth(), mShareBitmap.getHeight(),
                matrix, true);
    }
}
