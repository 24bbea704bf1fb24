/*
 * Shows the details of one MU-type asset in a fragment and lets the user refresh, page through its
 * orders, refund it or gift it. The AssetBean passed to getInstance supplies the goods id and the
 * gift-bag flag; initData reads it and shows either the gift panel or the tree panel.
 * Pull-to-refresh and load-more call the presenter with the page held in mPage. The presenter
 * answers through the contract callbacks: setAssetsDetail fills the header, setForestCode replaces
 * or extends the order list, and setLoadComplete or setLoadNoMoreData ends the refresh indicator.
 * Refund and gift need a detail already loaded and start activities with request code 128.
 */
package com.welrotro.app.forest.assets.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrarix.base.BaseFragment;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.forest.assets.AssetDetailCodeAdapter;
import com.welrotro.app.forest.assets.detail.mvp.AssetDetailContract;
import com.welrotro.app.forest.assets.detail.mvp.AssetDetailPresenter;
import com.welrotro.app.forest.bean.AssetBean;
import com.welrotro.app.forest.bean.AssetDetailBean;
import com.welrotro.app.forest.bean.AssetsType;
import com.welrotro.app.forest.delivery.PhysicalDeliveryActivity;
import com.welrotro.app.forest.gift.AddGiftActivity;
import com.welrotro.app.forest.refund.ConfirmRefundActivity;
import com.welrotro.app.mall_order.bean.RefreshOrderEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AssetsMuFragment extends BaseFragment<AssetDetailPresenter> implements
    AssetDetailContract.View {

  @BindView(R.id.mall_refreshLayout)
  SmartRefreshLayout mSmartRefreshLayout;

  @BindView(R.id.rvAssetCode)
  RecyclerView rvAssetCode;
  @BindView(R.id.tvDataResultCommit)
  TextView tvDataResultCommit;
  @BindView(R.id.tvGoodsAge)
  TextView tvGoodsAge;
  @BindView(R.id.tvGoodsName)
  TextView tvGoodsName;
  @BindView(R.id.tvTotalMoney)
  TextView tvTotalMoney;
  @BindView(R.id.tvCurrentPrice)
  TextView tvCurrentPrice;
  @BindView(R.id.tvBuyPrice)
  TextView tvBuyPrice;
  @BindView(R.id.tvBuyCount)
  TextView tvBuyCount;
  @BindView(R.id.tvTotalEarning)
  TextView tvTotalEarning;
  @BindView(R.id.tvYesterdayEarning)
  TextView tvYesterdayEarning;
  @BindView(R.id.tvProductAddress)
  TextView tvProductAddress;
  @BindView(R.id.tvCurrentPriceUnit)
  TextView tvCurrentPriceUnit;

  @BindView(R.id.tvBuyCountUnit)
  TextView tvBuyCountUnit;

  /**
   * The adapter is built over this same list instance; setForestCode changes the list in place and
   * then notifies, so the list must never be reassigned.
   */
  private AssetDetailCodeAdapter mAssetDetailAdapter;
  private List<AssetDetailBean.OrderListBean> mOrderListBeans;

  /**
   * One-based page of the latest request; onRefresh resets it to 1, onLoadMore increments it
   * first, and setForestCode clears the list only when it is 1.
   */
  private int mPage;
  private AssetDetailBean.AssetsBean mAssetInfoBean;

  /**
   * Asset from the fragment arguments, set in initData; the refresh listeners read its goods id,
   * so initData must run before the first refresh.
   */
  private AssetBean mAssetsBean;

  /**
   * Last detail whose zichan was non-null; null until one arrives, and while null the refund and
   * gift taps do nothing.
   */
  private AssetDetailBean mAssetDetailBean;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_assets_mu_lin;
  }

  /**
   * The asset is stored under "EXTRA_ASSET" in the arguments, the key initData reads, so it is
   * restored when the fragment is re-created.
   */
  public static AssetsMuFragment getInstance(AssetBean assetBean){
    AssetsMuFragment muFragment = new AssetsMuFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("EXTRA_ASSET",assetBean);
    muFragment.setArguments(bundle);
    return muFragment;
  }

  @Override
  protected AssetDetailPresenter createPresenter() {
    return new AssetDetailPresenter();
  }

  @Override
  protected void onLazyLoad() {
    // autoRefresh triggers the onRefresh callback below, so the first load is page 1.
    mSmartRefreshLayout.autoRefresh();
  }

  @Override
  protected void initListener() {
    mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after a refresh mPage is 1, so the first load-more requests page 2 and
        // setForestCode appends that page.
        mPage++;
        mPresenter.getAssetsDetail(mAssetsBean.getGoodsId(), mPage, AssetsType.MU.value());
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        mPresenter.getAssetsDetail(mAssetsBean.getGoodsId(), mPage, AssetsType.MU.value());
      }
    });
  }

  @OnClick(R.id.tv_refund)
  public void onClickRefund() {
    if (null == mAssetDetailBean) {
      return;
    }
    showDeliveryDialog();
  }

  private void showDeliveryDialog() {
    new CanDialog.Builder(getActivity())
        .setTitle("交割方式选择")
        .setItems(new String[]{"货币交割", "实物交割"}, (dialog, which, text, checked) -> {
          if (text.equals("货币交割")) {
            Intent intent = new Intent(getActivity(), ConfirmRefundActivity.class);
            intent.putExtra("EXTRA_ASSET", mAssetDetailBean);
            // Started from the host activity, so the result for request 128 is delivered to the
            // activity's onActivityResult, not to this fragment's.
            getActivity().startActivityForResult(intent, 128);
          } else {
            Intent intent = new Intent(getActivity(), PhysicalDeliveryActivity.class);
            intent.putExtra("EXTRA_ASSET", mAssetDetailBean);
            getActivity().startActivityForResult(intent, 128);
          }
          dialog.dismiss();
        })
        .setCancelable(true)
        .setCircularRevealAnimator(CanDialog.CircularRevealStatus.TOP_LEFT)
        .show();
  }

  @OnClick(R.id.tv_gift)
  public void onClickGift() {
    if (null == mAssetDetailBean) {
      return;
    }
    Intent intent = new Intent(getActivity(), AddGiftActivity.class);
    // The gift screen receives only the goods spec id, turned into a string by concatenation with
    // an empty string.
    intent.putExtra("EXTRA_ASSET_ID", "" + mAssetDetailBean.getZichan().getGoodsSpecId());
    getActivity().startActivityForResult(intent, 128);
  }

  @Override
  protected void initData() {
    mAssetsBean = getArguments().getParcelable("EXTRA_ASSET");
    // The age view stays hidden until setAssetsDetail fills and shows it.
    tvGoodsAge.setVisibility(View.GONE);
    mOrderListBeans = new ArrayList<>();
    mAssetDetailAdapter = new AssetDetailCodeAdapter(mOrderListBeans);
    // Turning off vertical and nested scrolling makes the list lay out all its rows inside the
    // surrounding scrolling content instead of scrolling by itself.
    rvAssetCode.setLayoutManager(new LinearLayoutManager(getContext()) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    rvAssetCode.setNestedScrollingEnabled(false);
    rvAssetCode.setHasFixedSize(true);
    rvAssetCode.setFocusable(false);
    rvAssetCode.setAdapter(mAssetDetailAdapter);
    // An isGiftBag of 1 shows the gift panel, and any other value shows the tree panel;
    // setAssetsDetail uses the same test to fill only the visible panel.
    if(mAssetsBean.getIsGiftBag() == 1){
      llAssetGift.setVisibility(View.VISIBLE);
      llAssetTree.setVisibility(View.GONE);
    } else {
      llAssetGift.setVisibility(View.GONE);
      llAssetTree.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showError(String msg) {
    // The dialog cannot be cancelled, so it closes only through its positive button.
    new CanDialog.Builder(getActivity())
        .setIconType(14)
        .setMessage(msg)
        .setCancelable(false)
        .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
        .setPositiveButton("确定", true, (dialog, which, text, checked) -> {
          dialog.dismiss();
        })
        .show();
  }

  private void dataCommit() {
    // An empty list shows tvDataResultCommit in place of the list, and tapping it reloads through
    // onClickDataRefresh.
    if (mOrderListBeans.size() == 0) {
      tvDataResultCommit.setVisibility(View.VISIBLE);
      rvAssetCode.setVisibility(View.GONE);
    } else {
      tvDataResultCommit.setVisibility(View.GONE);
      rvAssetCode.setVisibility(View.VISIBLE);
    }
  }

  @OnClick(R.id.tvDataResultCommit)
  public void onClickDataRefresh() {
    // Hidden while reloading; dataCommit shows it again if the reload still returns no orders.
    tvDataResultCommit.setVisibility(View.GONE);
    mSmartRefreshLayout.autoRefresh();
  }

  @Override
  public void setAssetsDetail(final AssetDetailBean bean) {
    // A response without zichan is ignored, so the previous detail and header stay on screen.
    if (bean.getZichan() == null) {
      return;
    }

    mAssetDetailBean = bean;
    mAssetInfoBean = mAssetDetailBean.getZichan();
    if (mAssetInfoBean == null) {
      return;
    }
    tvGoodsAge.setVisibility(View.VISIBLE);
    tvGoodsAge.setText(mAssetInfoBean.getTreeAge());
    tvGoodsName.setText(mAssetInfoBean.getName());
    tvTotalMoney.setText(mAssetInfoBean.getTotalShizhi());
    tvProductAddress.setText(mAssetInfoBean.getAddress());

    if(mAssetsBean.getIsGiftBag() == 1){
      tvBuyTotalPrice.setText(mAssetInfoBean.getPayTotal());
      tvBuyTreeCount.setText(String.valueOf(mAssetInfoBean.getNum()));
      // Example: if getUnitDesc returns "kg", the label reads 持有量(kg).
      tvBuyTreeCountUnit.setText(String.format("持有量(%s)", mAssetInfoBean.getUnitDesc()));
      tvPredictEarning.setText(mAssetInfoBean.getPredictEarnings());
      tvEarningRate.setText(mAssetInfoBean.getExpectYearRate());
      tvGiftEarningTime.setText(mAssetInfoBean.getEarningsType());
    } else {
      tvCurrentPrice.setText(mAssetInfoBean.getPriceCurrent());
      tvBuyPrice.setText(mAssetInfoBean.getPayTotal());
      tvBuyCount.setText(String.valueOf(mAssetInfoBean.getNum()));
      tvTotalEarning.setText(mAssetInfoBean.getTotalEarning());
      tvYesterdayEarning.setText(mAssetInfoBean.getLastDayEarning());

      // Both unit labels share getUnitDesc; "kg" gives 现价(元/kg) and 持有量(kg).
      tvCurrentPriceUnit.setText(String.format("现价(元/%s)", mAssetInfoBean.getUnitDesc()));
      tvBuyCountUnit.setText(String.format("持有量(%s)", mAssetInfoBean.getUnitDesc()));
    }
  }

  @Override
  public void setForestCode(List<AssetDetailBean.OrderListBean> forestCodeList) {
    // Page 1 replaces the old rows; any later page is appended after them.
    if (mPage == 1) {
      mOrderListBeans.clear();
    }
    mOrderListBeans.addAll(forestCodeList);
    mAssetDetailAdapter.notifyDataSetChanged();
    dataCommit();
  }

  @Override
  public void setLoadComplete() {
    // Both finishes are called because either a refresh or a load-more may be running when the
    // response arrives.
    mSmartRefreshLayout.finishRefresh();
    mSmartRefreshLayout.finishLoadMore();
  }

  @Override
  public void setLoadNoMoreData() {
    mSmartRefreshLayout.finishRefresh();
    // Ends loading and stops any further load-more until the next refresh.
    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
  }

  @Override
  protected boolean useEventBus() {
    return true;
  }

  @Subscribe
  public void onEventMainThread(RefreshOrderEvent event) {
    // The checks skip the reload when the fragment is not attached or has no presenter yet.
    if (isAdded() && null != mPresenter) {
      mSmartRefreshLayout.autoRefresh();
    }
  }

  /**
   * These panels and the fields below are switched or filled according to the gift-bag flag in
   * initData and setAssetsDetail.
   */
  @BindView(R.id.llAssetTree)
  LinearLayout llAssetTree;
  @BindView(R.id.llAssetGift)
  LinearLayout llAssetGift;

  @BindView(R.id.tvBuyTotalPrice)
  TextView tvBuyTotalPrice;
  @BindView(R.id.tvPredictEarning)
  TextView tvPredictEarning;
  @BindView(R.id.tvEarningRate)
  TextView tvEarningRate;
  @BindView(R.id.tvBuyTreeCount)
  TextView tvBuyTreeCount;

  @BindView(R.id.tvGiftEarningTime)
  TextView tvGiftEarningTime;
  @BindView(R.id.tvBuyTreeCountUnit)
  TextView tvBuyTreeCountUnit;
}
