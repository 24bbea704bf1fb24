/*
 * Lets the user pay for submitted goods orders through Alipay or WeChat Pay, then leaves the
 * screen. toPay asks the presenter to start payment for the order ids passed in the intent, and
 * the View callbacks setToAliPay and setToWeiXinPay receive the payment data. The Alipay result
 * comes back from a worker thread through mHandler, and the WeChat result arrives as a
 * ToWeiXinPayEvent over EventBus, which useEventBus turns on. Each handled outcome ends in
 * enterPaySuccess, mineOrder or the failure screen, and each of these finishes the activity.
 */
package com.welrotro.app.goods.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.event.ToWeiXinPayEvent;
import com.welrotro.app.forest.bean.BackResultBean;
import com.welrotro.app.forest.bean.OrderPayBean;
import com.welrotro.app.forest.success.OrderPayFailedActivity;
import com.welrotro.app.forest.success.OrderPaySuccessActivity;
import com.welrotro.app.goods.bean.SubmitGoodsOrderBean;
import com.welrotro.app.goods.pay.mvp.OnlinePayContract;
import com.welrotro.app.goods.pay.mvp.OnlinePayPresenter;
import com.welrotro.app.mall_order.MineOrderActivity;
import com.welrotro.app.mall_order.bean.RefreshOrderEvent;
import com.welrotro.app.utils.StringUtils;
import com.welrotro.app.wxapi.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OnlinePayGoodsActivity extends BaseMvpActivity<OnlinePayPresenter> implements OnlinePayContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlAli)
    RelativeLayout rlAli;
    @BindView(R.id.rlWeiXin)
    RelativeLayout rlWeiXin;
    @BindView(R.id.checkboxAli)
    CheckBox checkBoxAli;
    @BindView(R.id.cbWeiXin)
    CheckBox checkBoxWeiXin;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvRightPay)
    TextView tvRightPay;

    /**
     * Read in getIntent and dereferenced by initView and toPay, so the starting intent must carry
     * SUBMIT_GOODS_ORDER.
     */
    private SubmitGoodsOrderBean mSubmitGoodsOrderBean;
    private OrderPayBean mOrderPayBean;
    // 是否进入我的订单页面
    private boolean isEnterMineOrder = true;

    @Override protected OnlinePayPresenter createPresenter() {
        return new OnlinePayPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_online_pay_goods;
    }

    @Override protected void getIntent(Intent intent) {
        mSubmitGoodsOrderBean = intent.getParcelableExtra("SUBMIT_GOODS_ORDER");
        // Defaults to true, so a caller that omits the extra still has the order list opened when
        // this screen is left.
        isEnterMineOrder = intent.getBooleanExtra("ENTER_MINE_ORDER_FLAG", true);
    }

    @Override protected void initView() {
        initStatusBarWhiteColor();

        tvTitle.setText("在线支付");

        tvTotalPrice.setText(mSubmitGoodsOrderBean.getPrice());
    }

    @Override protected void initListener() {
        // The back arrow leaves through mineOrder instead of a plain finish, so the caller still
        // gets a result.
        ivBack.setOnClickListener(view -> mineOrder());

        // The two rows act like a radio group. resetClose clears both boxes before the tapped one
        // is checked, so a row tap leaves exactly one method selected.
        rlAli.setOnClickListener(view -> {
            resetClose();
            checkBoxAli.setChecked(true);
        });

        rlWeiXin.setOnClickListener(view -> {
            resetClose();
            checkBoxWeiXin.setChecked(true);
        });

        tvRightPay.setOnClickListener(view -> toPay());
    }

    @Override protected boolean useEventBus() {
        return true;
    }


    @Override public void showError(String errorMsg) {
        new CanDialog.Builder(this).setIconType(14)
                .setMessage(errorMsg)
                .setCancelable(false)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true,
                        (dialog,
                         which,
                         text,
                         checked
                        ) -> dialog.dismiss()
                ).show();
    }

    public void resetClose() {
        checkBoxAli.setChecked(false);
        checkBoxWeiXin.setChecked(false);
    }
    public void toPay() {
        // Alipay wins if both boxes are checked, and a tap with neither box checked does nothing.
        if (checkBoxAli.isChecked()) {
            mPresenter.toAliPayGoods(mSubmitGoodsOrderBean.getOrderIds());
        } else if (checkBoxWeiXin.isChecked()) {
            if (isWeiXinAvailable(this)) {
                mPresenter.toWeiXinPayGoods(mSubmitGoodsOrderBean.getOrderIds());
            } else {
                // Without the app installed, the user is sent on to the order list instead of
                // staying here.
                ToastUtils.showLong("请先安装微信支付");
                mineOrder();
            }
        }
    }

    @Override public void setToAliPay(OrderPayBean orderPayBean) {
        mOrderPayBean = orderPayBean;

        String returString = orderPayBean.getReturString();

        // payV2 waits for the payment UI to finish, so it runs on a new thread. Its result map
        // goes to mHandler, which handles messages on the looper of the thread that created it.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(returString, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * The message code that marks an Alipay result in mHandler.
     */
    private final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak") private Handler mHandler = new Handler() {
        @Override public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the map returned by payV2, and PayResult wraps it so the status
                    // can be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (StringUtils.equals(resultStatus, "9000")) {
                        enterPaySuccess();
                    } else if (StringUtils.equals(resultStatus, "6001")) {
                        mineOrder();
                    } else {
                        mineOrder();
                    }
                    break;
            }
        }
    };
    /**
     * 进入支付成功页
     */
    private void enterPaySuccess() {
        // Because the post is sticky, subscribers that register later still receive the PAY
        // refresh.
        RefreshOrderEvent refreshOrderEvent = new RefreshOrderEvent(RefreshOrderEvent.PAY);
        //发送更新
        EventBus.getDefault().postSticky(refreshOrderEvent);

        // mOrderPayBean holds the data from whichever payment was started last.
        Intent intent = new Intent(mActivity, OrderPaySuccessActivity.class);
        intent.putExtra("EXTRA_ORDER_PAY_BEAN", mOrderPayBean);
        startActivity(intent);

        // The same intent object is reused as the result for the caller, with FINISH_RESULT added
        // after the success screen has been started.
        intent.putExtra("FINISH_LAST_PAGE_SET_BACK_RESULT", BackResultBean.FINISH_RESULT.value());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 我的订单
     */
    private void mineOrder() {
        // With the flag off, this empty intent serves only as the result. With the flag on, it
        // first opens the order list and is then reused as the result.
        Intent intent = new Intent();
        if (isEnterMineOrder) {
            intent.setClass(mActivity, MineOrderActivity.class);
            startActivity(intent);
        }
        // 上级页面返回刷新页面
        intent.putExtra("FINISH_LAST_PAGE_SET_BACK_RESULT", BackResultBean.FINISH.value());
        // The caller gets FINISH here, unlike FINISH_RESULT from enterPaySuccess. This covers
        // back, cancel and any Alipay status other than 9000.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * System back goes through mineOrder and is consumed, so a result is set. Other keys get the
     * default handling.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                mineOrder();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }




    /**
     * The appid from the payment data is used both to create the API instance and to register it
     * before the request is sent.
     */
    @Override public void setToWeiXinPay(OrderPayBean orderPayBean) {
        mOrderPayBean = orderPayBean;

        //通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(this, orderPayBean.getAppid(), true);

        //微信支付sdk注册
        api.registerApp(orderPayBean.getAppid());

        // Every PayReq field is copied unchanged from the OrderPayBean.
        PayReq request = new PayReq();
        request.appId = orderPayBean.getAppid();
        request.partnerId = orderPayBean.getPartnerid();
        request.prepayId = orderPayBean.getPrepayid();
        request.packageValue = orderPayBean.getWxPackage();
        request.nonceStr = orderPayBean.getNoncestr();
        request.timeStamp = orderPayBean.getTimestamp();
        request.sign = orderPayBean.getSign();
        api.sendReq(request);
    }
    /**
     * Runs through EventBus. Code -1 opens the failure screen, 0 takes the success path and -2
     * goes to the order list; any other code is ignored and the screen stays open.
     */
    @Subscribe public void onEventMainThread(ToWeiXinPayEvent event) {
        if (event == null) {
            return;
        }

        switch (event.getCode()) {
            case -1:
                // This path finishes without calling setResult, so the caller receives the default
                // canceled result with no extra.
                startActivity(new Intent(this, OrderPayFailedActivity.class));
                finish();
                break;
            case 0:
                enterPaySuccess();
                break;
            case -2:
                mineOrder();
                break;
        }
    }
    /**
     * 判断有没安装微信
     */
    public static boolean isWeiXinAvailable(Context context) {
        List<PackageInfo> list = context.getPackageManager().getInstalledPackages(0);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
