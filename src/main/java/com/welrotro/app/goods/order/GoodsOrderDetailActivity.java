/*
 * Shows a single goods order: onCreate asks the presenter for the order by the id read from the
 * intent, and setOrderDetail fills the address, price, code and time views, the goods list and the
 * bottom buttons. The button labels and click actions depend on the order status, and each click
 * reads mOrderDetailBean, so it acts on the latest loaded order. Pay opens the payment screen,
 * while cancel, delete and confirm receipt go through the presenter, whose callbacks post a sticky
 * RefreshOrderEvent and then either reload or close the screen.
 */
package com.welrotro.app.goods.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.address.bean.AddressInfoBean;
import com.welrotro.app.goods.bean.GoodsOrderDetailBean;
import com.welrotro.app.goods.bean.SubmitGoodsOrderBean;
import com.welrotro.app.goods.order.mvp.GoodsOrderDetailContract;
import com.welrotro.app.goods.order.mvp.GoodsOrderDetailPresenter;
import com.welrotro.app.goods.pay.OnlinePayGoodsActivity;
import com.welrotro.app.mall_order.bean.OrderGoodsBasesBean;
import com.welrotro.app.mall_order.bean.RefreshOrderEvent;
import com.welrotro.app.user.logistical.LogisticalActivity;
import com.welrotro.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows one goods order, loaded by the id from the intent, and sets the bottom buttons by order
 * status. It reloads when a RefreshOrderEvent of type PAY arrives.
 */
public class GoodsOrderDetailActivity extends BaseMvpActivity<GoodsOrderDetailPresenter> implements GoodsOrderDetailContract.View {

    /**
     * Set only in getIntent and passed unchanged to every getOrderDetailById call.
     */
    private String mOrderId;

    @BindView(R.id.tv_man_j)
    TextView tvManJ;
    @BindView(R.id.tv_you_h)
    TextView tvYouH;

    @BindView(R.id.tv_bz_shop)
    TextView tvBzShop;


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvProvinceAndArea)
    TextView tvProvince;
    @BindView(R.id.tvDetailArea)
    TextView tvDetailArea;
    @BindView(R.id.tvContactName)
    TextView tvContactName;
    @BindView(R.id.tvContactPhone)
    TextView tvContactPhone;

    @BindView(R.id.tvFreight)
    TextView tvFreight;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;

    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvOrderCode)
    TextView tvOrderCode;

    @BindView(R.id.rvGoodsOrder)
    RecyclerView rvGoodsOrder;

    @BindView(R.id.tvPayCode)
    TextView tvPayCode;
    @BindView(R.id.tvPayTime)
    TextView tvPayTime;

    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tv_right0)
    TextView tvRight0;
    @BindView(R.id.llPayTime)
    LinearLayout llPayTime;
    @BindView(R.id.llBottomOperation)
    View llBottomOperation;
    @BindView(R.id.llPayCode)
    LinearLayout llPayCode;

    /**
     * The same list instance is given to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<OrderGoodsBasesBean> mOrderGoodsList;
    private OrderInternalAdapter mOrderInternalAdapter;

    /**
     * Kept from the last setOrderDetail call; the button listeners read it when clicked, not when
     * they are set.
     */
    private GoodsOrderDetailBean mOrderDetailBean;

    @Override
    protected GoodsOrderDetailPresenter createPresenter() {
        return new GoodsOrderDetailPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        mOrderId = intent.getStringExtra("EXTRA_GOODS_ORDER_ID");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the order using mOrderId, which only getIntent assigns in this class.
        mPresenter.getOrderDetailById(mOrderId);
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("订单详情");
    }

    @Override
    protected void initListener() {
        // The back icon only finishes the activity.
        ivBack.setOnClickListener(view -> this.finish());
    }

    @Subscribe
    public void onEventMainThread(RefreshOrderEvent event) {
        // Only refresh type PAY reloads this screen. This screen itself posts CANCEL and TAKE.
        if (event.getRefreshType() == RefreshOrderEvent.PAY) {
            mPresenter.getOrderDetailById(mOrderId);
        }
    }

    @Override
    protected void initData() {
        mOrderGoodsList = new ArrayList<>();
        mOrderInternalAdapter = new OrderInternalAdapter(mOrderGoodsList);
        // Vertical scrolling is turned off so the goods rows do not scroll on their own.
        rvGoodsOrder.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Declares that adapter changes do not change the RecyclerView's own size, so it need not
        // re-layout itself for them.
        rvGoodsOrder.setHasFixedSize(true);
        rvGoodsOrder.setAdapter(mOrderInternalAdapter);
    }

    @Override
    public void showError(String msg) {
        // The dialog cannot be dismissed by back or an outside tap, and its only button closes the
        // screen, so any reported error ends this screen.
        new CanDialog.Builder(this)
                .setIconType(14)
                .setMessage(msg)
                .setCancelable(false)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, (dialog, which, text, checked) -> {
                    this.finish();
                })
                .show();
    }

    @Override
    public void setOrderDetail(GoodsOrderDetailBean bean) {
        mOrderDetailBean = bean;
        // Clearing and then adding keeps the adapter's list instance; notifyDataSetChanged then
        // redraws all rows.
        mOrderGoodsList.clear();
        mOrderGoodsList.addAll(bean.getOrderGoodsBases());
        mOrderInternalAdapter.notifyDataSetChanged();
        setAddressInfo(bean.getUserAddress());
        // Price text and score text are joined with no separator, e.g. "A" and "B" give "AB".
        tvTotalPrice.setText(String.format("%s%s", bean.getTotalPriceShow(), bean.getTotalScoreShow()));
        // %s turns the freight value into text even when it is not a String, so a null shows as
        // "null".
        tvFreight.setText(String.format("%s", bean.getFreightPrice()));
        tvCreateTime.setText(bean.getCreateTime());
        // These texts are set directly from the bean, without formatting.
        tvManJ.setText(bean.getFullReduceTotalPrice());
        tvYouH.setText(bean.getCouponTotalPrice());
        tvOrderCode.setText(bean.getOrderCode());
        tvBzShop.setText(bean.getRemarks());
        // Each optional row is hidden when its value is empty, so no blank label is shown.
        if (StringUtils.isEmpty(bean.getPayCode())) {
            llPayCode.setVisibility(View.GONE);
        } else {
            llPayCode.setVisibility(View.VISIBLE);
            tvPayCode.setText(bean.getPayCode());
        }
        if (StringUtils.isEmpty(bean.getBuyTime())) {
            llPayTime.setVisibility(View.GONE);
        } else {
            llPayTime.setVisibility(View.VISIBLE);
            tvPayTime.setText(bean.getBuyTime());
        }
        // Shown for each loaded order; only statuses 3, 0 and 1 set button text and listeners
        // below.
        llBottomOperation.setVisibility(View.VISIBLE);
        switch (bean.getOrderStatus()) {
            // Status 3 offers a single delete button; confirming it calls the same
            // cancelGoodsOrder request that cancelling uses.
            case 3:
                tvRight0.setText("删除订单");
                Log.d("ssss", "setOrderDetail: 555" );
                tvRight1.setVisibility(View.GONE);
                // setOnClickListener keeps one listener, so each reload replaces the listener set
                // by the previous load.
                tvRight0.setOnClickListener(view -> {
                    new CanDialog.Builder(this)
                            .setMessage("是否删除此订单")
                            .setCancelable(false)
                            .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                            .setPositiveButton("确定", true, (dialog, which, text, checked) -> {
                                mPresenter.cancelGoodsOrder(mOrderDetailBean.getId());
                            })
                            .setNegativeButton("取消", true, null)
                            .show();
                });
                llBottomOperation.setVisibility(View.VISIBLE);
                break;
            // Status 0 offers pay and cancel.
            case 0:
                tvRight0.setText("付款");
                tvRight1.setText("取消订单");
                tvRight0.setOnClickListener(view -> {
                    // The payment screen receives a one-element order id array and the order
                    // price.
                    SubmitGoodsOrderBean submitGoodsOrderBean = new SubmitGoodsOrderBean();
                    submitGoodsOrderBean.setOrderIds(new String[]{mOrderDetailBean.getId()});
                    submitGoodsOrderBean.setPrice(mOrderDetailBean.getPrice());
                    Intent intent = new Intent(this, OnlinePayGoodsActivity.class);
                    intent.putExtra("SUBMIT_GOODS_ORDER", submitGoodsOrderBean);
                    // The payment screen gets false as its ENTER_MINE_ORDER_FLAG extra.
                    intent.putExtra("ENTER_MINE_ORDER_FLAG", false);
                    startActivity(intent);
                });
                tvRight1.setOnClickListener(view -> {
                    new CanDialog.Builder(this)
                            .setMessage("是否取消此订单")
                            .setCancelable(false)
                            .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                            .setPositiveButton("确定", true, (dialog, which, text, checked) -> {
                                mPresenter.cancelGoodsOrder(mOrderDetailBean.getId());
                            })
                            .setNegativeButton("取消", true, null)
                            .show();

                });
                break;
            // Status 1 offers confirm receipt and view logistics.
            case 1:
                tvRight0.setText("确认收货");
                tvRight1.setText("查看物流");
                tvRight0.setOnClickListener(view -> {
                    new CanDialog.Builder(this)
                            .setMessage("是否确认收货")
                            .setCancelable(false)
                            .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                            .setPositiveButton("确定", true, (dialog, which, text, checked) -> {
                                // Confirm receipt goes through confirmOrderTake; its result
                                // arrives in confirmTakeSuccess.
                                mPresenter.confirmOrderTake(mOrderDetailBean.getId());
                            })
                            .setNegativeButton("取消", true, null)
                            .show();
                });

                tvRight1.setOnClickListener(view -> {
                    // Logistics open only when expressFlag is 1, passing the order id under the
                    // same extra key this screen reads; any other value shows a toast.
                    if (1 == mOrderDetailBean.getExpressFlag()) {
                        startActivity(new Intent(this, LogisticalActivity.class).putExtra("EXTRA_GOODS_ORDER_ID", mOrderDetailBean.getId()));
                    } else {
                        ToastUtils.showShort("暂时没有物流信息");

                    }

                });
                break;
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void confirmTakeSuccess(Boolean success) {
        // After a confirmed receipt, a sticky TAKE refresh is posted and this screen reloads its
        // own detail.
        if (success) {
            ToastUtils.showShort("收货成功");
            EventBus.getDefault().postSticky(new RefreshOrderEvent(RefreshOrderEvent.TAKE));
            mPresenter.getOrderDetailById(mOrderId);
        } else {
            // On failure nothing is posted and the shown order stays as it was.
            ToastUtils.showShort("收货失败");
        }
    }

    @Override
    public void cancelOrderSuccess() {
        ToastUtils.showShort("订单删除成功");
        // Sticky, so subscribers that register later still get the CANCEL refresh. Both cancel and
        // delete end here, and then the screen closes.
        EventBus.getDefault().postSticky(new RefreshOrderEvent(RefreshOrderEvent.CANCEL));
        this.finish();
    }

    /**
     * Expects a non-null address; the city path goes into the province view and each other field
     * into its own text view.
     */
    private void setAddressInfo(AddressInfoBean bean) {
        tvContactName.setText(bean.getContactName());
        tvContactPhone.setText(bean.getContactMobile());
        tvProvince.setText(bean.getCityPath());
        tvDetailArea.setText(bean.getDetail());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order_detail;
    }
}
