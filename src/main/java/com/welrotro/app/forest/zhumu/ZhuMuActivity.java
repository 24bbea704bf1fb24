/*
 * Runs the ZhuMu application screen. It loads details for the order id from the intent, shows them
 * and lets the user pick Alipay or WeChat Pay. On submit it asks the presenter to create an order
 * and passes the returned order data to the chosen payment SDK. The presenter reports back through
 * setZhuMu with the details and through setZhuMuOrder with the created order. An Alipay result
 * comes from a worker thread through mHandler, and a WeChat result arrives as a ToWeiXinPayEvent.
 * Either success opens the forest order list with the order bean, sets RESULT_OK and finishes.
 */
package com.welrotro.app.forest.zhumu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.event.ToWeiXinPayEvent;
import com.welrotro.app.forest.bean.ChoosePayType;
import com.welrotro.app.forest.bean.OrderPayBean;
import com.welrotro.app.forest.bean.ZhuMuBean;
import com.welrotro.app.forest.info.ForestOrderListActivity;
import com.welrotro.app.forest.zhumu.mvp.ZhuMuContract;
import com.welrotro.app.forest.zhumu.mvp.ZhuMuPresenter;
import com.welrotro.app.utils.StringUtils;
import com.welrotro.app.wxapi.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ZhuMuActivity extends BaseMvpActivity<ZhuMuPresenter> implements ZhuMuContract.View{


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rlAli)
    LinearLayout rlAli;
    @BindView(R.id.rlWeiXin)
    LinearLayout rlWeixin;

    @BindView(R.id.checkboxAli)
    CheckBox checkBoxAli;
    @BindView(R.id.cbWeiXin)
    CheckBox checkBoxWeiXin;

    @BindView(R.id.tvOperation)
    TextView tvOperation;
    @BindView(R.id.tvForestName)
    TextView tvForestName;
    @BindView(R.id.tvCurrentPrice)
    TextView tvCurrentPrice;
    @BindView(R.id.tvCurrentPriceUnit)
    TextView tvCurrentPriceUnit;
    @BindView(R.id.tvBuyCount)
    TextView tvBuyCount;
    @BindView(R.id.tvBuyCountUnit)
    TextView tvBuyCountUnit;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_lowest_mu)
    TextView tvLowestMu;
    @BindView(R.id.tvRefundCount)
    TextView tvRefundCount;
    @BindView(R.id.tv_zhumu_num)
    TextView tvZhumuNum;
    @BindView(R.id.tv_spread_price)
    TextView tvSpreadPrice;
    @BindView(R.id.tvRefundRule)
    TextView tvRefundRule;

    @BindView(R.id.tvRefundApplication)
    TextView tvRefundApplication;

    /**
     * Last order passed to setZhuMuOrder; both success paths hand it to the order list.
     */
    private OrderPayBean mOrderPayBean;
    /**
     * Stays ALI_PAY until the first submit; it is separate from mPayType, which follows the user's
     * current tap.
     */
    private ChoosePayType mOrderPayType = ChoosePayType.ALI_PAY;
    private String id;
    /**
     * Null until setZhuMu delivers details, or after it delivers null; while null, the submit
     * click only shows a waiting toast.
     */
    private ZhuMuBean zhuMuBean;

    @Override
    protected ZhuMuPresenter createPresenter() {
        return new ZhuMuPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        id = intent.getStringExtra("id");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fetch runs only after super.onCreate returns, and it is skipped when id is still
        // null, so no request goes out without an "id" extra.
        if (id != null)
            mPresenter.getZhuMu(id);
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("申请转亩");
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());
        rlAli.setOnClickListener(v -> {
            // Clearing both boxes first leaves only the tapped option checked; mPayType keeps its
            // ALI_PAY default if neither row is tapped.
            resetClose();
            checkBoxAli.setChecked(true);
            mPayType = ChoosePayType.ALI_PAY;
        });
        rlWeixin.setOnClickListener(v -> {
            resetClose();
            checkBoxWeiXin.setChecked(true);
            mPayType = ChoosePayType.WE_CHAT_PAY;
        });

        // Nothing is submitted until zhuMuBean has arrived. The request then carries the chosen
        // pay type's value, the original and new spec ids and the amount from the loaded details.
        tvRefundApplication.setOnClickListener(v -> {
            if (zhuMuBean == null) {
                Toast.makeText(ZhuMuActivity.this, "正在获取转亩信息", Toast.LENGTH_SHORT).show();
                return;
            }
            String originalGoodsSenlinSpecId = null;
            if (zhuMuBean != null) {
                originalGoodsSenlinSpecId = zhuMuBean.getOriginalGoodsSenlinSpecId();
            }
            // The pay type is sent with the order and kept, so setZhuMuOrder branches on the type
            // the order was created for.
            mOrderPayType = mPayType;
            mPresenter.setZhuMuOrder(mPayType.value(), originalGoodsSenlinSpecId,
                    zhuMuBean.getGoodsSenlinSpecId(), zhuMuBean.getAmount());
        });
    }

    /**
     * Unchecks both pay options; each option's click handler calls this before checking its own
     * box.
     */
    public void resetClose() {
        checkBoxAli.setChecked(false);
        checkBoxWeiXin.setChecked(false);
    }


    /**
     * Errors appear in a dialog with cancelling turned off, so only the confirm button dismisses
     * it.
     */
    @Override
    public void showError(String error) {
        new CanDialog.Builder(this)
                .setIconType(14)
                .setMessage(error)
                .setCancelable(false)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, (dialog, which, text, checked) -> dialog.dismiss())
                .show();
    }

    @Override
    public void setZhuMu(ZhuMuBean zhuMuBean) {
        // The bean is stored even when null, which keeps submit blocked; a null bean leaves the
        // views with their previous text.
        this.zhuMuBean = zhuMuBean;
        if (zhuMuBean == null)
            return;
        tvForestName.setText(zhuMuBean.getGoodsName());
        tvCurrentPrice.setText(zhuMuBean.getKePrice());
        // Concatenating with "" turns the value into text before it reaches setText.
        tvBuyCount.setText(zhuMuBean.getAmount() + "");
        tvTotalPrice.setText(zhuMuBean.getHoldPrice());
        tvLowestMu.setText(zhuMuBean.getMinAmount() + "");
        tvRefundCount.setText(zhuMuBean.getMuPrice());
        // The same minimum amount is shown in both tvLowestMu and tvZhumuNum.
        tvZhumuNum.setText(zhuMuBean.getMinAmount() + "");
        tvSpreadPrice.setText(zhuMuBean.getPriceSpread());
        tvRefundRule.setText(zhuMuBean.getAgreement());
    }

    @Override
    public void setZhuMuOrder(OrderPayBean orderPayBean) {
        mOrderPayBean = orderPayBean;
        // Alipay needs only the order string from getReturString, while WeChat Pay reads its
        // request fields from the whole bean.
        if (ChoosePayType.ALI_PAY == mOrderPayType) {
            setToAliPay(orderPayBean.getReturString());
        } else if (ChoosePayType.WE_CHAT_PAY == mOrderPayType) {
            if (isWeiXinAvailable(this)) {
                setToWeiXinPay(orderPayBean);
            } else {
                // When WeChat is not installed, nothing is sent to it and only a long toast
                // appears.
                ToastUtils.showLong("请先安装微信支付");
            }
        }
    }

    /**
     * 是否安装了微信
     */
    private boolean isWeiXinAvailable(Context context) {
        // 通过包管理器检查是否安装了微信
        final PackageManager packageManager = context.getPackageManager();
        // 获取已经安装的所有包的信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        // Scans every installed package for the WeChat package name; a null list or no match gives
        // false.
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
     * Marks a message as an Alipay result; mHandler ignores any other what value.
     */
    private final int SDK_PAY_FLAG = 1;

    //支付宝
    public void setToAliPay(String returnString) {

        // payV2 runs on a new thread. Its result map is posted to mHandler, so the work after
        // payment happens on the handler's thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ZhuMuActivity.this);
            Map<String, String> result = alipay.payV2(returnString, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created when the activity is constructed, so its messages are handled on the main thread.
     * Its only sender is setToAliPay's worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (StringUtils.equals(resultStatus, "9000")) {
                        startActivity(new Intent(ZhuMuActivity.this, ForestOrderListActivity.class)
                                .putExtra("EXTRA_ORDER_PAY_BEAN", mOrderPayBean));
                        setResult(Activity.RESULT_OK);
                        finish();

                    } else if (!StringUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showShort(resultInfo);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Follows the user's current pay choice; submit copies it into mOrderPayType.
     */
    private ChoosePayType mPayType = ChoosePayType.ALI_PAY;

    //微信支付
    @Subscribe
    public void onEventMainThread(ToWeiXinPayEvent event) {
        // Code 0 leads to the same exit as Alipay status 9000; a null event or any other code
        // leaves the screen open with no message.
        if (event == null)
            return;
        if (event.getCode() == 0) {
            startActivity(new Intent(ZhuMuActivity.this, ForestOrderListActivity.class)
                    .putExtra("EXTRA_ORDER_PAY_BEAN", mOrderPayBean));

            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Registers the order's app id with the WeChat API, fills a PayReq from the order fields and
     * sends it. The outcome is not returned here; the screen closes only through
     * onEventMainThread.
     */
    public void setToWeiXinPay(OrderPayBean orderPayBean) {

        IWXAPI api = WXAPIFactory.createWXAPI(this, orderPayBean.getAppid(), true);
        api.registerApp(orderPayBean.getAppid());

        PayReq payReq = new PayReq();
        //应用ID
        payReq.appId = orderPayBean.getAppid();
        //商家ID
        payReq.partnerId = orderPayBean.getPartnerid();
        //预付款ID
        payReq.prepayId = orderPayBean.getPrepayid();
        //包名
        payReq.packageValue = orderPayBean.getWxPackage();
        //随机字符串
        payReq.nonceStr = orderPayBean.getNoncestr();
        //时间戳
        payReq.timeStamp = orderPayBean.getTimestamp();
        //签名
        payReq.sign = orderPayBean.getSign();

        api.sendReq(payReq);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhu_mu;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

}
