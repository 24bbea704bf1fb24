/*
 * Shows a status screen with a title and a back button that finishes it, loading and sending no
 * data; CertificationActivity opens it after a successful submission.
 */
package com.welrotro.app.user.certification;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alrarix.base.BaseActivity;
import com.welrotro.app.R;

public class CertificationResultActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_result;
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("认证中");
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());

    }
}
