/*
 * Shows a forest item's detail page in a web view and lets the user start a purchase. initListener
 * and initData both read the bean that getIntent stores, so getIntent must run before them.
 * initListener wires the views and installs the refresh handler, and initData triggers an
 * automatic refresh that loads the item's detail URL. If the page fails to load, the web view is
 * swapped for the rl_kj layout and pull-to-refresh stays on for a retry; a successful load turns
 * refreshing off and shows the page. The buy button opens ConfirmBuyForestActivity for a result,
 * and an OK result closes this screen.
 */
package com.welrotro.app.forest.detail;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alrarix.base.BaseActivity;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.HomeForestBean;
import com.welrotro.app.forest.confirm.ConfirmBuyForestActivity;
import com.welrotro.app.goods.bean.GetTreeLocation;
import com.welrotro.app.utils.LogUtil;
import com.welrotro.app.widget.ProgressWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ForestDetailActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRightBuy)
    TextView tvRightBuy;
    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.webView)
    ProgressWebView mWebView;
    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;
    @BindView(R.id.rl_kj)
    RelativeLayout rl_kj;
    /**
     * Comes from the EXTRA_FOREST_BEAN extra and must be present, because its id, status and
     * detail URL are read in initListener, initData and the web callbacks.
     */
    private HomeForestBean mHomeForestBean;
    /**
     * Optional title from the name extra; when it is null, initListener shows a fixed default
     * title instead.
     */
    private String title;
    @Override
    protected void getIntent(Intent intent) {
        mHomeForestBean = intent.getParcelableExtra("EXTRA_FOREST_BEAN");
        title = intent.getStringExtra("name");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forest_detail;
    }

    @Override
    protected void initListener() {
        if(title!=null){
            tvTitle.setText(title);
        }else {
            tvTitle.setText("林木详情");
        }
        ivBack.setOnClickListener(v -> finish());
        tvRightBuy.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, ConfirmBuyForestActivity.class);
            intent.putExtra("EXTRA_FOREST_ID", mHomeForestBean.getId());
            // onActivityResult matches request code 118 to close this screen when
            // ConfirmBuyForestActivity returns RESULT_OK.
            startActivityForResult(intent, 118);
        });
        //根据状态处理是否显示购买
        if (1 == mHomeForestBean.getStatus()) {
            // Only status 1 shows the buy button; any other status, for example 2, hides it with
            // GONE so it takes no space.
            tvRightBuy.setVisibility(View.VISIBLE);
        } else {
            tvRightBuy.setVisibility(View.GONE);
        }
        tvDataResultCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Only pull-to-refresh is used here; the load-more callback just ends its own animation.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each refresh reapplies the settings, hides the page and starts the load, then
                // installs a new client whose loadFailed starts as false, so a retry after an
                // error is judged afresh.
                WebSettings webSettings = mWebView.getSettings();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }
                mWebView.setVisibility(View.GONE);
                mWebView.setVisibility(View.INVISIBLE);
                mWebView.loadUrl(mHomeForestBean.getDetailUrl());
                mWebView.setWebViewClient(new WebViewClient() {
                    private boolean loadFailed;
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        // Marks the load as failed, so a later onPageFinished on this client
                        // leaves the rl_kj error layout showing instead of revealing the page.
                        loadFailed = true;
                        mWebView.setVisibility(View.GONE);
                        tvRightBuy.setVisibility(View.GONE);
                        rl_kj.setVisibility(View.VISIBLE);
                        // Refreshing stays enabled on failure, so the user can pull again to
                        // retry.
                        refreshLayout.finishRefresh();
                    }
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // Do not load pages whose certificate fails validation
                        handler.cancel();
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // The refresh animation is ended whether or not the load failed.
                        refreshLayout.finishRefresh();
                        if (loadFailed) {
                            return;
                        }
                        // After a successful load, refreshing is turned off, so further pulls no
                        // longer reload the page.
                        refreshLayout.setEnableRefresh(false);
                        rl_kj.setVisibility(View.GONE);
                        // An earlier failed attempt may have hidden the buy button, so a
                        // successful retry shows it again for status 1.
                        if (1 == mHomeForestBean.getStatus()) {
                            tvRightBuy.setVisibility(View.VISIBLE);
                        }
                        mWebView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        final GetTreeLocation getTreeLocation = new GetTreeLocation();
        // Makes getTreeLocation available to page scripts under the name treelocation; when its
        // listener is called with an id, ForestMapActivity is opened with that id.
        mWebView.addJavascriptInterface(getTreeLocation, "treelocation");
        getTreeLocation.setOnClickListener(new GetTreeLocation.OnClickListener() {
            @Override
            public void setOnTreeLocationListener(String id) {
                Intent intent=new Intent(mActivity, ForestMapActivity.class);
                intent.putExtra("treeLocationId",id);
                startActivity(intent);
            }

            @Override
            public void setOnFeedback() {
            }
        });
    }
    @Override
    protected void initData() {
        initStatusBarWhiteColor();
        // autoRefresh fires onRefresh, which performs the first load of the detail URL.
        refreshLayout.autoRefresh();
       LogUtil.i( "url="+mHomeForestBean.getDetailUrl());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, including backing out of the purchase screen, leaves
        // this screen open.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 118) {
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        // mWebView is null once the bindings are cleared, hence the check before destroying it
        // ahead of super.onDestroy.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
