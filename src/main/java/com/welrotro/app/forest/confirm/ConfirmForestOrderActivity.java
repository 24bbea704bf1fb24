/*
 * Shows the order-confirmation screen for one forest spec. It loads the order, lets the user pick
 * a coupon and a payment channel, then submits and hands the result to Alipay, WeChat or a
 * separate big-pay screen. onCreate asks the presenter for the order using the spec from the
 * intent. The view methods setForestOrder, setSubmitOrder and setBigPayOrder take the loaded order
 * and the submit results. The Alipay result returns through mHandler and the WeChat result through
 * an EventBus event. Both success paths open OrderPaySuccessActivity with mOrderPayBean, set
 * RESULT_OK and finish.
 */
package com.welrotro.app.forest.confirm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.event.ToWeiXinPayEvent;
import com.welrotro.app.forest.bean.BigPayOrderBean;
import com.welrotro.app.forest.bean.ChoosePayType;
import com.welrotro.app.forest.bean.ForestSpecsOrderBean;
import com.welrotro.app.forest.bean.NewForestSpecsBean;
import com.welrotro.app.forest.bean.OrderPayBean;
import com.welrotro.app.forest.bean.PublicBean;
import com.welrotro.app.forest.confirm.mvp.ConfirmForestOrderContract;
import com.welrotro.app.forest.confirm.mvp.ConfirmForestOrderPresenter;
import com.welrotro.app.forest.coupon.ChooseCouponDialog;
import com.welrotro.app.forest.pay.ConfirmBigPayActivity;
import com.welrotro.app.forest.success.OrderPaySuccessActivity;
import com.welrotro.app.utils.StringUtils;
import com.welrotro.app.wxapi.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ConfirmForestOrderActivity extends BaseMvpActivity<ConfirmForestOrderPresenter> implements ConfirmForestOrderContract.View {

    @BindView(R.id.cbBigPay)
    CheckBox checkBoxBigPay;
    @BindView(R.id.checkboxAli)
    CheckBox checkBoxAli;
    @BindView(R.id.rlChooseCoupon)
    RelativeLayout rlChooseCoupon;
    @BindView(R.id.tvCoupon)
    TextView tvCoupon;
    @BindView(R.id.tvOrderMoney)
    TextView tvOrderMoney;
    @BindView(R.id.tvForestName)
    TextView tvForestName;
    @BindView(R.id.tBuyPrice)
    TextView tBuyPrice;
    @BindView(R.id.tvBuyCount)
    TextView tvBuyCount;
    @BindView(R.id.tvOrderCode)
    TextView tvOrderCode;
    @BindView(R.id.rlAli)
    LinearLayout rlAli;
    @BindView(R.id.cbWeiXin)
    CheckBox checkBoxWeiXin;
    @BindView(R.id.rlBigPay)
    LinearLayout rlBigPay;
    @BindView(R.id.rlWeiXin)
    LinearLayout rlWeixin;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * Set only in setSubmitOrder and passed to the success screen by both success paths, so it is
     * null until a submit has returned.
     */
    private OrderPayBean mOrderPayBean;
    /**
     * Filled from the EXTRA_GOODS_SPECS extra in getIntent; onCreate reads its id and buy count
     * right after super.onCreate, so it must be set by then.
     */
    private NewForestSpecsBean.SpecListBean mForestSpecsBean;
    /**
     * Tracks the channel currently checked; the row click listeners keep it in step with the
     * checkboxes.
     */
    private ChoosePayType mPayType = ChoosePayType.ALI_PAY;
    /**
     * Copy of mPayType taken at submit time, so switching rows while a request is in flight does
     * not change which SDK setSubmitOrder calls.
     */
    private ChoosePayType mOrderPayType = ChoosePayType.ALI_PAY;
    private ForestSpecsOrderBean mOrderBean;
    private ChooseCouponDialog mChooseCouponDialog;
    /**
     * Null means no coupon; onClickRightBuy sends its user coupon id, or null when none is chosen.
     */
    private ForestSpecsOrderBean.UserCouponVosBean mCouponBean;
    private List<ForestSpecsOrderBean.UserCouponVosBean> mUserCouponVos;

    /**
     * Message tag for the Alipay result; it is the only case mHandler handles.
     */
    private final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (StringUtils.equals(resultStatus, "9000")) {
                        startActivity(new Intent(ConfirmForestOrderActivity.this,
                                OrderPaySuccessActivity.class)
                                .putExtra("EXTRA_ORDER_PAY_BEAN", mOrderPayBean));
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else if (!StringUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showShort(resultInfo);
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected ConfirmForestOrderPresenter createPresenter() {
        return new ConfirmForestOrderPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        this.mForestSpecsBean = intent.getParcelableExtra("EXTRA_GOODS_SPECS");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.getForestSpecsOrder(mForestSpecsBean.getGoodsSelinSpecId(), mForestSpecsBean.getBuyNum());
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("确认订单");
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());

        // Each row clears all three checkboxes through resetClose before checking its own, so only
        // one stays checked and mPayType matches it.
        rlAli.setOnClickListener(v -> {
            resetClose();
            checkBoxAli.setChecked(true);
            mPayType = ChoosePayType.ALI_PAY;
        });

        rlWeixin.setOnClickListener(v -> {
            resetClose();
            checkBoxWeiXin.setChecked(true);
            mPayType = ChoosePayType.WE_CHAT_PAY;
        });

        // setForestOrder may hide this row, and onClickRightBuy re-checks the order's flag before
        // taking the big-pay route.
        rlBigPay.setOnClickListener(v -> {
            resetClose();
            checkBoxBigPay.setChecked(true);
            mPayType = ChoosePayType.BIG_PAY;
        });

        // Needs a loaded order. The dialog is built once with the coupon list and current coupon
        // as they are at first open, and later taps reuse it.
        rlChooseCoupon.setOnClickListener(v -> {
            if (mOrderBean == null) {
                ToastUtils.showShort("正在获取订单信息...");
                return;
            }
            if (mChooseCouponDialog != null) {
                mChooseCouponDialog.show();
                return;
            }

            mChooseCouponDialog = new ChooseCouponDialog(mActivity,
                    bean -> useCoupon(bean), mUserCouponVos, mCouponBean);
            mChooseCouponDialog.show();
        });
    }

    /**
     * A null coupon shows the order's goods total; otherwise the coupon's deduction text and its
     * own amount are shown as the total. It reads mOrderBean, so it must run after setForestOrder.
     */
    private void useCoupon(ForestSpecsOrderBean.UserCouponVosBean bean) {
        this.mCouponBean = bean;
        if (mCouponBean == null) {
            tvCoupon.setText("不使用优惠券");
            tvOrderMoney.setText(String.format("总金额：%s", mOrderBean.getGoodsTotalPrice()));
            return;
        }

        tvCoupon.setText(mCouponBean.getDeductionAmountShow());
        tvOrderMoney.setText(String.format("总金额：%s", mCouponBean.getAmount()));
    }

    public void resetClose() {
        checkBoxAli.setChecked(false);
        checkBoxWeiXin.setChecked(false);
        checkBoxBigPay.setChecked(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_forest_order;
    }

    @Override
    public void showError(String msg) {
        // The dialog cannot be cancelled by back or outside taps; only the confirm button
        // dismisses it.
        new CanDialog.Builder(this)
                .setIconType(14)
                .setMessage(msg)
                .setCancelable(false)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, (dialog, which, text, checked) -> dialog.dismiss())
                .show();
    }

    /**
     * Fills the views from the loaded order and shows the big-pay row only when isShowBigPay is 1.
     * With a coupon list of three, the first is applied and the total is replaced by its amount; a
     * null or empty list leaves the goods total and mCouponBean unchanged.
     */
    @Override
    public void setForestOrder(ForestSpecsOrderBean bean) {
        this.mOrderBean = bean;
        tvForestName.setText(mOrderBean.getGoodsName());
        tBuyPrice.setText(mOrderBean.getGoodsPriceDesc());
        tvBuyCount.setText(mOrderBean.getNumDesc());
        tvOrderCode.setText(mOrderBean.getOrderCode());
        tvOrderMoney.setText(String.format("总金额：%s", mOrderBean.getGoodsTotalPrice()));

        if (mOrderBean.getIsShowBigPay() == 1) {
            rlBigPay.setVisibility(View.VISIBLE);
        } else {
            rlBigPay.setVisibility(View.GONE);
        }

        mUserCouponVos = mOrderBean.getUserCouponVos();
        if (mUserCouponVos != null && mUserCouponVos.size() > 0) {
            useCoupon(mUserCouponVos.get(0));
        }
    }

    @OnClick(R.id.tvRightBuy)
    public void onClickRightBuy() {
        if (mOrderBean == null) {
            Toast.makeText(this, "正在获取订单信息", Toast.LENGTH_SHORT).show();
            return;
        }

        String userCouponId = null;
        if (mCouponBean != null) {
            userCouponId = mCouponBean.getUserCouponId();
        }

        // Snapshot the channel before the request so its result is routed by the choice made at
        // tap time.
        mOrderPayType = mPayType;
        // The big-pay request is used only when the order allows it and BIG_PAY is chosen; every
        // other combination goes through submitForestOrder with the chosen type's value.
        if (mOrderBean.getIsShowBigPay() == 1 && mPayType == ChoosePayType.BIG_PAY) {
            mPresenter.submitBigPayForestOrder(mOrderBean.getId(), mPayType.value(), userCouponId);
        } else {
            mPresenter.submitForestOrder(mOrderBean.getId(), mPayType.value(), userCouponId);
        }
    }

    @Override
    public void setSubmitOrder(OrderPayBean bean) {
        this.mOrderPayBean = bean;
        if (ChoosePayType.ALI_PAY == mOrderPayType) {
            setToAliPay(bean.getReturString());
        } else if (ChoosePayType.WE_CHAT_PAY == mOrderPayType) {
            if (isWeiXinAvailable(ConfirmForestOrderActivity.this)) {
                setToWeiXinPay(bean);
            } else {
                ToastUtils.showLong("请先安装微信支付");
            }
        }
    }

    @Override
    public void setBigPayOrder(BigPayOrderBean bean) {
        Intent intent = new Intent(this, ConfirmBigPayActivity.class);
        PublicBean.tempStr = bean.getBigPayStep();
        intent.putExtra("BIG_PAY", bean);
        startActivity(intent);

        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void setPublicData(String data) {
        PublicBean.tempStr = data;
    }

    /**
     * 判断微信是否可用
     */
    private boolean isWeiXinAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 支付宝支付
     */
    public void setToAliPay(String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ConfirmForestOrderActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付结果回调
     */
    @Subscribe
    public void onEventMainThread(ToWeiXinPayEvent event) {
        if (event != null) {
            if (event.getCode() == 0) {  //成功
                startActivity(new Intent(this, OrderPaySuccessActivity.class)
                        .putExtra("EXTRA_ORDER_PAY_BEAN", mOrderPayBean)
                );
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    /**
     * 微信发起支付
     */
    public void setToWeiXinPay(OrderPayBean bean) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, bean.getAppid(), true);

        msgApi.registerApp(bean.getAppid());
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = bean.getWxPackage();
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();// 将商户服务商返回的参数填充进请求类中
        msgApi.sendReq(request);
    }

    @Override
    protected void onDestroy() {
        if (mChooseCouponDialog != null) {
            mChooseCouponDialog.dismiss();
            mChooseCouponDialog = null;
        }

        super.onDestroy();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
