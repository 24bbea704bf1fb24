/*
 * Shows the user's promotion data: a paged list of referred friends, counters, and a QR code that
 * encodes the share URL. The presenter answers getSpreadList through setSpreadList followed by
 * setLoadComplete or setLoadNoMoreData, or through showError, and mPage records which page the
 * next answer belongs to. Each answer with a non-empty URL starts a worker thread that draws the
 * QR code, a square poster and a half-size thumbnail into shared bitmap fields, and mPosterJobs
 * counts the workers still running. Sharing, onDestroy and each worker's main-thread callback
 * check that counter before they use or recycle the bitmaps.
 */
package com.welrotro.app.user.spread;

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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.SpreadBean;
import com.welrotro.app.user.spread.mvp.SpreadContract;
import com.welrotro.app.user.spread.mvp.SpreadPresenter;
import com.welrotro.app.utils.LogUtil;
import com.welrotro.app.utils.UIUtil;
import com.welrotro.app.widget.BottomShareDialog;
import com.luck.picture.lib.tools.ScreenUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class SpreadActivity extends BaseMvpActivity<SpreadPresenter> implements SpreadContract.View {


    @BindView(R.id.ivSpreadQRCode)
    ImageView ivSpreadQRCode;
    @BindView(R.id.shop_refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.shop_rv)
    RecyclerView mRvShopGoods;
    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;
    @BindView(R.id.tvSpreadCount)
    TextView tvSpreadCount;
    @BindView(R.id.tvSpreadCode)
    TextView tvSpreadCode;
    @BindView(R.id.tvSpreadIncome)
    TextView tvSpreadIncome;
    @BindView(R.id.tvSpreadPhone)
    TextView tvSpreadPhone;


    /**
     * Holds the referred-friend rows; its loading state tells the refresh listener and showError
     * whether a load-more request is in flight.
     */
    private SpreadFriendsAdapter mSpreadAdapter;
    /**
     * The three bitmaps are written by the poster worker and read on the main thread: qrBitmap is
     * shown on screen, shareBitmap is the full poster sent when sharing, and smallBitmap is its
     * half-size thumbnail.
     */
    private Bitmap qrBitmap;
    private Bitmap shareBitmap;
    private Bitmap smallBitmap;
    /**
     * Number of poster workers started but not yet reported back on the main thread; it is raised
     * in loadShareQRCode and lowered in each worker's posted callback.
     */
    private int mPosterJobs;
    private String mShareUrl;
    /**
     * Toast text shown when the share button is pressed before a poster is ready.
     */
    private String shareCommit = "正在获取分享信息";
    private String mUserNumber;
    private String mSlogan;
   /**
    * Page asked for by the latest list request, starting at 1; refresh resets it, load-more raises
    * it, and a failed load-more lowers it again.
    */
   private int mPage = 1;
  private   int PAGE_SIZE = 16;

    @Override
    protected SpreadPresenter createPresenter() {
        return new SpreadPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first page loads with the spinner showing, and setLoadComplete, setLoadNoMoreData or
        // showError turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.getSpreadList(mPage, PAGE_SIZE);
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvShopGoods.setLayoutManager(linearLayoutManager);
        mSpreadAdapter = new SpreadFriendsAdapter();
        mSpreadAdapter.closeLoadAnimation();
        mRvShopGoods.setAdapter(mSpreadAdapter);
        mRvShopGoods.setItemAnimator(null);


        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull-to-refresh during a load-more is cancelled, because resetting mPage to 1
            // would make the pending load-more answer count as page 1 and replace the whole list.
            if (mSpreadAdapter.isLoading()) {
                mSwipeRefreshLayout.setRefreshing(false);
                return;
            }
            mPage = 1;
            mPresenter.getSpreadList(mPage, PAGE_SIZE);
        });


        mSpreadAdapter.setOnLoadMoreListener(() -> {
            // The page is raised before the request so that setSpreadList appends the answer;
            // showError steps it back if this request fails.
            ++mPage;
            mPresenter.getSpreadList(mPage, PAGE_SIZE);
        }, mRvShopGoods);
        // Tapping the message text hides it and asks again for the current mPage, with the spinner
        // showing.
        tvDataResultCommit.setOnClickListener(v -> {
            tvDataResultCommit.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.getSpreadList(mPage, PAGE_SIZE);
        });
    }


    @Override
    public void showError(String errorMsg) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A failed load-more steps the page back so the same page is requested again.
        if (mSpreadAdapter.isLoading()) {
            mPage--;
            mSpreadAdapter.loadMoreFail();
        }
        new CanDialog.Builder(this)
                .setIconType(14)
                .setMessage(errorMsg)
                .setCancelable(false)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, (dialog, position, tag, extra) -> {
                    dialog.dismiss();
                })
                .show();
    }


    @Override
    public void setSpreadList(SpreadBean data) {
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        // The URL, user number and slogan are stored before loadShareQRCode runs, because the
        // worker reads these fields and not the bean.
        mShareUrl = data.getRecUrl();
        mUserNumber = data.getUserNumber();
        mSlogan = data.getSlogan();
        tvSpreadCode.setText(data.getPromotionCode());
        // Every answer with a non-empty URL, later pages included, starts another poster worker.
        if (!TextUtils.isEmpty(data.getRecUrl())) {
            loadShareQRCode();
        }
        tvSpreadCount.setText(data.getPromotersNum());
        if (!TextUtils.isEmpty(data.getTotalMoney())) {
            tvSpreadIncome.setText(data.getTotalMoney());
        }
        // Page 1 replaces the list even when its records are null; later pages append only a
        // non-null record list.
        if (mPage == 1) {
            mSpreadAdapter.setNewData(data.getRecords());
        } else {
            if (data.getRecords() != null) {
                mSpreadAdapter.addData(data.getRecords());
            }
        }

        // The empty state depends on all the rows the adapter has collected, so an empty later
        // page leaves the earlier rows visible.
        if (mSpreadAdapter.getData().size() == 0) {
            tvDataResultCommit.setVisibility(View.VISIBLE);
            tvDataResultCommit.setText("暂无任何数据");
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            tvDataResultCommit.setVisibility(View.GONE);
        }
    }


    /**
     * Stops both the refresh spinner and the load-more footer after a page that is not the last,
     * so the next scroll to the end can ask for more.
     */
    @Override
    public void setLoadComplete() {
        mSwipeRefreshLayout.setRefreshing(false);
        mSpreadAdapter.loadMoreComplete();
    }

    @Override
    public void setLoadNoMoreData() {
        mSwipeRefreshLayout.setRefreshing(false);
        mSpreadAdapter.loadMoreEnd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spread;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // While a poster worker is still drawing, the bitmaps are recycled once it has finished.
        if (mPosterJobs == 0) {
            recycleBitmaps();
        }
    }

    /**
     * Recycles each bitmap at most once; it runs from onDestroy when no worker is running, or from
     * the last worker's callback after the activity is destroyed.
     */
    private void recycleBitmaps() {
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
     * Builds the QR code and the share poster off the main thread, then shows the QR code.
     */
    private void loadShareQRCode() {
        // The activity is captured for the dp conversions and colour lookups made on the worker
        // thread.
        SpreadActivity activity = this;
        // The counter is raised before the worker starts, so a share press in between already sees
        // a job in flight.
        mPosterJobs++;
        new Thread(() -> {
            // The launcher icon is passed to the encoder as the logo bitmap for the QR code.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher,
                    null);
            // The QR code is 154 dp square, black on white, and encodes mShareUrl.
            qrBitmap = QRCodeEncoder.syncEncodeQRCode(mShareUrl, ScreenUtils.dip2px(activity, 154.0f),
                    Color.BLACK, Color.WHITE, bitmap);

            int shareWidth = ScreenUtils.dip2px(activity, 284.0f);
            // The poster is square, 284 dp on each side, and filled with the primary colour.
            int shareHeight = shareWidth;

            shareBitmap = Bitmap.createBitmap(shareWidth, shareHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(shareBitmap);
            canvas.drawColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            Paint paint = new Paint();
            paint.setDither(true);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(ScreenUtils.dip2px(activity, 2));
            int fontColor = getResources().getColor(R.color.white);
            paint.setColor(fontColor);
            int spSize = UIUtil.sp2px(activity,16);
            paint.setTextSize(spSize);
            float bitmapWidth = paint.measureText("林业公社");
            // Centres the title: for a 568 px poster and a 120 px text width, x = 284 − 60 = 224.
            // drawText takes a baseline, so y puts the title's baseline 28 dp from the top.
            float x = shareWidth / 2 - bitmapWidth / 2;
            int y = ScreenUtils.dip2px(activity, 28.0f);


            canvas.drawText("林业公社", (int) x, y, paint);

            int qrUrlX = shareWidth / 2 - qrBitmap.getWidth() / 2;
            // The QR code starts one text size plus 4 dp below the title baseline and is centred
            // the same way; a 308 px code on a 568 px poster gives qrUrlX = 284 − 154 = 130.
            int qrUrlY = y + spSize + ScreenUtils.dip2px(activity, 4);
            canvas.drawBitmap(qrBitmap, qrUrlX, qrUrlY, paint);
            paint.setTextSize(UIUtil.sp2px(activity,14));
            float phoneBitmapWidth = paint.measureText(mUserNumber);
            LogUtil.e("-----邀请码文本大小size=" + phoneBitmapWidth+"----邀请码文本sp等于多少个像素=" + spSize);
            int phoneBmpX = (int) (shareWidth / 2 - phoneBitmapWidth / 2);
            // The user number is drawn in 14 sp text, with its baseline 30 dp below the QR code's
            // bottom edge.
            int phoneBmpY = qrUrlY + qrBitmap.getHeight() + ScreenUtils.dip2px(activity, 30);
            canvas.drawText(mUserNumber,
                    phoneBmpX,
                    phoneBmpY,
                    paint);
            // The slogan is drawn only when it is non-empty, in 16 sp text, with its baseline 30
            // dp below the user number's baseline.
            if (!TextUtils.isEmpty(mSlogan)) {
                paint.setTextSize(UIUtil.sp2px(activity,16));
                float sloganBitmapWidth = paint.measureText(mSlogan);
                int sloganBmpX = (int) (shareWidth / 2 - sloganBitmapWidth / 2);
                int sloganBmpY = phoneBmpY + ScreenUtils.dip2px(activity, 30);
                canvas.drawText(mSlogan,
                        sloganBmpX,
                        sloganBmpY,
                        paint);
            }
            Matrix matrix = new Matrix();
            // The thumbnail halves each side with filtering, so a 568 px poster gives a 284 px
            // smallBitmap.
            matrix.postScale(0.5f, 0.5f);
            smallBitmap = Bitmap.createBitmap(shareBitmap, 0, 0,
                    shareBitmap.getWidth(), shareBitmap.getHeight(), matrix, true);
            // Views are touched only on the main thread, and the counter is lowered there as well,
            // before the destroyed check.
            new Handler(Looper.getMainLooper()).post(() -> {
                mPosterJobs--;
                // If the activity was destroyed while the worker was drawing, the last worker to
                // finish recycles the bitmaps instead of showing them, because onDestroy skipped
                // that while jobs were running.
                if (isDestroyed()) {
                    if (mPosterJobs == 0) {
                        recycleBitmaps();
                    }
                    return;
                }
                ivSpreadQRCode.setImageBitmap(qrBitmap);
                tvSpreadPhone.setText(mUserNumber);
            });
        }).start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share library so it can complete a share that returns
        // through one.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.ivBack)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.ivSpread)
    public void showBottomShareDialog() {
        // Sharing waits until a poster has been built for a non-empty share URL.
        if (TextUtils.isEmpty(mShareUrl) || mPosterJobs > 0 || smallBitmap == null) {
            ToastUtils.showShort(shareCommit);
            return;
        }
        // Each item shares the same poster image to a different platform through the presenter,
        // then closes the dialog.
        BottomShareDialog dialog = new BottomShareDialog(this);
        dialog.setClickListener(new BottomShareDialog.BottomAnimDialogListener() {
            @Override
            public void onItem1Listener() {
                mPresenter.shareThirdParty(SpreadActivity.this, SHARE_MEDIA.WEIXIN, getShareUMImage());
                dialog.dismiss();
            }

            @Override
            public void onItem2Listener() {
                mPresenter.shareThirdParty(SpreadActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, getShareUMImage());
                dialog.dismiss();
            }

            @Override
            public void onItem3Listener() {

                mPresenter.shareThirdParty(SpreadActivity.this, SHARE_MEDIA.SINA, getShareUMImage());
                dialog.dismiss();
            }

            @Override
            public void onItem4Listener() {

                mPresenter.shareThirdParty(SpreadActivity.this, SHARE_MEDIA.QQ, getShareUMImage());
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
        // Wraps the full poster and attaches the half-size thumbnail, both JPEG-compressed by
        // quality; a new image is built for each share from the current bitmap fields.
        UMImage umImage = new UMImage(this, shareBitmap);
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;
        umImage.compressFormat = Bitmap.CompressFormat.JPEG;

        UMImage thumb = new UMImage(this, smallBitmap);
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;
        thumb.compressFormat = Bitmap.CompressFormat.JPEG;
        umImage.setThumb(thumb);
        return umImage;
    }

}
