/*
 * Shows a static payment-failed page with a white status bar. Both the back icon and the back text
 * simply finish the activity.
 */
package com.welrotro.app.forest.success;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alrarix.base.BaseActivity;
import com.welrotro.app.R;

public class OrderPayFailedActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tvBack)
    TextView tvBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_order_pay_failed;
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());
        tvBack.setOnClickListener(v -> finish());
    }
}
