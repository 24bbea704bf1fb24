/*
 * Shows one delivery record. It reads an id from the intent, asks the presenter for the record's
 * detail in initView, and fills a title, age, name and a list of detail lines when
 * setDeliveryDetail arrives. If the record's status is 0, the cancel button is shown, and tapping
 * it asks the presenter to undo the refund. A successful undo sets RESULT_OK and closes the
 * screen; the other list callbacks of RefundContract.View do nothing here.
 */
package com.welrotro.app.forest.refund;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.DeliveryDetailBean;
import com.welrotro.app.forest.bean.DeliveryListBean;
import com.welrotro.app.forest.bean.RefundBean;
import com.welrotro.app.forest.refund.mvp.RefundContract;
import com.welrotro.app.forest.refund.mvp.RefundPresenter;

import java.util.ArrayList;
import java.util.List;

public class RefundDetailActivity extends BaseMvpActivity<RefundPresenter> implements RefundContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvForestAge)
    TextView tvForestAge;
    @BindView(R.id.tvForestName)
    TextView tvForestName;
    @BindView(R.id.tvCancelRefund)
    TextView tvCancelRefund;
    @BindView(R.id.rl_delivery_details)
    RecyclerView rlDeliveryDetails;
    private DeliveryDetailBean deliveryDetailBean;
    private RefundDetailsListAdapter mRefundListAdapter;
    /**
     * The activity owns this list and shares it with the adapter. Rows are only ever appended, so
     * a second detail reply would add its rows after the first.
     */
    private List<DeliveryDetailBean.DetailListBean> detailListBeanList;
    private String id;

    @Override
    protected void getIntent(Intent intent) {
        // The id must be numeric, because the cancel handler parses it with Long.valueOf.
        id = intent.getStringExtra("id");
    }

    @Override
    public void initView() {
        initStatusBarWhiteColor();
        ivBack.setOnClickListener(v -> finish());
        detailListBeanList = new ArrayList<>();
        mRefundListAdapter = new RefundDetailsListAdapter(detailListBeanList);
        rlDeliveryDetails.setLayoutManager(new LinearLayoutManager(this));
        rlDeliveryDetails.setAdapter(mRefundListAdapter);
        // The request goes out after the adapter is attached, so the reply always has a list to
        // fill.
        mPresenter.getDeliveryDetail(id);
    }

    @Override
    protected RefundPresenter createPresenter() {
        return new RefundPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_refund_detail;
    }

    @Override
    public void setForestOrder(List<RefundBean> list) {

    }

    @Override
    public void setLoadComplete() {

    }

    @Override
    public void setLoadNoMoreData() {

    }

    @Override
    public void setDeliveryList(List<DeliveryListBean.RecordsBean> list) {

    }

    @Override
    public void setDeliveryDetail(DeliveryDetailBean deliveryDetailBean) {
        this.deliveryDetailBean = deliveryDetailBean;
        if (deliveryDetailBean != null) {
            // getDetailList must not return null here, since addAll throws on a null collection.
            detailListBeanList.addAll(deliveryDetailBean.getDetailList());
            mRefundListAdapter.notifyDataSetChanged();
        }
        // A null reply leaves the header text and the cancel button untouched.
        if (this.deliveryDetailBean == null) {
            return;
        }
        tvTitle.setText(this.deliveryDetailBean.getTitle());
        tvForestAge.setText(this.deliveryDetailBean.getGoodsAge());
        tvForestName.setText(this.deliveryDetailBean.getGoodsName());
        // Visibility is only ever switched to VISIBLE in this code; the button's starting
        // visibility comes from the layout.
        if (this.deliveryDetailBean.getStatus()==0){
            tvCancelRefund.setVisibility(View.VISIBLE);
        }
        // The listener is set for any status but can only be tapped while the button is visible.
        tvCancelRefund.setOnClickListener(v ->  mPresenter.undoRefund(Long.valueOf(id)));
    }

    @Override
    public void undoRefund(Boolean isSuccess) {
        // A false or failed result changes nothing on screen.
        if (isSuccess){
            ToastUtils.showShort("成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showError(String msg) {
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


}
