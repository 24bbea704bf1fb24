/*
 * Shows one asset's detail and a paged list of its asset codes inside a pull-to-refresh layout.
 * The asset arrives as a fragment argument. Refresh and load-more call the presenter with a page
 * number, and the presenter answers through setAssetsDetail, setForestCode and the two load-finish
 * callbacks. Gift-bag assets show a different panel than other assets. The refund, delivery and
 * gift buttons do nothing until a detail has arrived. An incoming RefreshOrderEvent triggers a
 * fresh reload.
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
import com.welrotro.app.forest.zhumu.ZhuMuActivity;
import com.welrotro.app.mall_order.bean.RefreshOrderEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AssetsKeFragment extends BaseFragment<AssetDetailPresenter> implements AssetDetailContract.View {

    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;

    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;

    @BindView(R.id.tvCurrentPrice)
    TextView tvCurrentPrice;

    @BindView(R.id.tvCurrentPriceUnit)
    TextView tvCurrentPriceUnit;

    @BindView(R.id.tvYesterdayEarning)
    TextView tvYesterdayEarning;

    @BindView(R.id.tvTotalEarning)
    TextView tvTotalEarning;

    @BindView(R.id.tvBuyPrice)
    TextView tvBuyPrice;

    @BindView(R.id.tvBuyCount)
    TextView tvBuyCount;

    @BindView(R.id.tvBuyCountUnit)
    TextView tvBuyCountUnit;

    @BindView(R.id.tvBuyTotalPrice)
    TextView tvBuyTotalPrice;

    @BindView(R.id.tvBuyTreeCount)
    TextView tvBuyTreeCount;

    @BindView(R.id.tvBuyTreeCountUnit)
    TextView tvBuyTreeCountUnit;

    @BindView(R.id.tvPredictEarning)
    TextView tvPredictEarning;

    @BindView(R.id.tvGiftEarningTime)
    TextView tvGiftEarningTime;

    @BindView(R.id.tvEarningRate)
    TextView tvEarningRate;

    @BindView(R.id.llAssetGift)
    LinearLayout llAssetGift;

    @BindView(R.id.llAssetTree)
    LinearLayout llAssetTree;

    @BindView(R.id.tvProductAddress)
    TextView tvProductAddress;

    @BindView(R.id.tvGoodsAge)
    TextView tvGoodsAge;

    @BindView(R.id.rvAssetCode)
    RecyclerView rvAssetCode;

    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;

    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_zhu_mu)
    TextView tvZhuMu;

    /**
     * Current page of the code list. Refresh sets it to 1, load-more adds 1, and setForestCode
     * uses it to decide between replacing and appending.
     */
    private int mPage;
    /**
     * Stays null until setAssetsDetail receives an asset. The click handlers use that null check
     * as their guard.
     */
    private AssetDetailBean mAssetDetailBean;
    private AssetDetailBean.AssetsBean mAssetInfoBean;
    /**
     * The same list instance is owned by the adapter. It must be changed in place and followed by
     * a notify, because replacing the reference would leave the adapter showing the old list.
     */
    private List<AssetDetailBean.OrderListBean> mOrderListBeans;
    private AssetDetailCodeAdapter mAssetDetailAdapter;
  /**
   * Set in initData from the "EXTRA_ASSET" argument. The refresh handlers need it for the goods
   * id.
   */
  private AssetBean mAssetsBean;

    /**
     * Stores the bean under "EXTRA_ASSET", the key initData reads back.
     */
    public static AssetsKeFragment getInstance(AssetBean bean) {
        AssetsKeFragment fragment = new AssetsKeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_ASSET", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AssetDetailPresenter createPresenter() {
        return new AssetDetailPresenter();
    }

    @Override
    protected void onLazyLoad() {
        // Starting a refresh runs the onRefresh listener below, so the first load always requests
        // page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request. For example, after page 1 the next
                // load-more asks for page 2.
                mPage++;
                mPresenter.getAssetsDetail(mAssetsBean.getGoodsId(), mPage, AssetsType.KE.value());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes setForestCode clear the old rows before adding the new
                // page.
                mPage = 1;
                mPresenter.getAssetsDetail(mAssetsBean.getGoodsId(), mPage, AssetsType.KE.value());
            }
        });
        tvZhuMu.setOnClickListener(view ->
                startActivity(new Intent(getActivity(), ZhuMuActivity.class)
                        .putExtra("id",mAssetInfoBean.getGoodsSpecId()+"")));
    }

    @OnClick(R.id.tvRefundRecover)
    public void onClickRefund() {
        // Ignored until a detail has been loaded, because the dialog passes that detail on.
        if (mAssetDetailBean == null) {
            return;
        }
        showDeliveryDialog();
    }

    private void showDeliveryDialog() {
        new CanDialog.Builder(getActivity())
                // 标题
                .setTitle("交割方式选择")
                // 显示列表
                .setItems(new String[]{"货币交割", "实物交割"}, (dialog, which, text, checked) -> {
                    // Any option other than the money settlement text, which here means the second
                    // item, opens the physical delivery screen.
                    if (text.equals("货币交割")) {
                        Intent intent = new Intent(getActivity(), ConfirmRefundActivity.class);
                        intent.putExtra("EXTRA_ASSET", mAssetDetailBean);
                        // Started through the activity, so request code 128 comes back to the
                        // activity's onActivityResult, not to this fragment.
                        getActivity().startActivityForResult(intent, 128);
                    } else {
                        Intent intent = new Intent(getActivity(), PhysicalDeliveryActivity.class);
                        intent.putExtra("EXTRA_ASSET", mAssetDetailBean);
                        getActivity().startActivityForResult(intent, 128);
                    }
                    dialog.dismiss();

                }).setCancelable(true)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.TOP_LEFT)
                .show();
    }

    @OnClick(R.id.tvGiftEnd)
    public void onClickGift() {
        if (mAssetDetailBean == null) {
            return;
        }

        Intent intent = new Intent(getActivity(), AddGiftActivity.class);
        // Passes the spec id of the loaded asset as a string.
        intent.putExtra("EXTRA_ASSET_ID", mAssetDetailBean.getZichan().getGoodsSpecId() + "");
        getActivity().startActivityForResult(intent, 128);
    }

    @Override
    protected void initData() {
        mAssetsBean = getArguments().getParcelable("EXTRA_ASSET");
        // The age field stays hidden until setAssetsDetail fills it.
        tvGoodsAge.setVisibility(View.GONE);
        mOrderListBeans = new ArrayList<>();
        mAssetDetailAdapter = new AssetDetailCodeAdapter(mOrderListBeans);
        // Vertical scrolling is disabled and nested scrolling is turned off, so the list is laid
        // out at full height and scrolls with its enclosing layout.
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

        // A gift-bag flag of 1 selects the gift panel. Any other value selects the tree panel.
        // setAssetsDetail checks the same flag to fill the matching fields.
        if (mAssetsBean.getIsGiftBag() == 1) {
            //礼包
            llAssetGift.setVisibility(View.VISIBLE);
            llAssetTree.setVisibility(View.GONE);
        } else {
            //非礼包
            llAssetGift.setVisibility(View.GONE);
            llAssetTree.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assets_ke_lin;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void showError(String msg) {
        // The error dialog is modal: it closes only through its confirm button.
        new CanDialog.Builder(getActivity())
                .setIconType(14)
                // 内容
                .setMessage(msg)
                // 点击屏幕外，不能取消
                .setCancelable(false)
                // 设置动画
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                // 正面按钮
                .setPositiveButton("确定", true, (dialog, which, text, checked) -> dialog.dismiss())
                .show();
    }

    /**
     * Shows the empty placeholder when no codes are loaded, and the list otherwise. The check runs
     * after every page arrives.
     */
    private void dataCommit() {
        if (mOrderListBeans.size() == 0) {
            tvDataResultCommit.setVisibility(View.VISIBLE);
            rvAssetCode.setVisibility(View.GONE);
        } else {
            tvDataResultCommit.setVisibility(View.GONE);
            rvAssetCode.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tvDataRefresh)
    public void onClickDataRefresh() {
        // Hides the placeholder before reloading. dataCommit shows it again if the list is still
        // empty.
        tvDataResultCommit.setVisibility(View.GONE);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void setAssetsDetail(AssetDetailBean assetDetailBean) {
        // A response without asset info is dropped, and the previously shown detail and guards
        // stay as they were.
        if (assetDetailBean.getZichan() == null) {
            return;
        }
        mAssetDetailBean = assetDetailBean;
        mAssetInfoBean = assetDetailBean.getZichan();
        if(mAssetInfoBean == null){
            return;
        }
        tvGoodsAge.setVisibility(View.VISIBLE);
        tvGoodsAge.setText(mAssetInfoBean.getTreeAge());
        tvGoodsName.setText(mAssetInfoBean.getName());
        tvTotalMoney.setText(mAssetInfoBean.getTotalShizhi());
        tvProductAddress.setText(mAssetInfoBean.getAddress());
        // An isChange value of 0 reveals the button. Nothing here hides it again.
        if (mAssetInfoBean.getIsChange() == 0) {
            tvZhuMu.setVisibility(View.VISIBLE);
        }
        if (mAssetsBean.getIsGiftBag() == 1) {
            //礼包
            tvBuyTotalPrice.setText(mAssetInfoBean.getPayTotal());
            tvBuyTreeCount.setText(String.valueOf(mAssetInfoBean.getNum()));
            // The unit text is placed inside the label. For example, a unit of "kg" shows
            // "持有量(kg)".
            tvBuyTreeCountUnit.setText(String.format("持有量(%s)", mAssetInfoBean.getUnitDesc()));
            tvPredictEarning.setText(mAssetInfoBean.getPredictEarnings());
            tvEarningRate.setText(mAssetInfoBean.getExpectYearRate());
            tvGiftEarningTime.setText(mAssetInfoBean.getEarningsType());

        } else {
            //非礼包
            tvCurrentPrice.setText(mAssetInfoBean.getPriceCurrent());
            tvBuyPrice.setText(mAssetInfoBean.getPayTotal());
            tvBuyCount.setText(String.valueOf(mAssetInfoBean.getNum()));
            tvTotalEarning.setText(mAssetInfoBean.getTotalEarning());
            tvYesterdayEarning.setText(mAssetInfoBean.getLastDayEarning());
            tvCurrentPriceUnit.setText(String.format("现价(元/%s)", mAssetInfoBean.getUnitDesc()));
            tvBuyCountUnit.setText(String.format("持有量(%s)", mAssetInfoBean.getUnitDesc()));
        }
    }

    @Override
    public void setForestCode(List<AssetDetailBean.OrderListBean> orderListBeans) {
        // Page 1 replaces the list and later pages append. For example, a 10-row refresh followed
        // by a 10-row page 2 shows 20 rows.
        if (mPage == 1) {
            mOrderListBeans.clear();
        }
        mOrderListBeans.addAll(orderListBeans);
        mAssetDetailAdapter.notifyDataSetChanged();
        dataCommit();
    }

    @Override
    public void setLoadComplete() {
        // Both indicators are stopped, because the same callback ends either a refresh or a
        // load-more.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadNoMoreData() {
        mSmartRefreshLayout.finishRefresh();
        // Marks the list as complete, so further pull-ups do not request another page.
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Subscribe
    public void onEventMainThread(RefreshOrderEvent refreshOrderEvent) {
        // Events that arrive while the fragment is detached are ignored, because its views may not
        // exist.
        if (!isAdded()) {
            return;
        }
        if (mPresenter != null) {
            // Reloads from page 1 through the refresh listener, which replaces the list.
            mSmartRefreshLayout.autoRefresh();
        }
    }
}
