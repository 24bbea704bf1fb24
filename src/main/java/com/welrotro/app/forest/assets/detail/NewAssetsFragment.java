/*
 * Shows one asset's details and a paged list of its order codes, loaded through a presenter. Each
 * request passes the asset id from the arguments and a page number. Pull-to-refresh resets the
 * page to 1 and load-more increments it. The presenter answers through setAssetsDetail,
 * setForestCode, the two load-finish callbacks and showError, which steps the page back on a
 * failed load-more. The refund button opens a reusable choice dialog whose answer chooses between
 * two screens; the gift button opens a third. An order refresh event triggers a reload.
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
import com.welrotro.app.forest.assets.detail.mvp.NewAssetDetailContract;
import com.welrotro.app.forest.assets.detail.mvp.NewAssetDetailPresenter;
import com.welrotro.app.forest.assets.list.NewAssetDetailCodeAdapter;
import com.welrotro.app.forest.bean.NewAssetDetailBean;
import com.welrotro.app.forest.delivery.PhysicalDeliveryActivity;
import com.welrotro.app.forest.gift.AddGiftActivity;
import com.welrotro.app.forest.refund.ConfirmRefundActivity;
import com.welrotro.app.forest.zhumu.ZhuMuActivity;
import com.welrotro.app.mall_order.bean.RefreshOrderEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NewAssetsFragment extends BaseFragment<NewAssetDetailPresenter> implements NewAssetDetailContract.View {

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

    /**
     * The asset id taken from the arguments in initData; every detail request sends it together
     * with the page.
     */
    private String id;

    /**
     * One key used twice: for the asset id in this fragment's arguments, and for the whole detail
     * bean in intents for the follow-up screens.
     */
    private final static String ASSET_INFO = "EXTRA_ASSET";
    /**
     * Page counter for the order list; it is 0 until the first refresh sets it to 1, and
     * setForestCode uses the value 1 to decide whether to replace the list.
     */
    private int mPage;
    private NewAssetDetailCodeAdapter mAssetDetailAdapter;
    /**
     * The adapter was given this same list instance, so the list is changed in place and then
     * notified; replacing the list object would detach it from the adapter.
     */
    private List<NewAssetDetailBean.OrderListBean> mOrderListBeans;
    /**
     * Null until a detail with a non-null asset part arrives; the refund and gift handlers return
     * early while it is null.
     */
    private NewAssetDetailBean mAssetDetailBean;
    private NewAssetDetailBean.ZichanBean mAssetInfoBean;
    private DeliveryPopupDialog deliveryDialog;
    @BindView(R.id.tv_cy_unit)
    TextView tvCyUnit;

    @BindView(R.id.tv_sy_unit)
    TextView tvSyUnit;
    @BindView(R.id.tv_xj_unit)
    TextView tvXjUnit;
    @BindView(R.id.tvHaveCountUnit)
    TextView tvHaveCountUnit;
    @BindView(R.id.tvHaveTreeCount)
    TextView tvHaveTreeCount;
    @BindView(R.id.tv_zhu_mu)
    TextView tvZhuMu;

    int type;

    /**
     * The only shown way to supply the asset id; initData reads it back from the arguments.
     */
    public static NewAssetsFragment getInstance(String id) {
        NewAssetsFragment fragment = new NewAssetsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ASSET_INFO, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assets_new_lin;
    }

    @Override
    protected NewAssetDetailPresenter createPresenter() {
        return new NewAssetDetailPresenter();
    }

    @Override
    protected void onLazyLoad() {
        // autoRefresh makes the layout call onRefresh below, so the first page is requested
        // through the same path as a manual pull.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {

        ClassicsFooter footer = new ClassicsFooter(getActivity());
        // A finish duration of 0 hides the footer as soon as loading finishes, with no delay.
        footer.setFinishDuration(0);
        mSmartRefreshLayout.setRefreshFooter(footer);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; showError lowers it again if this load
                // fails, so a retry asks for the same page.
                mPage++;
                mPresenter.getAssetsDetail(id, mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mPresenter.getAssetsDetail(id, mPage);
            }
        });
        tvZhuMu.setOnClickListener(view -> {
            // The spec id is appended to an empty string, which sends it as a string extra.
            startActivity(new Intent(getActivity(),
                    ZhuMuActivity.class).putExtra("id", mAssetInfoBean.getSpecId() + ""));
        });
    }

    @OnClick(R.id.tv_refund)
    public void onClickRefund() {

        if (mAssetDetailBean == null) {
            return;
        }
        showDeliveryDialog();

    }

    private void showDeliveryDialog() {
        // The dialog is built once and reused, so the last checked box and its delivery type carry
        // over to the next show.
        if (deliveryDialog != null) {
            deliveryDialog.show();
        } else {
            deliveryDialog = new DeliveryPopupDialog(
                    getActivity(), this::startDelivery);
            deliveryDialog.show();
            // Set after show() because the dialog's onCreate, which runs on that first show, sets
            // this to false; setting it before show would be overwritten.
            deliveryDialog.setCanceledOnTouchOutside(true);
        }
    }

    private void startDelivery(int type) {
        // A choice of 0 goes to the refund screen and any other value to the physical delivery
        // screen. Both receive the full detail bean and its asset part under "name".
        if (type == 0) {
            Intent confirmRefundIntent = new Intent(getActivity(), ConfirmRefundActivity.class);
            confirmRefundIntent.putExtra(ASSET_INFO, mAssetDetailBean);
            confirmRefundIntent.putExtra("name", mAssetDetailBean.getZichan());
            // Started through the host activity, so the result with request code 128 reaches the
            // activity's onActivityResult rather than this fragment's.
            getActivity().startActivityForResult(confirmRefundIntent, 128);
        } else {
            Intent physicalDeliveryIntent = new Intent(getActivity(), PhysicalDeliveryActivity.class);
            physicalDeliveryIntent.putExtra(ASSET_INFO, mAssetDetailBean);
            physicalDeliveryIntent.putExtra("name", mAssetDetailBean.getZichan());
            getActivity().startActivityForResult(physicalDeliveryIntent, 128);
        }
    }


    @OnClick(R.id.tv_gift)
    public void onClickGift() {
        if (mAssetDetailBean == null) {
            return;
        }
        Intent giftIntent = new Intent(getActivity(), AddGiftActivity.class);
        // Unlike the refund path, only the asset's spec id is passed, as a string, under its own
        // key.
        giftIntent.putExtra("EXTRA_ASSET_ID", mAssetDetailBean.getZichan().getSpecId() + "");
        getActivity().startActivityForResult(giftIntent, 128);
    }

    @Override
    protected void initData() {
        // The age view stays hidden until setAssetsDetail has data to fill it.
        id = getArguments().getString(ASSET_INFO);
        tvGoodsAge.setVisibility(View.GONE);
        mOrderListBeans = new ArrayList<>();
        mAssetDetailAdapter = new NewAssetDetailCodeAdapter(mOrderListBeans);
        // The list cannot scroll and nested scrolling is off, so it lays out at full height and
        // the surrounding refresh layout does all scrolling.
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
    }

    @Override
    public void showError(String errorMsg) {

        // A failed load-more steps the page back so the same page is requested again.
        if (mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mPage--;
        }
        new CanDialog.Builder(getActivity())
                .setIconType(14)
                .setMessage(errorMsg)
                .setCancelable(false)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, (dialog, which, text, checked) -> dialog.dismiss()).show();
    }

    private void dataCommit() {
        // An empty list shows tvDataResultCommit in place of the list; tapping it starts a reload.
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
        // The view is hidden while loading; dataCommit shows it again if the list is still empty
        // after the response.
        tvDataResultCommit.setVisibility(View.GONE);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void setAssetsDetail(NewAssetDetailBean assetsDetailBean) {
        // A response without an asset part changes nothing, so the previous detail, if any, stays
        // on screen and stays in use for refund and gift.
        if (assetsDetailBean.getZichan() == null) {
            return;
        }
        mAssetDetailBean = assetsDetailBean;
        mAssetInfoBean = mAssetDetailBean.getZichan();
        if (mAssetInfoBean == null) {
            return;
        }
        tvGoodsAge.setVisibility(View.VISIBLE);
        tvGoodsAge.setText(mAssetInfoBean.getGoodsAge());
        tvGoodsName.setText(mAssetInfoBean.getGoodsName());
        tvTotalMoney.setText(mAssetInfoBean.getTotalPrice());
        tvProductAddress.setText(mAssetInfoBean.getGoodsAddress());


        if (mAssetInfoBean.getIsChange() == 0) {// 是否被转换
            tvZhuMu.setVisibility(View.VISIBLE);
        } else {
            tvZhuMu.setVisibility(View.GONE);
        }

        tvBuyTotalPrice.setText(mAssetInfoBean.getTotalPay());
        tvPredictEarning.setText(mAssetInfoBean.getSpecPrice());
        // Numeric values are turned into text before setText, so they are shown as text rather
        // than looked up as resource ids.
        tvEarningRate.setText(mAssetInfoBean.getHoldNum() + "");
        tvBuyTreeCount.setText(String.valueOf(mAssetInfoBean.getExpect()));
        tvGiftEarningTime.setText(mAssetInfoBean.getEarnings());
        tvHaveTreeCount.setText(mAssetInfoBean.getMayNum() + "");

        tvCyUnit.setText(String.format("持有量(%s)", mAssetInfoBean.getUnitDesc()));
        tvHaveCountUnit.setText(String.format("可用林木数量(%s)", mAssetInfoBean.getUnitDesc()));
        // commodityType 1 labels the earnings field as predicted earnings; any other value labels
        // it as total earnings.
        if (mAssetInfoBean.getCommodityType() == 1) {
            tvSyUnit.setText("预计收益(元)");
        } else {
            tvSyUnit.setText("总收益(元)");
        }
        // earningsWay 1 labels the field as the current price per unit; any other value labels it
        // as yesterday's earnings.
        if (mAssetInfoBean.getEarningsWay() == 1) {
            tvXjUnit.setText(String.format("现价(元/%s)", mAssetInfoBean.getUnitDesc()));
        } else {
            tvXjUnit.setText("昨日收益(元)");
        }
        tvCurrentPriceUnit.setText(String.format("现价(元/%s)", mAssetInfoBean.getUnitDesc()));
        tvBuyCountUnit.setText(String.format("持有量(%s)", mAssetInfoBean.getUnitDesc()));
    }

    @Override
    public void setForestCode(List<NewAssetDetailBean.OrderListBean> assetsForestCodes) {
        // Page 1 replaces the list and later pages append. For example, a refresh returning 3
        // codes followed by a load-more returning 2 leaves 5 rows.
        if (mPage == 1) {
            mOrderListBeans.clear();
        }
        mOrderListBeans.addAll(assetsForestCodes);
        mAssetDetailAdapter.notifyDataSetChanged();
        dataCommit();
    }

    @Override
    public void setLoadComplete() {
        // Both are finished because the callback does not say whether a refresh or a load-more
        // started the request.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadNoMoreData() {
        mSmartRefreshLayout.finishRefresh();
        // Ends the refresh and puts the footer into its no-more-data state instead of plain
        // completion.
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Subscribe
    public void onEventMainThread(RefreshOrderEvent refreshAssetEvent) {
        // Events that arrive while the fragment is not attached, or before a presenter exists, are
        // dropped, since the reload would touch views and the presenter.
        if (!isAdded() || mPresenter == null) {
            return;
        }
        // With the plain @Subscribe default thread mode this runs on the thread that posted the
        // event, despite the method's name.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
