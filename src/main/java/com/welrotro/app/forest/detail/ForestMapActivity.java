/*
 * Shows where a tree stands. It takes a location id from the launching Intent, asks
 * ForestLocationPresenter for the location, and fills in the name, the address and a
 * longitude/latitude line when the presenter calls back through setForestLocationBean. A failed
 * request arrives through showError as a short toast.
 */
package com.welrotro.app.forest.detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.ForestLocationBean;
import com.welrotro.app.forest.detail.mvp.ForestLocationContract;
import com.welrotro.app.forest.detail.mvp.ForestLocationPresenter;

/**
 * Tree location: fetched by the treeLocationId the detail page's script passes; shows name, address
 * and coordinates (no map SDK here).
 */
public class ForestMapActivity extends BaseMvpActivity<ForestLocationPresenter> implements ForestLocationContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvForestName)
    TextView tvForestName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvCoordinate)
    TextView tvCoordinate;

    /**
     * Null when the Intent carries no treeLocationId extra; the request is still sent with that
     * null.
     */
    private String mTreeLocationId;

    @Override
    protected ForestLocationPresenter createPresenter() {
        return new ForestLocationPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        mTreeLocationId = intent.getStringExtra("treeLocationId");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter and mTreeLocationId must be ready once super.onCreate returns, or this call
        // fails or sends null. The location is requested once per onCreate.
        mPresenter.getForestLocationBean(mTreeLocationId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forest_map;
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("林木位置");
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void setForestLocationBean(ForestLocationBean bean) {
        tvForestName.setText(bean.getGoodsName());
        tvAddress.setText(bean.getAddress());
        // String.format puts longitude before latitude; a missing value prints as the text null.
        tvCoordinate.setText(String.format("经度：%s  纬度：%s", bean.getLongitude(), bean.getLatitude()));
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
