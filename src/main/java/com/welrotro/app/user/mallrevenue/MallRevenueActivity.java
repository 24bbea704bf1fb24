/*
 * Shows the mall revenue summary: today's, expected and total earnings, plus two per-category
 * lists taken from the first two earnings groups of the response. initData starts the request
 * through MallRevenuePresenter and sets up the backing lists and adapters. setMallRevenue then
 * refills the lists and labels from the received bean. Tapping a category opens
 * MallRevenueListActivity for that category, and the spread icon opens the promotion rules page in
 * WebViewActivity.
 */
package com.welrotro.app.user.mallrevenue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.welrotro.app.R;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.user.bean.MallRevenueBean;
import com.welrotro.app.user.mallRevenueList.MallRevenueListActivity;
import com.welrotro.app.user.mallrevenue.mvp.MallRevenueContract;
import com.welrotro.app.user.mallrevenue.mvp.MallRevenuePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MallRevenueActivity extends BaseMvpActivity<MallRevenuePresenter> implements MallRevenueContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.ivSpread)
    ImageView ivSpread;
    @BindView(R.id.tv_today_earnings)
    TextView tvTodayEarnings;
    @BindView(R.id.tv_pre)
    TextView tvPre;
    @BindView(R.id.tv_pre_text)
    TextView tvPreText;
    @BindView(R.id.tv_grand)
    TextView tvGrand;
    @BindView(R.id.tv_grand_text)
    TextView tvGrandText;
    @BindView(R.id.tv_grand_pre)
    TextView tvGrandPre;
    @BindView(R.id.tv_grand_total)
    TextView tvGrandTotal;
    @BindView(R.id.mine_refreshLayout)
    SmartRefreshLayout mineRefreshLayout;
    @BindView(R.id.rl_forest_pre)
    RecyclerView rlForestPre;
    @BindView(R.id.rl_forest_total)
    RecyclerView rlForestTotal;
    /**
     * revemueAdapter is attached to rlForestPre and revemuePreAdapter to rlForestTotal.
     */
    private MallRevemueAdapter revemueAdapter;
    private MallRevemuePreAdapter revemuePreAdapter;
    private MallRevenueBean mallRevenueBean;
    /**
     * These backing lists are cleared and refilled in place by setMallRevenue rather than
     * replaced, and each adapter is then notified.
     */
    private List<MallRevenueBean.TypeEarningsListBean.TypeListBean> classifyList;
    private List<MallRevenueBean.TypeEarningsListBean.TypeListBean> classifyListPre;
    private List<MallRevenueBean.TypeEarningsListBean> classify;
    /**
     * Both hold whatever the last bean passed to setMallRevenue carried, and are read when
     * ivSpread is tapped.
     */
    private String url, title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_revenue;
    }

    @Override
    protected MallRevenuePresenter createPresenter() {
        return new MallRevenuePresenter();
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rlForestPre.setLayoutManager(linearLayoutManager);

        rlForestTotal.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Pull-to-refresh and load-more are both off here; the listener reloads the summary only
        // if refresh gets enabled.
        mineRefreshLayout.setEnableRefresh(false);
        mineRefreshLayout.setEnableLoadMore(false);
        mineRefreshLayout.setOnRefreshListener(v -> mPresenter.getMallRevenueList());
    }

    @Override
    protected void initData() {
        mPresenter.getMallRevenueList();
        mallRevenueBean = new MallRevenueBean();
        classifyList = new ArrayList<>();
        classifyListPre = new ArrayList<>();
        classify = new ArrayList<>();
        // An empty bean goes through setMallRevenue, which sets url and title from it and finishes
        // the refresh indicator. The lists fill only if that bean already has a type earnings
        // list.
        setMallRevenue(mallRevenueBean);

        revemueAdapter = new MallRevemueAdapter(classifyList);
        revemuePreAdapter = new MallRevemuePreAdapter(classifyListPre);

        rlForestPre.setAdapter(revemueAdapter);
        rlForestTotal.setAdapter(revemuePreAdapter);
    }

    /**
     * Uses revemueAdapter and revemuePreAdapter, so initData must have created them before this
     * runs.
     */
    @Override
    protected void initListener() {
        //返回
        ivBack.setOnClickListener(v -> {
            finish();
        });

        //跳转
        revemueAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped row's name and type go out as the preName and preType extras, read from
            // the adapter's current item at that position.
            startActivity(new Intent(this, MallRevenueListActivity.class).putExtra("preName", revemueAdapter.getItem(position).getName()).putExtra("preType", revemueAdapter.getItem(position).getType()));
        });

        //跳转
        revemuePreAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(this, MallRevenueListActivity.class).putExtra("preName", revemuePreAdapter.getItem(position).getName()).putExtra("preType", revemuePreAdapter.getItem(position).getType()));
        });
        //跳转
        ivSpread.setOnClickListener(v -> {
            startActivity(new Intent(this, WebViewActivity.class).putExtra("EXTRA_WEBVIEW_TITLE", title).putExtra("EXTRA_WEBVIEW_URL", url));
        });
    }

    /**
     * Refills both category lists and every summary label from one bean. The type earnings list
     * needs at least two groups: group 0 feeds rlForestPre and tvGrandPre, and group 1 feeds
     * rlForestTotal and tvGrandTotal. If the list is null, only url and title change, and the
     * earlier rows and labels stay on screen.
     */
    @Override
    public void setMallRevenue(MallRevenueBean data) {
        // Finishing the refresh first stops the indicator even when the data is skipped.
        mineRefreshLayout.finishRefresh();
        url = data.getPromotionRulesUrl();
        title = data.getPromotionRulesTitle();
        if (data.getTypeEarningsList() != null) {
            classifyList.clear();
            classifyListPre.clear();
            classify.clear();
            classifyList.addAll(data.getTypeEarningsList().get(0).getTypeList());
            classifyListPre.addAll(data.getTypeEarningsList().get(1).getTypeList());
            classify.addAll(data.getTypeEarningsList());
            revemueAdapter.notifyDataSetChanged();
            revemuePreAdapter.notifyDataSetChanged();

            tvToday.setText(data.getMallTodayEarningsName());
            tvTodayEarnings.setText(data.getMallTodayEarningsShow());
            tvGrand.setText(data.getMallTotalEarningsName());
            tvGrandPre.setText(classify.get(0).getTotalName());
            tvGrandText.setText(data.getMallTotalEarningsShow());
            tvGrandTotal.setText(classify.get(1).getTotalName());
            tvPre.setText(data.getMallExpectTotalEarningsName());
            tvPreText.setText(data.getMallExpectTotalEarningsShow());
        }
    }

    @Override
    public void showError(String message) {
        // On this screen an error only ends the refresh indicator; the message itself is not
        // displayed.
        mineRefreshLayout.finishRefresh();
    }
}
