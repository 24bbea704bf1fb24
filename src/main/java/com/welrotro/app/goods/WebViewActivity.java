/*
 * Shows a single web page under a title bar. Both the title and the page come from Intent extras
 * read in getIntent; the back arrow closes the screen, and the web view is destroyed with the
 * activity.
 */
package com.welrotro.app.goods;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alrarix.base.BaseActivity;
import com.welrotro.app.R;
import com.welrotro.app.widget.ProgressWebView;

/**
 * Web page screen: the title comes from EXTRA_WEBVIEW_TITLE and the page (http or
 * file:///android_asset) from EXTRA_WEBVIEW_URL.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    ProgressWebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
    }

    @Override
    protected void getIntent(Intent intent) {
        // tvTitle and mWebView must already be bound when this runs. If the URL extra is absent,
        // nothing is loaded.
        tvTitle.setText(intent.getStringExtra("EXTRA_WEBVIEW_TITLE"));
        String url = intent.getStringExtra("EXTRA_WEBVIEW_URL");
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        // Tears down the web view before the base class teardown runs.
        mWebView.destroy();
        super.onDestroy();
    }
}
