/*
 * Shows the bank-card transfer screen: the receiving account and amount, input fields for the
 * payer's own account and phone, and a tappable image for the payment voucher, which is uploaded
 * and then submitted with the order. The flow starts in getIntent, which reads the order bean.
 * initView then either closes on a missing bean, or runs a four-step guide and loads the data. The
 * presenter answers through setBigPayOrderBean, setUploadPayVoucher, setBigPayBackResult and
 * showError. mBigPayBean and mPayVoucher are the shared state. Submission is refused until
 * mPayVoucher has been filled by a finished upload or by a loaded order.
 */
package com.welrotro.app.forest.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.CheckBankCard;
import com.alrarix.utils.DisplayUtils;
import com.alrarix.utils.ToastUtils;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.event.ToForestOrderRefreshEvent;
import com.welrotro.app.forest.bean.BigPayBeanDao;
import com.welrotro.app.forest.bean.BigPayOrderBean;
import com.welrotro.app.forest.pay.mvp.ConfirmBigPayOrderContract;
import com.welrotro.app.forest.pay.mvp.ConfirmBigPayOrderPresenter;
import com.welrotro.app.utils.GlideEngine;
import com.welrotro.app.utils.ImageLoaderUtils;
import com.welrotro.app.utils.StringUtils;
import com.welrotro.app.widget.BigPayCommitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 编辑银行卡支付
 * <p>
 * 含操作引导
 */
public class EditBigPayActivity extends BaseMvpActivity<ConfirmBigPayOrderPresenter> implements ConfirmBigPayOrderContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvCompanyBankAccount)
    TextView tvCompanyBankAccount;
    @BindView(R.id.tvCompanyBank)
    TextView tvCompanyBank;
    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;
    @BindView(R.id.tvOperation)
    TextView tvOperation;
    @BindView(R.id.tvTransferCommitTitle)
    TextView tvTransferCommitTitle;
    @BindView(R.id.tvTransferCommitDetail)
    TextView tvTransferCommitDetail;
    @BindView(R.id.tvCompanyNum)
    TextView tvCompanyNum;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etUserBankAccount)
    EditText etUserBankAccount;
    @BindView(R.id.etUserBankName)
    EditText etUserBankName;
    @BindView(R.id.etUserContactPhone)
    EditText etUserContactPhone;
    @BindView(R.id.etUserRemark)
    EditText etUserRemark;
    @BindView(R.id.ivTransferSuccess)
    AppCompatImageView ivTransferSuccess;
    @BindView(R.id.viewHeightBlackBg)
    View viewHeightBlackBg;
    @BindView(R.id.viewBigPayOne)
    View viewBigPayOne;
    @BindView(R.id.viewBigPayTwo)
    View viewBigPayTwo;
    @BindView(R.id.viewBigPayThree)
    View viewBigPayThree;
    @BindView(R.id.viewBigPayFour)
    View viewBigPayFour;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Comes from the intent and is replaced by the server copy in setBigPayOrderBean. It is null
     * only when the intent lacked the extra, and initView stops early in that case.
     */
    private BigPayOrderBean mBigPayBean;
    /**
     * 上传的支付凭证地址
     */
    private String mPayVoucher;

    /**
     * Only the presence of a stored row is checked in initView. The saved completeGuide flag
     * itself is never read here.
     */
    private BigPayBeanDao bigPayBeanDao;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_big_pay_order;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 提前获取七牛token
        mPresenter.getQiNiuToken();
    }

    @Override
    protected ConfirmBigPayOrderPresenter createPresenter() {
        return new ConfirmBigPayOrderPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        // A missing "BIG_PAY" extra leaves the field null, which initView turns into an error
        // dialog.
        mBigPayBean = intent.getParcelableExtra("BIG_PAY");
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("银行卡支付");
        // Without a bean, the non-cancelable dialog is the only way out and its button closes the
        // screen. The return skips the guide and data setup, which would dereference the null
        // bean.
        if (mBigPayBean == null) {
            new CanDialog.Builder(this)
                    .setIconType(14)
                    .setMessage("获取银行卡支付信息错误")
                    .setCancelable(false)
                    .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                    .setPositiveButton("确定", true, (dialog, which, text, checked) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .show();
            return;
        }

        // Puts the help icon on the right of the operation text. Tapping it shows the bean's title
        // and steps in a dialog.
        tvOperation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.help, 0);
        tvOperation.setOnClickListener(view -> showBigPayCommitDialog());

        //初始化判断引导是否做过
        bigPayBeanDao = LitePal.findFirst(BigPayBeanDao.class);
        // When the guide was completed before, every overlay is hidden here. Otherwise the guide
        // starts at step one.
        if (bigPayBeanDao != null) {
            viewHeightBlackBg.setVisibility(View.GONE);
            viewBigPayOne.setVisibility(View.GONE);
            viewBigPayTwo.setVisibility(View.GONE);
            viewBigPayThree.setVisibility(View.GONE);
            viewBigPayFour.setVisibility(View.GONE);
        } else {
            bigPayCommitNextOne();
        }


        // When true, the bean carries only ids, so the full order (with the payer's earlier
        // entries and voucher) is fetched and arrives in setBigPayOrderBean. Otherwise the
        // receiving details come straight from the intent bean and the inputs start empty.
        if (mBigPayBean.isGetOrderInfo()) {
            // 异步获取数据
            mPresenter.queryBigPayForestOrder(mBigPayBean.getOrderSenlinBigPayId());
        } else {
            setBigPayBean();
        }
    }

    private void showBigPayCommitDialog() {
        // Guards clicks that arrive after initView found no bean.
        if (mBigPayBean == null) {
            return;
        }

        BigPayCommitDialog bigPayCommitDialog = new BigPayCommitDialog(this);
        bigPayCommitDialog.show();
        bigPayCommitDialog.setTitle(mBigPayBean.getBigPayTitle());
        bigPayCommitDialog.setContent(mBigPayBean.getBigPayStep());
    }

    /**
     * 卡片引导
     */
    private void bigPayCommitNextOne() {

        // Returning true consumes every touch, so the page cannot be scrolled while the overlays
        // are up. onClickBigPayFour swaps in a listener returning false to undo this.
        scrollView.setOnTouchListener((view, motionEvent) -> true);
        //垂直方向滚动到0位置
        scrollView.fullScroll(View.FOCUS_UP);
        //设置阴影高度
        ViewGroup.LayoutParams viewHeightBlackBgParams = viewHeightBlackBg.getLayoutParams();
        // First sizing of the dim background: one screen height, enough while the page is held at
        // the top. Step two later stretches it to the full content height.
        viewHeightBlackBgParams.height = DisplayUtils.getScreenHeight(this);
        viewHeightBlackBg.setLayoutParams(viewHeightBlackBgParams);

        viewHeightBlackBg.setVisibility(View.VISIBLE);
        viewBigPayOne.setVisibility(View.VISIBLE);
        viewBigPayTwo.setVisibility(View.GONE);
        viewBigPayThree.setVisibility(View.GONE);
        viewBigPayFour.setVisibility(View.GONE);

        //设置editText是否可编辑
        setEditTextEnable((ViewGroup) scrollView.getChildAt(0), false);
    }

    /**
     * 禁用或启用EditText输入框
     */
    private void setEditTextEnable(ViewGroup group, boolean enabled) {
        //单独处理操作按钮
        tvOperation.setEnabled(enabled);

        // Each recursive call re-applies tvOperation. The loop changes only EditText children and
        // descends into every nested ViewGroup, so fields at any depth under the scroll content
        // are reached.
        final int childCount = group.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = group.getChildAt(i);

            if (view instanceof EditText)
                view.setEnabled(enabled);

            if (view instanceof ViewGroup)
                setEditTextEnable((ViewGroup) view, enabled);
        }
    }

    /**
     * 设置转账信息
     */
    private void setBigPayBean() {
        // Called both from initView and from setBigPayOrderBean, so it reads only mBigPayBean and
        // leaves the user's input fields alone.
        tvCompanyName.setText(mBigPayBean.getReceiptAccountName());
        tvCompanyBankAccount.setText(mBigPayBean.getReceiptBankAccount());
        tvCompanyBank.setText(mBigPayBean.getReceiptOpeningBank());
        tvPayMoney.setText(mBigPayBean.getPriceShow());
        tvCompanyNum.setText(mBigPayBean.getBankNumber());
        tvTransferCommitDetail.setText(mBigPayBean.getBigPayHoldingNote2());
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void showError(String msg) {
        // Hides any loading started before an upload or request. The dialog only dismisses and the
        // screen stays open, so the user can try again.
        hideLoading();
        new CanDialog.Builder(this)
                .setIconType(14)
                .setMessage(msg)
                .setCancelable(false)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, (dialog, which, text, checked) -> {
                    dialog.dismiss();
                })
                .show();
    }


    @OnClick(R.id.viewBigPayOne)
    public void onClickBigPayOne() {
        // Guide steps advance only by tapping the visible overlay, one to four in order.
        viewBigPayOne.setVisibility(View.GONE);
        viewBigPayTwo.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.viewBigPayTwo)
    public void onClickBigPayTwo() {
        // Step three points at content near the bottom, so the page scrolls down first.
        viewBigPayTwo.setVisibility(View.GONE);
        viewBigPayThree.setVisibility(View.VISIBLE);
        //垂直方向滚动到底部
        scrollView.fullScroll(View.FOCUS_DOWN);
        //设置阴影高度
        ViewGroup.LayoutParams viewHeightBlackBgParams = viewHeightBlackBg.getLayoutParams();
        // The dim layer takes the full height of the scroll content, not the screen, so it also
        // covers the part below the first screen. For example, content 2400px tall on a 1920px
        // screen gets a 2400px layer.
        viewHeightBlackBgParams.height = scrollView.getChildAt(0).getHeight();
        viewHeightBlackBg.setLayoutParams(viewHeightBlackBgParams);

    }

    @OnClick(R.id.viewBigPayThree)
    public void onClickBigPayThree() {
        viewBigPayThree.setVisibility(View.GONE);
        viewBigPayFour.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.viewBigPayFour)
    public void onClickBigPayFour() {
        // Last step: hides the dim layer, restores scrolling and input, and returns to the top.
        viewBigPayFour.setVisibility(View.GONE);
        viewHeightBlackBg.setVisibility(View.GONE);
        scrollView.setOnTouchListener((view, motionEvent) -> false);
        //设置editText是否可编辑
        setEditTextEnable((ViewGroup) scrollView.getChildAt(0), true);
        //垂直方向滚动到0位置
        scrollView.fullScroll(View.FOCUS_UP);

        // Saving any row makes LitePal.findFirst in initView non-null, so later visits skip the
        // guide.
        bigPayBeanDao = new BigPayBeanDao();
        bigPayBeanDao.setCompleteGuide(true);
        bigPayBeanDao.save();
    }


    /**
     * 提交数据
     */
    @OnClick(R.id.tvRightBuy)
    public void onClickRightBuy() {
        // Checks run in order and the first failure shows a toast and stops. The remark is the
        // only field allowed to be empty.
        String userName = etUserName.getText().toString();
        String userBankAccount = etUserBankAccount.getText().toString();
        String userBankName = etUserBankName.getText().toString();
        String userContactPhone = etUserContactPhone.getText().toString();
        String userRemark = etUserRemark.getText().toString();

        if (StringUtils.isEmpty(userName)) {
            ToastUtils.showShort("请输入户名");
            return;
        }

        if (StringUtils.isEmpty(userBankAccount)) {
            ToastUtils.showShort("请输入银行卡账号");
            return;
        }

        if (!CheckBankCard.checkBankCard(userBankAccount)) {
            ToastUtils.showShort("请输入正确的银行卡账号");
            return;
        }

        if (StringUtils.isEmpty(userBankName)) {
            ToastUtils.showShort("请输入开户银行");
            return;
        }

        if (StringUtils.isEmpty(userContactPhone)) {
            ToastUtils.showShort("请输入您的手机号码");
            return;
        }

        // Only the length is checked: exactly 11 characters. "1380013800" (10) is rejected, while
        // any 11-character text passes.
        if (userContactPhone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }

        if (StringUtils.isEmpty(mPayVoucher)) {
            ToastUtils.showShort("请上传支付凭证");
            return;
        }

        // The argument order differs from the read order: bank name comes before account number.
        // Both the order id and the big-pay id come from the current bean.
        mPresenter.submitForestOrder(userName,
                userBankName,
                userBankAccount,
                mBigPayBean.getOrderSenlinId(),
                mPayVoucher,
                mBigPayBean.getOrderSenlinBigPayId(),
                userContactPhone,
                userRemark);
    }


    /**
     * The event is posted sticky so the order list gets it even if it subscribes later. The caller
     * then receives RESULT_OK as this screen closes behind the success page.
     */
    @Override
    public void setBigPayBackResult(String result) {
        //同步刷新订单列表
        EventBus.getDefault().postSticky(new ToForestOrderRefreshEvent(0));
        startActivity(OrderCommitSuccessActivity.class);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setUploadPayVoucher(String url) {
        // Ends the loading shown in onActivityResult. The returned URL is what onClickRightBuy
        // sends as the voucher.
        hideLoading();
        mPayVoucher = url;
    }

    @Override
    public void setBigPayOrderBean(BigPayOrderBean bigPayOrderBean) {
        // Replaces the intent bean with the server copy, then prefills the payer's earlier
        // entries.
        mBigPayBean = bigPayOrderBean;
        setBigPayBean();
        etUserName.setText(bigPayOrderBean.getAccountName());
        etUserBankAccount.setText(bigPayOrderBean.getBankAccount());
        etUserBankName.setText(bigPayOrderBean.getOpeningBank());
        etUserContactPhone.setText(bigPayOrderBean.getPhone());
        etUserRemark.setText(bigPayOrderBean.getRemark());

        // Reusing the stored voucher lets a resubmission pass the voucher check without a new
        // upload.
        mPayVoucher = mBigPayBean.getPayVoucher();
        ImageLoaderUtils.loadImage(this, bigPayOrderBean.getPayVoucher(), ivTransferSuccess);
    }

    /**
     * 转账支付凭证
     */
    @OnClick(R.id.ivTransferSuccess)
    public void onClickTransferSuccess() {

        // Only their ratio matters for the crop frame: 266 / 148 ≈ 1.80 : 1.
        int widthPx = DisplayUtils.dip2px(this, 266);
        int heightPx = DisplayUtils.dip2px(this, 148);

        // CHOOSE_REQUEST is the request code matched in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .isCamera(true)
                .isZoomAnim(false)
                .cropImageWideHigh(widthPx, heightPx)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .enableCrop(true)
                .compress(true)
                .previewEggs(true)
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)
                .selectionMedia(null)
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(300)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing, so any earlier voucher stays in effect.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // This loading state is cleared by setUploadPayVoucher on success or showError on
                // failure.
                showLoading();
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia.size() > 0) {
                    // Uses the compressed file, which exists because the picker was opened with
                    // compress(true). The image is shown locally at once, but mPayVoucher changes
                    // only when the upload returns, so submitting earlier still fails the voucher
                    // check.
                    String path = localMedia.get(0).getCompressPath();
                    ImageLoaderUtils.loadImage(this, path, ivTransferSuccess);
                    mPresenter.uploadUserPayVoucher(new File(path));
                }
                break;
        }
    }
}
