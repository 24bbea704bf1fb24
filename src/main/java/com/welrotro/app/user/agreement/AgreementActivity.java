/*
 * Shows the platform's agreement list and opens a chosen agreement in a web view. The presenter
 * fetches the list and hands it to setAgreement, which refills the list the adapter was built on.
 * Tapping a row passes that row's name as the web view title and its agreement value as the URL.
 * initData must have created the list and adapter before setAgreement runs.
 */
package com.welrotro.app.user.agreement;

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
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.user.agreement.mvp.AgreementContract;
import com.welrotro.app.user.agreement.mvp.AgreementPresenter;
import com.welrotro.app.user.bean.AgreementBean;

import java.util.ArrayList;
import java.util.List;

public class AgreementActivity extends BaseMvpActivity<AgreementPresenter> implements AgreementContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAgreement)
    RecyclerView tvAgreement;

    private AgreementAdapter mAgreementAdapter;
    private List<AgreementBean> mAgreementList;

    @Override
    protected AgreementPresenter createPresenter() {
        return new AgreementPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fetch starts only after super.onCreate has returned, and the result arrives later
        // through setAgreement or showError.
        mPresenter.getAgreement();
    }

    @Override
    protected void initView() {
        tvTitle.setText("平台协议");
        initStatusBarWhiteColor();
        ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        mAgreementList = new ArrayList<>();
        mAgreementAdapter = new AgreementAdapter(R.layout.item_agreement, mAgreementList);
        tvAgreement.setLayoutManager(new LinearLayoutManager(this));
        tvAgreement.setAdapter(mAgreementAdapter);
        // The position indexes mAgreementList, the same list the adapter displays, so the tapped
        // row and the opened agreement stay aligned.
        mAgreementAdapter.setOnItemClickListener((adapter, view, position) -> {
            this.startActivity(new Intent(this, WebViewActivity.class).putExtra("EXTRA_WEBVIEW_TITLE", mAgreementList.get(position).getName())
                    .putExtra("EXTRA_WEBVIEW_URL", mAgreementList.get(position).getAgreement()));
        });
    }


    @Override
    public void showError(String errMsg) {
        ToastUtils.showShort(errMsg);
    }

    @Override
    public void setAgreement(List<AgreementBean> agreementBean) {
        // Clearing before adding replaces the contents, so a repeated fetch does not duplicate
        // rows, and an empty result leaves the list empty.
        mAgreementList.clear();
        mAgreementList.addAll(agreementBean);
        mAgreementAdapter.notifyDataSetChanged();
    }
}
