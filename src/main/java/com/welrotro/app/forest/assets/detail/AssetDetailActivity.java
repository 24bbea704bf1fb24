/*
 * Shows an asset's details as one tab per unit spec. When the screen starts, the asset is read
 * from the intent and its spec list is requested through the presenter. The presenter calls back
 * into setZiChanUnit, which builds tab titles and fragments from that list. Two clickable panels
 * switch the pager between pages 0 and 1. A successful result from a screen started with request
 * code 128 is passed back to the caller, and this screen closes.
 */
package com.welrotro.app.forest.assets.detail;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.welrotro.app.R;
import com.welrotro.app.forest.assets.ViewPagerAdapter;
import com.welrotro.app.forest.assets.detail.mvp.ZiChanUnitContract;
import com.welrotro.app.forest.assets.detail.mvp.ZiChanUnitPresenter;
import com.welrotro.app.forest.bean.AssetBean;
import com.welrotro.app.forest.bean.ZiChanUnitBean;

import java.util.ArrayList;
import java.util.List;

public class AssetDetailActivity extends BaseMvpActivity<ZiChanUnitPresenter> implements ZiChanUnitContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.fl_gone_s)
    FrameLayout flGoneS;

    @BindView(R.id.llTab)
    LinearLayout llTab;

    @BindView(R.id.llKe)
    LinearLayout llKe;

    @BindView(R.id.llMu)
    LinearLayout llMu;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvKeTitle)
    TextView tvKeTitle;

    @BindView(R.id.tvMuTitle)
    TextView tvMuTitle;

    @BindView(R.id.tab_layout)
    SlidingTabLayout slidingTabLayout;

    /**
     * Comes from the intent extra "EXTRA_ASSET". initView relies on it to request the spec list.
     */
    private AssetBean mAssetBean;
    /**
     * Index of the tab to select once the tabs exist. Defaults to 0 when the intent has no
     * "TAB_PAGE" extra.
     */
    private int mCurrentPage;

    /**
     * Collects every spec list the presenter delivers. Repeated deliveries are appended, not
     * replaced.
     */
    private List<ZiChanUnitBean> ziChanUnitBean;


    @Override
    protected ZiChanUnitPresenter createPresenter() {
        return new ZiChanUnitPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        mAssetBean = intent.getParcelableExtra("EXTRA_ASSET");
        mCurrentPage = intent.getIntExtra("TAB_PAGE", 0);
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        // Requests the specs for this asset's goods id. The answer arrives in setZiChanUnit or
        // showError.
        mPresenter.getZiChanUnit(mAssetBean.getGoodsId());
        //返回按钮监听
        ivBack.setOnClickListener(v -> finish());
        ziChanUnitBean = new ArrayList<>();

        tvTitle.setText("资产详情");

    }


    @OnClick(R.id.llKe)
    public void onClickKe() {
        // Highlights the left panel and clears the right one, so only one panel ever looks
        // selected.
        llKe.setBackgroundResource(R.drawable.assets_tab_left_bg);
        llMu.setBackgroundColor(Color.TRANSPARENT);
        //选中Tab0
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.llMu)
    public void onClickMu() {
        // Mirror of onClickKe: highlights the right panel, clears the left one, and shows page 1.
        llMu.setBackgroundResource(R.drawable.assets_tab_right_bg);
        llKe.setBackgroundColor(Color.TRANSPARENT);
        //选中Tab1
        viewPager.setCurrentItem(1);
    }


    @Override
    public void setZiChanUnit(List<ZiChanUnitBean> list) {

        // A null or empty list changes nothing, so the pager keeps no adapter and shows no tabs.
        if (list != null && list.size() > 0) {
            ziChanUnitBean.addAll(list);
            // Tab titles and fragments are built in the same index order, so title u labels the
            // fragment for spec u.
            String[] tabs = new String[list.size()];
            for (int u = 0; u <= list.size() - 1; u++) {
                tabs[u] = list.get(u).getSpecName();
                Log.d("ssss", "setZiChanUnit: " + tabs[u]);
            }
            ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
            for (int i = 0; i < list.size(); i++) {
                mAdapter.addFragment(NewAssetsFragment.getInstance(list.get(i).getSpecId()));
            }
            // With a single spec, the container behind flGoneS is hidden. For example, a list of 1
            // gives tabs.length 1.
            if (tabs.length == 1) {
                flGoneS.setVisibility(View.GONE);
            }

            viewPager.setAdapter(mAdapter);
            slidingTabLayout.setViewPager(viewPager, tabs);
            // Keeps every page alive. For example, with 3 specs the limit is 3, so switching tabs
            // does not recreate fragments.
            viewPager.setOffscreenPageLimit(list.size());
            // Selects the page taken from the intent only after the tab layout has been bound to
            // the pager.
            slidingTabLayout.setCurrentTab(mCurrentPage);
        }

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result is ignored, whatever its request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 128 is the request code AssetsKeFragment passes when it starts its refund, delivery and
        // gift screens through its activity. On success, this screen also reports OK and closes.
        if (requestCode == 128) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_asset_detail;
    }


}
