/*
 * Shows one order's delivery detail. The order id arrives as an Intent extra, and initView asks
 * ForestOrderPresenter for the detail. setDeliveryDetail then fills the header, appends the detail
 * list to a RecyclerView and chooses by audit status which action links appear. The stored
 * DeliveryDetailBean later feeds the edit-payment link, while the id feeds the electronic receipt
 * link. A ToForestOrderRefreshEvent on the event bus closes the screen.
 */
package com.welrotro.app.forest.info;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.R;
import com.welrotro.app.event.ToForestOrderRefreshEvent;
import com.welrotro.app.forest.bean.BigPayAuditStatus;
import com.welrotro.app.forest.bean.BigPayOrderBean;
import com.welrotro.app.forest.bean.DeliveryDetailBean;
import com.welrotro.app.forest.bean.ForestNewListBean;
import com.welrotro.app.forest.bean.ForestOrderBean;
import com.welrotro.app.forest.info.mvp.ForestOrderContract;
import com.welrotro.app.forest.info.mvp.ForestOrderPresenter;
import com.welrotro.app.forest.pay.EditBigPayActivity;
import com.welrotro.app.forest.refund.RefundDetailsListAdapter;
import com.welrotro.app.forest.success.ElectronicReceiptActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ForestOrderDetailActivity extends BaseMvpActivity<ForestOrderPresenter> implements ForestOrderContract.View {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvForestAge)
    TextView tvForestAge;
    @BindView(R.id.tvForestName)
    TextView tvForestName;
    @BindView(R.id.tvEditPay)
    TextView tvEditPay;
    @BindView(R.id.tvElectronicReceipt)
    TextView tvElectronicReceipt;
    @BindView(R.id.rl_delivery_details)
    RecyclerView rlDeliveryDetails;

    private ForestOrderBean mForestOrderBean;

    private List<DeliveryDetailBean.DetailListBean> detailListBeanList;
    private RefundDetailsListAdapter mRefundListAdapter;
    private String id;


    @Override
    protected ForestOrderPresenter createPresenter() {
        return new ForestOrderPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        // The id read here is what initView passes to getDeliveryDetail and what
        // onClickElectronicReceipt forwards, so it must be set before either runs.
        id = intent.getStringExtra("id");
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEventMainThread(ToForestOrderRefreshEvent event) {
        if (event == null)
            return;
        finish();

    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        ivBack.setOnClickListener(view -> finish());

        // The adapter is built over this same list instance, so later addAll calls followed by
        // notifyDataSetChanged update the rows without a new adapter.
        detailListBeanList = new ArrayList<>();
        mRefundListAdapter = new RefundDetailsListAdapter(detailListBeanList);
        rlDeliveryDetails.setLayoutManager(new LinearLayoutManager(this));
        rlDeliveryDetails.setAdapter(mRefundListAdapter);

        mPresenter.getDeliveryDetail(id);

    }

    @Override
    public void showError(String s) {
        ToastUtils.showShort(s);
    }


    @Override
    public void setDeliveryDetail(DeliveryDetailBean bean) {
        // The bean is stored even when null, so the click handlers see the latest response.
        deliveryDetailBean = bean;
        if (bean != null) {
            // Each call appends detail entries to the existing list instead of replacing them.
            detailListBeanList.addAll(bean.getDetailList());
            mRefundListAdapter.notifyDataSetChanged();
        }
        if (deliveryDetailBean == null) {
            return;
        }
        tvTitle.setText(deliveryDetailBean.getTitle());
        tvForestAge.setText(deliveryDetailBean.getGoodsAge());
        tvForestName.setText(deliveryDetailBean.getGoodsName());

        // The edit link is hidden first and shown again only for FAILED. The receipt link is shown
        // only for SUCCESS, hidden for FAILED and AUDITING, and left as it was for any other
        // status.
        tvEditPay.setVisibility(View.GONE);
        if (deliveryDetailBean.getStatus() == BigPayAuditStatus.FAILED.value()) {
            tvEditPay.setVisibility(View.VISIBLE);
            tvElectronicReceipt.setVisibility(View.GONE);
        } else if (deliveryDetailBean.getStatus() == BigPayAuditStatus.SUCCESS.value()) {
            tvElectronicReceipt.setVisibility(View.VISIBLE);
        } else if (deliveryDetailBean.getStatus() == BigPayAuditStatus.AUDITING.value()) {
            tvElectronicReceipt.setVisibility(View.GONE);
        }

    }

    @Override
    public void setForestOrder(List<ForestOrderBean> list) {

    }

    @Override
    public void setForestNewList(List<ForestNewListBean.RecordsBean> list) {

    }

    @Override
    public void setLoadComplete() {

    }

    @Override
    public void setLoadNoMoreData() {

    }

    private DeliveryDetailBean deliveryDetailBean;

    @OnClick(R.id.tvEditPay)
    public void onClickEditPay() {
        // Packs the last loaded detail's big-pay id with a true flag under the BIG_PAY key and
        // starts EditBigPayActivity for a result with request code 0x76.
        BigPayOrderBean bigPayOrderBean = new BigPayOrderBean(deliveryDetailBean.getBigPayId(), true);
        Intent intent = new Intent(this, EditBigPayActivity.class);
        intent.putExtra("BIG_PAY", bigPayOrderBean);
        startActivityForResult(intent, 0x76);
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_forest_order_detail;
    }

    @OnClick(R.id.tvElectronicReceipt)
    public void onClickElectronicReceipt() {
        Intent intent = new Intent(mActivity, ElectronicReceiptActivity.class);
        // The receipt screen gets the order id, not the detail bean, under this exact extra key.
        intent.putExtra("EXTRA_ECECTRONIC_RECEPIT", id);
        startActivity(intent);
    }
}
