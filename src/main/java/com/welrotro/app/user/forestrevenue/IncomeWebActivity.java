/*
 * Shows a web page in a NestedScrollWebView whose URL comes from the "url" intent extra. The
 * status bar and navigation bar are white with dark icons, and the back icon closes the screen.
 */
package com.welrotro.app.user.forestrevenue;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.alrarix.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.welrotro.app.R;
import com.welrotro.app.widget.NestedScrollWebView;

public class IncomeWebActivity extends BaseActivity {

    @BindView(R.id.mWebView)
    NestedScrollWebView mWebView;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_web;
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        // fitsSystemWindows keeps the content below the status bar, and dark icons keep it
        // readable against the white bars.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true, 0.2f)
                .init();
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void getIntent(Intent intent) {
        // If the extra is missing, getStringExtra returns null, and that null goes to loadUrl as
        // is.
        String url = intent.getStringExtra("url");
        mWebView.loadUrl(url);
    }
}
