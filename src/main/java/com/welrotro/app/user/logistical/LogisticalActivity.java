/*
 * Shows the shipment tracking for one goods order. The order id comes from the launching Intent,
 * and onCreate asks the presenter for tracking data. setLogistical then fills in the courier name,
 * the tracking number and a RecyclerView of tracking entries. initData must run before
 * setLogistical, because it creates the list and adapter that setLogistical appends to.
 */
package com.welrotro.app.user.logistical;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.LogisticalBean;
import com.welrotro.app.user.logistical.mvp.LogisticalContract;
import com.welrotro.app.user.logistical.mvp.LogisticalPresenter;

import java.util.ArrayList;
import java.util.List;

public class LogisticalActivity extends BaseMvpActivity<LogisticalPresenter> implements LogisticalContract.View {
    String id; // 商品订单的ID

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tv_code)
    TextView tvCode;

    @BindView(R.id.rvLogistical)
    RecyclerView rvLogistical;

    private LogisticalAdapter logisticalAdapter;
    private List<LogisticalBean.ExprListBean> exprListBeans;

    @Override
    protected LogisticalPresenter createPresenter() {
        return new LogisticalPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        // Null when the extra is absent, and it is passed to getOrderLogistical as it is.
        id = intent.getStringExtra("EXTRA_GOODS_ORDER_ID");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.getOrderLogistical(id);
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(view -> finish());
    }

    /**
     * 显示物流信息
     */
    @Override
    public void setLogistical(LogisticalBean logisticalBean) {
        if (logisticalBean.getExprList() != null) {
            for (LogisticalBean.ExprListBean exprListBean : logisticalBean.getExprList()) {
                // Gives every entry the same flag, true when the shipment state equals 3. The
                // adapter reads that flag only for the first row.
                exprListBean.setTake(logisticalBean.getState() == 3);
            }

            // Appends to whatever is already listed. The adapter holds this same list object, so
            // notifyDataSetChanged is enough to redraw the rows.
            exprListBeans.addAll(logisticalBean.getExprList());
            logisticalAdapter.notifyDataSetChanged();
        }

        // Name and number are set even when the entry list is null.
        tvName.setText(logisticalBean.getExpressName());
        tvCode.setText(logisticalBean.getExpressNum());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistical;
    }

    @Override
    protected void initData() {
        tvTitle.setText("物流");

        initStatusBarWhiteColor();

        exprListBeans = new ArrayList<>();
        logisticalAdapter = new LogisticalAdapter(exprListBeans);
        rvLogistical.setLayoutManager(new LinearLayoutManager(this));
        rvLogistical.setAdapter(logisticalAdapter);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }
}
