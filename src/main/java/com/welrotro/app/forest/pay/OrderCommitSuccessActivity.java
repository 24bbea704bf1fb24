/*
 * Shows the result page after a bank-card payment has been submitted. It sets the title, and both
 * the back arrow and the back text simply close the page.
 */
package com.welrotro.app.forest.pay;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alrarix.base.BaseActivity;
import com.welrotro.app.R;

/**
 * 打款提交成功
 */
public class OrderCommitSuccessActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvBack)
    TextView tvBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_commit_success;
    }


    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("支付结果");
    }

    @Override
    protected void initListener() {
        // Closing returns to whatever lies beneath, since the submitting screen already finished
        // itself.
        ivBack.setOnClickListener(view -> finish());
        tvBack.setOnClickListener(view -> finish());
    }
}
