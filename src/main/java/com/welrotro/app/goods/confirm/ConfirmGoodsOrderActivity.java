/*
 * Drives the goods order confirmation screen, from address and order detail through to payment. A
 * pull-to-refresh asks the presenter for the default address. setDefaultAddress, or showError when
 * the error mentions the delivery address, then requests the order detail, and setConfirmOrderBean
 * fills the goods list, score field, coupon and amount due. Submitting sends the address, score,
 * coupon and pay type through setMallOrder. The presenter's answer goes either to Alipay, whose
 * result comes back through a Handler, or to the WeChat SDK, whose result arrives as a
 * ToWeiXinPayEvent. The fields mAddressId, mConfirmOrderBean, mCouponBean and mOrderPayType carry
 * state between these steps.
 */
package com.welrotro.app.goods.confirm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.address.bean.AddressInfoBean;
import com.welrotro.app.address.list.AddressListActivity;
import com.welrotro.app.event.ToRefreshCartEvent;
import com.welrotro.app.event.ToWeiXinPayEvent;
import com.welrotro.app.forest.bean.BackResultBean;
import com.welrotro.app.forest.bean.ChoosePayType;
import com.welrotro.app.forest.bean.OrderPayBean;
import com.welrotro.app.forest.success.OrderPaySuccessActivity;
import com.welrotro.app.goods.bean.CartBean;
import com.welrotro.app.goods.bean.ConfirmGoodsOrderBean;
import com.welrotro.app.goods.bean.ConfirmOrderDetailBean;
import com.welrotro.app.goods.bean.SubmitGoodsOrderBean;
import com.welrotro.app.goods.confirm.mvp.ConfirmGoodsOrderContract;
import com.welrotro.app.goods.confirm.mvp.ConfirmGoodsOrderPresenter;
import com.welrotro.app.goods.pay.OnlinePayGoodsActivity;
import com.welrotro.app.mall_order.MineOrderActivity;
import com.welrotro.app.utils.CurrencyUtils;
import com.welrotro.app.utils.LogUtil;
import com.welrotro.app.utils.StringUtils;
import com.welrotro.app.wxapi.PayResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the contract's view callbacks, so the presenter pushes results into this activity
 * through setDefaultAddress, setConfirmOrderBean, setSubmitOrder, setMallOrder and showError.
 */
public class ConfirmGoodsOrderActivity extends BaseMvpActivity<ConfirmGoodsOrderPresenter>
        implements ConfirmGoodsOrderContract.View {

    @BindView(R.id.confirmOrderRefresh)
    SmartRefreshLayout confirmOrderRefresh;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rlAddress)
    RelativeLayout rlAddress;

    @BindView(R.id.rlAddressContent)
    RelativeLayout rlAddressContent;

    @BindView(R.id.tvProvinceAndArea)
    TextView tvProvince;

    @BindView(R.id.tv_add_harvest_address)
    TextView tvAddHarvestAddress;

    @BindView(R.id.tvDetailArea)
    TextView tvDetailArea;

    @BindView(R.id.tvContactName)
    TextView tvContactName;

    @BindView(R.id.tvContactPhone)
    TextView tvContactPhone;

    @BindView(R.id.rvGoodsOrder)
    RecyclerView rvGoodsOrder;

    @BindView(R.id.etScore)
    EditText etScore;

    @BindView(R.id.etRefundCount)
    AppCompatEditText etRefundCount;

    @BindView(R.id.rlScore)
    RelativeLayout rlScore;

    @BindView(R.id.tvfullReducePrice)
    TextView tvfullReducePrice;

    @BindView(R.id.tvFreight)
    TextView tvFreight;

    @BindView(R.id.tvOrderTotalPrice)
    TextView tvOrderTotalPrice;

    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;

    @BindView(R.id.tvCoupon)
    TextView tvCoupon;

    @BindView(R.id.checkboxAli)
    CheckBox checkBoxAli;

    @BindView(R.id.rlAli)
    LinearLayout rlAli;

    @BindView(R.id.ivWeiXin)
    ImageView ivWeiXin;

    @BindView(R.id.cbWeiXin)
    CheckBox checkBoxWeiXin;

    @BindView(R.id.rlWeiXin)
    LinearLayout rlWeixin;

    @BindView(R.id.rlChooseCoupon)
    RelativeLayout rlChooseCoupon;


    @BindView(R.id.ll_all_v)
    LinearLayout llAllV;

    @BindView(R.id.tvSubmitOrder)
    TextView tvSubmitOrder;

    /**
     * mPayType follows the checkbox the user last tapped. mOrderPayType copies it at submit time,
     * so setMallOrder pays with the type the order was placed under even if the user taps another
     * option while the request is running.
     */
    private ChoosePayType mPayType;
    private ChoosePayType mOrderPayType;

    private ConfirmOrderAdapter mConfirmOrderAdapter;

    /**
     * The adapter is built on this same list, so setConfirmOrderBean clears and refills it in
     * place rather than replacing it.
     */
    private List<CartBean> mCartBeanList = new ArrayList<>();

    /**
     * An empty id means no address is chosen, and submit refuses to place the order while it stays
     * empty.
     */
    private String mAddressId;

    private ArrayList<ConfirmGoodsOrderBean> mConfirmGoodsOrderBeans;

    private AddressInfoBean mAddressInfoBean;

    private ConfirmOrderDetailBean mConfirmOrderBean;

    private OrderPayBean mOrderPayBean;

    /**
     * When true, only the first selected item is sent, through confirmGoodsOrderNew, instead of
     * sending the whole selection through confirmOrder.
     */
    private boolean isRightBuy;

    private List<ConfirmOrderDetailBean.UserCouponVosBean> mUserCouponVos;

    /**
     * The coupon applied to the order; null means no coupon, and submit then sends an empty coupon
     * id.
     */
    private ConfirmOrderDetailBean.UserCouponVosBean mCouponBean;

    /**
     * Cached after its first build and set back to null by each order detail load, so the next tap
     * rebuilds it with the new coupon list.
     */
    private GoodsCouponDialog mChooseCouponDialog;


    public ConfirmGoodsOrderActivity() {
        mPayType = ChoosePayType.ALI_PAY;
    }

    @Override
    protected ConfirmGoodsOrderPresenter createPresenter() {
        return new ConfirmGoodsOrderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_goods_order;
    }

    @Override
    protected void getIntent(Intent intent) {
        mConfirmGoodsOrderBeans = intent.getParcelableArrayListExtra("EXTRA_GOODS_SELECTED");
        isRightBuy = intent.getBooleanExtra("EXTRA_GOODS_RIGHT_BUY", false);
        // The address stays empty until setDefaultAddress or an address picker result fills it.
        mAddressId = "";
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting a refresh runs the refresh listener, which asks the presenter for the default
        // address and so begins the whole load chain.
        confirmOrderRefresh.autoRefresh();
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("确认订单");
        // These sections stay hidden until data arrives: setDefaultAddress shows the address row,
        // and setConfirmOrderBean shows the goods, score and amount sections.
        rlAddress.setVisibility(View.GONE);
        rvGoodsOrder.setVisibility(View.GONE);
        rlScore.setVisibility(View.GONE);
        llAllV.setVisibility(View.GONE);
        confirmOrderRefresh.setOnRefreshListener(refreshLayout -> mPresenter.getDefaultAddress());
    }

    /**
     * Clears both pay checkboxes so that the click handlers below can leave exactly one of them
     * checked.
     */
    public void resetClose() {
        checkBoxAli.setChecked(false);
        checkBoxWeiXin.setChecked(false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());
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
        tvSubmitOrder.setOnClickListener(v -> {
            // Both the address and a loaded order detail are required, because the order uuid
            // comes from the detail.
            if (StringUtils.isEmpty(mAddressId)) {
                ToastUtils.showShort("请选择收货地址");
                return;
            }
            if (mConfirmOrderBean == null) {
                ToastUtils.showShort("订单数据不完整，请刷新数据");
                return;
            }

            // An empty score field is sent as "0" points.
            String score = "0";
            if (etScore.length() > 0) {
                score = etScore.getText().toString();
            }
            mOrderPayType = mPayType;
            if (mCouponBean != null) {
                mPresenter.setMallOrder(mConfirmOrderBean.getUuid(), score, mAddressId,
                        mCouponBean.getUserCouponId(), mPayType.value(), String.valueOf(etRefundCount.getText()));
            } else {
                mPresenter.setMallOrder(mConfirmOrderBean.getUuid(), score, mAddressId, "", mPayType.value(), String.valueOf(etRefundCount.getText()));
            }
        });

        etScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The tag holds the usable-score limit as a String and is set only in
                // setConfirmOrderBean. It is set before the field is filled there, so each change
                // is checked against the current limit.
                if (etScore.getTag() == null) {
                    return;
                }
                String maxScore = (String) etScore.getTag();

                // An emptied field is forced back to "0". The setText re-enters this watcher with
                // "0", which then takes the normal path.
                String score = s.toString();
                if (score.trim().length() == 0) {
                    score = "0";
                    etScore.setText("0");
                }
                int usedScore = Integer.valueOf(score);
                // Entering more than the limit shows a toast and replaces the text with the limit.
                // That setText runs the watcher again, and the value now passes to the else
                // branch.
                if (usedScore > Integer.parseInt(maxScore)) {
                    ToastUtils.showShort("已超过本次林豆抵用限额~");
                    etScore.setText(maxScore);
                } else {
                    // updateTotalPrice writes a plain number into tvPayMoney. The coupon deduction
                    // is then taken off by reading that text back, so the two steps must stay in
                    // this order.
                    updateTotalPrice(Integer.valueOf(score));
                    if (mCouponBean != null) {
                        tvPayMoney.setText(CurrencyUtils.formatDecimalCurrency(Double.valueOf(tvPayMoney.getText().toString()) - Double.valueOf(mCouponBean.getDeductionAmount())));
                    } else {
                        tvPayMoney.setText(CurrencyUtils.formatDecimalCurrency(Double.valueOf(tvPayMoney.getText().toString())));
                    }
                }

            }
        });

        etScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSoftShowing();
            }
        });

        rlChooseCoupon.setOnClickListener(v -> {
            if (mConfirmOrderBean == null) {
                ToastUtils.showShort("正在获取订单信息...");
                return;
            }
            // Reopens the cached dialog, which keeps the coupon list it was built with.
            if (mChooseCouponDialog != null) {
                mChooseCouponDialog.show();
                return;
            }

            // The dialog is built with the coupon list and selection current at that moment,
            // and reused on later taps until the order detail reloads.
            mChooseCouponDialog = new GoodsCouponDialog(mActivity, chooseCoupon -> useCoupon(chooseCoupon), mUserCouponVos, mCouponBean);
            mChooseCouponDialog.show();
        });

    }

    /**
     * Applies the chosen coupon, or null for none, and recomputes the amount due from the current
     * score field by the same two-step pattern the score watcher uses.
     */
    private void useCoupon(ConfirmOrderDetailBean.UserCouponVosBean chooseCoupon) {
        mCouponBean = chooseCoupon;
        if (mCouponBean == null) {//不使用优惠卷
            tvCoupon.setText("不使用优惠券");
            if (etScore.getText().toString() != null && etScore.length() > 0) {
                updateTotalPrice(Integer.valueOf(etScore.getText().toString()));
                tvPayMoney.setText(CurrencyUtils.formatDecimalCurrency(Double.valueOf(tvPayMoney.getText().toString())));
            }
            if (etScore.getText().toString() == null && etScore.length() < 0) {
                tvPayMoney.setText(CurrencyUtils.formatDecimalCurrency((double) mConfirmOrderBean.getPayPrice() / 100));
            }
            return;
        }


        if (etScore.length() < 0) {
            updateTotalPrice(0);
        }
        tvCoupon.setText(mCouponBean.getDeductionAmountShow());

        if (etScore.getText().toString() != null) {
            // Example: with a raw total of 70.0 from updateTotalPrice and a coupon deduction of
            // "5", the amount due becomes the formatted value of 65.0.
            updateTotalPrice(Integer.valueOf(etScore.getText().toString()));
            tvPayMoney.setText(CurrencyUtils.formatDecimalCurrency(Double.valueOf(tvPayMoney.getText().toString()) - Double.valueOf(mCouponBean.getDeductionAmount())));

        }
    }

    /**
     * Compares the decor view height with the bottom of the visible window frame and logs both.
     * Any difference counts as something covering the bottom of the window, such as the soft
     * keyboard.
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的大小
        int screenHeight = this.getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        LogUtil.e("------screenHeight="+screenHeight+"-----rect="+rect.toString());

        return screenHeight - rect.bottom != 0;
    }

    @Override
    protected void initData() {
        mConfirmOrderAdapter = new ConfirmOrderAdapter(mCartBeanList);
        // Vertical scrolling of the goods list itself is turned off.
        rvGoodsOrder.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvGoodsOrder.setHasFixedSize(true);
        rvGoodsOrder.setAdapter(mConfirmOrderAdapter);
    }

    @Override
    public void showError(String errorMsg) {
        // Every error ends the refresh spinner first, whichever branch follows.
        confirmOrderRefresh.finishRefresh();
        // An error mentioning the delivery address means no default address was found. The order
        // detail is then requested with an empty address, using the same request as
        // setDefaultAddress for the current isRightBuy mode.
        if (errorMsg.contains("收货地址")) {
            if (isRightBuy) {
                // In single-item mode the selection list must hold at least one item, because only
                // its first entry is read.
                ConfirmGoodsOrderBean bean = mConfirmGoodsOrderBeans.get(0);
                mPresenter.confirmGoodsOrderNew(bean.getId(), bean.getNum(), "");
            } else {
                mPresenter.confirmOrder(mConfirmGoodsOrderBeans, "");
            }
        } else {
            // Any other error is shown in a dialog the user must close with its one button.
            new CanDialog.Builder(this)
                    .setIconType(14)
                    .setMessage(errorMsg)
                    .setCancelable(false)
                    .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                    .setPositiveButton("确定", true, (dialog, which, text, checked) -> {

                        dialog.dismiss();
                    }).show();
        }
    }

    /**
     * Works out the amount due in currency units for a given number of points to use. payPrice
     * already has the full usable score taken off, so any unused points are added back at rate/100
     * each. Example: payPrice 5000, usableScore 300, rate 10 and score 100 give 30 − 10 = 20, so
     * total = 50 + 20 = 70.0. When no order detail is loaded, the text is left unchanged.
     */
    private void updateTotalPrice(Integer score) {
        double total;
        if (mConfirmOrderBean != null) {
            double scoreTotal = (double) (mConfirmOrderBean.getUsableScore() * mConfirmOrderBean.getRate() / 100.0f) - score * mConfirmOrderBean.getRate() / 100.0f;
            total = mConfirmOrderBean.getPayPrice() / 100.0f + scoreTotal;
            tvPayMoney.setText(total + "");
        }
    }

    private void setAddressInfo(AddressInfoBean addressInfoBean) {
        // The numeric id is kept as text, because submit checks it for emptiness and sends it as a
        // string.
        mAddressId = String.valueOf(addressInfoBean.getId());
        tvContactName.setText(addressInfoBean.getContactName());
        tvContactPhone.setText(addressInfoBean.getContactMobile());
        tvProvince.setText(addressInfoBean.getCityPath());
        tvDetailArea.setText(addressInfoBean.getDetail());
    }

    @OnClick(R.id.tv_add_harvest_address)
    public void onClickAddHarvestAddress() {
        // Request code 136 marks address picker results in onActivityResult.
        startActivityForResult(new Intent(this, AddressListActivity.class)
                , 136);
    }

    @OnClick(R.id.rlAddress)
    public void onClickAddress() {
        startActivityForResult(new Intent(this, AddressListActivity.class)
                , 136);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so backing out of the address list keeps the
        // current address.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (136 == requestCode) {
            // A result without a selected address clears the address and reloads the order detail
            // without one.
            if (data.hasExtra("SELECT_EXTRA_BEAN")) {
                mAddressInfoBean = data.getParcelableExtra("SELECT_EXTRA_BEAN");
                setDefaultAddress(mAddressInfoBean);
            } else {
                setDefaultAddress(null);
            }
        } else if (requestCode == 118) {
            int setBackResult = data.getIntExtra("FINISH_LAST_PAGE_SET_BACK_RESULT", 0);
            if (setBackResult == BackResultBean.FINISH_RESULT.value()) {
                setResult(RESULT_OK, data);
                finish();
            } else if (setBackResult == BackResultBean.FINISH.value()) {
                finish();
            }
        }
    }

    @Override
    public void setDefaultAddress(AddressInfoBean addressInfoBean) {
        // Shows either the address details or the "add address" prompt. It always requests the
        // order detail again, so the detail matches the current address, which may be empty.
        rlAddress.setVisibility(View.VISIBLE);
        if (addressInfoBean != null) {

            setAddressInfo(addressInfoBean);

            rlAddressContent.setVisibility(View.VISIBLE);
            tvAddHarvestAddress.setVisibility(View.GONE);
        } else {
            mAddressId = "";
            rlAddressContent.setVisibility(View.INVISIBLE);
            tvAddHarvestAddress.setVisibility(View.VISIBLE);
        }

        if (isRightBuy) {
            ConfirmGoodsOrderBean bean = mConfirmGoodsOrderBeans.get(0);
            mPresenter.confirmGoodsOrderNew(bean.getId(), bean.getNum(), mAddressId);
        } else {
            mPresenter.confirmOrder(mConfirmGoodsOrderBeans, mAddressId);
        }
    }

    @Override
    public void setConfirmOrderBean(ConfirmOrderDetailBean confirmOrderBean) {
        confirmOrderRefresh.finishRefresh();
        rvGoodsOrder.setVisibility(View.VISIBLE);

        rlScore.setVisibility(View.VISIBLE);
        llAllV.setVisibility(View.VISIBLE);
        // The order detail must be stored before the score tag is set below, because the score
        // watcher uses the tag's presence to know that updateTotalPrice has an order detail to
        // work with.
        mConfirmOrderBean = confirmOrderBean;
        mCartBeanList.clear();
        mCartBeanList.addAll(confirmOrderBean.getGoodsCats());
        mConfirmOrderAdapter.notifyDataSetChanged();
        tvfullReducePrice.setText(confirmOrderBean.getFullReducePrice());
        tvFreight.setText(confirmOrderBean.getFreightPrice());
        tvOrderTotalPrice.setText(confirmOrderBean.getOrderTotalPrice());
        // The tag is set before the text, so the watcher checks against the new limit.
        etScore.setTag(confirmOrderBean.getUsableScore() + "");
        // Setting the text runs the score watcher with the full usable score, which makes the
        // unused-points part zero. The next line then overwrites the amount with the formatted
        // payPrice/100.
        etScore.setText(String.format(Locale.CHINA, "%d", confirmOrderBean.getUsableScore()));
        tvPayMoney.setText(CurrencyUtils.formatDecimalCurrency((double) confirmOrderBean.getPayPrice() / 100));

        mUserCouponVos = confirmOrderBean.getUserCouponVos();
        // The old dialog holds the previous coupon list, so it is dropped here.
        mChooseCouponDialog = null;
        if (mUserCouponVos != null && mUserCouponVos.size() > 0) {

            // The first available coupon is applied automatically, which also updates the coupon
            // label and the amount due.
            useCoupon(mUserCouponVos.get(0));

        } else {
            mCouponBean = null;
            tvCoupon.setText("暂无可用优惠券");
        }
    }

    @Override
    public void setSubmitOrder(SubmitGoodsOrderBean submitOrderBean) {
        // Posts a sticky cart refresh event before opening the payment screen with request code
        // 118.
        EventBus.getDefault().postSticky(new ToRefreshCartEvent(true));
        Intent intent = new Intent(mActivity, OnlinePayGoodsActivity.class);
        intent.putExtra("SUBMIT_GOODS_ORDER", submitOrderBean);
        startActivityForResult(intent, 118);
    }

    @Override
    public void setMallOrder(OrderPayBean orderPayBean) {
        // Kept so that the success screen can receive it after Alipay or WeChat reports success.
        mOrderPayBean = orderPayBean;


        // Pay types other than Alipay and WeChat do nothing here.
        if (ChoosePayType.ALI_PAY == mOrderPayType) {
            setToAliPay(orderPayBean.getReturString());

        } else if (ChoosePayType.WE_CHAT_PAY == mOrderPayType) {
            if (isWeiXinAvailable(this)) {
                setToWeiXinPay(orderPayBean);
            } else {
                ToastUtils.showLong("请先安装微信支付");
            }
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    private boolean isWeiXinAvailable(Context context) {
        // Looks for the WeChat package name in the list of installed packages; a null list counts
        // as not installed.
        PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                if (packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Marks messages that carry an Alipay result, so handleMessage can tell them apart from other
     * messages.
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
                    // On status 6001 the order list opens and this screen closes. On any other
                    // status the SDK's result text is shown and the user stays here to try again.
                    if (StringUtils.equals(resultStatus, "9000")) { // 判断resultStatus 为9000则代表支付成功
                        startActivity(new Intent(ConfirmGoodsOrderActivity.this, OrderPaySuccessActivity.class)
                                .putExtra("EXTRA_ORDER_PAY_BEAN", mOrderPayBean));
                        setResult(RESULT_OK);
                        finish();
                    } else if (StringUtils.equals(resultStatus, "6001")) {
                        // 6001 跳转到订单列表
                        Intent intent = new Intent(ConfirmGoodsOrderActivity.this, MineOrderActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showShort(resultInfo);
                    }
                    break;
                }
            }
        }
    };

    /**
     * 支付宝支付业务
     * 跳到支付界面
     *
     * @param param 支付宝订单信息
     */
    public void setToAliPay(String param) {
        // payV2 blocks until the Alipay flow returns, so it runs on a new thread, and its result
        // map is passed to mHandler for handling.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ConfirmGoodsOrderActivity.this);
            Map<String, String> result = alipay.payV2(param, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Subscribe
    public void onEventMainThread(ToWeiXinPayEvent event) {
        if (event != null) {
            switch (event.getCode()) {
                //支付失败
                case -2:
                case -1:
                    startActivity(new Intent(this, MineOrderActivity.class));
                    break;
                case 0:
                    startActivity(new Intent(this, OrderPaySuccessActivity.class)
                            .putExtra("EXTRA_ORDER_PAY_BEAN", mOrderPayBean));
                    setResult(RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Copies the server-signed payment fields into a WeChat PayReq after registering the app id,
     * then sends it. The payment outcome is handled in onEventMainThread, not here.
     */
    public void setToWeiXinPay(OrderPayBean data) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(ConfirmGoodsOrderActivity.this, data.getAppid(), true);
        msgApi.registerApp(data.getAppid());
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.packageValue = data.getWxPackage();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        msgApi.sendReq(request);
    }
}
